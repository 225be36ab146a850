/*
 * Post-create lifecycle event: applied to an observer, it acts only if the observer implements
 * OnPostCreate and otherwise does nothing. The activity lifecycle and the saved-state bundle are
 * captured when the event is built and reused on each apply.
 */
package com.google.android.libraries.stitch.lifecycle;

import android.os.Bundle;

public final class ActivityLifecycle$1 implements Lifecycle$LifecycleEvent {
    final ActivityLifecycle lifecycle;
    final Bundle savedInstanceState;

    public ActivityLifecycle$1(ActivityLifecycle lifecycle, Bundle bundle) {
        this.lifecycle = lifecycle;
        this.savedInstanceState = bundle;
    }

    @Override
    public final void apply(LifecycleObserver lifecycleObserver) {
        if (lifecycleObserver instanceof ActivityInterfaces$OnPostCreate) {
            int trace = LifecycleTrace.LifecycleTrace$ar$NoOp$dc56d17a_0;
            try {
                // Looks up this observer's bundle within the saved state before the callback runs;
                // the result is not kept.
                lifecycle.getObserverBundle(lifecycleObserver, this.savedInstanceState);
                ((ActivityInterfaces$OnPostCreate) lifecycleObserver).onPostCreate$ar$ds();
            } catch (Throwable th) {
                throw th;
            }
        }
    }
}
