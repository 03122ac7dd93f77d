// Stand-in for the game's API, which can't be had here: ids the mod uses.
package com.fs.starfarer.api.impl.campaign.ids;

public class Commodities {
	public static final String RARE_METALS = "rare_metals";
	public static final String METALS = "metals";
	public static final String SHIPS = "ships";
	public static final String SUPPLIES = "supplies";
	public static final String HEAVY_MACHINERY = "heavy_machinery";
	public static final String HAND_WEAPONS = "hand_weapons";
	public static final String VOLATILES = "volatiles";
	public static final String ORGANICS = "organics";
}
