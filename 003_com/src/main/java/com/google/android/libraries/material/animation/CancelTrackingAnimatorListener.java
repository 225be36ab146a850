/*
 * Remembers, for each animator, whether its latest run was cancelled. A start records false, a
 * cancel records true, and subclasses read the flag through isCancelled.
 */
package com.google.android.libraries.material.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.collection.SimpleArrayMap;

public class CancelTrackingAnimatorListener extends AnimatorListenerAdapter {
    private final SimpleArrayMap animatorCancelledMap = new SimpleArrayMap();

    /**
     * An animator that neither callback has seen reads as not cancelled, and entries stay in the
     * map after the animation ends.
     */
    protected final boolean isCancelled(Animator animator) {
        return animatorCancelledMap.containsKey(animator) && (Boolean) animatorCancelledMap.get(animator);
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        animatorCancelledMap.put(animator, true);
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        animatorCancelledMap.put(animator, false);
    }
}
