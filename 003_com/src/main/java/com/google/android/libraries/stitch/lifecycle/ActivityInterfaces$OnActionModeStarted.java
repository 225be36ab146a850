/*
 * Observer told, without arguments, when an action mode has started.
 */
package com.google.android.libraries.stitch.lifecycle;


public interface ActivityInterfaces$OnActionModeStarted extends LifecycleObserver {
    void onActionModeStarted$ar$ds();
}
