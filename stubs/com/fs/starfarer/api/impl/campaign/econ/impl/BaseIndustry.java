// Stand-in for the game's API, which can't be had here: an industry's supply, demand and shortfalls.
package com.fs.starfarer.api.impl.campaign.econ.impl;

import com.fs.starfarer.api.campaign.econ.MarketAPI;
import com.fs.starfarer.api.combat.MutableStat;
import com.fs.starfarer.api.util.Pair;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class BaseIndustry {
	protected String id;
	protected String name;
	protected MarketAPI market;
	protected final Map<String, MutableStat> supply = new LinkedHashMap<>();
	protected final Map<String, MutableStat> demand = new LinkedHashMap<>();
	private boolean functional = true;

	/** The host's part: puts the industry that industries.csv registers under id and name on a market. */
	public void init(String id, String name, MarketAPI market) {
		this.id = id;
		this.name = name;
		this.market = market;
	}

	public abstract void apply();

	/** The game's stability and upkeep effects are not kept by the stand-in. */
	public void apply(boolean withIncomeUpdate) {
	}

	public void unapply() {
	}

	public Map<String, MutableStat> getSupply() { return supply; }
	public Map<String, MutableStat> getDemand() { return demand; }

	private static MutableStat quantity(Map<String, MutableStat> quantities, String commodityId) {
		return quantities.computeIfAbsent(commodityId, k -> new MutableStat(0f));
	}

	public void supply(String commodityId, int quantity) {
		quantity(supply, commodityId).setBaseValue(quantity);
	}

	public void supply(int index, String commodityId, int quantity, String desc) {
		quantity(supply, commodityId).modifyFlat(getModId(index), quantity, desc);
	}

	public void demand(String commodityId, int quantity) {
		quantity(demand, commodityId).setBaseValue(quantity);
	}

	/** The listed commodity whose demand the market's available amount falls furthest short of, 0 when none does. */
	public Pair<String, Integer> getMaxDeficit(String... commodityIds) {
		Pair<String, Integer> max = new Pair<>(commodityIds[0], 0);
		for (String commodityId : commodityIds) {
			MutableStat wanted = demand.get(commodityId);
			if (wanted == null) continue;
			int deficit = Math.round(wanted.getModifiedValue()) - market.getAvailable(commodityId);
			if (deficit > max.two) max = new Pair<>(commodityId, deficit);
		}
		return max;
	}

	public void applyDeficitToProduction(int index, Pair<String, Integer> deficit, String... commodityIds) {
		for (String commodityId : commodityIds) {
			MutableStat made = supply.get(commodityId);
			if (made != null) made.modifyFlat(getModId(index), -deficit.two, deficit.one + " shortage");
		}
	}

	public String getModId(int index) { return "ind_" + id + "_" + index; }
	public String getNameForModifier() { return name; }
	public boolean isFunctional() { return functional; }
	public void setFunctional(boolean functional) { this.functional = functional; }
	public boolean isAvailableToBuild() { return true; }
	public boolean showWhenUnavailable() { return true; }
}
