/*
 * Fixes the saved-state key and favorites overview layout passed to NSPrimaryFragment, so
 * subclasses supply only their state object.
 */
package com.google.apps.dots.android.newsstand.home.following;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.newsstand.fragment.NSPrimaryFragment;

abstract class FavoritesOverviewFragmentBase extends NSPrimaryFragment {
  public FavoritesOverviewFragmentBase(FavoritesOverviewFragmentState state) {
    super(state, "FavoritesOverviewFragment_state", R.layout.favorites_overview_fragment);
  }
}
