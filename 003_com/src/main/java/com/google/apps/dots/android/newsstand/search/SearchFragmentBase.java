/*
 * Abstract fragment layer that binds NSPrimaryFragment's state type to SearchFragmentState and
 * passes its constructor arguments straight through.
 */
package com.google.apps.dots.android.newsstand.search;

import com.google.apps.dots.android.newsstand.fragment.NSPrimaryFragment;

abstract class SearchFragmentBase
    extends NSPrimaryFragment<SearchFragmentState> {

  protected SearchFragmentBase(
      SearchFragmentState startState, String name, int instanceId) {
    super(startState, name, instanceId);
  }
}
