/*
 * The Crossword home tab: tab type 7, which HomeTab.CREATOR maps back to CROSSWORD_TAB, with the
 * crossword title and tab button. It returns toolbar style 4, which matches no case in
 * HomeFragmentChromeMixin.updateViews, so switching to it leaves the app bar and content behaviors
 * as they were.
 */
package com.google.apps.dots.android.newsstand.readnow;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.crossword.CrosswordFragment;
import com.google.apps.dots.android.newsstand.fragment.HomeTabFragment;

public class CrosswordTab extends HomeTab {

  CrosswordTab() {
    super(7);
  }

  @Override
  public final int getTitleResId() {
    return R.string.crossword;
  }

  @Override
  public final HomeTabFragment getFragment$51662RJ4E9NMIP1FCDNMST35DPQ2UGRFDPQ6AU3K7CKKOORFDKNMERRFCTM6ABR1E1O76BR4DTQ76BR1DPI74RR9CGNMQRR4ELM6ASPFD1NMQP9F91NMQPAKC5H4CSJ1CTMMARJK7C______0() {
    // Each call builds a new fragment instance rather than reusing one.
    return new CrosswordFragment();
  }

  @Override
  public final int getTabBarButtonId() {
    return R.id.tab_crossword;
  }

  @Override
  public final int toolbarStyle() {
    return 4;
  }
}
