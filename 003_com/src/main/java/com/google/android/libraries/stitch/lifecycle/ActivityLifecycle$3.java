/*
 * Post-resume lifecycle event with no captured state: applied to an observer, it calls
 * onPostResume only when the observer implements OnPostResume.
 */
package com.google.android.libraries.stitch.lifecycle;

public final class ActivityLifecycle$3 implements Lifecycle$LifecycleEvent {
    @Override
    public final void apply(LifecycleObserver lifecycleObserver) {
        if (lifecycleObserver instanceof ActivityInterfaces$OnPostResume) {
            int trace = LifecycleTrace.LifecycleTrace$ar$NoOp$dc56d17a_0;
            try {
                ((ActivityInterfaces$OnPostResume) lifecycleObserver).onPostResume();
            } catch (Throwable th) {
                // Rethrown unchanged, so callback failures propagate to the caller.
                throw th;
            }
        }
    }
}
