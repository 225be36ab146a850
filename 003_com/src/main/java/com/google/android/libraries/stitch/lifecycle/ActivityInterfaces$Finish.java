/*
 * Observer told of finish through a no-argument, no-result callback.
 */
package com.google.android.libraries.stitch.lifecycle;


public interface ActivityInterfaces$Finish extends LifecycleObserver {
    void finish();
}
