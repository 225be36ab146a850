/*
 * Returns a new array holding the eight client key values, 1 to 8.
 */
package com.google.apps.dots.android.molecule.api;

public final class AdViewProvider$AdRuleEvaluator$ClientKey {
    public static int[] values$ar$edu$8ffed72e_0() {
        return new int[]{1, 2, 3, 4, 5, 6, 7, 8};
    }
}
