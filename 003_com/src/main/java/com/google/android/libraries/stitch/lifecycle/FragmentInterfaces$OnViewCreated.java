/*
 * Observer called by FragmentLifecycle$5 with the view and the saved bundle that event holds.
 */
package com.google.android.libraries.stitch.lifecycle;

import android.os.Bundle;
import android.view.View;

public interface FragmentInterfaces$OnViewCreated extends LifecycleObserver {
    void onViewCreated(View view, Bundle savedInstanceState);
}
