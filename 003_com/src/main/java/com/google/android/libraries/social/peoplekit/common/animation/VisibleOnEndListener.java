package com.google.android.libraries.social.peoplekit.common.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class VisibleOnEndListener extends AnimatorListenerAdapter {
    final View view;

    public VisibleOnEndListener(View view) {
        this.view = view;
    }

    /**
     * This also runs when the animation is canceled, since cancel ends it too.
     */
    public final void onAnimationEnd(Animator animator) {
        this.view.setVisibility(View.VISIBLE);
    }
}
