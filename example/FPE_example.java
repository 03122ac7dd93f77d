/*
 * Finds the plugin class named in mod_info.json, runs its onNewGame on a fresh sector held in
 * Global, then loads each registered industry and hullmod class by reflection and prints what it
 * changed. For every economy market, each industries.csv row whose id the market holds is
 * instantiated, bound to that market and applied. Danube's condition-only planet markets are
 * listed separately. Each hull_mods.csv row gets a new cruiser, fighter and combat engine, runs
 * the ship-creation hooks and one combat frame, and has its description placeholders filled. The
 * three helpers parse the CSV input and format the printed output.
 */
import com.fs.starfarer.api.BaseModPlugin;
import com.fs.starfarer.api.Global;
import com.fs.starfarer.api.campaign.SectorAPI;
import com.fs.starfarer.api.campaign.SectorEntityToken;
import com.fs.starfarer.api.campaign.econ.MarketAPI;
import com.fs.starfarer.api.combat.BaseHullMod;
import com.fs.starfarer.api.combat.CombatEngineAPI;
import com.fs.starfarer.api.combat.MutableShipStatsAPI;
import com.fs.starfarer.api.combat.MutableStat;
import com.fs.starfarer.api.combat.ShieldAPI;
import com.fs.starfarer.api.combat.ShipAPI;
import com.fs.starfarer.api.impl.campaign.econ.impl.BaseIndustry;
import com.fs.starfarer.api.impl.campaign.ids.Stats;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Plays the game's part on the stand-in of its API in stubs/: starts a new game through the mod
 * plugin that mod_info.json names, then applies the industries and hullmods that the mod's CSV
 * files register, and prints what they did. Run from the mod's root.
 */
public class FPE_example {
	public static void main(String[] args) throws Exception {
		// The sector must be in Global before onNewGame, because the plugin's generation reads
		// Global.getSector().
		Global.setSector(new SectorAPI());
		String modInfo = new String(Files.readAllBytes(Paths.get("mod_info.json")), StandardCharsets.UTF_8);
		// Group 1 captures the text between the quotes after "modPlugin", up to the next quote,
		// and is loaded as a fully qualified class name.
		Matcher modPlugin = Pattern.compile("\"modPlugin\"\\s*:\\s*\"([^\"]+)\"").matcher(modInfo);
		if (!modPlugin.find()) throw new IllegalStateException("mod_info.json names no modPlugin");
		((BaseModPlugin) Class.forName(modPlugin.group(1)).newInstance()).onNewGame();

		// Read once and scanned for every market; the indexing below uses the columns as id, name
		// and plugin class.
		List<String[]> industries = csv("data/campaign/industries.csv");
		for (MarketAPI market : Global.getSector().getEconomy().getMarketsCopy()) {
			List<String> entities = new ArrayList<>();
			for (SectorEntityToken entity : market.getConnectedEntities()) entities.add(entity.getName());
			System.out.println("Market " + market.getName() + ", size " + market.getSize() + ", faction " + market.getFactionId()
					+ ", on " + market.getPrimaryEntity().getName() + " with " + entities + "\n  conditions " + market.getConditions()
					+ "\n  industries " + market.getIndustries() + "\n  submarkets " + market.getSubmarkets() + ", tariff " + market.getTariff().getModifiedValue());
			for (String[] row : industries) {
				// getIndustries is keyed by industry id, so a row is applied only to markets that
				// hold that id.
				if (!market.getIndustries().containsKey(row[0])) continue;
				BaseIndustry industry = (BaseIndustry) Class.forName(row[2]).newInstance();
				industry.init(row[0], row[1], market);
				industry.apply();
				// Production quality is read from the market's stats after apply, not from the
				// industry.
				System.out.println("  " + row[1] + ": supply " + quantities(industry.getSupply()) + ", demand " + quantities(industry.getDemand())
						+ ", production quality " + market.getStats().getDynamic().getMod(Stats.PRODUCTION_QUALITY_MOD).getModifiedValue());
			}
		}
		for (SectorEntityToken entity : Global.getSector().getStarSystem("Danube").getAllEntities()) {
			MarketAPI market = entity.getMarket();
			// Condition-only markets sit on planets but are not in the economy, so the loop above
			// never printed them.
			if (market != null && market.isPlanetConditionMarketOnly()) {
				System.out.println("Conditions of " + entity.getName() + " (" + market.getSurveyLevel() + " survey): " + market.getConditions());
			}
		}

		for (String[] row : csv("data/hullmods/hull_mods.csv")) {
			BaseHullMod hullmod = (BaseHullMod) Class.forName(row[2]).newInstance();
			// A fresh ship and fighter per row keep one hullmod's stat changes out of the next
			// one's printout.
			ShipAPI ship = new ShipAPI();
			ShipAPI fighter = new ShipAPI();
			ship.getVariant().addMod(row[0]);
			hullmod.applyEffectsBeforeShipCreation(ShipAPI.HullSize.CRUISER, ship.getMutableStats(), row[0]);
			hullmod.applyEffectsAfterShipCreation(ship, row[0]);
			hullmod.applyEffectsToFighterSpawnedByShip(fighter, ship, row[0]);

			// A new engine per hullmod, set in Global with the ship as player, so the printed
			// statuses come from this hullmod alone.
			CombatEngineAPI engine = new CombatEngineAPI();
			Global.setCombatEngine(engine);
			engine.setPlayerShip(ship);
			// Speed 50 against a top speed of 100 puts the ship at half speed; CR 0.3 is below the
			// 0.40 at which FPE_HullmodsTest sees Standard malfunction.
			ship.maxSpeedWithoutBoost = 100f;
			ship.getVelocity().set(50f, 0f);
			ship.shield = new ShieldAPI(ShieldAPI.ShieldType.FRONT);
			ship.currentCR = 0.3f;
			hullmod.advanceInCombat(ship, 1f / 60f);

			String description = row[3];
			// Each pass replaces the leftmost %s with parameter i, so "a %s b %s" takes parameters
			// 0 then 1; quoteReplacement keeps a $ or \ in a parameter literal.
			for (int i = 0; description.contains("%s"); i++) {
				description = description.replaceFirst("%s", Matcher.quoteReplacement(hullmod.getDescriptionParam(i, ShipAPI.HullSize.CRUISER)));
			}
			System.out.println("Hullmod " + row[1] + ": " + description + "\n  ship " + changed(ship.getMutableStats())
					+ "\n  fighter " + changed(fighter.getMutableStats()) + "\n  hullmods " + ship.getVariant().getHullMods()
					+ ", status " + engine.getStatuses().values());
		}
	}

