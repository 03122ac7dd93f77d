/*
 * Runs a market industry that consumes metals and rare metals and produces ships, supplies, heavy
 * machinery and hand weapons, with amounts scaled by market size. Each apply call resets demand
 * and supply, limits the shortage penalty, and adds production quality modifiers under two mod ids
 * that unapply later removes. The industry is never offered for building and is hidden when
 * unavailable.
 */
package data.campaign.econ.industries;

import com.fs.starfarer.api.impl.campaign.econ.impl.BaseIndustry;
import com.fs.starfarer.api.impl.campaign.ids.Commodities;
import com.fs.starfarer.api.impl.campaign.ids.Stats;
import com.fs.starfarer.api.util.Pair;

public class FPE_lowzchek_industry extends BaseIndustry {
	
	public void apply() {
		super.apply(true);
		
		int size = market.getSize();
		
		demand(Commodities.RARE_METALS, size + 2);
		demand(Commodities.METALS, size + 4);
		
		supply(Commodities.SHIPS, size - 2);
		supply(Commodities.SUPPLIES, size - 2);
		supply(Commodities.HEAVY_MACHINERY, size - 2);
		supply(Commodities.HAND_WEAPONS, size - 2);
		
		// Adds one more unit of ships on top of the size-based amount, labelled with the facility
		// name.
		supply(1, Commodities.SHIPS, 1, "Lowzchek Reclamation");
		
		Pair<String, Integer> deficit = getMaxDeficit(Commodities.RARE_METALS, Commodities.METALS, Commodities.VOLATILES, Commodities.ORGANICS);
		// The shortage penalty is capped at size minus 3, so a size 6 market loses at most 3 units
		// however deep the shortage is.
		int maxDeficit = size - 3;
		if (deficit.two > maxDeficit) deficit.two = maxDeficit;
		
		// Only ships, machinery and weapons are reduced by the deficit; supplies keep their full
		// size minus 2.
		applyDeficitToProduction(2, deficit, Commodities.SHIPS, Commodities.HEAVY_MACHINERY, Commodities.HAND_WEAPONS);
		
		market.getStats().getDynamic().getMod(Stats.PRODUCTION_QUALITY_MOD).modifyFlat(getModId(1), 0.15f, "Lowzchek Reclamation");
		
		float stability = market.getPrevStability();
		// A quality penalty applies only below stability 5, scaled to half of the shortfall over
		// 5: stability 3 gives (3-5)/5*0.5 = -0.2, and stability 0 gives -0.5.
		if (stability < 5f) {
			float stabilityMod = (stability - 5f) / 5f;
			stabilityMod *= 0.5f;
			market.getStats().getDynamic().getMod(Stats.PRODUCTION_QUALITY_MOD).modifyFlat(getModId(0), 
								stabilityMod, getNameForModifier() + " - low stability");
		}
		
		// A non-functional industry produces nothing, so supply is emptied and both quality
		// modifiers are removed.
		if (!isFunctional()) {
			supply.clear();
			unapply();
		}
	}
	
	@Override
	public void unapply() {
		super.unapply();
		// These ids must match the getModId(0) and getModId(1) used in apply, or the quality
		// modifiers would stay on the market.
		market.getStats().getDynamic().getMod(Stats.PRODUCTION_QUALITY_MOD).unmodifyFlat(getModId(0));
		market.getStats().getDynamic().getMod(Stats.PRODUCTION_QUALITY_MOD).unmodifyFlat(getModId(1));
	}

	@Override
	public boolean isAvailableToBuild() {
		return false;
	}

	@Override
	public boolean showWhenUnavailable() {
		return false;
	}
}
