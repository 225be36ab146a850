package com.google.apps.dots.android.newsstand.fragment;

import android.support.v4.app.Fragment;
import android.view.View;

import java.util.List;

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

  /** A tab fragment that shows a subtitle through the setter its host hands it. */
  interface SubtitleProvider {
    void setSubtitleSetter(com.google.apps.dots.android.modules.home.SubtitleSetter subtitleSetter);
  }

  /**
   * The parent's child tab that is showing (visible, with the user-visible hint), or null when
   * none is.
   */
  static HomeTabFragment currentTabFragment(Fragment parent) {
    List<Fragment> fragments = parent.getChildFragmentManager().getFragments();
    if (fragments != null) {
      for (Fragment fragment : fragments) {
        if (fragment instanceof HomeTabFragment
            && fragment.isVisible() && fragment.getUserVisibleHint()) {
          return (HomeTabFragment) fragment;
        }
      }
    }
    return null;
  }
}
