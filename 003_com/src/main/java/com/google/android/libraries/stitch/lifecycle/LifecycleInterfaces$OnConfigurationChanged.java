/*
 * Observer callback for a configuration change; it takes no arguments and returns nothing.
 */
package com.google.android.libraries.stitch.lifecycle;


public interface LifecycleInterfaces$OnConfigurationChanged extends LifecycleObserver {
    void onConfigurationChanged$ar$ds();
}
