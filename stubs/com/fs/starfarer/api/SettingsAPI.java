// Stand-in for the game's API, which can't be had here: the game's settings.
package com.fs.starfarer.api;

public class SettingsAPI {
	/** The stand-in has no settings.json: a sprite's name is its path under graphics/. */
	public String getSpriteName(String category, String id) {
		return "graphics/" + category + "/" + id + ".png";
	}
}
