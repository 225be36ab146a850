package com.google.android.libraries.social.sendkit.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;

/**
 * Starts the given AnimatorSet when the animation this listener is passed has ended.
 */
public final class AnimatorSetStarterListener extends AnimatorListenerAdapter {
    private final AnimatorSet fullAnimation;

    public AnimatorSetStarterListener(AnimatorSet setPlayedOnEnd) {
        fullAnimation = setPlayedOnEnd;
    }

    /**
     * The set starts only after the observed animation ends. A cancelled animation also ends, so
     * the set still starts.
     */
    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        fullAnimation.start();
    }
}
