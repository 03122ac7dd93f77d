// Stand-in for the game's API, which can't be had here: the hullmod that the game calls, doing nothing by default.
package com.fs.starfarer.api.combat;

import com.fs.starfarer.api.combat.ShipAPI.HullSize;

public class BaseHullMod {
	public void applyEffectsBeforeShipCreation(HullSize hullSize, MutableShipStatsAPI stats, String id) {
	}

	public void applyEffectsAfterShipCreation(ShipAPI ship, String id) {
	}

	public void applyEffectsToFighterSpawnedByShip(ShipAPI fighter, ShipAPI ship, String id) {
	}

	public void advanceInCombat(ShipAPI ship, float amount) {
	}

	public String getDescriptionParam(int index, HullSize hullSize) {
		return null;
	}
}
