// Replacement for LazyLib's MathUtils, which can't be had here: random numbers in a range, on java.util.Random.
package org.lazywizard.lazylib;

import java.util.Random;

public class MathUtils {
	private static final Random RANDOM = new Random();

	/** A float from min up to max. */
	public static float getRandomNumberInRange(float min, float max) {
		return min + RANDOM.nextFloat() * (max - min);
	}

	/** An int from min to max, both included. */
	public static int getRandomNumberInRange(int min, int max) {
		return min + RANDOM.nextInt(max - min + 1);
	}
}
