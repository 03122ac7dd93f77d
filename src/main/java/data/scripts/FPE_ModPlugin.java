package data.scripts;

import com.fs.starfarer.api.BaseModPlugin;
import com.fs.starfarer.api.Global;

import data.scripts.world.systems.FPE_danube;

/**
 * The mod's plugin, named in mod_info.json: generates the Danube system on a new game.
 */
public class FPE_ModPlugin extends BaseModPlugin {
	@Override
	public void onNewGame() {
		// Uses the sector from Global, which must be set before this runs.
		new FPE_danube().generate(Global.getSector());
	}
}
