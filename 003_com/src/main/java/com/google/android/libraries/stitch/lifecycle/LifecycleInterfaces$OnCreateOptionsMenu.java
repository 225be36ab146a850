/*
 * Observer callback for creating the options menu; it takes no arguments and returns a boolean.
 */
package com.google.android.libraries.stitch.lifecycle;


public interface LifecycleInterfaces$OnCreateOptionsMenu extends LifecycleObserver {
    boolean onCreateOptionsMenu$ar$ds();
}
