/*
 * Hull mod that gives a ship 5% more weapon damage, 5% less damage taken, 10% better handling and
 * 20% better autofire accuracy, and gives its fighters extra speed, lower damage taken and the
 * same damage bonus. In combat it adds flat weapon and engine malfunction chances while combat
 * readiness is at or below 40% and removes them above that. It also recolors shields and vents
 * every frame.
 */
package data.hullmods;

import com.fs.starfarer.api.combat.BaseHullMod;
import com.fs.starfarer.api.combat.MutableShipStatsAPI;
import com.fs.starfarer.api.combat.ShieldAPI;
import com.fs.starfarer.api.combat.ShieldAPI.ShieldType;
import com.fs.starfarer.api.combat.ShipAPI;
import com.fs.starfarer.api.combat.ShipAPI.HullSize;

import java.awt.Color;

public class FPE_Standard extends BaseHullMod {

	/**
	 * Multipliers rather than percents: 1.05 is +5% and 0.95 is -5%.
	 */
	private static final float DAMAGE_BONUS = 1.05f;
	private static final float DAMAGE_BLOCK = 0.95f;
	private static final float MOVE_BONUS = 1.10f;
	private static final float AIM_BONUS = 1.20f;
	
	private static final float ENGINE_MALFUNCTION_PROB = 0.02f;
	private static final float WEAPON_MALFUNCTION_PROB = 0.02f;
	
	@Override
	public void applyEffectsBeforeShipCreation(HullSize hullSize, MutableShipStatsAPI stats, String id) {
		stats.getEnergyWeaponDamageMult().modifyMult(id, DAMAGE_BONUS);
		stats.getBallisticWeaponDamageMult().modifyMult(id, DAMAGE_BONUS);
		stats.getMissileWeaponDamageMult().modifyMult(id, DAMAGE_BONUS);
		stats.getEnergyDamageTakenMult().modifyMult(id, DAMAGE_BLOCK);
		stats.getBallisticDamageTakenMult().modifyMult(id, DAMAGE_BLOCK);
		stats.getMissileDamageTakenMult().modifyMult(id, DAMAGE_BLOCK);
		stats.getShieldDamageTakenMult().modifyMult(id, DAMAGE_BLOCK);
		stats.getMaxTurnRate().modifyMult(id, MOVE_BONUS);
		stats.getTurnAcceleration().modifyMult(id, MOVE_BONUS);
		stats.getAcceleration().modifyMult(id, MOVE_BONUS);
		stats.getDeceleration().modifyMult(id, MOVE_BONUS);
		stats.getAutofireAimAccuracy().modifyMult(id, AIM_BONUS);
		
	}
	
	@Override
	public void applyEffectsToFighterSpawnedByShip(ShipAPI fighter, ShipAPI ship, String id) {
		MutableShipStatsAPI stats = fighter.getMutableStats();
		
		// Fighters get a fixed 5% speed increase instead of the handling bonuses, and their damage
		// reduction applies to armor, shield and hull rather than to each damage type.
		stats.getMaxSpeed().modifyMult(id, 1.05f);
		stats.getArmorDamageTakenMult().modifyMult(id, DAMAGE_BLOCK);
		stats.getShieldDamageTakenMult().modifyMult(id, DAMAGE_BLOCK);
		stats.getHullDamageTakenMult().modifyMult(id, DAMAGE_BLOCK);
		
		stats.getMissileWeaponDamageMult().modifyMult(id, DAMAGE_BONUS);
		stats.getBallisticWeaponDamageMult().modifyMult(id, DAMAGE_BONUS);
		stats.getEnergyWeaponDamageMult().modifyMult(id, DAMAGE_BONUS);
	}
	
	private Color color1 = new Color(255,255,255,255); //Shield ring and vent core
	private Color color2 = new Color(255,125,125,75); //Shield inner
	private Color color3 = new Color(125,0,155,255); //Venting
	@Override
	public void advanceInCombat(ShipAPI ship, float amount) {
		// Both readiness branches use this id, so unmodifyFlat removes exactly what modifyFlat
		// added.
		String id = "FPE_CRCheck";
		ShieldAPI shield = ship.getShield();
	// Combat readiness is a fraction, so 0.40 means 40%; the two conditions cover every value, so
	// exactly one branch runs each frame.
	if (ship.getCurrentCR() <= 0.40f){
		// modifyFlat under the same id replaces the earlier value, so calling it every frame keeps
		// the chance at 0.02 instead of adding to it.
		ship.getMutableStats().getWeaponMalfunctionChance().modifyFlat(id, WEAPON_MALFUNCTION_PROB);
                ship.getMutableStats().getEngineMalfunctionChance().modifyFlat(id, ENGINE_MALFUNCTION_PROB);
          }
	
	if (ship.getCurrentCR() > 0.40f){
		ship.getMutableStats().getWeaponMalfunctionChance().unmodifyFlat(id);
                ship.getMutableStats().getEngineMalfunctionChance().unmodifyFlat(id);
          }
        // Only the shield colors need a real shield; the vent colors below are set on every ship.
        if (shield != null  && shield.getType()!= ShieldType.NONE) {
		ship.getShield().setInnerColor(color2);
		ship.getShield().setRingColor(color1);
        }
		ship.setVentFringeColor(color3);
		ship.setVentCoreColor(color1);
	}	
	
	
	@Override
	public String getDescriptionParam(int index, HullSize hullSize) {
		// Math.round is needed here: 1.05f - 1f is about 0.0499999, so 100 times it truncated by
		// (int) would show 4 instead of 5.
		if (index == 0) return "" + Math.round(100f * (DAMAGE_BONUS - 1f)) + "%";
		if (index == 1) return "" + (int) (100f * (1f - DAMAGE_BLOCK)) + "%";
		if (index == 2) return "maneuverability";
		if (index == 3) return "autoaim accuracy is improved";
		// This fixed "40%" must be kept in step with the 0.40 readiness threshold in
		// advanceInCombat.
		if (index == 4) return "40%";
		return null;
	}
}
