// Stand-in for the game's API, which can't be had here: ids the mod uses.
package com.fs.starfarer.api.impl.campaign.ids;

public class Items {
	public static final String PRISTINE_NANOFORGE = "pristine_nanoforge";
	public static final String SYNCHROTRON = "synchrotron";
}
