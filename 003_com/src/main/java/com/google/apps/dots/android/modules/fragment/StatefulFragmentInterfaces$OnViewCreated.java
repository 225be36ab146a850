package com.google.apps.dots.android.modules.fragment;

import android.view.View;

/** Set up of a fragment's view that doesn't depend on its state. */
public interface StatefulFragmentInterfaces$OnViewCreated {

  void onViewCreated(View rootView);
}
