/*
 * Runs each hullmod on one cruiser whose stats are held in stats, calling hooks in the game's
 * order: before creation on stats, after creation on the ship, fighter spawn, then
 * advanceInCombat. setUp puts a fresh combat engine in Global with the ship as player, a front
 * shield and a speed of half its top speed, which the Firstguard numbers depend on. assertValue
 * compares modified values within 1e-4.
 */
package data.hullmods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.fs.starfarer.api.Global;
import com.fs.starfarer.api.combat.BaseHullMod;
import com.fs.starfarer.api.combat.CombatEngineAPI;
import com.fs.starfarer.api.combat.MutableShipStatsAPI;
import com.fs.starfarer.api.combat.MutableStat;
import com.fs.starfarer.api.combat.ShieldAPI;
import com.fs.starfarer.api.combat.ShipAPI;
import com.fs.starfarer.api.combat.ShipAPI.HullSize;

import java.awt.Color;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

public class FPE_HullmodsTest {
	private final ShipAPI ship = new ShipAPI();
	private final ShipAPI fighter = new ShipAPI();
	private final MutableShipStatsAPI stats = ship.getMutableStats();
	private final CombatEngineAPI engine = new CombatEngineAPI();

	@Before
	public void setUp() {
		Global.setCombatEngine(engine);
		engine.setPlayerShip(ship);
		ship.shield = new ShieldAPI(ShieldAPI.ShieldType.FRONT);
		ship.maxSpeedWithoutBoost = 100f;
		// Velocity (30, 40) has length 50, half of the top speed of 100.
		ship.getVelocity().set(30f, 40f);
	}

	private static void assertValue(float expected, MutableStat stat) {
		assertEquals(expected, stat.getModifiedValue(), 1e-4f);
	}

	@Test
	public void eachRowOfHullModsCsvFillsItsDescription() throws Exception {
		List<String> lines = Files.readAllLines(Paths.get("data/hullmods/hull_mods.csv"), StandardCharsets.UTF_8);
		// A header plus seven hullmod rows.
		assertEquals(8, lines.size());
		for (String line : lines.subList(1, lines.size())) {
			// Limit 4 keeps any commas of the description inside row[3].
			String[] row = line.split(",", 4);
			BaseHullMod hullmod = (BaseHullMod) Class.forName(row[2]).newInstance();
			// Splitting with -1 gives one more piece than there are %s: "a %s b %s" gives 3
			// pieces, so 2 placeholders.
			int placeholders = row[3].split("%s", -1).length - 1;
			for (int i = 0; i < placeholders; i++) assertNotNull(row[0] + " " + i, hullmod.getDescriptionParam(i, HullSize.CRUISER));
			// The index just past the last placeholder must give null.
			assertEquals(row[0], null, hullmod.getDescriptionParam(placeholders, HullSize.CRUISER));
		}
	}

	@Test
	public void commissionedCrewsToughensAndDropsOtherCommission() {
		FPECommissionedCrews crews = new FPECommissionedCrews();
		crews.applyEffectsBeforeShipCreation(HullSize.CRUISER, stats, "crews");
		assertValue(1.25f, stats.getWeaponHealthBonus());
		assertValue(1.25f, stats.getEngineHealthBonus());
		assertValue(0.9f, stats.getCombatWeaponRepairTimeMult());
		ship.getVariant().addMod("crews");
		ship.getVariant().addMod("CHM_commission");
		crews.applyEffectsAfterShipCreation(ship, "crews");
		// After creation the other commission is gone and only the crews mod stays.
		assertEquals(Collections.singleton("crews"), ship.getVariant().getHullMods());
	}

	@Test
	public void firstguardCutsDamageTakenAtHalfSpeed() {
		FPE_Firstguard firstguard = new FPE_Firstguard();
		firstguard.applyEffectsBeforeShipCreation(HullSize.CRUISER, stats, "firstguard");
		assertValue(0.67f, stats.getPeakCRDuration());
		assertValue(2f, stats.getSensorProfile());
		firstguard.advanceInCombat(ship, 0.1f);
		// At half speed armour and hull damage taken are 0.835, halfway between 1 and 0.67.
		assertValue(0.835f, stats.getArmorDamageTakenMult());
		assertValue(0.835f, stats.getHullDamageTakenMult());
		// Shield damage taken is 1.25 times that same factor.
		assertValue(1.25f * 0.835f, stats.getShieldDamageTakenMult());
		assertEquals("Dazzle Camouflage: Dazzle Efficiency at 50%", engine.getStatuses().get("SPEEDKEY"));
		// One advance leaves one afterimage.
		assertEquals(1, ship.afterimages.size());
		assertEquals(new Color(255, 125, 125, 75), ship.shield.getInnerColor());
		assertEquals(new Color(125, 0, 155, 255), ship.ventFringeColor);
	}

	@Test
	public void firstguardGivesNoCutWhenOverloadedOrFlamedOut() {
		FPE_Firstguard firstguard = new FPE_Firstguard();
		ship.overloaded = true;
		firstguard.advanceInCombat(ship, 0.1f);
		assertValue(1f, stats.getArmorDamageTakenMult());
		ship.overloaded = false;
		// The ship is still at half speed, so the 0% efficiency comes from the flameout, not from
		// speed.
		ship.flamedOut = true;
		firstguard.advanceInCombat(ship, 0.1f);
		assertValue(1f, stats.getHullDamageTakenMult());
		assertEquals("Dazzle Camouflage: Dazzle Efficiency at 0%", engine.getStatuses().get("SPEEDKEY"));
	}

