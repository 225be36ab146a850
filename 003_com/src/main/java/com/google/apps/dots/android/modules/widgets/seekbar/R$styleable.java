/*
 * Holds the attribute id array used to read SeekBarPreference styleable attributes.
 */
package com.google.apps.dots.android.modules.widgets.seekbar;

public final class R$styleable {
    public static final int[] SeekBarPreference = {16842994, 16843062, 2130968634, 2130969954, 2130970281, 2130970335, 2130970742};
}
