/*
 * Converts dp to pixels, rounding to nearest: 10 dp at density 1.5 gives 15.
 */
package com.google.ads.interactivemedia.v3.impl.ui;

public class Utils {
	public static int convertDpToPx(int dp, float density) {
		return (int) (dp * density + 0.5F);
	}
}