	/** The rows of a CSV file under its header; a quoted cell may hold commas. */
	private static List<String[]> csv(String path) throws IOException {
		List<String> lines = Files.readAllLines(Paths.get(path), StandardCharsets.UTF_8);
		List<String[]> rows = new ArrayList<>();
		for (String line : lines.subList(1, lines.size())) {
			// Splits only at commas followed by an even number of quotes to the line's end, that
			// is commas outside quotes: a,"b,c",d gives a, "b,c" and d; limit -1 keeps empty
			// trailing cells.
			String[] cells = line.split(",(?=(?:[^\"]*\"[^\"]*\")*[^\"]*$)", -1);
			// Strips one quote at each end; quotes inside a cell stay.
			for (int i = 0; i < cells.length; i++) cells[i] = cells[i].replaceAll("^\"|\"$", "");
			rows.add(cells);
		}
		return rows;
	}

	private static String quantities(Map<String, MutableStat> quantities) {
		StringBuilder text = new StringBuilder();
		// Pairs each commodity id with its modified value, e.g. "supplies 4.0 ships 2.0"; an empty
		// map gives "".
		for (Map.Entry<String, MutableStat> entry : quantities.entrySet()) text.append(" ").append(entry.getKey()).append(" ").append(entry.getValue().getModifiedValue());
		return text.toString().trim();
	}

	private static String changed(MutableShipStatsAPI stats) {
		StringBuilder text = new StringBuilder();
		for (Map.Entry<String, MutableStat> entry : stats.getStats().entrySet()) {
			MutableStat stat = entry.getValue();
			// Keeps only stats whose modified value differs from the base, by exact float
			// comparison.
			if (stat.getModifiedValue() != stat.getBaseValue()) text.append(" ").append(entry.getKey()).append(" ").append(stat.getModifiedValue());
		}
		return text.toString().trim();
	}
}
