/*
 * Listener for the end of a fade-out. It restores the view's previous layer type if a hardware
 * layer was used, then hides the view. It also clears the alpha-animator tag that cancelFade
 * reads, and finally runs the caller's finish callback.
 */
package com.google.apps.dots.android.modules.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class AnimationUtil$1 extends AnimatorListenerAdapter {
    final boolean useHardwareLayer;
    final View view;
    final int oldLayerType;
    final Runnable finishedRunnable;

    public AnimationUtil$1(final boolean useHardwareLayer, final View view, final int oldLayerType, final Runnable finishedRunnable) {
        this.useHardwareLayer = useHardwareLayer;
        this.view = view;
        this.oldLayerType = oldLayerType;
        this.finishedRunnable = finishedRunnable;
    }

    public void onAnimationEnd(Animator animation) {
        if (this.useHardwareLayer) {
            this.view.setLayerType(this.oldLayerType, null);
        }
        // The view keeps its layout space.
        this.view.setVisibility(View.INVISIBLE);
        // Clearing the tag keeps cancelFade from acting on an animator that has already ended.
        AnimationUtil.setAlphaAnimatorTag(this.view, null);
        this.finishedRunnable.run();
    }
}
