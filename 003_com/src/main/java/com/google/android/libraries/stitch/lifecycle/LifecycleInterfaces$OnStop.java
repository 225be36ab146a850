/*
 * Observer callback for the stop event of a lifecycle; it takes no arguments.
 */
package com.google.android.libraries.stitch.lifecycle;


public interface LifecycleInterfaces$OnStop extends LifecycleObserver {
    void onStop();
}
