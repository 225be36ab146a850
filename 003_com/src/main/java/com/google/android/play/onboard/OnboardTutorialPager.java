package com.google.android.play.onboard;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.play.widget.UserAwareViewPager;

/**
 * A pager whose page margin is reduced by half the difference between its own width and
 * the page width given by {@link #setPageWidthResId(int)}.
 */
public class OnboardTutorialPager extends UserAwareViewPager {

  /**
   * 0 means no page width is set, and the requested margin is then applied unchanged.
   */
  private int mPageWidthResId;
  private int mMarginPixels;

  public OnboardTutorialPager(Context context) {
    super(context);
  }

  public OnboardTutorialPager(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setPageWidthResId(int pageWidthIdResId) {
    // The margin is recomputed only when the resource actually changes.
    if (pageWidthIdResId != mPageWidthResId) {
      mPageWidthResId = pageWidthIdResId;
      updatePageMargin();
    }
  }

  @Override
  protected void onLayout(boolean changed, int l, int t, int r, int b) {
    super.onLayout(changed, l, t, r, b);
    // The width is known only after layout, so the margin is recomputed whenever the size may have
    // changed.
    if (changed) {
      updatePageMargin();
    }
  }

  @Override
  public void setPageMargin(int marginPixels) {
    // Keeps the requested margin so it can be re-adjusted whenever the width or page width
    // changes.
    mMarginPixels = marginPixels;
    updatePageMargin();
  }

  private void updatePageMargin() {
    int offsetPixels = 0;
    // Before the first layout, the width is 0 and the requested margin is passed through as is.
    if (mPageWidthResId != 0 && getWidth() != 0) {
      int width = getWidth();
      int pageWidth = getResources().getDimensionPixelSize(mPageWidthResId);
      // Integer division truncates. For example, width 1080 and page width 600 give an offset of
      // 240.
      offsetPixels = (width - pageWidth) / 2;
    }
    super.setPageMargin(mMarginPixels - offsetPixels);
  }

  /**
   * Make the {@link View} specified by {@code viewIdResId} the only one
   * receiving focus with TalkBack for the current page in the pager.
   *
   * @param viewIdResId The {@link View} that should receive focus in the current page,
   *    if null the entire page will receive focus
   * @param killAccessibilityFocus If true, request focus on that view of the current page,
   *    if false only make it focusable
   */
  @SuppressLint("NewApi")
  public void restrictFocusToCurrentItem(Integer viewIdResId, boolean killAccessibilityFocus) {
    int currentVisualItem = getCurrentVisualItem();
    for (int i = 0, N = getChildCount(); i < N; i++) {
      View child = getChildAt(i);
      // Children the pager does not map to a position are skipped.
      Integer visualPosition = getChildViewPosition(child);
      if (visualPosition != null) {
        View viewToFocus = child;
        if (viewIdResId != null) {
          // The view with that id inside each page is made focusable, rather than the page root.
          viewToFocus = child.findViewById(viewIdResId);
        }
        // The Integer unboxes here, so this compares values, not references.
        boolean isCurrentPosition = (visualPosition == currentVisualItem);

        viewToFocus.setFocusable(isCurrentPosition);
        viewToFocus.setFocusableInTouchMode(isCurrentPosition);
        // setImportantForAccessibility exists only from API 16, which is why the NewApi lint is
        // suppressed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
          // Off-screen pages hide their whole subtree from accessibility, so peeking neighbours
          // are not announced.
          viewToFocus.setImportantForAccessibility(isCurrentPosition
              ? View.IMPORTANT_FOR_ACCESSIBILITY_AUTO
              : View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
        }
        if (killAccessibilityFocus && isCurrentPosition) {
          viewToFocus.requestFocus();
        }
      }
    }
  }
}
