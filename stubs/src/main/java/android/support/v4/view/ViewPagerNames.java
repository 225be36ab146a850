// Carrier of the nested names of the ViewPager stand-in: ViewPager.OnPageChangeListener reaches
// callers by inheritance, so the flattened ViewPager$OnPageChangeListener can be an interface of
// its own.
package android.support.v4.view;

import android.view.View;

public interface ViewPagerNames {
  /** The nested name of ViewPager$OnPageChangeListener. */
  interface OnPageChangeListener extends ViewPager$OnPageChangeListener {}

  /** An OnPageChangeListener that does nothing by default. */
  class SimpleOnPageChangeListener implements OnPageChangeListener {
    public SimpleOnPageChangeListener() {}

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

    @Override
    public void onPageSelected(int position) {}

    @Override
    public void onPageScrollStateChanged(int state) {}
  }

  /** Changes a page's look as it scrolls (position 0 is the current page, -1 and 1 its sides). */
  interface PageTransformer {
    void transformPage(View page, float position);
  }

  /** Told when the pager's adapter changes. */
  interface OnAdapterChangeListener {
    void onAdapterChanged(PagerAdapter oldAdapter, PagerAdapter newAdapter);
  }

  /** Marks view classes that are the pager's decorations rather than pages. */
  interface Decor {}
}
