package com.google.apps.dots.android.newsstand.fragment;

import android.view.View;

/**
 * Contract for a fragment shown as a tab on the home screen.
 */
public interface HomeTabFragment {

  View rootView();

  boolean useFavoriteSearchZeroState();

  boolean showDownloadToggle();

  void onTabReselected();
}
