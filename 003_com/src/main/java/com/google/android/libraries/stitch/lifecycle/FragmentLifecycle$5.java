/*
 * Kept event that hands its stored view and bundle to each observer implementing
 * FragmentInterfaces$OnViewCreated and skips the rest.
 */
package com.google.android.libraries.stitch.lifecycle;

import android.os.Bundle;
import android.view.View;

/** The view-created state: kept from onViewCreated until onDestroyView. */
public final class FragmentLifecycle$5 implements Lifecycle$LifecycleEvent {
    final Bundle savedInstanceState;
    final View view;

    /**
     * Takes the bundle first and the view second, the reverse of the callback's order; both stay
     * final for later observers.
     */
    public FragmentLifecycle$5(Bundle savedInstanceState, View view) {
        this.savedInstanceState = savedInstanceState;
        this.view = view;
    }

    @Override
    public final void apply(LifecycleObserver lifecycleObserver) {
        if (lifecycleObserver instanceof FragmentInterfaces$OnViewCreated) {
            ((FragmentInterfaces$OnViewCreated) lifecycleObserver).onViewCreated(view, savedInstanceState);
        }
    }
}
