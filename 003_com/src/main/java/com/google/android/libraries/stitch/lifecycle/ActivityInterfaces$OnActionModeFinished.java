/*
 * Observer told, without arguments, when an action mode has finished.
 */
package com.google.android.libraries.stitch.lifecycle;


public interface ActivityInterfaces$OnActionModeFinished extends LifecycleObserver {
    void onActionModeFinished$ar$ds();
}
