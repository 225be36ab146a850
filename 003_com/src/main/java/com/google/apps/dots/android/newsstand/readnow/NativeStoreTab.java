/*
 * Defines the native store home tab. It passes 5 to the base, reports position 2, shows a
 * NativeStoreFragment, and creates a new EditionFactoryImpl on each call. It is the only tab shown
 * here that returns true from isReadingTab.
 */
package com.google.apps.dots.android.newsstand.readnow;

import com.google.apps.dots.android.modules.home.HomeTab;
import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.newsstand.fragment.HomeTabFragment;

import com.google.apps.dots.android.modules.model.EditionFactory;
import com.google.apps.dots.android.newsstand.edition.EditionFactoryImpl;

public class NativeStoreTab extends HomeTab {
  public NativeStoreTab() {
    super(5);
  }

  @Override
  public int getIconResId() {
    return 2131364327;
  }

  @Override
  public int getTitleResId() {
    return 2131952493;
  }

  @Override
  public int getPosition() {
    return 2;
  }

  @Override
  public boolean isReadingTab() {
    return true;
  }

  @Override
  public EditionFactory getEditionFactory() {
    return new EditionFactoryImpl();
  }

  @Override
  public HomeTabFragment createFragment() {
    return new NativeStoreFragment();
  }

  @Override
  public int getTabBarButtonId() {
    return R.id.tab_newsstand;
  }
}
