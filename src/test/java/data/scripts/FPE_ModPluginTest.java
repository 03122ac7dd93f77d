/*
 * Loads the plugin class named in mod_info.json by reflection, runs onNewGame on a fresh sector in
 * Global, and checks that Danube exists with its star and that the economy holds four markets.
 */
package data.scripts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fs.starfarer.api.BaseModPlugin;
import com.fs.starfarer.api.Global;
import com.fs.starfarer.api.campaign.SectorAPI;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

public class FPE_ModPluginTest {
	@Test
	public void pluginNamedInModInfoGeneratesDanubeOnNewGame() throws Exception {
		String modInfo = new String(Files.readAllBytes(Paths.get("mod_info.json")), StandardCharsets.UTF_8);
		Matcher modPlugin = Pattern.compile("\"modPlugin\"\\s*:\\s*\"([^\"]+)\"").matcher(modInfo);
		assertTrue(modPlugin.find());
		Global.setSector(new SectorAPI());
		((BaseModPlugin) Class.forName(modPlugin.group(1)).newInstance()).onNewGame();
		assertEquals("danube_star", Global.getSector().getStarSystem("Danube").getStar().getId());
		// Condition-only planet markets are kept out of the economy, so they don't count here.
		assertEquals(4, Global.getSector().getEconomy().getMarketsCopy().size());
	}
}
