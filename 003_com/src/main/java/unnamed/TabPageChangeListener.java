package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager$OnPageChangeListener;

/**
 * Watches a tab screen's pager. The activity history screen has one tab, so a page change has no
 * other tab state to move to and changes nothing.
 */
public final class TabPageChangeListener implements ViewPager$OnPageChangeListener {
  private final Fragment fragment;
  private final ViewPager viewPager;

  public TabPageChangeListener(Fragment fragment, ViewPager viewPager) {
    this.fragment = fragment;
    this.viewPager = viewPager;
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

  @Override
  public void onPageSelected(int position) {}

  @Override
  public void onPageScrollStateChanged(int state) {}
}
