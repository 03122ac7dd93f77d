// Stand-in for the game's API, which can't be had here: a star system, keeping each entity that it makes.
package com.fs.starfarer.api.campaign;

import com.fs.starfarer.api.Global;

import java.awt.Color;

import org.lwjgl.util.vector.Vector2f;

public class StarSystemAPI extends LocationAPI {
	/** The stand-in draws a system in hyperspace at this fraction of its size. */
	public static final float HYPERSPACE_SCALE = 0.05f;

	private final String name;
	private final Vector2f location = new Vector2f();
	private PlanetAPI star;
	private Color lightColor;
	private String backgroundTextureFilename;

	public StarSystemAPI(String name) {
		this.name = name;
	}

	public String getName() { return name; }
	/** The system's place in hyperspace. */
	public Vector2f getLocation() { return location; }
	public PlanetAPI getStar() { return star; }
	public Color getLightColor() { return lightColor; }
	public void setLightColor(Color color) { lightColor = color; }
	public String getBackgroundTextureFilename() { return backgroundTextureFilename; }
	public void setBackgroundTextureFilename(String filename) { backgroundTextureFilename = filename; }

	public PlanetAPI initStar(String id, String type, float radius, float coronaSize, float solarWind, float flareProbability, float crLossMult) {
		// The corona, wind, flare and CR arguments are ignored here. The game also wraps the star
		// in a corona.
		star = new PlanetAPI(id, name, type, radius);
		addEntity(star);
		return star;
	}

	public PlanetAPI addPlanet(String id, SectorEntityToken focus, String name, String type, float angle, float radius, float orbitRadius, float orbitDays) {
		PlanetAPI planet = new PlanetAPI(id, name, type, radius);
		planet.setCircularOrbit(focus, angle, orbitRadius, orbitDays);
		addEntity(planet);
		return planet;
	}

	public SectorEntityToken addCustomEntity(String id, String name, String type, String factionId) {
		SectorEntityToken entity = new SectorEntityToken(id, name, type, factionId, 0f);
		addEntity(entity);
		return entity;
	}

	public SectorEntityToken addTerrain(String type, Object params) {
		SectorEntityToken terrain = new CampaignTerrainAPI(type + "_" + getAllEntities().size(), type, params);
		addEntity(terrain);
		return terrain;
	}

	public SectorEntityToken addAsteroidBelt(SectorEntityToken focus, int numAsteroids, float orbitRadius, float width, float minOrbitDays, float maxOrbitDays, String terrainId, String name) {
		// numAsteroids is ignored, and only one band entity is added. The game also places that
		// many asteroids in the belt.
		return addBand(focus, terrainId, name, width, orbitRadius, (minOrbitDays + maxOrbitDays) / 2f);
	}

	public SectorEntityToken addRingBand(SectorEntityToken focus, String category, String key, float bandWidthInTexture, int bandIndex, Color color, float bandWidthInEngine, float middleRadius, float orbitDays) {
		return addBand(focus, "ring_band", null, bandWidthInEngine, middleRadius, orbitDays);
	}

	public SectorEntityToken addRingBand(SectorEntityToken focus, String category, String key, float bandWidthInTexture, int bandIndex, Color color, float bandWidthInEngine, float middleRadius, float orbitDays, String terrainId, String name) {
		return addBand(focus, terrainId, name, bandWidthInEngine, middleRadius, orbitDays);
	}

	/** A belt or band: centred on its focus, with the band's middle radius and period as its orbit. */
	private SectorEntityToken addBand(SectorEntityToken focus, String type, String name, float width, float middleRadius, float orbitDays) {
		SectorEntityToken band = new SectorEntityToken(type + "_" + getAllEntities().size(), name, type, null, width / 2f);
		band.setCircularOrbit(focus, 0f, middleRadius, orbitDays);
		addEntity(band);
		return band;
	}

	/**
	 * Puts an entrance in hyperspace, at this system's place, for each jump point that the system
	 * holds, and for each gas giant when asked. The stand-in makes no fringe jump point.
	 */
	public void autogenerateHyperspaceJumpPoints(boolean generateEntrancesAtGasGiants, boolean generateFringeJumpPoint) {
		for (SectorEntityToken entity : getAllEntities()) {
			boolean gasGiant = entity instanceof PlanetAPI && ((PlanetAPI) entity).isGasGiant();
			if (!(entity instanceof JumpPointAPI) && !(generateEntrancesAtGasGiants && gasGiant)) continue;
			JumpPointAPI entrance = new JumpPointAPI(entity.getId() + "_hyperspace", name + ", " + entity.getName());
			entrance.setDestination(entity);
			Vector2f offset = entity.getLocation();
			entrance.getLocation().set(location.x + offset.x * HYPERSPACE_SCALE, location.y + offset.y * HYPERSPACE_SCALE);
			Global.getSector().getHyperspace().addEntity(entrance);
		}
	}

	/** How far the system reaches in hyperspace: its farthest entity's edge, scaled. */
	public float getMaxRadiusInHyperspace() {
		float max = 0f;
		for (SectorEntityToken entity : getAllEntities()) {
			max = Math.max(max, entity.getLocation().length() + entity.getRadius());
		}
		return max * HYPERSPACE_SCALE;
	}
}
