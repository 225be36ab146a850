/*
 * Animation listener for showing or hiding a view; only when a hide animation finishes does it
 * make the view invisible.
 */
package com.google.apps.dots.android.newsstand.media;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

final class ImagePagerFragment$6 extends AnimatorListenerAdapter {
    final boolean show;
    final View view;

    public ImagePagerFragment$6(boolean show, View view) {
        this.show = show;
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        if (!show) {
            View hiddenView = view;
            hiddenView.setVisibility(View.INVISIBLE);
            // Restoring alpha to 1 keeps the invisible view opaque, so a later switch back to
            // visible shows it fully.
            hiddenView.setAlpha(1.0f);
        }
    }
}
