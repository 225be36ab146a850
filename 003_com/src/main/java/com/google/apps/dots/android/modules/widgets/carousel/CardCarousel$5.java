/*
 * Exposes a layout params object's height as an int property named "height" for animation. Setting
 * the property writes the new height and then requests a layout of the carousel container, so the
 * changed height takes effect.
 */
package com.google.apps.dots.android.modules.widgets.carousel;

import android.util.Property;
import android.view.ViewGroup;

final class CardCarousel$5 extends Property {
    final CardCarousel this$0;

    public CardCarousel$5(CardCarousel cardCarousel, Class cls) {
        super(cls, "height");
        this.this$0 = cardCarousel;
    }

    @Override
    public final Object get(Object layoutParams) {
        return Integer.valueOf(((ViewGroup.LayoutParams) layoutParams).height);
    }

    @Override
    public final void set(Object layoutParams, Object height) {
        ((ViewGroup.LayoutParams) layoutParams).height = ((Integer) height).intValue();
        this.this$0.carouselContainer.requestLayout();
    }
}
