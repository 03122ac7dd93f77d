// Stand-in for the game's API, which can't be had here: a star's age.
package com.fs.starfarer.api.impl.campaign.procgen;

public enum StarAge { OLD }
