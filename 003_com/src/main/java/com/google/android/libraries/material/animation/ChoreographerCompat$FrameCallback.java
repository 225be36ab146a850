package com.google.android.libraries.material.animation;

import android.view.Choreographer;

/** A frame callback that hands the platform's choreographer one callback of its own. */
public abstract class ChoreographerCompat$FrameCallback {
    private Choreographer.FrameCallback frameCallback;

    /** The platform callback for this one, made once. */
    public final Choreographer.FrameCallback getFrameCallback() {
        if (frameCallback == null) {
            frameCallback = new ChoreographerCompat$FrameCallback$$ExternalSyntheticLambda0(this);
        }
        return frameCallback;
    }
}
