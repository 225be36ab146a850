/*
 * Attached-to-window lifecycle event with no captured state: applied to an observer, it calls
 * onAttachedToWindow only when the observer implements OnAttachedToWindow.
 */
package com.google.android.libraries.stitch.lifecycle;

public final class ActivityLifecycle$4 implements Lifecycle$LifecycleEvent {
    @Override
    public final void apply(LifecycleObserver lifecycleObserver) {
        if (lifecycleObserver instanceof ActivityInterfaces$OnAttachedToWindow) {
            int trace = LifecycleTrace.LifecycleTrace$ar$NoOp$dc56d17a_0;
            try {
                ((ActivityInterfaces$OnAttachedToWindow) lifecycleObserver).onAttachedToWindow();
            } catch (Throwable th) {
                // Rethrown unchanged, so callback failures propagate to the caller.
                throw th;
            }
        }
    }
}
