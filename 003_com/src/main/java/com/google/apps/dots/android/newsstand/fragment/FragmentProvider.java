package com.google.apps.dots.android.newsstand.fragment;

import android.support.v4.app.Fragment;

/** Makes the fragment of a pager's page (a new one each call), as the onboarding pages are made. */
public interface FragmentProvider {
  Fragment get();
}
