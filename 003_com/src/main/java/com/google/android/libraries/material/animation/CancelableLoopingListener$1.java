package com.google.android.libraries.material.animation;

/** The looping listener's frame callback: restarts its animator on the next frame. */
final class CancelableLoopingListener$1 extends ChoreographerCompat$FrameCallback {
    final CancelableLoopingListener this$0;

    CancelableLoopingListener$1(CancelableLoopingListener listener) {
        this.this$0 = listener;
    }
}
