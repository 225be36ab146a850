/*
 * Sets the message bar wrapper to GONE when the animation it listens to ends, so the wrapper stops
 * taking space in the layout only after that animation finishes.
 */
package com.google.android.libraries.social.peoplekit.maxview.viewcontrollers;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

final class MaxViewController$9 extends AnimatorListenerAdapter {
    final MaxViewController maxViewController;

    public MaxViewController$9(MaxViewController maxViewController) {
        this.maxViewController = maxViewController;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        maxViewController.messageBarWrapper.setVisibility(View.GONE);
    }
}
