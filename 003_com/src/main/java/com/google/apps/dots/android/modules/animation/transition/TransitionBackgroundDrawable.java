/*
 * A Drawable subclass that adds a float transition fraction, read through getTransitionFraction
 * and set through setTransitionFraction. It also overrides the Drawable methods for drawing,
 * alpha, opacity, bounds changes and color filter. Those overrides are final, so a subclass can
 * override only the two fraction accessors.
 */
package com.google.apps.dots.android.modules.animation.transition;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class TransitionBackgroundDrawable extends Drawable {

    @Override
    public final void draw(Canvas canvas) {
        throw null;
    }

    @Override
    public final int getAlpha() {
        throw null;
    }

    public float getTransitionFraction() {
        throw null;
    }

    @Override
    public final int getOpacity() {
        throw null;
    }

    @Override
    protected final void onBoundsChange(Rect rect) {
        throw null;
    }

    public void setTransitionFraction(float f) {
        throw null;
    }

    @Override
    public final void setAlpha(int alpha) {
        throw null;
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        throw null;
    }
}
