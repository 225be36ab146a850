package com.google.android.libraries.material.animation;

import android.view.animation.Interpolator;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

/**
 * The Material motion curves shared by the library's animators.
 */
public final class MaterialInterpolators$Interpolators {
    /** Material's standard curve: fast out, slow in. */
    public static final Interpolator fastOutSlowIn = new FastOutSlowInInterpolator();
}
