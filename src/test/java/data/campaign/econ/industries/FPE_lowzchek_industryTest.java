/*
 * Checks the Lowzchek industry's supply, demand and production quality on a size-6 market with
 * previous stability 5, and once through its industries.csv row on generated Premyzl. Each other
 * test changes one input from that baseline (availability, stability or functional state) before
 * calling apply.
 */
package data.campaign.econ.industries;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fs.starfarer.api.Global;
import com.fs.starfarer.api.campaign.SectorAPI;
import com.fs.starfarer.api.campaign.econ.MarketAPI;
import com.fs.starfarer.api.impl.campaign.econ.impl.BaseIndustry;
import com.fs.starfarer.api.impl.campaign.ids.Commodities;
import com.fs.starfarer.api.impl.campaign.ids.Stats;

import data.campaign.econ.fpe_industry;
import data.scripts.world.systems.FPE_danube;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

public class FPE_lowzchek_industryTest {
	/**
	 * JUnit 4 builds a new instance for each test method, so market and industry start clean every
	 * time.
	 */
	private final MarketAPI market = new MarketAPI("test_market", "Test", 6);
	private final FPE_lowzchek_industry industry = new FPE_lowzchek_industry();

	@Before
	public void setUp() {
		industry.init(fpe_industry.LOWZCHEK, "Lowzchek Orbital Works", market);
		market.setPrevStability(5f);
	}

	private static float amount(BaseIndustry industry, String commodityId) {
		return industry.getSupply().get(commodityId).getModifiedValue();
	}

	private float quality() {
		return market.getStats().getDynamic().getMod(Stats.PRODUCTION_QUALITY_MOD).getModifiedValue();
	}

	@Test
	public void industriesCsvRegistersItOnPremyzl() throws Exception {
		Global.setSector(new SectorAPI());
		new FPE_danube().generate(Global.getSector());
		MarketAPI premyzl = Global.getSector().getStarSystem("Danube").getEntityById("fpe_premyzl").getMarket();
		List<String> lines = Files.readAllLines(Paths.get("data/campaign/industries.csv"), StandardCharsets.UTF_8);
		String[] row = lines.get(1).split(",");
		assertEquals(fpe_industry.LOWZCHEK, row[0]);
		assertTrue(premyzl.getIndustries().containsKey(row[0]));
		BaseIndustry plugin = (BaseIndustry) Class.forName(row[2]).newInstance();
		plugin.init(row[0], row[1], premyzl);
		plugin.apply();
		// Premyzl is size 7, one above the test market: rare metals demand 9 against 8, supplies 5
		// against 4.
		assertEquals(9f, plugin.getDemand().get(Commodities.RARE_METALS).getModifiedValue(), 0f);
		assertEquals(5f, amount(plugin, Commodities.SUPPLIES), 0f);
	}

	@Test
	public void shortInputsLowerAllButSuppliesByAtMostSizeLessThree() {
		// Nothing is set available, so both inputs are short.
		industry.apply();
		assertEquals(8f, industry.getDemand().get(Commodities.RARE_METALS).getModifiedValue(), 0f);
		assertEquals(10f, industry.getDemand().get(Commodities.METALS).getModifiedValue(), 0f);
		assertEquals(4f, amount(industry, Commodities.SUPPLIES), 0f);
		// Ships fall from the 5 seen with full inputs to 2 and hand weapons from 4 to 1, a cut of
		// 3, which is size 6 less three; supplies keeps its 4.
		assertEquals(4f + 1f - 3f, amount(industry, Commodities.SHIPS), 0f);
		assertEquals(1f, amount(industry, Commodities.HEAVY_MACHINERY), 0f);
		assertEquals(1f, amount(industry, Commodities.HAND_WEAPONS), 0f);
		assertEquals(0.15f, quality(), 1e-6f);
	}

	@Test
	public void availableInputsLeaveProductionWhole() {
		// Availability equal to the demand seen with short inputs (8 rare metals, 10 metals)
		// removes the shortfall.
		market.setAvailable(Commodities.RARE_METALS, 8);
		market.setAvailable(Commodities.METALS, 10);
		industry.apply();
		assertEquals(5f, amount(industry, Commodities.SHIPS), 0f);
		assertEquals(4f, amount(industry, Commodities.HAND_WEAPONS), 0f);
	}

	@Test
	public void lowStabilityLowersQuality() {
		market.setPrevStability(3f);
		industry.apply();
		// Lowering stability from 5 to 3 takes 0.2 off the 0.15 baseline.
		assertEquals(0.15f - 0.2f, quality(), 1e-6f);
	}

	@Test
	public void nonFunctionalKeepsDemandOnly() {
		industry.setFunctional(false);
		industry.apply();
		assertEquals(10f, industry.getDemand().get(Commodities.METALS).getModifiedValue(), 0f);
		assertTrue(industry.getSupply().isEmpty());
		// When non-functional the quality mod reads 0 while metals demand stays at 10.
		assertEquals(0f, quality(), 0f);
	}

	@Test
	public void neverOfferedToBuild() {
		// Both flags go in one list assertion, so a failure reports both.
		assertEquals(Arrays.asList(false, false), Arrays.asList(industry.isAvailableToBuild(), industry.showWhenUnavailable()));
	}
}
