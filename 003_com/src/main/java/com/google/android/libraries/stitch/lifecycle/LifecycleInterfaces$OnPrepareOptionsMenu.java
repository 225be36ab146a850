/*
 * Observer callback for preparing the options menu; it takes no arguments and returns a boolean.
 */
package com.google.android.libraries.stitch.lifecycle;


public interface LifecycleInterfaces$OnPrepareOptionsMenu extends LifecycleObserver {
    boolean onPrepareOptionsMenu$ar$ds();
}
