/*
 * Kept event that passes its stored bundle to each observer implementing
 * FragmentInterfaces$OnActivityCreated; other observers are skipped.
 */
package com.google.android.libraries.stitch.lifecycle;

import android.os.Bundle;

/** The activity-created state: kept from onActivityCreated until onDestroy. */
public final class FragmentLifecycle$2 implements Lifecycle$LifecycleEvent {
    /**
     * Fixed at construction, so an observer added later receives the same bundle reference as the
     * earlier ones.
     */
    final Bundle savedInstanceState;

    public FragmentLifecycle$2(Bundle savedInstanceState) {
        this.savedInstanceState = savedInstanceState;
    }

    @Override
    public final void apply(LifecycleObserver lifecycleObserver) {
        if (lifecycleObserver instanceof FragmentInterfaces$OnActivityCreated) {
            ((FragmentInterfaces$OnActivityCreated) lifecycleObserver).onActivityCreated(savedInstanceState);
        }
    }
}
