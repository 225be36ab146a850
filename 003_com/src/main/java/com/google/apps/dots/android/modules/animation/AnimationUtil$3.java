/*
 * Listener that startAnimation adds to plain Animators: when the animation ends, which on Android
 * includes after a cancel, it unregisters the cancel hook from the AsyncToken so the token stops
 * holding it.
 */
package com.google.apps.dots.android.modules.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.Cancellable;

final class AnimationUtil$3 extends AnimatorListenerAdapter {
    final AsyncToken asyncToken;
    final Cancellable cancellable;

    public AnimationUtil$3(AsyncToken token, Cancellable cancellable) {
        this.asyncToken = token;
        this.cancellable = cancellable;
    }

    public final void onAnimationEnd(Animator animator) {
        this.asyncToken.unregister(this.cancellable);
    }
}
