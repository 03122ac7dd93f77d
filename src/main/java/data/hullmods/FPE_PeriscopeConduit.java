/*
 * Hull mod that adds a flat 100 units of range to ballistic and energy weapons.
 */
package data.hullmods;

import com.fs.starfarer.api.combat.BaseHullMod;
import com.fs.starfarer.api.combat.MutableShipStatsAPI;
import com.fs.starfarer.api.combat.ShipAPI.HullSize;

public class FPE_PeriscopeConduit extends BaseHullMod {

private static final float RANGE_BONUS = 100f;
	
	@Override
	public void applyEffectsBeforeShipCreation(HullSize hullSize, MutableShipStatsAPI stats, String id) {
		stats.getBallisticWeaponRangeBonus().modifyFlat(id, RANGE_BONUS);
		stats.getEnergyWeaponRangeBonus().modifyFlat(id, RANGE_BONUS);
	}
	
	@Override
	public String getDescriptionParam(int index, HullSize hullSize) {
		// RANGE_BONUS is a float, so the text reads "100.0 s.u.".
		if (index == 0) return "" + (RANGE_BONUS) + " s.u.";
		return null;
	}
	
}
