/*
 * Observer callback for selecting a context menu item; it takes no arguments and returns a
 * boolean.
 */
package com.google.android.libraries.stitch.lifecycle;


public interface LifecycleInterfaces$OnContextItemSelected extends LifecycleObserver {
    boolean onContextItemSelected$ar$ds();
}
