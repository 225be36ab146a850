/*
 * Checks a Platform enum number: 0..3 is returned unchanged, anything else throws
 * IllegalArgumentException.
 */
package com.google.apps.dots.proto.nano;

public class DotsClientVersion {
	public static int checkPlatformOrThrow(int value) {
		if ((value < 0) || (value > 3))
			throw new IllegalArgumentException(value
					+ " is not a valid enum Platform");
		return value;
	}
}
