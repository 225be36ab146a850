package com.google.android.play.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager$OnPageChangeListener;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.libraries.bind.bidi.BidiPagingHelper;

/**
 * A pager that tells its page listeners whether a page change came from the user's swipe, and
 * that speaks in logical items (reading order) as well as visual ones.
 */
public class UserAwareViewPager extends ViewPager {
  public UserAwareViewPager(Context context) {
    super(context);
  }

  public UserAwareViewPager(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /** The item shown, counted from the left. */
  public int getCurrentVisualItem() {
    return getCurrentItem();
  }

  /** The item shown, in reading order. */
  public int getCurrentLogicalItem() {
    return BidiPagingHelper.getLogicalPosition(getAdapter(), getCurrentItem());
  }

  /** Shows the item at this reading-order position. */
  public void setCurrentLogicalItem(int logicalItem) {
    setCurrentItem(BidiPagingHelper.getVisualPosition(getAdapter(), logicalItem));
  }

  /** The visual position of the page a child view holds, or null when the child holds no page. */
  public Integer getChildViewPosition(View child) {
    ViewPager.ItemInfo info = infoForChild(child);
    return info == null ? null : info.position;
  }

  /**
   * Lets only the current page's view of this id take focus; with requestFocus, that view takes it
   * (and accessibility services hear of it).
   */
  public void restrictFocusToCurrentItem(int viewId, boolean requestFocus) {
    int current = getCurrentItem();
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      View target = child.findViewById(viewId);
      if (target == null) {
        continue;
      }
      Integer position = getChildViewPosition(child);
      boolean isCurrent = position != null && position == current;
      target.setFocusable(isCurrent);
      if (isCurrent && requestFocus) {
        target.requestFocus();
        target.sendAccessibilityEvent(android.view.accessibility.AccessibilityEvent.TYPE_VIEW_FOCUSED);
      }
    }
  }

  /**
   * A page listener that knows whether the selection came from the user: a page chosen while the
   * user drags (or settles from a drag) is the user's; one set in code is not.
   */
  public static class UserAwareOnPageChangeListener implements ViewPager$OnPageChangeListener {
    private final UserAwareViewPager pager;
    private boolean userDragging;

    public UserAwareOnPageChangeListener(UserAwareViewPager pager) {
      this.pager = pager;
    }

    @Override
    public void onPageScrolled(int visualPosition, float positionOffset, int positionOffsetPixels) {}

    @Override
    public final void onPageSelected(int visualPosition) {
      onPageSelected(visualPosition, userDragging || pager.getScrollState() == SCROLL_STATE_DRAGGING);
    }

    /** A page was selected; changedByUser tells whether the user's swipe chose it. */
    public void onPageSelected(int visualPosition, boolean changedByUser) {}

    @Override
    public void onPageScrollStateChanged(int state) {
      if (state == SCROLL_STATE_DRAGGING) {
        userDragging = true;
      } else if (state == SCROLL_STATE_IDLE) {
        userDragging = false;
      }
    }
  }
}
