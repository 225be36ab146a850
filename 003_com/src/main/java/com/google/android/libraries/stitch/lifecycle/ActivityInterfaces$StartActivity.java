/*
 * Observer told of an activity start through a no-argument callback.
 */
package com.google.android.libraries.stitch.lifecycle;


public interface ActivityInterfaces$StartActivity extends LifecycleObserver {
    void startActivity$ar$ds();
}
