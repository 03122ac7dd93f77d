// Stand-in for the game's API, which can't be had here: a star, planet or moon.
package com.fs.starfarer.api.campaign;

public class PlanetAPI extends SectorEntityToken {
	private final PlanetSpecAPI spec = new PlanetSpecAPI();
	private PlanetSpecAPI shownSpec = new PlanetSpecAPI();
	private String interactionImage;

	public PlanetAPI(String id, String name, String type, float radius) {
		super(id, name, type, null, radius);
	}

	public PlanetSpecAPI getSpec() { return spec; }
	/** What is drawn: the spec as it stood at the last applySpecChanges. */
	public PlanetSpecAPI getShownSpec() { return shownSpec; }
	public void applySpecChanges() { shownSpec = spec.copy(); }
	public String getInteractionImage() { return interactionImage; }
	public void setInteractionImage(String category, String key) { interactionImage = category + "/" + key; }
	public boolean isGasGiant() { return getType().endsWith("_giant"); }
}
