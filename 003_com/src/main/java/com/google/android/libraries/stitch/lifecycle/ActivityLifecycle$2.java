/*
 * Restore-state lifecycle event: applied to an observer, it acts only if the observer implements
 * OnRestoreInstanceState. The lifecycle and saved-state bundle captured at construction are used
 * to find that observer's own bundle.
 */
package com.google.android.libraries.stitch.lifecycle;

import android.os.Bundle;

import com.google.android.libraries.stitch.util.Preconditions;

public final class ActivityLifecycle$2 implements Lifecycle$LifecycleEvent {
    final ActivityLifecycle lifecycle;
    final Bundle savedInstanceState;

    public ActivityLifecycle$2(ActivityLifecycle lifecycle, Bundle bundle) {
        this.lifecycle = lifecycle;
        this.savedInstanceState = bundle;
    }

    @Override
    public final void apply(LifecycleObserver lifecycleObserver) {
        if (lifecycleObserver instanceof ActivityInterfaces$OnRestoreInstanceState) {
            int trace = LifecycleTrace.LifecycleTrace$ar$NoOp$dc56d17a_0;
            try {
                // The observer's bundle goes through Preconditions.checkNotNull before the
                // callback, and is not passed on to onRestoreInstanceState.
                Bundle orThrowMissingObserver = Preconditions.checkNotNull(lifecycle.getObserverBundle(lifecycleObserver, savedInstanceState));
                ((ActivityInterfaces$OnRestoreInstanceState) lifecycleObserver).onRestoreInstanceState$ar$ds();
            } catch (Throwable th) {
                // Rethrown unchanged, so a failure here reaches whoever applied the event.
                throw th;
            }
        }
    }
}
