// Stand-in for the game's API, which can't be had here: clears arcs of the hyperspace nebula, kept on its plugin.
package com.fs.starfarer.api.impl.campaign.procgen;

import com.fs.starfarer.api.impl.campaign.terrain.HyperspaceTerrainPlugin;

public class NebulaEditor {
	private final HyperspaceTerrainPlugin plugin;

	public NebulaEditor(HyperspaceTerrainPlugin plugin) {
		this.plugin = plugin;
	}

	/** A hard-edged clear, with a noise factor of 0. */
	public void clearArc(float x, float y, float innerRadius, float outerRadius, float startAngle, float endAngle) {
		clearArc(x, y, innerRadius, outerRadius, startAngle, endAngle, 0f);
	}

	public void clearArc(float x, float y, float innerRadius, float outerRadius, float startAngle, float endAngle, float noiseFactor) {
		// This only records the arc. The game clears the nebula's tiles.
		plugin.getClearedArcs().add(new float[] {x, y, innerRadius, outerRadius, startAngle, endAngle, noiseFactor});
	}
}
