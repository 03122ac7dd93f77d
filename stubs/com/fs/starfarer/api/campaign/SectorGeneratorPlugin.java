// Stand-in for the game's API, which can't be had here: what generates part of the sector.
package com.fs.starfarer.api.campaign;

public interface SectorGeneratorPlugin {
	void generate(SectorAPI sector);
}
