/*
 * Observer of key-up events; the callback takes nothing and returns a boolean.
 */
package com.google.android.libraries.stitch.lifecycle;


public interface ActivityInterfaces$OnKeyUp extends LifecycleObserver {
    boolean onKeyUp$ar$ds();
}
