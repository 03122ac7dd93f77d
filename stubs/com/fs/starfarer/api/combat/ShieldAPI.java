// Stand-in for the game's API, which can't be had here: a ship's shield and its colours.
package com.fs.starfarer.api.combat;

import java.awt.Color;

public class ShieldAPI {
	public enum ShieldType { NONE, FRONT, OMNI }

	private final ShieldType type;
	private Color innerColor;
	private Color ringColor;

	public ShieldAPI(ShieldType type) {
		this.type = type;
	}

	public ShieldType getType() { return type; }
	public Color getInnerColor() { return innerColor; }
	public void setInnerColor(Color color) { innerColor = color; }
	public Color getRingColor() { return ringColor; }
	public void setRingColor(Color color) { ringColor = color; }
}
