/*
 * Validates a Category enum number: 0..37 is returned unchanged, anything else throws.
 */
package com.google.apps.dots.proto.nano;

public class DotsCategory {
	public static int checkCategoryOrThrow(int value) {
		if ((value < 0) || (value > 37))
			throw new IllegalArgumentException(value
					+ " is not a valid enum Category");
		return value;
	}
}
