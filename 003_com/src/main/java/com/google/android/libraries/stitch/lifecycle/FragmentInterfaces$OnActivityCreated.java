/*
 * Observer called by FragmentLifecycle$2 with the bundle that event holds.
 */
package com.google.android.libraries.stitch.lifecycle;

import android.os.Bundle;

public interface FragmentInterfaces$OnActivityCreated extends LifecycleObserver {
    void onActivityCreated(Bundle savedInstanceState);
}
