/*
 * Animator update listener that recolours a chevron. On each frame it reads the current Integer
 * value of the colour animator it was given, tints the drawable with it and sets the drawable on
 * the ImageView.
 */
package com.google.android.libraries.social.peoplekit.listview.viewcontrollers;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.core.graphics.drawable.DrawableCompat$Api21Impl;

/** Tints the chevron with each colour of its animation. */
final class ExpandableRowViewController$8 implements ValueAnimator.AnimatorUpdateListener {
    final Drawable val$drawable;
    final ValueAnimator val$colorAnimation;
    final ImageView val$chevron;

    ExpandableRowViewController$8(Drawable drawable, ValueAnimator colorAnimation, ImageView chevron) {
        this.val$drawable = drawable;
        this.val$colorAnimation = colorAnimation;
        this.val$chevron = chevron;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // mutate() keeps the tint from reaching other drawables that share the same constant
        // state. The cast needs the colour animator to produce Integer values.
        DrawableCompat$Api21Impl.setTint(val$drawable.mutate(),
                (Integer) val$colorAnimation.getAnimatedValue());
        val$chevron.setImageDrawable(val$drawable);
    }
}
