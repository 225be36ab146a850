package com.google.apps.dots.android.newsstand.fragment;

import android.view.View;

/**
 * Contract for a fragment shown as a tab on the home screen.
 */
public interface HomeTabFragment {

  View rootView();

  /** Whether the search opened from this tab starts on the favorites zero state; most tabs do not. */
  default boolean useFavoriteSearchZeroState() {
    return false;
  }

  /** Whether the settings sheet opened from this tab offers the download toggle; most tabs do not. */
  default boolean showDownloadToggle() {
    return false;
  }

  void onTabReselected();
}
