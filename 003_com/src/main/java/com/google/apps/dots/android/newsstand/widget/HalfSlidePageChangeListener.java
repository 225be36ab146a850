/*
 * Forwards each page-change callback to an optional wrapped listener, then slides the pager's page
 * views and a drop shadow as the pager scrolls. When a drag starts, onPageScrollStateChanged
 * records the starting item and enables the effect only for left-to-right layouts on Honeycomb or
 * later. On each scroll frame, onPageScrolled uses that state to move the shadow and to translate
 * and reorder up to three page views. Returning to idle hides the shadow and clears the
 * translations.
 */
package com.google.apps.dots.android.newsstand.widget;

import android.annotation.TargetApi;
import android.os.Build;
import androidx.viewpager.widget.NSViewPager;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.google.apps.dots.android.newsstand.async.AsyncUtil;
import com.google.apps.dots.android.modules.util.MathUtil;

import android.support.v4.view.ViewPager$OnPageChangeListener;
/**
 * Page change listener that translates the pager's page views itself while dragging, so that the
 * outgoing page slides at half speed beneath the incoming one, and shows a drop shadow along the
 * edge of the incoming page.
 */
public class HalfSlidePageChangeListener implements ViewPager$OnPageChangeListener {
  private final NSViewPager pager;
  private final View pagerDropShadow;
  private final ViewPager$OnPageChangeListener listener;
  /**
   * Indexed like the first three entries of pager.getPageViews(), and rebuilt from zero on each
   * frame of a left drag.
   */
  private final int[] pageTranslation = new int[3];
  private int currentItemAtDragStart;
  private int scrollState = ViewPager.SCROLL_STATE_IDLE;
  private final boolean[] isFrontPage = new boolean[3];
  private boolean useTransformationOnLeftDrag;
  private boolean useTransformationOnRightDrag;

  public HalfSlidePageChangeListener(NSViewPager pager, View pagerDropShadow,
      ViewPager$OnPageChangeListener listener) {
    this.pager = pager;
    this.pagerDropShadow = pagerDropShadow;
    this.listener = listener;
  }

  @TargetApi(Build.VERSION_CODES.HONEYCOMB)
  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    if (listener != null) {
      listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    // Pause background processing while scrolling.
    AsyncUtil.pauseBackgroundProcessingTemporarily();

    // ViewPager reports the left page of the visible pair, so equality means the drag is heading
    // toward the next item.
    boolean dragging_left = position == currentItemAtDragStart;

    // Only apply our own translations when they are enabled for this drag direction.
    if ((dragging_left && !useTransformationOnLeftDrag)
        || (!dragging_left && !useTransformationOnRightDrag)) {
      return;
    }

    if (pagerDropShadow.getVisibility() != View.VISIBLE) {
      pagerDropShadow.setVisibility(View.VISIBLE);
    }
    // With width 1000 and offset 300, the shadow sits at x=699, next to the incoming page's left
    // edge, and alpha is 1; at offset 900 the shadow sits at x=99 and alpha is 0.495, so it fades
    // over the last fifth.
    int shadowWidth = pager.getWidth() - positionOffsetPixels - 1;
    pagerDropShadow.setTranslationX(shadowWidth);
    // Fade the drop shadow in as it appears.
    float alpha = MathUtil.clamp(5f * shadowWidth / pager.getWidth(), 0f, 1f);
    pagerDropShadow.setAlpha(alpha);

    if (!dragging_left) {
      // Pages are only translated for left drags.
      return;
    }

    // Reset values
    for (int i = 0; i < 3; i++) {
      pageTranslation[i] = 0;
      isFrontPage[i] = false;
    }

    // Translate pages according to scrolling
    View[] pageViews = pager.getPageViews();
    int pageWidth = pager.getWidth();
    // Slot that gets the half-speed offset: 1 when the drag began on item 0, otherwise 2.
    int selected = currentItemAtDragStart == 0 ? 1 : 2;
    // Half the uncovered width, truncated toward zero: width 1000 and offset 300 give -350.
    int translationDiff = -(pageWidth - positionOffsetPixels) / 2;
    // dragging_left is always true here, so this switches on scrollState, and idle leaves every
    // page untranslated.
    switch (dragging_left ? scrollState : ViewPager.SCROLL_STATE_IDLE) {
      case ViewPager.SCROLL_STATE_SETTLING:
        // While settling, the slot moves down one if the pager has settled on another item, or up
        // one if it stays on item 0.
        if (currentItemAtDragStart != pager.getCurrentItem() && selected > 1) {
          selected--;
        } else if (currentItemAtDragStart == 0 && pager.getCurrentItem() == 0) {
          selected++;
        }
        // A zero offset means the pages are aligned, so nothing is shifted.
        if (positionOffsetPixels > 0) {
          pageTranslation[selected] = translationDiff;
          isFrontPage[selected - 1] = true;
        }
        break;
      case ViewPager.SCROLL_STATE_DRAGGING:
        isFrontPage[1] = true;
        pageTranslation[2] = translationDiff;
        break;
    }


    // Null page views are skipped; bringToFront changes drawing order so the front page covers the
    // shifted one.
    for (int i = 0; i < 3; i++) {
      View pageView = pageViews[i];
      if (pageView != null) {
        pageView.setTranslationX(pageTranslation[i]);
        if (isFrontPage[i]) {
          pageView.bringToFront();
        }
      }
    }
  }

  @Override
  public void onPageSelected(int position) {
    if (listener != null) {
      listener.onPageSelected(position);
    }
  }

  @TargetApi(Build.VERSION_CODES.HONEYCOMB)
  @Override
  public void onPageScrollStateChanged(int state) {
    if (listener != null) {
      listener.onPageScrollStateChanged(state);
    }
    scrollState = state;
    switch (state) {
      case ViewPager.SCROLL_STATE_DRAGGING:
        pagerDropShadow.setVisibility(View.INVISIBLE);
        // onPageScrolled compares each reported position against this value to find the drag
        // direction.
        currentItemAtDragStart = pager.getCurrentItem();
        useTransformationOnLeftDrag = false;
        useTransformationOnRightDrag = false;
        // Both flags are cleared first, so RTL pagers and pre-Honeycomb devices, which lack
        // setTranslationX, get plain paging.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB && !pager.isRtl()) {
          useTransformationOnLeftDrag = true;
          useTransformationOnRightDrag = true;
        }
        break;
      case ViewPager.SCROLL_STATE_IDLE:
        View[] pageViews = pager.getPageViews();
        // Translations are only cleared under the same conditions that allowed them to be set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB && !pager.isRtl()) {
          if (pagerDropShadow.getVisibility() != View.INVISIBLE) {
            pagerDropShadow.setVisibility(View.INVISIBLE);
          }

          for (View pageView : pageViews) {
            if (pageView != null && pageView.getTranslationX() != 0) {
              pageView.setTranslationX(0);
            }
          }
        }
        break;
    }
  }
}
