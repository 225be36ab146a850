/*
 * Observer callback for creating a context menu; it takes no arguments and returns nothing.
 */
package com.google.android.libraries.stitch.lifecycle;


public interface LifecycleInterfaces$OnCreateContextMenu extends LifecycleObserver {
    void onCreateContextMenu$ar$ds();
}
