/*
 * Observer told after resume through a no-argument, no-result callback.
 */
package com.google.android.libraries.stitch.lifecycle;


public interface ActivityInterfaces$OnPostResume extends LifecycleObserver {
    void onPostResume();
}
