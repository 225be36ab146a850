/*
 * Observer of view destruction, with a no-argument, no-result callback.
 */
package com.google.android.libraries.stitch.lifecycle;


public interface FragmentInterfaces$OnDestroyView extends LifecycleObserver {
    void onDestroyView();
}
