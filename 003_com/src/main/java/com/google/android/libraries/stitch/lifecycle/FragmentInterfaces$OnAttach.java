/*
 * Observer called by FragmentLifecycle$1 through a callback that takes no arguments.
 */
package com.google.android.libraries.stitch.lifecycle;


public interface FragmentInterfaces$OnAttach extends LifecycleObserver {
    void onAttach$ar$ds$542ecfcc_0();
}
