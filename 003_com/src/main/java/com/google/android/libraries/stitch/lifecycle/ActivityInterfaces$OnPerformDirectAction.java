/*
 * Observer asked to perform a direct action, through a no-argument callback.
 */
package com.google.android.libraries.stitch.lifecycle;


public interface ActivityInterfaces$OnPerformDirectAction extends LifecycleObserver {
    void onPerformDirectAction$ar$ds();
}
