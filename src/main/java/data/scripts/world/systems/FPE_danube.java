/*
 * Builds the Danube star system for the campaign sector and places it in hyperspace. generate runs
 * top to bottom: it creates the system, adds an amber nebula and a red supergiant, and then adds
 * planets, moons and stations in orbit around it. Four planets get inhabited "fpe" markets through
 * addMarketplace, and the uninhabited bodies get condition-only markets. The method then adds jump
 * points and lets the engine generate their hyperspace side. Last, cleanup clears hyperspace
 * nebula around the system's position. getSectorAccess is a static lookup that only works after
 * generate has registered the system under the name "Danube".
 */
package data.scripts.world.systems;

import com.fs.starfarer.api.Global;
import com.fs.starfarer.api.campaign.JumpPointAPI;
import com.fs.starfarer.api.campaign.OrbitAPI;
import com.fs.starfarer.api.campaign.PlanetAPI;
import com.fs.starfarer.api.campaign.SectorAPI;
import com.fs.starfarer.api.campaign.SectorEntityToken;
import com.fs.starfarer.api.campaign.SectorGeneratorPlugin;
import com.fs.starfarer.api.campaign.StarSystemAPI;
import com.fs.starfarer.api.campaign.econ.MarketAPI;
import com.fs.starfarer.api.impl.campaign.ids.Industries;
import com.fs.starfarer.api.impl.campaign.ids.Items;
import com.fs.starfarer.api.impl.campaign.ids.StarTypes;
import com.fs.starfarer.api.impl.campaign.ids.Terrain;
import com.fs.starfarer.api.impl.campaign.procgen.NebulaEditor;
import com.fs.starfarer.api.impl.campaign.procgen.StarAge;
import com.fs.starfarer.api.impl.campaign.terrain.HyperspaceTerrainPlugin;
import com.fs.starfarer.api.impl.campaign.terrain.MagneticFieldTerrainPlugin;
import com.fs.starfarer.api.util.Misc;

import data.scripts.world.addMarketplace;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Arrays;

public class FPE_danube implements SectorGeneratorPlugin {
	
    /**
     * Finds the star by the same "Danube" and "danube_star" ids used in generate, so renaming
     * either in one place breaks the other. It has nothing to return before generate has run.
     */
    public static SectorEntityToken getSectorAccess()
	{
		return Global.getSector().getStarSystem("Danube").getEntityById("danube_star");
	}
    
