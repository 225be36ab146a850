package com.google.apps.dots.android.modules.fragment;

/** Brings a fragment's views up to its new state; oldState is null the first time. */
public interface StatefulFragmentInterfaces$UpdateViews<S> {

  void updateViews(S state, S oldState);
}
