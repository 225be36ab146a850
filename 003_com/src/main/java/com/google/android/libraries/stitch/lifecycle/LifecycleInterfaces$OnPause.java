/*
 * Observer callback for the pause event of a lifecycle; it takes no arguments.
 */
package com.google.android.libraries.stitch.lifecycle;


public interface LifecycleInterfaces$OnPause extends LifecycleObserver {
    void onPause();
}
