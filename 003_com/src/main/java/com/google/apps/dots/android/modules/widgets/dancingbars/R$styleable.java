/*
 * Attribute array for DancingBarsWidget: index 0 is fill color, index 1 is spacing.
 */
package com.google.apps.dots.android.modules.widgets.dancingbars;

public final class R$styleable {
    public static final int[] DancingBarsWidget = {2130968739, 2130968741};
}
