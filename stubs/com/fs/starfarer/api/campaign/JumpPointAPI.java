// Stand-in for the game's API, which can't be had here: a jump point and where it leads.
package com.fs.starfarer.api.campaign;

public class JumpPointAPI extends SectorEntityToken {
	private PlanetAPI relatedPlanet;
	private SectorEntityToken destination;
	private boolean wormholeVisual;

	public JumpPointAPI(String id, String name) {
		super(id, name, "jump_point", null, 0f);
	}

	public PlanetAPI getRelatedPlanet() { return relatedPlanet; }
	public void setRelatedPlanet(PlanetAPI planet) { relatedPlanet = planet; }
	public SectorEntityToken getDestination() { return destination; }
	public void setDestination(SectorEntityToken entity) { destination = entity; }
	public boolean isWormholeVisual() { return wormholeVisual; }
	public void setStandardWormholeToHyperspaceVisual() { wormholeVisual = true; }
}
