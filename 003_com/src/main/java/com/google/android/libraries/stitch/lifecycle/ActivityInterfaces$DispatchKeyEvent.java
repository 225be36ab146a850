/*
 * Observer answering a key-event dispatch with a boolean, given no arguments.
 */
package com.google.android.libraries.stitch.lifecycle;


public interface ActivityInterfaces$DispatchKeyEvent extends LifecycleObserver {
    boolean dispatchKeyEvent$ar$ds();
}
