/*
 * An observer attached to a fragment's lifecycle. It is called once the fragment's view exists and
 * again whenever the fragment pauses.
 */
package com.google.apps.dots.android.newsstand.reading;

import android.view.View;

import com.google.android.libraries.stitch.lifecycle.LifecycleInterfaces$OnPause;
import com.google.android.libraries.stitch.lifecycle.LifecycleObserver;
import com.google.apps.dots.android.modules.fragment.StatefulFragmentInterfaces$OnViewCreated;

public final class SpeakrMixin
    implements LifecycleObserver, StatefulFragmentInterfaces$OnViewCreated, LifecycleInterfaces$OnPause {

  public final void onPause() {
    throw null;
  }

  public final void onViewCreated(View view) {
    throw null;
  }
}
