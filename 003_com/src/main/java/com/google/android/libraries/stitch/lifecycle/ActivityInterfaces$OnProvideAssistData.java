/*
 * Observer asked for assist data; the callback takes no arguments.
 */
package com.google.android.libraries.stitch.lifecycle;


public interface ActivityInterfaces$OnProvideAssistData extends LifecycleObserver {
    void onProvideAssistData$ar$ds();
}
