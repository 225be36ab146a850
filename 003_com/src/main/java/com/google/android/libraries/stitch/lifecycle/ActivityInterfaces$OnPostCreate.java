/*
 * Observer told after creation; the callback takes no arguments and returns nothing.
 */
package com.google.android.libraries.stitch.lifecycle;


public interface ActivityInterfaces$OnPostCreate extends LifecycleObserver {
    void onPostCreate$ar$ds();
}
