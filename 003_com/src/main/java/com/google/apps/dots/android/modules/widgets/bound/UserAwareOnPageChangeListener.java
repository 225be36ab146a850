package com.google.apps.dots.android.modules.widgets.bound;

import androidx.viewpager.widget.NSViewPager;
import androidx.viewpager.widget.ViewPager$OnPageChangeListener;

/**
 * A page change listener that tells a page selected by the user (a swipe, a tab tap) from one
 * selected in code: the pager marks the selections its own setCurrentItem makes.
 */
public abstract class UserAwareOnPageChangeListener implements ViewPager$OnPageChangeListener {
  private final NSViewPager pager;

  public UserAwareOnPageChangeListener(NSViewPager pager) {
    this.pager = pager;
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

  @Override
  public void onPageScrollStateChanged(int state) {}

  @Override
  public final void onPageSelected(int position) {
    onPageSelected(position, !pager.settingCurrentItem);
  }

  /** The page at the (visual) position is selected; byUser is false for setCurrentItem's. */
  public abstract void onPageSelected(int position, boolean byUser);
}
