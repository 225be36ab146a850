/*
 * Wraps a caller's listener for ViewPropertyAnimator animations started by
 * AnimationUtil.startAnimation. When the animation ends, it removes the cancel hook from the
 * AsyncToken and then forwards the end event.
 */
package com.google.apps.dots.android.modules.animation;

import android.animation.Animator;

import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.Cancellable;
import com.google.apps.dots.android.modules.util.WrappedAnimatorListener;

final class AnimationUtil$2 extends WrappedAnimatorListener {
    final AsyncToken asyncToken;
    final Cancellable cancellable;

    public AnimationUtil$2(Animator.AnimatorListener listener, AsyncToken token, Cancellable cancellable) {
        super(listener);
        this.asyncToken = token;
        this.cancellable = cancellable;
    }

    public final void onAnimationEnd(Animator animator) {
        // Unregistering first means the token no longer holds the finished animation when the
        // wrapped listener runs.
        this.asyncToken.unregister(this.cancellable);
        super.onAnimationEnd(animator);
    }
}
