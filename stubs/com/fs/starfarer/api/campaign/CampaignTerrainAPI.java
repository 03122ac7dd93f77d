// Stand-in for the game's API, which can't be had here: a terrain entity and the plugin or params it runs on.
package com.fs.starfarer.api.campaign;

public class CampaignTerrainAPI extends SectorEntityToken {
	private final Object plugin;

	public CampaignTerrainAPI(String id, String type, Object plugin) {
		super(id, null, type, null, 0f);
		this.plugin = plugin;
	}

	public Object getPlugin() { return plugin; }
}
