/*
 * Holds the shared id string for the Lowzchek industry.
 */
package data.campaign.econ;

public class fpe_industry {
	public static final String LOWZCHEK = "FPE_lowzchek_industry";
}
