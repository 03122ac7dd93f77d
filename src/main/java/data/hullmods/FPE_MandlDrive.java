/*
 * Hull mod that sets the ship's sensor profile to zero and keeps two named hull mods off the same
 * variant. Any blocked mod it finds is swapped for a warning mod, and the countdown below later
 * takes the warning off. On each pass the countdown step runs before the scan, so a pass that
 * finds a blocked mod sets the count back to 3 after decrementing it.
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

public class FPE_MandlDrive extends BaseHullMod{

	/**
	 * Hull mod ids that are removed from the variant whenever they are found.
	 */
	private static final Set<String> BLOCKED_HULLMODS = new HashSet<>();
	static {
		BLOCKED_HULLMODS.add("safetyoverrides");
		BLOCKED_HULLMODS.add("converted_hangar");
	}
	/**
	 * Countdown held per ship, by fleet member id. It starts at 3 when a blocked mod is removed,
	 * and the warning is dropped once it falls below 1 on the third later pass.
	 */
	private final Map<String, Float> check = new HashMap<>();
	private String id;
	private String ERROR = "IncompatibleHullmodWarning";
	
	public void applyEffectsAfterShipCreation(ShipAPI ship, String id){
		String member = ship.getFleetMemberId();
		Float left = check.get(member);
		// Counting down from 3, the stored value goes 2, 1, 0, and the warning is removed on the
		// pass that stores 0; members with no entry or a count of 0 are skipped.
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
			// Several blocked mods found in one pass still set a single count of 3 for that
			// member.
			check.put(member, 3f);
			}
		}
	}
	
	@Override
	public void applyEffectsBeforeShipCreation(HullSize hullSize, MutableShipStatsAPI stats, String id) {
		// A multiplier of 0 brings the profile to zero whatever other modifiers apply to it.
		stats.getSensorProfile().modifyMult(id, 0f);
	}

	@Override
	public String getDescriptionParam(int index, HullSize hullSize) {
		// Indices 0 to 3 are fixed phrases for the description; any other index gets null.
		if (index == 0) return "allows the use of Periscope Drones";
		if (index == 1) return "lacks the temporal distortion effect, but is also not slowed down by high flux";
		if (index == 2) return "reducing sensor profile to zero";
		if (index == 3) return "Safety Overrides";
		return null;
	}
}
