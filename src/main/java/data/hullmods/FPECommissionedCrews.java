/*
 * Hull mod that raises weapon and engine health by 25% and shortens their in-combat repair time by
 * 10%. After the ship is built, it also removes a hull mod with a fixed id from the variant if
 * that mod is present.
 */
package data.hullmods;

import com.fs.starfarer.api.combat.BaseHullMod;
import com.fs.starfarer.api.combat.MutableShipStatsAPI;
import com.fs.starfarer.api.combat.ShipAPI;
import com.fs.starfarer.api.combat.ShipAPI.HullSize;

public class FPECommissionedCrews extends BaseHullMod  {
	public final static float HEALTH_BONUS = 25f;
	public final static float REPAIR_BONUS = 10f;
	
	private final String CREW = "CHM_commission";
	
	public void applyEffectsBeforeShipCreation(HullSize hullSize, MutableShipStatsAPI stats, String id) {
		stats.getWeaponHealthBonus().modifyPercent(id, HEALTH_BONUS);
		stats.getEngineHealthBonus().modifyPercent(id, HEALTH_BONUS);
		
		// The percentage becomes a multiplier: 1 - 10 * 0.01 = 0.9, so repairs take 90% of the
		// usual time.
		stats.getCombatEngineRepairTimeMult().modifyMult(id, 1.f - REPAIR_BONUS * 0.01f);
		stats.getCombatWeaponRepairTimeMult().modifyMult(id, 1.f - REPAIR_BONUS * 0.01f);
	}
	
	public void applyEffectsAfterShipCreation(ShipAPI ship, String id) {
        if (ship.getVariant().getHullMods().contains(CREW)) {
			ship.getVariant().removeMod(CREW);
        }
    }
	
	public String getDescriptionParam(int index, HullSize hullSize) {
		// Index 0 gives "25%" and index 1 gives "10%"; any other index gets null.
		if (index == 0) return "" + (int)HEALTH_BONUS + "%";
		if (index == 1) return "" + (int)REPAIR_BONUS + "%";
		return null;
	}
}
