/*
 * A home tab that opens the Headlines fragment, uses the headlines title and tab bar button, and
 * picks its toolbar motion mode from the GM3 UI flag.
 */
package com.google.apps.dots.android.newsstand.readnow;

import android.content.Context;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.experiments.ExperimentalFeatureUtils;
import com.google.apps.dots.android.modules.home.HomeTab;
import com.google.apps.dots.android.newsstand.fragment.HomeTabFragment;
import com.google.apps.dots.android.newsstand.edition.HeadlinesFragment;

/** The {@link HomeTab} for the Headlines tab. */
class HeadlinesTab extends HomeTab {
  public HeadlinesTab() {
    super(6);
  }

  @Override
  public final int getTabBarButtonId() {
    return R.id.tab_headlines;
  }

  @Override
  public final int toolbarMotion() {
    // Returns mode 2 when the GM3 UI experiment is on, otherwise mode 1.
    return ExperimentalFeatureUtils.isGm3UiEnabled() ? 2 : 1;
  }

  @Override
  public final HomeTabFragment getFragment(Context context) {
    return new HeadlinesFragment();
  }

  @Override
  public final int getTitleResId() {
    return R.string.headlines_title;
  }

  @Override
  public final String getInternalFeedbackCollectionSectionTitle() {
    // Returns null, so this tab supplies no internal feedback section title.
    return null;
  }
}
