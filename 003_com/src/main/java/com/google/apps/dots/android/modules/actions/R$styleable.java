package com.google.apps.dots.android.modules.actions;

/**
 * Array positions 0 to 4 are the indices the constructor reads, so their order must not change.
 */
public final class R$styleable {
    // Attribute ids read by index in the BaseActionButton constructor.
    public static final int[] BaseActionButton = {2130968761, 2130968780, 2130968812, 2130969597, 2130970046};
}
