// Stand-in for the game's API, which can't be had here: a magnetic field around an entity.
package com.fs.starfarer.api.impl.campaign.terrain;

import com.fs.starfarer.api.campaign.SectorEntityToken;

import java.awt.Color;

/**
 * Only carries a magnetic field's parameters; this stub has no terrain behaviour.
 */
public class MagneticFieldTerrainPlugin {
	public static class MagneticFieldParams {
		public final float bandWidthInEngine;
		public final float middleRadius;
		public final SectorEntityToken relatedEntity;
		public final float innerRadius;
		public final float outerRadius;
		public final Color baseColor;
		public final float auroraFrequency;
		public final Color[] auroraColors;

		public MagneticFieldParams(float bandWidthInEngine, float middleRadius, SectorEntityToken relatedEntity, float innerRadius,
				float outerRadius, Color baseColor, float auroraFrequency, Color... auroraColors) {
			this.bandWidthInEngine = bandWidthInEngine;
			this.middleRadius = middleRadius;
			this.relatedEntity = relatedEntity;
			this.innerRadius = innerRadius;
			this.outerRadius = outerRadius;
			this.baseColor = baseColor;
			this.auroraFrequency = auroraFrequency;
			this.auroraColors = auroraColors;
		}
	}
}
