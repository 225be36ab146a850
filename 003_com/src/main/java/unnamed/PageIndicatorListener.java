package unnamed;

import android.view.View;
import androidx.viewpager.widget.NSViewPager;
import androidx.viewpager.widget.ViewPager;

/**
 * The page listener of a pager's page indicator view: it keeps the pager and the indicator. What
 * the indicator shows on a page change is shown by no file: nothing is done.
 */
public final class PageIndicatorListener extends ViewPager.SimpleOnPageChangeListener {
  public final NSViewPager viewPager;
  public final View indicator;

  public PageIndicatorListener(NSViewPager viewPager, View indicator) {
    this.viewPager = viewPager;
    this.indicator = indicator;
  }
}
