/*
 * Observer callback for the start event of a lifecycle; it takes no arguments.
 */
package com.google.android.libraries.stitch.lifecycle;


public interface LifecycleInterfaces$OnStart extends LifecycleObserver {
    void onStart();
}
