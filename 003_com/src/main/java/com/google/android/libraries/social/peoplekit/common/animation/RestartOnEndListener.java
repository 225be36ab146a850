/*
 * Animator listener that loops one AnimatorSet by starting it again from onAnimationEnd, using a
 * cancel flag to break the loop.
 */
package com.google.android.libraries.social.peoplekit.common.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;

// Restarts the animation each time it ends, until it is canceled.
final class RestartOnEndListener extends AnimatorListenerAdapter {
    final AnimatorSet fullAnimation;
    /**
     * The flag is never reset, so once a cancel is seen this listener never restarts the set
     * again, even if other code starts it later.
     */
    private boolean isCanceled = false;

    public RestartOnEndListener(AnimatorSet animatorSet) {
        this.fullAnimation = animatorSet;
    }

    public final void onAnimationCancel(Animator animator) {
        super.onAnimationCancel(animator);
        this.isCanceled = true;
    }

    /**
     * On cancel, Android calls onAnimationCancel before onAnimationEnd, so the flag is already set
     * when this check runs and the restart is skipped.
     */
    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        if (!this.isCanceled) {
            this.fullAnimation.start();
        }
    }
}
