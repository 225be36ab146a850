/*
 * Observer asked for assist content; the callback takes no arguments.
 */
package com.google.android.libraries.stitch.lifecycle;


public interface ActivityInterfaces$OnProvideAssistContent extends LifecycleObserver {
    void onProvideAssistContent$ar$ds();
}
