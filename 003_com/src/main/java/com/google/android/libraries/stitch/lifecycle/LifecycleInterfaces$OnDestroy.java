/*
 * Observer callback for the destroy event of a lifecycle; it takes no arguments.
 */
package com.google.android.libraries.stitch.lifecycle;


public interface LifecycleInterfaces$OnDestroy extends LifecycleObserver {
    void onDestroy();
}
