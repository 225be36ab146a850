// Stand-in for androidx's ViewPager (beside the program's NSViewPager): the support library's
// ViewPager stand-in under the androidx name.
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;

public class ViewPager extends android.support.v4.view.ViewPager {
  public ViewPager(Context context) {
    super(context);
  }

  public ViewPager(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * The shrunk name of setOnPageChangeListener (ImagePagerFragment sets its own page listener; its
   * indicator's is added with w).
   */
  public void f(android.support.v4.view.ViewPager$OnPageChangeListener listener) {
    setOnPageChangeListener(listener);
  }

  /** The shrunk name of addOnPageChangeListener (ImagePagerFragment adds its indicator's listener). */
  public void w(android.support.v4.view.ViewPager$OnPageChangeListener listener) {
    addOnPageChangeListener(listener);
  }

  /**
   * The shrunk name of isFakeDragging: ImagePagerFragment adds the indicator's listener only when
   * no fake drag runs. This pager has no fake drag, so none is running.
   */
  public boolean y() {
    return false;
  }

  /** androidx's SimpleOnPageChangeListener: the support one, as an androidx listener. */
  public static class SimpleOnPageChangeListener
      extends android.support.v4.view.ViewPagerNames.SimpleOnPageChangeListener
      implements ViewPager$OnPageChangeListener {}
}
