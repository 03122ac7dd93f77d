// Stand-in for the game's API, which can't be had here: the plugin that the game calls on a mod.
package com.fs.starfarer.api;

public class BaseModPlugin {
	public void onNewGame() {
	}
}
