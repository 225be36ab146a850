/*
 * Frame callback that may start the animator of a CancelableLoopingListener again on the next
 * Choreographer frame, adapting the wrapped ChoreographerCompat callback to the platform
 * interface.
 */
package com.google.android.libraries.material.animation;

import android.animation.Animator;
import android.view.Choreographer;

public final class ChoreographerCompat$FrameCallback$$ExternalSyntheticLambda0 implements Choreographer.FrameCallback {
    public final ChoreographerCompat$FrameCallback f$0;

    public ChoreographerCompat$FrameCallback$$ExternalSyntheticLambda0(ChoreographerCompat$FrameCallback callback) {
        this.f$0 = callback;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        // The wrapped callback must be a CancelableLoopingListener$1 or the cast throws. loopCount
        // is bumped on every frame, whether or not the animator restarts.
        CancelableLoopingListener listener = ((CancelableLoopingListener$1) this.f$0).this$0;
        listener.loopCount++;
        Animator animator = listener.animator;
        // Restart the animation on the next frame unless it was cancelled or is already running.
        if (!listener.isCancelled(animator) && !animator.isStarted()
                && (listener.iterations == -1 || listener.loopCount < 0)) {
            animator.start();
        }
    }
}
