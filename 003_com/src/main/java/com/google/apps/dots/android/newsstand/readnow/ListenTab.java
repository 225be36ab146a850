/*
 * Defines the listen home tab. It passes 9 to the base and shows a RevampComposeFragment. Both its
 * title and its edition factory depend on ListenFlags.isFeedRewriteEnabled(). When the flag is
 * off, getEditionFactory throws IllegalStateException, so a factory may be requested only while
 * the rewrite is enabled.
 */
package com.google.apps.dots.android.newsstand.readnow;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.home.HomeTab;
import com.google.apps.dots.android.modules.revamp.compose.RevampComposeFragment;
import com.google.apps.dots.android.modules.revamp.compose.feed.Listen;

import com.google.apps.dots.android.modules.model.EditionFactory;
import com.google.apps.dots.android.newsstand.fragment.HomeTabFragment;
import unnamed.HomeFeedFactory;
import unnamed.ListenFlags;

public class ListenTab extends HomeTab {
  public ListenTab() {
    super(9);
  }

  @Override
  public int getIconResId() {
    return 2131364325;
  }

  @Override
  public int getTabBarButtonId() {
    return R.id.tab_listen;
  }

  @Override
  public int getTitleResId() {
    // The flag is read again on each call and picks one of two title strings.
    return ListenFlags.isFeedRewriteEnabled() ? 2131952243 : 2131952241;
  }

  @Override
  public EditionFactory getEditionFactory() {
    if (ListenFlags.isFeedRewriteEnabled()) {
      return HomeFeedFactory.create(Listen.INSTANCE);
    }
    // Reached only when the rewrite flag is off. There is no fallback factory.
    throw new IllegalStateException("Listen feed rewrite is not enabled.");
  }

  /** The listen tab's content: the rewritten (compose) feed. */
  @Override
  public HomeTabFragment createFragment() {
    return new RevampComposeFragment();
  }

}
