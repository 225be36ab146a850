package com.google.android.libraries.stitch.lifecycle;

import android.os.Bundle;

/**
 * Marks that the fragment is making its view, from onCreateView until onDestroy. No observer of
 * this program takes part in it, so applying it changes nothing.
 */
public final class FragmentLifecycle$4 implements Lifecycle$LifecycleEvent {
    final Bundle savedInstanceState;

    public FragmentLifecycle$4(Bundle savedInstanceState) {
        this.savedInstanceState = savedInstanceState;
    }

    @Override
    public final void apply(LifecycleObserver lifecycleObserver) {
    }
}