    @Override
    public void generate(SectorAPI sector){
        // The display name "Danube" doubles as the lookup key in getSectorAccess.
        StarSystemAPI system = sector.createStarSystem("Danube");
        
        system.setBackgroundTextureFilename("graphics/backgrounds/background1.jpg");

        // The nebula is loaded from a PNG and centred on the system origin; the 4x4 cell count
        // must match the layout of that texture.
        Misc.addNebulaFromPNG("data/campaign/terrain/eos_nebula.png",
            0, 0, // center of nebula
            system, // location to add to
            "terrain", "nebula_amber",
            4, 4, StarAge.OLD); // number of cells in texture
        
        //Danube
        PlanetAPI danube = system.initStar("danube_star", StarTypes.RED_SUPERGIANT, 1200f, 1800f, 6f, 0.5f, 2f);
        // initStar has just made a 1200-radius red supergiant with a 1800 corona, and the later
        // orbit radii are chosen with that size in mind. The innermost planet, Vien, orbits at
        // 3000.
        system.setLightColor(new Color(255, 210, 200)); // light color in entire system, affects all entities
        // Sets the hyperspace coordinates. cleanup and the generated hyperspace jump points both
        // read this location, so it must be set before either runs.
        system.getLocation().set(-7000, 3200);
        
        
            //Vien
            
            PlanetAPI Vien = system.addPlanet("fpe_vien", danube, "Vien", "barren-desert", 30, 130f, 3000, 275);
            // Changes to the spec take effect only after applySpecChanges, so the glow texture,
            // colour and reverse-light flag must all be set before that call.
            Vien.getSpec().setGlowTexture(Global.getSettings().getSpriteName("hab_glows", "volturn"));
            Vien.getSpec().setGlowColor(new Color(255,255,255,255));
            Vien.getSpec().setUseReverseLightForGlow(true);
            Vien.applySpecChanges();
            Vien.setCustomDescriptionId("fpe_vien");

            Vien.setInteractionImage("illustrations", "mairaath");
                
            // Keep the population_N condition equal to the size argument passed to addMarketplace
            // below. Here that is population_4 with size 4, and the other markets do the same with
            // 6, 7 and 4.
            ArrayList<String> conditionsVien = new ArrayList<>(
                Arrays.asList("very_hot", 
                "vice_demand", "desert",
                "FPE_defense", "population_4")
                );
                //industries
                ArrayList<String> industriesVien = new ArrayList<>(
                Arrays.asList("spaceport", 
                "population", "waystation", "patrolhq", "grounddefenses", "lightindustry")
                );
                //other
                ArrayList<String> optionalsVien = new ArrayList<>(
                Arrays.asList("storage", "black_market", "open_market")
                );
                // Vien passes null for the entity list because it has no linked stations, unlike
                // Szofe, Premyzl and Belgradia.
                addMarketplace.addMarketplace("fpe", Vien, null, "Vien", 4, conditionsVien, industriesVien, optionalsVien, 0.3f);

        
            
            //Szofe
            PlanetAPI Szofe = system.addPlanet("fpe_szofe", danube, "Szofe", "terran", 120f, 135f, 6150, 385);
            Szofe.getSpec().setGlowTexture(Global.getSettings().getSpriteName("hab_glows", "volturn"));
            Szofe.getSpec().setGlowColor(new Color(255,255,255,255));
            Szofe.getSpec().setUseReverseLightForGlow(true);
            Szofe.applySpecChanges();
            Szofe.setCustomDescriptionId("fpe_szofe");

            
                //moon
                PlanetAPI Bratlav = system.addPlanet("fpe_bratlav", Szofe, "Bratlav", "barren2", 220, 50, 620, 35);
                Bratlav.setCustomDescriptionId("fpe_bratlav");
                Bratlav.addTag("fpe_bratlav_moon");
                    //Lift station
                    SectorEntityToken Bratlav_station = system.addCustomEntity("fpe_bratlav_station", "Bratlav Lift",
                    "station_side05", null);
                    // The lift station circles the moon at distance 120, past Bratlav's 50 radius,
                    // on a 50-day period, and stays turned toward it.
                    Bratlav_station.setCircularOrbitPointingDown(Bratlav, 60, 50, 120);
                    Bratlav_station.setCustomDescriptionId("fpe_lift");
                    Bratlav_station.addTag("fpe_lift_tag");

            //Szofe		
            ArrayList<SectorEntityToken> entitiesSzofe = new ArrayList<>(
                Arrays.asList(Bratlav, Bratlav_station)
                );
            
            //conditions
            ArrayList<String> conditionsSzofe = new ArrayList<>(
                Arrays.asList("luddic_majority", 
                "habitable", "pollution", "dissident", "farmland_bountiful", "decivilized_subpop",
                "ruins_extensive",
                "terran",
                "FPE_defense", "population_6")
                );
            
            //industries
            ArrayList<String> industriesSzofe = new ArrayList<>(
                Arrays.asList("spaceport", 
                "population", "farming", "militarybase", "starfortress_mid" , "heavybatteries")
                );
                
            //other
            ArrayList<String> optionalsSzofe = new ArrayList<>(
                Arrays.asList("storage", "black_market", "generic_military", "open_market")
            );
                
            // Same call as for Vien, with size 6 to match population_6.
            addMarketplace.addMarketplace("fpe", Szofe, entitiesSzofe, "Szofe", 6, conditionsSzofe, industriesSzofe, optionalsSzofe, 0.3f);

        //Relay
        SectorEntityToken danube_relay = system.addCustomEntity("fpe_danube_relay", "Danube Relay",
                    "comm_relay_makeshift", "fpe");
        // The relay, buoy and sensor array share the 6000 radius and 700-day period, so their
        // start angles of 0, 120 and 60 keep them a fixed 60 degrees apart. Szofe orbits nearby at
        // 6150 but on a 385-day period, so it drifts past them.
        danube_relay.setCircularOrbitPointingDown(danube, 0, 6000, 700);
        //nav buoy
        SectorEntityToken danube_buoy = system.addCustomEntity("fpe_danube_buoy", "Danube Nav Buoy",
                    "nav_buoy_makeshift", "fpe");
        danube_buoy.setCircularOrbitPointingDown(danube, 120, 6000, 700);

        //sensor array
        SectorEntityToken danube_sensor = system.addCustomEntity("fpe_danube_sensor", "Danube Array",
                    "sensor_array_makeshift", "fpe");
        danube_sensor.setCircularOrbitPointingDown(danube, 60, 6000, 700);		
        
            
    		//Premyzl.
            PlanetAPI Premyzl = system.addPlanet("fpe_premyzl", danube, "Premyzl", "barren-bombarded", 90f, 185f, 7800, 420);
            Premyzl.getSpec().setGlowTexture(Global.getSettings().getSpriteName("hab_glows", "volturn"));
            Premyzl.getSpec().setGlowColor(new Color(255,255,255,255));
            Premyzl.getSpec().setUseReverseLightForGlow(true);
            Premyzl.applySpecChanges();
            Premyzl.setCustomDescriptionId("fpe_premyzl");
            

            //station
                SectorEntityToken lowzchek_station1 = system.addCustomEntity("fpe_lowzchek", "Lowzchek Orbital Works",
                    "fpe_lowzchek", "fpe");
                    // The three Lowzchek pieces share distance 700 and a 90-day period around
                    // Premyzl. Starting at 0, 20 and 340 degrees, they stay a cluster spanning 40
                    // degrees.
                    lowzchek_station1.setCircularOrbitPointingDown(Premyzl, 0, 700, 90);
                    lowzchek_station1.setCustomDescriptionId("fpe_lowzchek");
                
                SectorEntityToken lowzchek_station2 = system.addCustomEntity("fpe_lowzchek_junk1", "Lowzchek Orbital Remnant",
                    "fpe_lowzchek_junk1", null);
                    lowzchek_station2.setCircularOrbitPointingDown(Premyzl, 20, 700, 90);
                    lowzchek_station2.setCustomDescriptionId("fpe_lowzchek_junk");

                    SectorEntityToken lowzchek_station3 = system.addCustomEntity("fpe_lowzchek_junk2", "Lowzchek Orbital Remnant",
                        "fpe_lowzchek_junk2", null);
                        lowzchek_station3.setCircularOrbitPointingDown(Premyzl, 340, 700, 90);
                        lowzchek_station3.setCustomDescriptionId("fpe_lowzchek_junk");	

            //Premyzl				
            ArrayList<SectorEntityToken> entitiesPremyzl = new ArrayList<>(
                Arrays.asList(lowzchek_station1)
            );
            //Conditions
            ArrayList<String> conditionsPremyzl = new ArrayList<>(
                Arrays.asList("pollution", 
                "urbanized_polity", "meteor_impacts", "ruins_vast",
                "thin_atmosphere", "regional_capital",
                "FPE_defense", "population_7")
            );
            //industries
            ArrayList<String> industriesPremyzl = new ArrayList<>(
                Arrays.asList("megaport", 
                "population", "refining", "starfortress_mid",
                "highcommand", "lightindustry", "heavybatteries","FPE_lowzchek_industry")
                );
            //other
            ArrayList<String> optionalsPremyzl = new ArrayList<>(
                Arrays.asList("storage", "black_market", "generic_military", "open_market")
            );	
            // The returned market is kept so industries can be added after addMarketplace has set
            // it up.
            MarketAPI PremyzlMarket = addMarketplace.addMarketplace("fpe", Premyzl, entitiesPremyzl, "Premyzl", 7, conditionsPremyzl, industriesPremyzl, optionalsPremyzl, 0.3f);
            // Orbital works is added here with the pristine nanoforge item id passed as its only
            // parameter, alongside the string-listed industries above.
            PremyzlMarket.addIndustry(Industries.ORBITALWORKS, new ArrayList<>(Arrays.asList(Items.PRISTINE_NANOFORGE)));

            SectorEntityToken gatea;
                // Only the gate among the custom entities uses plain setCircularOrbit. It circles
                // at 8600, inside the asteroid belt and ring bands.
                gatea = system.addCustomEntity("danube_gate", // unique id
                        "Danube Gate", // name - if null, defaultName from custom_entities.json will be used
                        "inactive_gate", // type of object, defined in custom_entities.json
                        null); // faction
                gatea.setCircularOrbit( danube , 120 , 8600 , 350 );
                               
                
        
        
        //Debris Belt
        system.addAsteroidBelt(danube, 500, 9000, 512f, 285f, 300f, Terrain.ASTEROID_BELT, "The Stone Sisters");
        // Three dust bands at 9000, 9120 and 9240 overlap the belt. Each band is 256 wide, so
        // adjacent centres 120 apart overlap.
        system.addRingBand(danube, "misc", "rings_dust0", 256f, 0, Color.white, 256f, 9000, 300f);
        system.addRingBand(danube, "misc", "rings_dust0", 256f, 1, Color.cyan, 256f, 9120, 300f);
        system.addRingBand(danube, "misc", "rings_dust0", 256f, 1, Color.darkGray, 256f, 9240, 300f);
        
        // Two more bands at 8700 and 8850 fill the gap between the gate's orbit and the belt.
        system.addRingBand(danube, "misc", "rings_dust0", 256f, 1, Color.white, 256f, 8700, 300f);
        system.addRingBand(danube, "misc", "rings_dust0", 256f, 1, Color.cyan, 256f, 8850, 300f);

        //Jump Point
        JumpPointAPI jumpPoint1 = Global.getFactory().createJumpPoint("danube_jumpPointA", "Stone Sisters Jump-Point");
        // The jump point orbits at 9000, in the belt itself, at 270 degrees with a 420-day period.
        OrbitAPI orbit = Global.getFactory().createCircularOrbit(danube, 270, 9000, 420);
        jumpPoint1.setOrbit(orbit);
        jumpPoint1.setRelatedPlanet(Premyzl);
        jumpPoint1.setStandardWormholeToHyperspaceVisual();
        // A created jump point is not in the system until addEntity is called.
        // autogenerateHyperspaceJumpPoints later needs it there to pair it with hyperspace.
        system.addEntity(jumpPoint1);
        
        
        //Gas Giant
        
            PlanetAPI Budjapech = system.addPlanet("budjapech", danube, "Budjapech", "gas_giant", 200, 500f, 15000, 720);
            // initConditionMarket must come first, since getMarket is used right after to hold the
            // conditions. The FULL survey level makes them all visible.
            Misc.initConditionMarket(Budjapech);
            Budjapech.getMarket().setSurveyLevel(MarketAPI.SurveyLevel.FULL);
            Budjapech.getMarket().addCondition("cold");
            Budjapech.getMarket().addCondition("dark");
            Budjapech.getMarket().addCondition("high_gravity");
            Budjapech.getMarket().addCondition("volatiles_plentiful");
            Budjapech.getMarket().addCondition("extreme_weather");
            Budjapech.getMarket().addCondition("dense_atmosphere");


        
            
            //Moons
            PlanetAPI Kachznow = system.addPlanet("kachznow", Budjapech, "Kachznow", "cryovolcanic", 20, 70f, 850, 150);
            Misc.initConditionMarket(Kachznow);
            Kachznow.getMarket().setSurveyLevel(MarketAPI.SurveyLevel.FULL);
            Kachznow.getMarket().addCondition("dark");
            Kachznow.getMarket().addCondition("very_cold");
            Kachznow.getMarket().addCondition("extreme_tectonic_activity");
            Kachznow.getMarket().addCondition("dense_atmosphere");

        
           
            PlanetAPI Belgradia = system.addPlanet("fpe_belgradia", Budjapech, "Belgradia", "rocky_ice", 120, 90f, 1250, 270);
            Belgradia.setCustomDescriptionId("fpe_beglradia");
            Belgradia.setInteractionImage("illustrations", "industrial_megafacility");
            
            // The field is a 200-wide effect band centred 160 from Belgradia, drawn from 60 to
            // 260. The 0.25 aurora chance is rolled daily while no aurora is running.
            SectorEntityToken belgradia_field = system.addTerrain("magnetic_field",
            new MagneticFieldTerrainPlugin.MagneticFieldParams(200f, // terrain effect band width 
            160, // terrain effect middle radius
            Belgradia, // entity that it's around
            60f, // visual band start
            260f, // visual band end
            new Color(50, 20, 100, 50), // base color
            0.25f, // probability to spawn aurora sequence, checked once/day when no aurora in progress
            new Color[] {
                 new Color(90, 180, 140),
                 new Color(130, 145, 190),
                 new Color(165, 110, 225),
                 new Color(95, 55, 240),
                 new Color(45, 0, 250),
                 new Color(20, 0, 240),
                 new Color(10, 0, 150),
            }
            ));
            // An orbit radius of 0 pins the field's centre to Belgradia, so it moves with the
            // moon.
            belgradia_field.setCircularOrbit(Belgradia, 0, 0, 100);

            //station
            SectorEntityToken zatia_station = system.addCustomEntity("fpe_zatia", " Zatia Fuelling Platform",
                    "fpe_zatia_platform", "fpe");
                    // The platform orbits Budjapech at 1000, not Belgradia, yet it is listed as an
                    // entity of Belgradia's market below.
                    zatia_station.setCircularOrbitPointingDown(Budjapech, 80, 1000, 270);
                    zatia_station.setCustomDescriptionId("fpe_zatia");
				
			ArrayList<SectorEntityToken> entitiesBelgradia = new ArrayList<>(
            Arrays.asList(zatia_station)
               );
               
			ArrayList<String> conditionsBelgradia = new ArrayList<>(
				Arrays.asList("very_cold", 
                "dark","dissident", "decivilized_subpop",  "extreme_weather",
                "volatiles_abundant", "ice",
                "ruins_vast",
                "FPE_defense", "population_4")
				);
			//industries
			ArrayList<String> industriesBelgradia = new ArrayList<>(
				Arrays.asList("megaport", 
                "population", "mining", "battlestation_mid", "patrolhq", "heavybatteries")
				);
            //other
            ArrayList<String> optionalsBelgradia = new ArrayList<>(
                Arrays.asList("storage", "black_market", "open_market")
            );
            
            // Size 4 matches population_4, and the returned market is used on the next line.
            MarketAPI BelgradiaMarket = addMarketplace.addMarketplace("fpe", Belgradia, entitiesBelgradia, "Belgradia", 4, conditionsBelgradia, industriesBelgradia, optionalsBelgradia, 0.3f);
            // Fuel production gets the synchrotron item id as its parameter, the same way orbital
            // works received the nanoforge on Premyzl.
            BelgradiaMarket.addIndustry(Industries.FUELPROD, new ArrayList<>(Arrays.asList(Items.SYNCHROTRON)));
            

        PlanetAPI Prazhuo = system.addPlanet("prazhuo", Budjapech, "Prazhuo", "frozen", 20, 70f, 1800, 150);
        Misc.initConditionMarket(Prazhuo);
        Prazhuo.getMarket().setSurveyLevel(MarketAPI.SurveyLevel.FULL);
        Prazhuo.getMarket().addCondition("very_cold");
        Prazhuo.getMarket().addCondition("dark");
        Prazhuo.getMarket().addCondition("no_atmosphere");
        Prazhuo.getMarket().addCondition("tectonic_activity");

        // Loskuo has radius 800 and orbits the star at 18700 with a 1200-day period.
        PlanetAPI Loskuo = system.addPlanet("loskuo", danube, "Loskuo", "ice_giant", 0, 800f, 18700, 1200);
        Misc.initConditionMarket(Loskuo);
        Loskuo.getMarket().setSurveyLevel(MarketAPI.SurveyLevel.FULL);
        Loskuo.getMarket().addCondition("very_cold");
        Loskuo.getMarket().addCondition("high_gravity");
        Loskuo.getMarket().addCondition("volatiles_trace");
        Loskuo.getMarket().addCondition("extreme_weather");
        Loskuo.getMarket().addCondition("dense_atmosphere");
        Loskuo.getMarket().addCondition("dark");
        
        // The ring is 512 wide at 1200, so it spans 944 to 1456 and clears the 800 planet radius.
        // It is registered as ring terrain named "Loskuo Ring".
        system.addRingBand(Loskuo, "misc", "rings_ice0", 256f, 2, Color.white, 512f, 1200, 21f, "ring", "Loskuo Ring");

        // Kopfe is the outermost body, at 22500 with a 2100-day period.
        PlanetAPI Kopfe = system.addPlanet("kopfe", danube, "Kopfe", "barren3", 163, 240f, 22500, 2100);
        Misc.initConditionMarket(Kopfe);
        Kopfe.getMarket().setSurveyLevel(MarketAPI.SurveyLevel.FULL);
        Kopfe.getMarket().addCondition("very_cold");
        Kopfe.getMarket().addCondition("dark");
        Kopfe.getMarket().addCondition("no_atmosphere");
        Kopfe.getMarket().addCondition("irradiated");
        Kopfe.getMarket().addCondition("ruins_extensive");
        Kopfe.setCustomDescriptionId("fpe_kopfe");
        
        JumpPointAPI jumpPoint2 = Global.getFactory().createJumpPoint("danube_jumpPointB", "Kopfe Jump-Point");
        // The second jump point orbits Kopfe at 620, outside its 240 radius. It keeps the same 270
        // start angle as the first jump point but uses a 60-day period.
        OrbitAPI orbit2 = Global.getFactory().createCircularOrbit(Kopfe, 270, 620, 60);
        jumpPoint2.setOrbit(orbit2);
        jumpPoint2.setRelatedPlanet(Kopfe);
        jumpPoint2.setStandardWormholeToHyperspaceVisual();
        system.addEntity(jumpPoint2);
  
        
        // This must come after both jump points and all bodies are added so they are included. The
        // flags enable gas-giant entrances and leave out the fringe jump point.
        system.autogenerateHyperspaceJumpPoints(true, false);
        // Runs last because it reads the system's final hyperspace radius.
        cleanup(system);
    }

    /**
     * Clears hyperspace nebula in two passes. The first pass clears to half a minRadius past the
     * system's hyperspace radius. The second pass, with the extra 0.25 argument, reaches a full
     * minRadius past it.
     */
    void cleanup(StarSystemAPI system) {
		HyperspaceTerrainPlugin plugin = (HyperspaceTerrainPlugin)Misc.getHyperspaceTerrain().getPlugin();
		NebulaEditor editor = new NebulaEditor(plugin);
		// minRadius is two hyperspace tiles. With a tile size of 200, minRadius is 400, so the
		// passes reach radius + 200 and radius + 400.
		float minRadius = plugin.getTileSize() * 2f;
		
		// getMaxRadiusInHyperspace reflects all the orbits added in generate, which is why cleanup
		// has to be called after them.
		float radius = system.getMaxRadiusInHyperspace();
		// The arc starts at inner radius 0 and sweeps the full 0 to 360 degrees, so this is a
		// filled disk around the location set in generate.
		editor.clearArc(system.getLocation().x, system.getLocation().y, 0, radius + minRadius * 0.5f, 0, 360f);
		editor.clearArc(system.getLocation().x, system.getLocation().y, 0, radius + minRadius, 0, 360f, 0.25f);
	}
}
