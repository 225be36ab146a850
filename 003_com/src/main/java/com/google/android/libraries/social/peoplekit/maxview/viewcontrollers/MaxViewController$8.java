/*
 * Resets the message bar wrapper's vertical translation to zero when the animation it listens to
 * ends, so the wrapper sits at its laid-out position afterward.
 */
package com.google.android.libraries.social.peoplekit.maxview.viewcontrollers;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

final class MaxViewController$8 extends AnimatorListenerAdapter {
    final MaxViewController maxViewController;

    public MaxViewController$8(MaxViewController maxViewController) {
        this.maxViewController = maxViewController;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        maxViewController.messageBarWrapper.setTranslationY(0.0F);
    }
}
