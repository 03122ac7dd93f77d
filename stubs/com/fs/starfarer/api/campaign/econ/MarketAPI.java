// Stand-in for the game's API, which can't be had here: a market, with what it holds and its stats.
package com.fs.starfarer.api.campaign.econ;

import com.fs.starfarer.api.campaign.SectorEntityToken;
import com.fs.starfarer.api.combat.MutableStat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps a market's size, faction, entities, conditions, industries, submarkets, tariff and stats
 * as plain fields and collections that the host fills and reads back; the amount available of any
 * commodity not set is 0.
 */
public class MarketAPI {
	public enum SurveyLevel { NONE, FULL }

	/** getStats().getDynamic(): the stand-in keeps the market's dynamic stats on one object. */
	public static class DynamicStats {
		private final Map<String, MutableStat> mods = new HashMap<>();

		public DynamicStats getDynamic() { return this; }
		public MutableStat getMod(String id) { return mods.computeIfAbsent(id, k -> new MutableStat(0f)); }
	}

	private final String id;
	private final String name;
	private int size;
	private String factionId;
	private SectorEntityToken primaryEntity;
	private final List<SectorEntityToken> connectedEntities = new ArrayList<>();
	private final List<String> conditions = new ArrayList<>();
	/** Each industry's id, with the special items it carries. */
	private final Map<String, List<String>> industries = new LinkedHashMap<>();
	private final List<String> submarkets = new ArrayList<>();
	private final MutableStat tariff = new MutableStat(0f);
	private SurveyLevel surveyLevel = SurveyLevel.NONE;
	private boolean planetConditionMarketOnly;
	private float prevStability;
	private final Map<String, Integer> available = new HashMap<>();
	private final DynamicStats stats = new DynamicStats();

	public MarketAPI(String id, String name, int size) {
		this.id = id;
		this.name = name;
		this.size = size;
	}

	public String getId() { return id; }
	public String getName() { return name; }
	public int getSize() { return size; }
	public void setSize(int size) { this.size = size; }
	public String getFactionId() { return factionId; }
	public void setFactionId(String id) { factionId = id; }
	public SectorEntityToken getPrimaryEntity() { return primaryEntity; }
	public void setPrimaryEntity(SectorEntityToken entity) { primaryEntity = entity; }
	public List<SectorEntityToken> getConnectedEntities() { return connectedEntities; }
	public List<String> getConditions() { return conditions; }
	public void addCondition(String id) { conditions.add(id); }
	public Map<String, List<String>> getIndustries() { return industries; }
	public void addIndustry(String id) { addIndustry(id, new ArrayList<>()); }
	public void addIndustry(String id, List<String> specialItems) { industries.put(id, specialItems); }
	public List<String> getSubmarkets() { return submarkets; }
	public void addSubmarket(String id) { submarkets.add(id); }
	public MutableStat getTariff() { return tariff; }
	public SurveyLevel getSurveyLevel() { return surveyLevel; }
	public void setSurveyLevel(SurveyLevel level) { surveyLevel = level; }
	public boolean isPlanetConditionMarketOnly() { return planetConditionMarketOnly; }
	public void setPlanetConditionMarketOnly(boolean only) { planetConditionMarketOnly = only; }
	public float getPrevStability() { return prevStability; }
	public void setPrevStability(float stability) { prevStability = stability; }
	/** How much of a commodity the market has available, 0 unless the host set it. */
	public int getAvailable(String commodityId) { return available.getOrDefault(commodityId, 0); }
	public void setAvailable(String commodityId, int quantity) { available.put(commodityId, quantity); }
	public DynamicStats getStats() { return stats; }
}
