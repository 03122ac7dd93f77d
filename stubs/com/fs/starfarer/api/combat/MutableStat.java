// Stand-in for the game's API, which can't be had here: a stat with flat, percent and mult modifiers by id.
package com.fs.starfarer.api.combat;

import java.util.HashMap;
import java.util.Map;

public class MutableStat {
	private float base;
	private final Map<String, Float> flats = new HashMap<>();
	private final Map<String, Float> percents = new HashMap<>();
	private final Map<String, Float> mults = new HashMap<>();

	public MutableStat(float base) {
		this.base = base;
	}

	public float getBaseValue() { return base; }
	public void setBaseValue(float value) { base = value; }

	public void modifyFlat(String id, float value) { flats.put(id, value); }
	public void modifyFlat(String id, float value, String desc) { flats.put(id, value); }
	public void modifyPercent(String id, float value) { percents.put(id, value); }
	public void modifyMult(String id, float value) { mults.put(id, value); }

	public void unmodifyFlat(String id) { flats.remove(id); }
	public void unmodifyMult(String id) { mults.remove(id); }

	/** (base + flats) x (1 + percents / 100) x mults. */
	public float getModifiedValue() {
		float value = base;
		for (float flat : flats.values()) value += flat;
		float percent = 0f;
		for (float p : percents.values()) percent += p;
		value *= 1f + percent / 100f;
		for (float mult : mults.values()) value *= mult;
		return value;
	}
}
