package com.google.android.libraries.stitch.lifecycle;

import android.os.Bundle;

/** The saved state: each observer, including one added after the save, writes into outState. */
public final class Lifecycle$4 implements Lifecycle$LifecycleEvent {
    final Bundle outState;

    public Lifecycle$4(Bundle outState) {
        this.outState = outState;
    }

    @Override
    public final void apply(LifecycleObserver lifecycleObserver) {
        if (lifecycleObserver instanceof LifecycleInterfaces$OnSaveInstanceState) {
            ((LifecycleInterfaces$OnSaveInstanceState) lifecycleObserver).onSaveInstanceState(outState);
        }
    }
}
