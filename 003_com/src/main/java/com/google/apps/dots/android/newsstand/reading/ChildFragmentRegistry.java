package com.google.apps.dots.android.newsstand.reading;

import android.support.v4.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseFragment;

/** The child fragments a fragment hosts: those of its child fragment manager. */
public final class ChildFragmentRegistry {
  private final Fragment host;

  public ChildFragmentRegistry(Fragment host) {
    this.host = host;
  }

  /** The host's current child fragments that are base fragments, in the manager's order. */
  public List<BaseFragment> getFragments() {
    List<BaseFragment> fragments = new ArrayList<>();
    for (Fragment fragment : host.getChildFragmentManager().getFragments()) {
      if (fragment instanceof BaseFragment) {
        fragments.add((BaseFragment) fragment);
      }
    }
    return fragments;
  }
}
