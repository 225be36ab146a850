/*
 * Observer callback for the resume event of a lifecycle; it takes no arguments.
 */
package com.google.android.libraries.stitch.lifecycle;


public interface LifecycleInterfaces$OnResume extends LifecycleObserver {
    void onResume();
}
