// Stand-in for the game's API, which can't be had here: two values.
package com.fs.starfarer.api.util;

public class Pair<A, B> {
	public A one;
	public B two;

	public Pair(A one, B two) {
		this.one = one;
		this.two = two;
	}
}
