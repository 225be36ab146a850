/*
 * Observer reached through FragmentLifecycle.dispatchOnSetUserVisibleHint; FragmentLifecycle$3
 * passes false.
 */
package com.google.android.libraries.stitch.lifecycle;


public interface FragmentInterfaces$OnSetUserVisibleHint extends LifecycleObserver {
    void onSetUserVisibleHint(boolean isVisibleToUser);
}
