// Stand-in for the game's API, which can't be had here: ids the mod uses.
package com.fs.starfarer.api.impl.campaign.ids;

public class Stats {
	public static final String PRODUCTION_QUALITY_MOD = "production_quality_mod";
}
