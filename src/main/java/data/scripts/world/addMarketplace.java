package data.scripts.world;

import com.fs.starfarer.api.Global;
import com.fs.starfarer.api.campaign.SectorEntityToken;
import com.fs.starfarer.api.campaign.econ.MarketAPI;

import java.util.ArrayList;

/**
 * Makes the market of a generated entity: its faction, name, size, conditions, industries,
 * submarkets and tariff, with the connected entities under the same market.
 */
public class addMarketplace {
	/**
	 * marketConditions, industries and submarkets must not be null; connectedEntities may be.
	 */
	public static MarketAPI addMarketplace(String factionID, SectorEntityToken primaryEntity, ArrayList<SectorEntityToken> connectedEntities,
			String name, int size, ArrayList<String> marketConditions, ArrayList<String> industries, ArrayList<String> submarkets, float tariff) {
		// The market id is the entity id plus "_market", for example "fpe_szofe_market".
		MarketAPI market = Global.getFactory().createMarket(primaryEntity.getId() + "_market", name, size);
		market.setFactionId(factionID);
		market.setPrimaryEntity(primaryEntity);
		// Linked both ways, so the entity's getMarket gives this market.
		primaryEntity.setMarket(market);
		primaryEntity.setFaction(factionID);
		
		// null when no other entity shares the market.
		if (connectedEntities != null) {
			for (SectorEntityToken entity : connectedEntities) {
				// Connected entities share this one market object and take its faction.
				market.getConnectedEntities().add(entity);
				entity.setMarket(market);
				entity.setFaction(factionID);
			}
		}
		
		for (String condition : marketConditions) market.addCondition(condition);
		// Plain ids: an industry that carries a special item is added by the caller afterwards.
		for (String industry : industries) market.addIndustry(industry);
		for (String submarket : submarkets) market.addSubmarket(submarket);
		// The tariff goes in as a flat modifier under the source "generator".
		market.getTariff().modifyFlat("generator", tariff);
		
		Global.getSector().getEconomy().addMarket(market, true);
		return market;
	}
}
