/*
 * Observer of a new intent; the callback receives no intent argument.
 */
package com.google.android.libraries.stitch.lifecycle;


public interface ActivityInterfaces$OnNewIntent extends LifecycleObserver {
    void onNewIntent$ar$ds();
}
