/*
 * Holds an x,y position as two AnimatedValue instances created from the default spring in
 * AnimatedValueFactory. The constructor and set assign both coordinates through set, while
 * animateTo passes both to snapTo.
 */
package com.google.android.libraries.fitness.ui.charts.draw;

import com.google.android.libraries.mechanics.AnimatedValue;
import com.google.android.libraries.mechanics.Spring;

/**
 * A animated value point that can be animated to.
 */
public final class AnimatedPoint {

    public final AnimatedValue x;
    public final AnimatedValue y;

    public AnimatedPoint(float x, float y) {
        Spring spring = AnimatedValueFactory.DEFAULT;
        this.x = AnimatedValueFactory.createAnimatedValue(spring);
        this.y = AnimatedValueFactory.createAnimatedValue(spring);
        this.x.set(x);
        this.y.set(y);
    }

    public void animateTo(float x, float y) {
        this.x.snapTo(x);
        this.y.snapTo(y);
    }

    public void set(float x, float y) {
        this.x.set(x);
        this.y.set(y);
    }
}
