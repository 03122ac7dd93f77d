// Stand-in for the game's API, which can't be had here: a place that holds entities, as hyperspace does.
package com.fs.starfarer.api.campaign;

import java.util.ArrayList;
import java.util.List;

public class LocationAPI {
	private final List<SectorEntityToken> entities = new ArrayList<>();

	public void addEntity(SectorEntityToken entity) { entities.add(entity); }
	public List<SectorEntityToken> getAllEntities() { return entities; }

	public SectorEntityToken getEntityById(String id) {
		for (SectorEntityToken entity : entities) {
			if (entity.getId().equals(id)) return entity;
		}
		return null;
	}
}
