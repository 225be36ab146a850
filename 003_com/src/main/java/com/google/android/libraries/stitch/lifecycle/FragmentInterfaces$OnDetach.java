/*
 * Observer of detachment, with a no-argument, no-result callback.
 */
package com.google.android.libraries.stitch.lifecycle;


public interface FragmentInterfaces$OnDetach extends LifecycleObserver {
    void onDetach();
}
