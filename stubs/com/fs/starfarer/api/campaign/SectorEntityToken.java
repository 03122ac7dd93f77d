// Stand-in for the game's API, which can't be had here: an entity, with its orbit, tags and market.
package com.fs.starfarer.api.campaign;

import com.fs.starfarer.api.campaign.econ.MarketAPI;

import java.util.LinkedHashSet;
import java.util.Set;

import org.lwjgl.util.vector.Vector2f;

/**
 * Holds an entity's identity, tags, faction, market and orbit as plain fields that callers set and
 * read back.
 */
public class SectorEntityToken {
	private final String id;
	private final String name;
	private final String type;
	private final float radius;
	private final Vector2f location = new Vector2f();
	private final Set<String> tags = new LinkedHashSet<>();
	private String factionId;
	private OrbitAPI orbit;
	private String customDescriptionId;
	private MarketAPI market;

	public SectorEntityToken(String id, String name, String type, String factionId, float radius) {
		this.id = id;
		this.name = name;
		this.type = type;
		this.factionId = factionId;
		this.radius = radius;
	}

	public String getId() { return id; }
	public String getName() { return name; }
	public String getType() { return type; }
	public float getRadius() { return radius; }
	public String getFactionId() { return factionId; }
	public void setFaction(String id) { factionId = id; }
	public Set<String> getTags() { return tags; }
	public void addTag(String tag) { tags.add(tag); }
	public String getCustomDescriptionId() { return customDescriptionId; }
	public void setCustomDescriptionId(String id) { customDescriptionId = id; }
	public MarketAPI getMarket() { return market; }
	public void setMarket(MarketAPI market) { this.market = market; }
	public OrbitAPI getOrbit() { return orbit; }
	public void setOrbit(OrbitAPI orbit) { this.orbit = orbit; }

	public void setCircularOrbit(SectorEntityToken focus, float angle, float orbitRadius, float orbitDays) {
		orbit = new OrbitAPI(focus, angle, orbitRadius, orbitDays, false);
	}

	public void setCircularOrbitPointingDown(SectorEntityToken focus, float angle, float orbitRadius, float orbitDays) {
		orbit = new OrbitAPI(focus, angle, orbitRadius, orbitDays, true);
	}

	/** Where the entity stands at the start: on its orbit, or else at its own fixed location. */
	public Vector2f getLocation() {
		if (orbit == null) return location;
		Vector2f focus = orbit.focus.getLocation();
		// Position comes from the orbit's starting angle only, so an orbiting entity never moves
		// here, unlike the game, where it travels along its orbit; the vector returned for it is
		// new each call, so setting it moves nothing.
		double angle = Math.toRadians(orbit.angle);
		return new Vector2f(focus.x + orbit.radius * (float) Math.cos(angle), focus.y + orbit.radius * (float) Math.sin(angle));
	}
}
