// Stand-in for the game's API, which can't be had here: hyperspace's nebula, keeping the arcs cleared from it.
package com.fs.starfarer.api.impl.campaign.terrain;

import java.util.ArrayList;
import java.util.List;

public class HyperspaceTerrainPlugin {
	private final List<float[]> clearedArcs = new ArrayList<>();

	public float getTileSize() { return 200f; }

	/** Each cleared arc: x, y, inner and outer radius, start and end angle, noise factor. */
	public List<float[]> getClearedArcs() { return clearedArcs; }
}