	@Test
	public void firstguardShowsStatusForPlayerShipOnly() {
		// With the fighter as player, advancing the ship must post no status.
		engine.setPlayerShip(fighter);
		new FPE_Firstguard().advanceInCombat(ship, 0.1f);
		assertTrue(engine.getStatuses().isEmpty());
	}

	@Test
	public void mandlDriveHidesSensorProfile() {
		new FPE_MandlDrive().applyEffectsBeforeShipCreation(HullSize.CRUISER, stats, "mandl");
		assertValue(0f, stats.getSensorProfile());
	}

	@Test
	public void blockedModIsSwappedForWarningUntilThirdLaterPass() {
		assertWarningCountdown(new FPE_MandlDrive(), "converted_hangar", "IncompatibleHullmodWarning");
		assertWarningCountdown(new FPE_Marya(), "safetyoverrides", "FPE_IncompatibleHullmodWarning");
	}

	/**
	 * The first pass swaps the blocked mod for the warning, the next two keep it and the fourth
	 * removes it, leaving no hullmods; a separate ship keeps the shared one untouched.
	 */
	private void assertWarningCountdown(BaseHullMod hullmod, String blocked, String warning) {
		ShipAPI armed = new ShipAPI();
		armed.getVariant().addMod(blocked);
		hullmod.applyEffectsAfterShipCreation(armed, "id");
		assertEquals(Collections.singleton(warning), armed.getVariant().getHullMods());
		hullmod.applyEffectsAfterShipCreation(armed, "id");
		hullmod.applyEffectsAfterShipCreation(armed, "id");
		assertTrue(armed.getVariant().getHullMods().contains(warning));
		hullmod.applyEffectsAfterShipCreation(armed, "id");
		assertTrue(armed.getVariant().getHullMods().isEmpty());
	}

	@Test
	public void maryaDoublesBallisticFireAndCapsRange() {
		new FPE_Marya().applyEffectsBeforeShipCreation(HullSize.CRUISER, stats, "marya");
		assertValue(2f, stats.getBallisticRoFMult());
		assertValue(0.85f, stats.getBallisticWeaponFluxCostMod());
		// Range past 600 is multiplied by 0, so 600 acts as a cap.
		assertValue(600f, stats.getWeaponRangeThreshold());
		assertValue(0f, stats.getWeaponRangeMultPastThreshold());
	}

	@Test
	public void periscopeConduitExtendsBallisticAndEnergyRange() {
		new FPE_PeriscopeConduit().applyEffectsBeforeShipCreation(HullSize.CRUISER, stats, "periscope");
		assertValue(100f, stats.getBallisticWeaponRangeBonus());
		assertValue(100f, stats.getEnergyWeaponRangeBonus());
	}

	@Test
	public void standardAndRefinedBuffShipFightersAndColours() {
		// Both variants must give identical numbers on a fresh ship and wing.
		for (BaseHullMod hullmod : Arrays.asList(new FPE_Standard(), new FPE_StandardRefined())) {
			ShipAPI buffed = new ShipAPI();
			ShipAPI wing = new ShipAPI();
			// CR 0.7 is above the 0.40 where Standard malfunctions.
			buffed.currentCR = 0.7f;
			hullmod.applyEffectsBeforeShipCreation(HullSize.CRUISER, buffed.getMutableStats(), "standard");
			hullmod.applyEffectsToFighterSpawnedByShip(wing, buffed, "standard");
			hullmod.advanceInCombat(buffed, 0.1f);
			assertValue(1.05f, buffed.getMutableStats().getBallisticWeaponDamageMult());
			assertValue(0.95f, buffed.getMutableStats().getMissileDamageTakenMult());
			assertValue(1.1f, buffed.getMutableStats().getMaxTurnRate());
			assertValue(1.2f, buffed.getMutableStats().getAutofireAimAccuracy());
			assertValue(1.05f, wing.getMutableStats().getMaxSpeed());
			assertValue(0.95f, wing.getMutableStats().getHullDamageTakenMult());
			assertEquals(Color.WHITE, buffed.ventCoreColor);
		}
	}

	@Test
	public void standardMalfunctionsAtFortyPercentCrAndNotAbove() {
		FPE_Standard standard = new FPE_Standard();
		// Exactly 0.40 still malfunctions at 2%, while 0.41 brings both chances back to 0, so the
		// chance is set again on each advance rather than kept.
		ship.currentCR = 0.40f;
		standard.advanceInCombat(ship, 0.1f);
		assertValue(0.02f, stats.getWeaponMalfunctionChance());
		assertValue(0.02f, stats.getEngineMalfunctionChance());
		ship.currentCR = 0.41f;
		standard.advanceInCombat(ship, 0.1f);
		assertValue(0f, stats.getWeaponMalfunctionChance());
		assertValue(0f, stats.getEngineMalfunctionChance());
	}
}
