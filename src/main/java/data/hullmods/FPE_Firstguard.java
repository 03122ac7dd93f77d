/*
 * Hull mod that trades peak performance time, shield efficiency, repair speed, handling and sensor
 * profile for damage reduction that grows with speed. The fixed penalties are set before the ship
 * is built. On each combat frame, an effect level is taken from current speed over max speed and
 * used to scale a random afterimage and a damage-taken reduction of up to 33%. The same frame
 * removes that reduction while overloaded, shows the level to the player, and recolors shields and
 * vents.
 */
package data.hullmods;

import com.fs.starfarer.api.Global;
import com.fs.starfarer.api.combat.BaseHullMod;
import com.fs.starfarer.api.combat.CombatEngineAPI;
import com.fs.starfarer.api.combat.MutableShipStatsAPI;
import com.fs.starfarer.api.combat.ShieldAPI;
import com.fs.starfarer.api.combat.ShieldAPI.ShieldType;
import com.fs.starfarer.api.combat.ShipAPI;
import com.fs.starfarer.api.combat.ShipAPI.HullSize;

import java.awt.Color;

import org.lazywizard.lazylib.MathUtils;

public class FPE_Firstguard extends BaseHullMod {
	private static final float MOVE_MALUS = 0.95f;
	private static final float CR_MALUS = 0.33f;
	private static final float SHIELD_MALUS = 0.25f;
	private static final float REPAIR_MALUS = 0.50f;
	private static final float SENSOR_MALUS = 2f;
	
	/**
	 * Afterimage colors are blended between these two each frame by a random weight.
	 */
	public Color COLOR_AFTERIMAGE_ORANGE= new Color(240,224,186,255);
	public Color COLOR_AFTERIMAGE_RED= new Color(233,194,188,255);
	
	@Override
	public void applyEffectsBeforeShipCreation(HullSize hullSize, MutableShipStatsAPI stats, String id) {
		// Peak performance time is multiplied by 1 - 0.33 = 0.67.
		stats.getPeakCRDuration().modifyMult(id, 1f - CR_MALUS);
		stats.getShieldDamageTakenMult().modifyMult(id, 1f + SHIELD_MALUS);
		stats.getCombatEngineRepairTimeMult().modifyMult(id, 1f + REPAIR_MALUS);
		stats.getCombatWeaponRepairTimeMult().modifyMult(id, 1f + REPAIR_MALUS);
		// Dividing the daily repair rate by 1.5 makes out-of-combat repairs 1.5 times slower,
		// matching the in-combat repair time multipliers above.
		stats.getRepairRatePercentPerDay().modifyMult(id, 1f / (1f + REPAIR_MALUS));
		stats.getMaxTurnRate().modifyMult(id, MOVE_MALUS);
		stats.getTurnAcceleration().modifyMult(id, MOVE_MALUS);
		stats.getAcceleration().modifyMult(id, MOVE_MALUS);
		stats.getDeceleration().modifyMult(id, MOVE_MALUS);
		stats.getSensorProfile().modifyMult(id, SENSOR_MALUS);
	}
	
