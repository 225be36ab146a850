/*
 * Observer asked for direct actions through a no-argument, no-result callback.
 */
package com.google.android.libraries.stitch.lifecycle;


public interface ActivityInterfaces$OnGetDirectActions extends LifecycleObserver {
    void onGetDirectActions$ar$ds();
}
