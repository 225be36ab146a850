/*
 * Observer callback for the low-memory event; it takes no arguments and returns nothing.
 */
package com.google.android.libraries.stitch.lifecycle;


public interface LifecycleInterfaces$OnLowMemory extends LifecycleObserver {
    void onLowMemory();
}