	private Color color1 = new Color(255,255,255,255); //Shield ring and vent core
        private Color color2 = new Color(255,125,125,75); //Shield inner
        private Color color3 = new Color(125,0,155,255); //Venting
	@Override
	public void advanceInCombat(ShipAPI ship, float amount) {
		ShieldAPI shield = ship.getShield();
		CombatEngineAPI engine = Global.getCombatEngine();
		ShipAPI playerShip = engine.getPlayerShip();
		// All per-frame damage modifiers use this fixed id, so each frame replaces the previous
		// values instead of adding to them.
		String id = "FPE_NAPhullmod";
		
		// Speed ratio, clamped below to [0,1]: a ship moving 150 with max speed 200 gets 0.75, and
		// boosting past max speed still gives 1.
		float effect_level = ship.getVelocity().length()/ship.getMaxSpeedWithoutBoost();
		
		if (effect_level < 0f){
			effect_level = 0f;
		}
		if (effect_level  > 1f){
			effect_level = 1f;
		}
		
		// A flamed-out, overloaded or dead ship gets no benefit and leaves no visible afterimage.
		if (ship.getEngineController().isFlamedOut() || ship.getFluxTracker().isOverloaded() || !ship.isAlive()){
			effect_level = 0f;
		}
		
		// A random weight from 0 to 1: at 0 the afterimage uses the first color, at 1 the second.
		float Instability = MathUtils.getRandomNumberInRange(0f, 100f) * 0.01f;
		
		int AfterimageRed = Math.round((COLOR_AFTERIMAGE_ORANGE.getRed() * (1f-Instability)) + (COLOR_AFTERIMAGE_RED.getRed() * Instability));
		int AfterimageGreen =Math.round((COLOR_AFTERIMAGE_ORANGE.getGreen() * (1f-Instability)) + (COLOR_AFTERIMAGE_RED.getGreen() * Instability));
		int AfterimageBlue = Math.round((COLOR_AFTERIMAGE_ORANGE.getBlue() * (1f-Instability)) + (COLOR_AFTERIMAGE_RED.getBlue() * Instability));
		// The alpha is random between 0 and a random cap of 10 to 40, then scaled by the effect
		// level, so it is 0 at rest.
		int AfterimageAlpha = Math.round(MathUtils.getRandomNumberInRange(0, MathUtils.getRandomNumberInRange(10, 40)) * effect_level);
		
		if (ship != null){
			// The two 90-scaled values fall in -45 to 45 and, like the remaining level-scaled
			// arguments, shrink to 0 when the effect level is 0.
			ship.addAfterimage(new Color(AfterimageRed, AfterimageGreen, AfterimageBlue, AfterimageAlpha), 
			   0,
			   0, 
			   90f * MathUtils.getRandomNumberInRange(-0.5f, 0.5f) * effect_level, 
			   90f * MathUtils.getRandomNumberInRange(-0.5f, 0.5f) * effect_level, 
			   1f * effect_level, 
			   0f, 0.25f, 2f*effect_level, false, false, true);
		}
		
		// The reduction reuses the 0.33 constant as its cap: at level 0.75 the multiplier is 1 -
		// 0.75 * 0.33 = 0.7525, and at full speed it is 0.67.
		ship.getMutableStats().getArmorDamageTakenMult().modifyMult(id, 1f - effect_level * CR_MALUS);
		ship.getMutableStats().getHullDamageTakenMult().modifyMult(id, 1f - effect_level * CR_MALUS);
		ship.getMutableStats().getShieldDamageTakenMult().modifyMult(id, 1f - effect_level * CR_MALUS);
		
		// Removes the per-frame entries while overloaded; the next frame without an overload sets
		// them again.
		if (ship.getFluxTracker().isOverloaded()){
			ship.getMutableStats().getArmorDamageTakenMult().unmodifyMult(id);
			ship.getMutableStats().getHullDamageTakenMult().unmodifyMult(id);
			ship.getMutableStats().getShieldDamageTakenMult().unmodifyMult(id);
		}
		
		if (ship == playerShip){
			// The status line shows the effect level as a whole percent, for example "Dazzle
			// Efficiency at 75%".
			Global.getCombatEngine().maintainStatusForPlayerShip("SPEEDKEY", "graphics/icons/hullsys/temporal_shell.png", 
				    "Dazzle Camouflage", "Dazzle Efficiency at " + Math.round(effect_level*100f) + "%", false);
		}
                // Only the shield colors depend on having a real shield; the vent colors below are
                // set on every ship.
                if (shield != null  && shield.getType()!= ShieldType.NONE) {
		ship.getShield().setInnerColor(color2);
		ship.getShield().setRingColor(color1);
                }
		ship.setVentFringeColor(color3);
		ship.setVentCoreColor(color1);
	}	
	
	@Override
	public String getDescriptionParam(int index, HullSize hullSize) {
		// Indices 0 to 2 turn the constants into text, giving "33%", "25%" and "50%, both in and
		// out of combat"; the rest are fixed phrases.
		if (index == 0) return "" + (int) (CR_MALUS * 100f) + "%";
		if (index == 1) return "" + (int) (SHIELD_MALUS * 100f) + "%";
		if (index == 2) return "" + (int) (REPAIR_MALUS * 100f) + "%, both in and out of combat";
		if (index == 3) return "compromised maneuverability";
		if (index == 4) return "doubles the sensor profile";
		if (index == 5) return "damage taken is reduced by up to 33% with increasing speed";
		if (index == 6) return "Overloading the ship will mitigate this effect.";
		return null;
	}
}
