// Stand-in for the game's API, which can't be had here: ids the mod uses.
package com.fs.starfarer.api.impl.campaign.ids;

public class Terrain {
	public static final String ASTEROID_BELT = "asteroid_belt";
}
