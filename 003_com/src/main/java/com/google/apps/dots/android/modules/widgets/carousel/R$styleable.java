/*
 * Holds a single int array named CardCarousel that contains two attribute resource ids.
 */
package com.google.apps.dots.android.modules.widgets.carousel;

public final class R$styleable {
    public static final int[] CardCarousel = {2130970327, 2130970368};
}
