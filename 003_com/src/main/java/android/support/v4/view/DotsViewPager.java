package android.support.v4.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import com.google.apps.dots.android.dotslib.activity.ArticlePreviewWidget;

/**
 * ViewPager that exposes the child Views backing the current page and its neighbors, and can be
 * told to ignore horizontal scrolling of its children.
 */
public class DotsViewPager extends ViewPager {

  private boolean ignoreChildHorizontalScrolling;

  public DotsViewPager(Context context) {
    super(context);
  }

  public DotsViewPager(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void ignoreChildHorizontalScrolling() {
    ignoreChildHorizontalScrolling = true;
  }

  /**
   * Returns the current page's associated View and its immediate next and previous neighbors, if
   * available
   */
  public View[] getPageViews() {
    View[] pageViews = new View[3];
    int childCount = getChildCount();
    int currentPageIndex = getCurrentItem();
    for (int c = 0; c < childCount; c++) {
      View childView = getChildAt(c);
      ItemInfo childInfo = infoForChild(childView);
      if (childInfo != null) {
        // Slot 0 is the previous page, 1 the current and 2 the next. With current item 5, a child
        // at position 6 lands in slot 2. Children at other positions are dropped, and a slot with
        // no matching child stays null, as slot 0 does on the first page.
        int viewInfoIndex = (childInfo.position - currentPageIndex) + 1;
        if (viewInfoIndex >= 0 && viewInfoIndex < 3) {
          pageViews[viewInfoIndex] = childView;
        }
      }
    }
    return pageViews;
  }

  @SuppressLint("NewApi")
  @Override
  protected boolean canScroll(View v, boolean checkV, int dx, int x, int y) {
    // Nothing here ever clears this flag, so once it is set the pager claims every horizontal
    // drag, even over scrollable children.
    if (ignoreChildHorizontalScrolling) {
      return false;
    }

    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH
        && v instanceof ArticlePreviewWidget) {
      // Before ICS, ask the ArticlePreviewWidget itself whether it can scroll horizontally.
      return ((ArticlePreviewWidget) v).canScrollHorizontally(-1 * dx);
    }

    return super.canScroll(v, checkV, dx, x, y);
  }
}
