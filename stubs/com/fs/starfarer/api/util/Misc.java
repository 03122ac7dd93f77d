// Stand-in for the game's API, which can't be had here: the helpers that the mod calls.
package com.fs.starfarer.api.util;

import com.fs.starfarer.api.Global;
import com.fs.starfarer.api.campaign.CampaignTerrainAPI;
import com.fs.starfarer.api.campaign.LocationAPI;
import com.fs.starfarer.api.campaign.PlanetAPI;
import com.fs.starfarer.api.campaign.SectorEntityToken;
import com.fs.starfarer.api.campaign.econ.MarketAPI;
import com.fs.starfarer.api.impl.campaign.procgen.StarAge;
import com.fs.starfarer.api.impl.campaign.terrain.HyperspaceTerrainPlugin;

public class Misc {
	/** Adds a nebula terrain centred on the point; the image's cells are the renderer's, not had here. */
	public static SectorEntityToken addNebulaFromPNG(String image, float centerX, float centerY, LocationAPI location,
			String category, String key, int cellsWide, int cellsHigh, StarAge age) {
		SectorEntityToken nebula = new CampaignTerrainAPI("nebula_" + location.getAllEntities().size(), "nebula", image);
		nebula.getLocation().set(centerX, centerY);
		location.addEntity(nebula);
		return nebula;
	}

	/** Gives a planet a market of its own that holds only its conditions. */
	public static void initConditionMarket(PlanetAPI planet) {
		MarketAPI market = Global.getFactory().createMarket(planet.getId() + "_market", planet.getName(), 0);
		market.setPrimaryEntity(planet);
		market.setPlanetConditionMarketOnly(true);
		planet.setMarket(market);
	}

	public static CampaignTerrainAPI getHyperspaceTerrain() {
		for (SectorEntityToken entity : Global.getSector().getHyperspace().getAllEntities()) {
			if (entity instanceof CampaignTerrainAPI && ((CampaignTerrainAPI) entity).getPlugin() instanceof HyperspaceTerrainPlugin) {
				return (CampaignTerrainAPI) entity;
			}
		}
		return null;
	}
}
