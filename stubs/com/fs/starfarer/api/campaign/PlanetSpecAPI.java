// Stand-in for the game's API, which can't be had here: how a planet is drawn.
package com.fs.starfarer.api.campaign;

import java.awt.Color;

public class PlanetSpecAPI implements Cloneable {
	public String glowTexture;
	public Color glowColor;
	public boolean useReverseLightForGlow;

	public void setGlowTexture(String texture) { glowTexture = texture; }
	public void setGlowColor(Color color) { glowColor = color; }
	public void setUseReverseLightForGlow(boolean reverse) { useReverseLightForGlow = reverse; }

	PlanetSpecAPI copy() {
		try {
			return (PlanetSpecAPI) clone();
		} catch (CloneNotSupportedException e) {
			throw new AssertionError(e);
		}
	}
}
