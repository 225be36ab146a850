/*
 * Observer callback for a permissions request result; it takes no arguments and returns nothing.
 */
package com.google.android.libraries.stitch.lifecycle;


public interface LifecycleInterfaces$OnRequestPermissionsResult extends LifecycleObserver {
    void onRequestPermissionsResult$ar$ds();
}
