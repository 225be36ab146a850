/*
 * Defines the Saved entry of the home tab bar: its title from the saved_tab_title string, its
 * button id, and a new SavedFragment each time a fragment is requested. The toolbar-style and
 * search-background overrides simply return the HomeTab values.
 */
package com.google.apps.dots.android.newsstand.readnow;

import android.content.Context;

import com.google.apps.dots.android.newsstand.R;
import com.google.apps.dots.android.newsstand.fragment.HomeTabFragment;

/**
 * Saved/Read Later tabs.
 */
class SavedTab extends HomeTab {

  protected SavedTab() {
    // Passes 3 to HomeTab as is.
    super(3);
  }

  @Override
  public String getTitle(Context context) {
    return context.getResources().getString(R.string.saved_tab_title);
  }

  @Override
  public HomeTabFragment getFragment(Context context) {
    // Builds a new fragment on every call; no instance is reused.
    return new SavedFragment();
  }

  @Override
  public int getTabBarButtonId() {
    return R.id.tab_saved;
  }

  @Override
  public int toolbarStyle() {
    return super.toolbarStyle();
  }

  @Override
  public int getSearchToolbarIdleBackgroundMode() {
    return super.getSearchToolbarIdleBackgroundMode();
  }
}
