/*
 * Generates Danube into a fresh sector before each test, putting the sector in Global first
 * because generation reads it from there, then checks economy markets and their contents,
 * condition-only planet markets, orbits and tags, hyperspace entrances and the arcs cleared in
 * hyperspace terrain. market(id) finds the entity in the system and returns its market, or null
 * when it has none.
 */
package data.scripts.world.systems;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.fs.starfarer.api.Global;
import com.fs.starfarer.api.campaign.JumpPointAPI;
import com.fs.starfarer.api.campaign.OrbitAPI;
import com.fs.starfarer.api.campaign.SectorAPI;
import com.fs.starfarer.api.campaign.SectorEntityToken;
import com.fs.starfarer.api.campaign.StarSystemAPI;
import com.fs.starfarer.api.campaign.econ.MarketAPI;
import com.fs.starfarer.api.impl.campaign.ids.Industries;
import com.fs.starfarer.api.impl.campaign.ids.Items;
import com.fs.starfarer.api.impl.campaign.terrain.HyperspaceTerrainPlugin;
import com.fs.starfarer.api.util.Misc;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

public class FPE_danubeTest {
	private SectorAPI sector;
	private StarSystemAPI system;

	@Before
	public void generate() {
		sector = new SectorAPI();
		Global.setSector(sector);
		new FPE_danube().generate(sector);
		system = sector.getStarSystem("Danube");
	}

	private MarketAPI market(String entityId) {
		return system.getEntityById(entityId).getMarket();
	}

	@Test
	public void generateMakesTheFourFpeMarkets() {
		List<String> names = new ArrayList<>();
		for (MarketAPI market : sector.getEconomy().getMarketsCopy()) {
			names.add(market.getName() + " " + market.getSize() + " " + market.getFactionId());
		}
		// Economy order is the order in which generation added the markets.
		assertEquals(Arrays.asList("Vien 4 fpe", "Szofe 6 fpe", "Premyzl 7 fpe", "Belgradia 4 fpe"), names);

		MarketAPI szofe = market("fpe_szofe");
		SectorEntityToken lift = system.getEntityById("fpe_bratlav_station");
		// Szofe spans its planet and the station, in that order, and both carry its market and
		// faction.
		assertEquals(Arrays.asList(system.getEntityById("fpe_bratlav"), lift), szofe.getConnectedEntities());
		assertSame(szofe, lift.getMarket());
		assertEquals("fpe", lift.getFactionId());
		assertTrue(szofe.getConditions().contains("population_6"));
		assertTrue(szofe.getIndustries().containsKey("militarybase"));
		assertEquals(Arrays.asList("storage", "black_market", "generic_military", "open_market"), szofe.getSubmarkets());
		// The tariff is read with its flat modifier applied, 0.3.
		assertEquals(0.3f, szofe.getTariff().getModifiedValue(), 1e-6f);
		assertTrue(market("fpe_vien").getConnectedEntities().isEmpty());

		MarketAPI premyzl = market("fpe_premyzl");
		// The industry map's values list special items: Orbital Works on Premyzl carries a
		// pristine nanoforge.
		assertEquals(Collections.singletonList(Items.PRISTINE_NANOFORGE), premyzl.getIndustries().get(Industries.ORBITALWORKS));
		assertTrue(premyzl.getIndustries().containsKey("FPE_lowzchek_industry"));
		assertSame(premyzl, market("fpe_lowzchek"));
		// A junk entity gets no market.
		assertEquals(null, market("fpe_lowzchek_junk1"));
		MarketAPI belgradia = market("fpe_belgradia");
		assertEquals(Collections.singletonList(Items.SYNCHROTRON), belgradia.getIndustries().get(Industries.FUELPROD));
		assertSame(belgradia, market("fpe_zatia"));
	}

	@Test
	public void uninhabitedPlanetsGetSurveyedConditionMarkets() {
		MarketAPI kopfe = market("kopfe");
		assertTrue(kopfe.isPlanetConditionMarketOnly());
		assertEquals(MarketAPI.SurveyLevel.FULL, kopfe.getSurveyLevel());
		// Conditions stay in the order they were added.
		assertEquals(Arrays.asList("very_cold", "dark", "no_atmosphere", "irradiated", "ruins_extensive"), kopfe.getConditions());
		assertFalse(sector.getEconomy().getMarketsCopy().contains(kopfe));
	}

	@Test
	public void generateKeepsEntitiesWithTheirOrbitsAndDescriptions() {
		assertEquals("star_red_supergiant", system.getEntityById("danube_star").getType());
		SectorEntityToken lift = system.getEntityById("fpe_bratlav_station");
		OrbitAPI orbit = lift.getOrbit();
		assertSame(system.getEntityById("fpe_bratlav"), orbit.focus);
		assertEquals(60f, orbit.angle, 0f);
		assertEquals(50f, orbit.radius, 0f);
		assertEquals(120f, orbit.days, 0f);
		assertTrue(orbit.pointingDown);
		assertEquals("fpe_lift", lift.getCustomDescriptionId());
		assertTrue(lift.getTags().contains("fpe_lift_tag"));
		// The gate has no faction.
		assertEquals(null, system.getEntityById("danube_gate").getFactionId());
		JumpPointAPI jumpPoint = (JumpPointAPI) system.getEntityById("danube_jumpPointA");
		assertSame(system.getEntityById("fpe_premyzl"), jumpPoint.getRelatedPlanet());
		assertEquals(9000f, jumpPoint.getOrbit().radius, 0f);
	}

	@Test
	public void jumpPointsAndGasGiantsGetHyperspaceEntrances() {
		List<String> destinations = new ArrayList<>();
		for (SectorEntityToken entity : sector.getHyperspace().getAllEntities()) {
			if (entity instanceof JumpPointAPI) destinations.add(((JumpPointAPI) entity).getDestination().getId());
		}
		// Four entrances in all, among them ones leading to both jump points and to budjapech.
		assertEquals(4, destinations.size());
		assertTrue(destinations.containsAll(Arrays.asList("danube_jumpPointA", "danube_jumpPointB", "budjapech")));
	}

	@Test
	public void cleanupClearsHyperspaceAroundTheSystem() {
		List<float[]> arcs = ((HyperspaceTerrainPlugin) Misc.getHyperspaceTerrain().getPlugin()).getClearedArcs();
		float radius = system.getMaxRadiusInHyperspace();
		// The system reaches beyond 22500 scaled to hyperspace, and the expected arcs are built
		// from this computed radius.
		assertTrue(radius > 22500f * StarSystemAPI.HYPERSPACE_SCALE);
		assertEquals(2, arcs.size());
		// Float arrays lack value equality, so they are compared as strings; the two arcs differ
		// only in radius offset (200 against 400) and last value (0 against 0.25).
		assertEquals(Arrays.toString(new float[] {-7000f, 3200f, 0f, radius + 200f, 0f, 360f, 0f}), Arrays.toString(arcs.get(0)));
		assertEquals(Arrays.toString(new float[] {-7000f, 3200f, 0f, radius + 400f, 0f, 360f, 0.25f}), Arrays.toString(arcs.get(1)));
	}

	@Test
	public void getSectorAccessGivesTheStar() {
		// The static getSectorAccess must return the very star object generation put in the
		// system.
		assertSame(system.getEntityById("danube_star"), FPE_danube.getSectorAccess());
	}
}
