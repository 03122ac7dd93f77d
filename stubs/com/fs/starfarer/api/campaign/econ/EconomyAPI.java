// Stand-in for the game's API, which can't be had here: the sector's economy, holding its markets.
package com.fs.starfarer.api.campaign.econ;

import java.util.ArrayList;
import java.util.List;

public class EconomyAPI {
	private final List<MarketAPI> markets = new ArrayList<>();

	/**
	 * withJunkAndChatter is ignored here.
	 */
	public void addMarket(MarketAPI market, boolean withJunkAndChatter) { markets.add(market); }
	public List<MarketAPI> getMarketsCopy() { return new ArrayList<>(markets); }
}
