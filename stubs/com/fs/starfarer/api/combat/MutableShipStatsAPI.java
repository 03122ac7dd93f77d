// Stand-in for the game's API, which can't be had here: a ship's stats, each made on first use.
package com.fs.starfarer.api.combat;

import java.util.Map;
import java.util.TreeMap;

/**
 * Makes each ship stat on first request and keeps it by name, so the host can list afterwards
 * every stat that the code touched.
 */
public class MutableShipStatsAPI {
	private final Map<String, MutableStat> stats = new TreeMap<>();

	/** Each stat that has been asked for, by name; multipliers start at 1, flat amounts at 0. */
	public Map<String, MutableStat> getStats() { return stats; }

	private MutableStat stat(String name, float base) {
		return stats.computeIfAbsent(name, k -> new MutableStat(base));
	}

	public MutableStat getWeaponHealthBonus() { return stat("weaponHealthBonus", 1f); }
	public MutableStat getEngineHealthBonus() { return stat("engineHealthBonus", 1f); }
	public MutableStat getCombatEngineRepairTimeMult() { return stat("combatEngineRepairTimeMult", 1f); }
	public MutableStat getCombatWeaponRepairTimeMult() { return stat("combatWeaponRepairTimeMult", 1f); }
	public MutableStat getPeakCRDuration() { return stat("peakCRDuration", 1f); }
	public MutableStat getRepairRatePercentPerDay() { return stat("repairRatePercentPerDay", 1f); }
	/**
	 * Max speed, turning and acceleration start from a base of 1 here, unlike the game, where
	 * their base comes from the ship's hull.
	 */
	public MutableStat getMaxSpeed() { return stat("maxSpeed", 1f); }
	public MutableStat getMaxTurnRate() { return stat("maxTurnRate", 1f); }
	public MutableStat getTurnAcceleration() { return stat("turnAcceleration", 1f); }
	public MutableStat getAcceleration() { return stat("acceleration", 1f); }
	public MutableStat getDeceleration() { return stat("deceleration", 1f); }
	public MutableStat getSensorProfile() { return stat("sensorProfile", 1f); }
	public MutableStat getAutofireAimAccuracy() { return stat("autofireAimAccuracy", 1f); }
	public MutableStat getShieldDamageTakenMult() { return stat("shieldDamageTakenMult", 1f); }
	public MutableStat getArmorDamageTakenMult() { return stat("armorDamageTakenMult", 1f); }
	public MutableStat getHullDamageTakenMult() { return stat("hullDamageTakenMult", 1f); }
	public MutableStat getEnergyDamageTakenMult() { return stat("energyDamageTakenMult", 1f); }
	public MutableStat getBallisticDamageTakenMult() { return stat("ballisticDamageTakenMult", 1f); }
	public MutableStat getMissileDamageTakenMult() { return stat("missileDamageTakenMult", 1f); }
	public MutableStat getEnergyWeaponDamageMult() { return stat("energyWeaponDamageMult", 1f); }
	public MutableStat getBallisticWeaponDamageMult() { return stat("ballisticWeaponDamageMult", 1f); }
	public MutableStat getMissileWeaponDamageMult() { return stat("missileWeaponDamageMult", 1f); }
	public MutableStat getBallisticRoFMult() { return stat("ballisticRoFMult", 1f); }
	public MutableStat getBallisticWeaponFluxCostMod() { return stat("ballisticWeaponFluxCostMod", 1f); }
	public MutableStat getWeaponRangeMultPastThreshold() { return stat("weaponRangeMultPastThreshold", 1f); }
	public MutableStat getWeaponRangeThreshold() { return stat("weaponRangeThreshold", 0f); }
	public MutableStat getBallisticWeaponRangeBonus() { return stat("ballisticWeaponRangeBonus", 0f); }
	public MutableStat getEnergyWeaponRangeBonus() { return stat("energyWeaponRangeBonus", 0f); }
	public MutableStat getWeaponMalfunctionChance() { return stat("weaponMalfunctionChance", 0f); }
	public MutableStat getEngineMalfunctionChance() { return stat("engineMalfunctionChance", 0f); }
}
