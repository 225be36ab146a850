/*
 * A callback that receives both the previous state and the new state of type S so views can be
 * brought up to date.
 */
package com.google.apps.dots.android.newsstand.fragment;

public interface StatefulFragmentInterfaces$UpdateViews<S> {
    void updateViews(S oldState, S newState);
}
