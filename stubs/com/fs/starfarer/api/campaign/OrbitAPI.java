// Stand-in for the game's API, which can't be had here: a circular orbit.
package com.fs.starfarer.api.campaign;

public class OrbitAPI {
	public final SectorEntityToken focus;
	public final float angle;
	public final float radius;
	public final float days;
	public final boolean pointingDown;

	public OrbitAPI(SectorEntityToken focus, float angle, float radius, float days, boolean pointingDown) {
		this.focus = focus;
		this.angle = angle;
		this.radius = radius;
		this.days = days;
		this.pointingDown = pointingDown;
	}
}
