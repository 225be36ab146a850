/*
 * Holds one shared instance, and the private constructor prevents creating others.
 */
package com.google.android.libraries.material.compose;

public final class MaterialRippleTheme {
    public static final MaterialRippleTheme INSTANCE = new MaterialRippleTheme();

    private MaterialRippleTheme() {
    }
}
