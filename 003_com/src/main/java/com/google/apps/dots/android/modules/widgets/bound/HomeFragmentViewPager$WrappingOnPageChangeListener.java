/*
 * Forwards a ViewPager's page callbacks to a listener that works in logical positions.
 * Scroll-state changes pass through untouched. Scrolled and selected positions are mapped through
 * BidiPagingHelper using the pager's adapter. For a scroll in progress in an RTL layout, the
 * offset is also mirrored and the position stepped back by one.
 */
package com.google.apps.dots.android.modules.widgets.bound;

import androidx.viewpager.widget.ViewPager$OnPageChangeListener;

import com.google.android.libraries.bind.bidi.BidiPagingHelper;

/**
 * Wrapper for an OnPageChangeListener that converts the visual positions reported by the
 * ViewPager into logical positions, flipping the scroll offset in RTL layouts.
 */
final class HomeFragmentViewPager$WrappingOnPageChangeListener implements ViewPager$OnPageChangeListener {
  /**
   * Read on each callback for its adapter and current layout direction, so a later adapter swap or
   * direction change takes effect at once.
   */
  final HomeFragmentViewPager viewPager;
  private final android.support.v4.view.ViewPager$OnPageChangeListener logicalPositionListener;

  public HomeFragmentViewPager$WrappingOnPageChangeListener(HomeFragmentViewPager viewPager,
      android.support.v4.view.ViewPager$OnPageChangeListener listener) {
    this.viewPager = viewPager;
    this.logicalPositionListener = listener;
  }
  @Override
  public void onPageScrollStateChanged(int state) {
    logicalPositionListener.onPageScrollStateChanged(state);
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    int visualPosition = BidiPagingHelper.getLogicalPosition(viewPager.mAdapter, position);
    // Trace: if the mapped position is 3 at offset 0.25 in RTL, the listener gets position 2 at
    // offset 0.75. An offset of exactly 0 is left alone because the pager rests on a single page.
    if (viewPager.isRtl() && positionOffset > 0) {
      positionOffset = 1 - positionOffset;
      visualPosition--;
    }
    logicalPositionListener.onPageScrolled(visualPosition, positionOffset, positionOffsetPixels);

  }

  @Override
  public void onPageSelected(int position) {
    // Selection carries no offset, so the position mapping alone is enough.
    int visualPosition = BidiPagingHelper.getLogicalPosition(viewPager.mAdapter, position);
    logicalPositionListener.onPageSelected(visualPosition);
  }
}
