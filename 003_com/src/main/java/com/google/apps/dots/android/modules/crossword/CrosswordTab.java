/*
 * Home tab that supplies the crossword screen. Each getFragment$ar$ds call makes a new
 * CrosswordFragment with an initial CrosswordFragmentState built from null, and the tab provides
 * its button ID, title and toolbar style.
 */
package com.google.apps.dots.android.modules.crossword;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.home.HomeTab;
import com.google.apps.dots.android.newsstand.fragment.HomeTabFragment;

/** A {@link HomeTab} which will host a CrosswordFragment. */
public class CrosswordTab extends HomeTab {

  public CrosswordTab() {
    super(7);
  }

  @Override
  public final HomeTabFragment getFragment$ar$ds() {
    CrosswordFragment crosswordFragment = new CrosswordFragment();
    crosswordFragment.setInitialState(new CrosswordFragmentState(null));
    return crosswordFragment;
  }

  @Override
  public final int getTabBarButtonId() {
    return R.id.Crossword_tab;
  }

  @Override
  public final String getInternalFeedbackCollectionSectionTitle() {
    // Callers must not request an internal feedback section title for this tab; it always throws.
    throw new UnsupportedOperationException("Internal feedback is not supported for the crossword tab");
  }

  @Override
  public final int toolbarStyle() {
    return 4;
  }

  @Override
  public final int getTitleResId() {
    return R.string.crossword;
  }
}
