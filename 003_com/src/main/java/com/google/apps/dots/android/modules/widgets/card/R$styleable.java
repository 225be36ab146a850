/*
 * Attribute id table that CardConstraintLayout reads through obtainStyledAttributes; the entry at
 * index 0 supplies the background data key attribute.
 */
package com.google.apps.dots.android.modules.widgets.card;

public final class R$styleable {
    public static final int[] CardViewGroup = {2130968768, 2130968887, 2130968888, 2130968889, 2130968890, 2130968892, 2130968893, 2130968894, 2130968895, 2130968896, 2130970105, 2130970300};
}
