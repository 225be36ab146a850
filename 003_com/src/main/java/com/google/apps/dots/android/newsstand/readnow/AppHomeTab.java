/*
 * Defines the home tab whose content is an AppHomeFragment. It passes 8 to the base tab, reports
 * position 2, and returns true from isFabHiding. Its editions come from a feed factory built on
 * the Home compose feed.
 */
package com.google.apps.dots.android.newsstand.readnow;

import com.google.apps.dots.android.modules.home.HomeTab;
import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.newsstand.fragment.HomeTabFragment;
import com.google.apps.dots.android.newsstand.edition.AppHomeFragment;
import com.google.apps.dots.android.modules.revamp.compose.feed.Home;

import com.google.apps.dots.android.modules.model.EditionFactory;
import unnamed.HomeFeedFactory;

public class AppHomeTab extends HomeTab {
  public AppHomeTab() {
    super(8);
  }

  @Override
  public int getIconResId() {
    return 2131364319;
  }

  @Override
  public int getTitleResId() {
    return 2131952185;
  }

  @Override
  public int getPosition() {
    return 2;
  }

  @Override
  public boolean isFabHiding() {
    return true;
  }

  @Override
  public EditionFactory getEditionFactory() {
    // A new factory is created on every call, from Home.INSTANCE.
    return HomeFeedFactory.create(Home.INSTANCE);
  }

  @Override
  public HomeTabFragment createFragment() {
    return new AppHomeFragment();
  }

  @Override
  public int getTabBarButtonId() {
    return R.id.tab_for_you;
  }
}
