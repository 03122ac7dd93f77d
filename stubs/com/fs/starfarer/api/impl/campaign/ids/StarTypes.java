// Stand-in for the game's API, which can't be had here: ids the mod uses.
package com.fs.starfarer.api.impl.campaign.ids;

public class StarTypes {
	public static final String RED_SUPERGIANT = "star_red_supergiant";
}
