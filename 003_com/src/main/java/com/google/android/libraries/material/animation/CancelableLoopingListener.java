package com.google.android.libraries.material.animation;

import android.animation.Animator;
import android.view.Choreographer;

/**
 * Plays its animator again on the frame after each end, until the animator is cancelled; -1
 * iterations loops for ever.
 */
public class CancelableLoopingListener extends CancelTrackingAnimatorListener {
    public final Animator animator;
    public final int iterations;
    public int loopCount;
    private final CancelableLoopingListener$1 frameCallback = new CancelableLoopingListener$1(this);

    public CancelableLoopingListener(Animator animator, int iterations) {
        this.animator = animator;
        this.iterations = iterations;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        if (!isCancelled(animator)) {
            Choreographer.getInstance().postFrameCallback(frameCallback.getFrameCallback());
        }
    }
}
