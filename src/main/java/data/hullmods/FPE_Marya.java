/*
 * Hull mod that doubles ballistic rate of fire, cuts ballistic flux cost by 15% and stops weapon
 * range at 600. It keeps Safety Overrides off the variant with the same warning and countdown
 * scheme as the drive hull mod: the blocked mod is swapped for a warning mod, and the warning is
 * removed after three later passes.
 */
package data.hullmods;

import com.fs.starfarer.api.combat.BaseHullMod;
import com.fs.starfarer.api.combat.MutableShipStatsAPI;
import com.fs.starfarer.api.combat.ShipAPI;
import com.fs.starfarer.api.combat.ShipAPI.HullSize;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class FPE_Marya extends BaseHullMod {

	private static final float BALLISTIC_RANGE_CLAMP = 600f;
	private static final float BALLISTIC_ROF_MULT = 100f;
	private static final float BALLISTIC_FLUX = 15f;
	
	private static final Set<String> BLOCKED_HULLMODS = new HashSet<>();
	static {
		BLOCKED_HULLMODS.add("safetyoverrides");
	}
	/**
	 * Countdown per fleet member id, set to 3 when a blocked mod is removed and lowered by one on
	 * each later pass.
	 */
	private final Map<String, Float> check = new HashMap<>();
	private String id;
	/**
	 * This warning id differs from the one the drive hull mod adds.
	 */
	private String ERROR = "FPE_IncompatibleHullmodWarning";
	
	public void applyEffectsAfterShipCreation(ShipAPI ship, String id){
		String member = ship.getFleetMemberId();
		Float left = check.get(member);
		// Counting down from 3, the values stored are 2, 1, then 0, and the warning is removed on
		// the pass that stores 0.
		if(left != null && left > 0f){
			check.put(member, left - 1f);
			if(left - 1f < 1f){
			ship.getVariant().removeMod(ERROR);
			}
		}
		
		for (String tmp : BLOCKED_HULLMODS){
			if (ship.getVariant().getHullMods().contains(tmp)){
			ship.getVariant().removeMod(tmp);
			ship.getVariant().addMod(ERROR);
			check.put(member, 3f);
			}
		}
	}
	
	@Override
	public void applyEffectsBeforeShipCreation(HullSize hullSize, MutableShipStatsAPI stats, String id) {
		// Range beyond the 600 threshold is multiplied by 0, so a weapon with 900 range ends at
		// 600 while one with 500 is unchanged.
		stats.getWeaponRangeThreshold().modifyFlat(id, BALLISTIC_RANGE_CLAMP);
		stats.getWeaponRangeMultPastThreshold().modifyMult(id, 0.00f);
			
		// A 100 percent increase doubles ballistic rate of fire.
		stats.getBallisticRoFMult().modifyPercent(id, BALLISTIC_ROF_MULT);
		stats.getBallisticWeaponFluxCostMod().modifyPercent(id, -BALLISTIC_FLUX);
	}

	@Override
	public String getDescriptionParam(int index, HullSize hullSize) {
		if (index == 0) return "" + ((int) BALLISTIC_ROF_MULT) + "%";
		if (index == 1) return "" + ((int) BALLISTIC_FLUX) + "%";
		// Index 2 gives "600 s.u.", the same threshold used for the range cap.
		if (index == 2) return "" + ((int) BALLISTIC_RANGE_CLAMP) + " s.u.";
		if (index == 3) return "Safety Overrides";
		return null;
	}
}
