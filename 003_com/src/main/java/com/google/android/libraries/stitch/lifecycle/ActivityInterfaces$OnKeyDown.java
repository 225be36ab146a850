/*
 * Observer of key-down events; the callback takes nothing and returns a boolean.
 */
package com.google.android.libraries.stitch.lifecycle;


public interface ActivityInterfaces$OnKeyDown extends LifecycleObserver {
    boolean onKeyDown$ar$ds();
}
