// Stand-in for the game's API, which can't be had here: the sector, with its systems, hyperspace and economy.
package com.fs.starfarer.api.campaign;

import com.fs.starfarer.api.campaign.econ.EconomyAPI;
import com.fs.starfarer.api.impl.campaign.terrain.HyperspaceTerrainPlugin;

import java.util.LinkedHashMap;
import java.util.Map;

public class SectorAPI {
	private final Map<String, StarSystemAPI> systems = new LinkedHashMap<>();
	private final LocationAPI hyperspace = new LocationAPI();
	private final EconomyAPI economy = new EconomyAPI();

	public SectorAPI() {
		hyperspace.addEntity(new CampaignTerrainAPI("hyperspace", "hyperspace", new HyperspaceTerrainPlugin()));
	}

	public StarSystemAPI createStarSystem(String name) {
		StarSystemAPI system = new StarSystemAPI(name);
		systems.put(name, system);
		return system;
	}

	public StarSystemAPI getStarSystem(String name) { return systems.get(name); }
	public LocationAPI getHyperspace() { return hyperspace; }
	public EconomyAPI getEconomy() { return economy; }
}
