// Stand-in for the game's API, which can't be had here: ids the mod uses.
package com.fs.starfarer.api.impl.campaign.ids;

public class Industries {
	public static final String ORBITALWORKS = "orbitalworks";
	public static final String FUELPROD = "fuelprod";
}
