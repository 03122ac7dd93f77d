// Stand-in for the game's API, which can't be had here: the combat engine's player ship and status lines.
package com.fs.starfarer.api.combat;

import java.util.LinkedHashMap;
import java.util.Map;

public class CombatEngineAPI {
	private ShipAPI playerShip;
	private final Map<Object, String> statuses = new LinkedHashMap<>();

	public ShipAPI getPlayerShip() { return playerShip; }
	public void setPlayerShip(ShipAPI ship) { playerShip = ship; }

	/** Each status shown for the player ship, by key, as "title: data". */
	public Map<Object, String> getStatuses() { return statuses; }

	public void maintainStatusForPlayerShip(Object key, String spriteName, String title, String data, boolean isDebuff) {
		// The status is kept until its key is replaced. The game's status lasts one frame.
		statuses.put(key, title + ": " + data);
	}
}
