// Stand-in for the game's API, which can't be had here: a ship in combat, whose state the host sets.
package com.fs.starfarer.api.combat;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import org.lwjgl.util.vector.Vector2f;

public class ShipAPI {
	public enum HullSize { FIGHTER, FRIGATE, DESTROYER, CRUISER, CAPITAL_SHIP }

	private final ShipVariantAPI variant = new ShipVariantAPI();
	private final MutableShipStatsAPI stats = new MutableShipStatsAPI();
	private final Vector2f velocity = new Vector2f();
	// The ship's state in combat, set by the host.
	public String fleetMemberId;
	public ShieldAPI shield;
	public float maxSpeedWithoutBoost;
	public float currentCR;
	public boolean flamedOut;
	public boolean overloaded;
	public boolean alive = true;
	// What the hullmods draw, read by the host.
	public Color ventFringeColor;
	public Color ventCoreColor;
	public final List<Color> afterimages = new ArrayList<>();

	public class EngineController {
		public boolean isFlamedOut() { return flamedOut; }
	}

	public class FluxTracker {
		public boolean isOverloaded() { return overloaded; }
	}

	public ShipVariantAPI getVariant() { return variant; }
	public String getFleetMemberId() { return fleetMemberId; }
	public MutableShipStatsAPI getMutableStats() { return stats; }
	public ShieldAPI getShield() { return shield; }
	public Vector2f getVelocity() { return velocity; }
	public float getMaxSpeedWithoutBoost() { return maxSpeedWithoutBoost; }
	public EngineController getEngineController() { return new EngineController(); }
	public FluxTracker getFluxTracker() { return new FluxTracker(); }
	public boolean isAlive() { return alive; }
	public float getCurrentCR() { return currentCR; }
	public void setVentFringeColor(Color color) { ventFringeColor = color; }
	public void setVentCoreColor(Color color) { ventCoreColor = color; }

	/** Keeps the afterimage's colour; where and how it is drawn is the renderer's, not had here. */
	public void addAfterimage(Color color, float locX, float locY, float velX, float velY, float maxJitter,
			float in, float dur, float out, boolean additive, boolean combineWithSpriteColor, boolean aboveShip) {
		afterimages.add(color);
	}
}
