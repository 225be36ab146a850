package com.google.apps.dots.android.newsstand.widget;

import android.support.v7.widget.RecyclerView;

import com.google.apps.dots.android.modules.widgets.recyclerview.NSRecyclerView;

import android.support.v7.widget.RecyclerView$OnScrollListener;
/**
 * OnScrollListener implementation which attempts to ascertain how many views are visible on a
 * page so that it can send approximately one event each time the user moves to a new 'page' of
 * views.
 *
 * This kind-of guesses at what entails a new page, so edge-cases may send too many or not enough
 * events e.g if the user scrolled to the first item of the page, then scrolled to the last.
 */
public abstract class PageViewOnScrollListener extends RecyclerView$OnScrollListener {
  /**
   * Assume 2+ rows per screen-full of content (even if just one row is visible).
   */
  public static final int MIN_NUMBER_OF_ROWS_PER_PAGE = 2;
  
  /** The last published page, from 1. (Page 1 is the first page.) */
  public int lastPageIndexSent;
  /**
   * Top visible position when the last page event was sent. Page boundaries are measured from
   * here.
   */
  public int lastSentPageFirstViewIndex;
  /**
   * Largest visible-item count seen so far, at least MIN_NUMBER_OF_ROWS_PER_PAGE. It only grows
   * until reset.
   */
  public int numViewsPerPageEstimate;

  @Override
  public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    super.onScrolled(recyclerView, dx, dy);
    NSRecyclerView bindRecyclerView = (NSRecyclerView) recyclerView;
    int topVisibleItem = bindRecyclerView.firstVisibleItemPosition();
    int bottomVisibleItem = bindRecyclerView.lastVisibleItemPosition();
    updateViewsPerPageEstimate(topVisibleItem, bottomVisibleItem);
    // The estimate is updated first. With an estimate of 0, every scroll would pass the forward
    // check and send an event.
    maybeSendAnalyticsEvent(topVisibleItem);
  }

  public void reset() {
    // Clears the estimate, the last page index and its first position.
    numViewsPerPageEstimate = 0;
    lastPageIndexSent = 0;
    lastSentPageFirstViewIndex = 0;
  }

  public abstract void onPageView(int pageIndex);

  private void updateViewsPerPageEstimate(int topVisibleItem, int bottomVisibleItem) {
    int viewsPerPage = bottomVisibleItem - topVisibleItem + 1;
    viewsPerPage = Math.max(viewsPerPage, MIN_NUMBER_OF_ROWS_PER_PAGE);
    // Only grows. E.g. an estimate of 4 rises to 6 when items 4..9 are visible, and a later count
    // of 3 leaves it at 6.
    numViewsPerPageEstimate = Math.max(numViewsPerPageEstimate, viewsPerPage);
  }

  private void maybeSendAnalyticsEvent(int topVisibleItem) {
    // Scrolling up or down by at least the estimated number of views per page counts as moving
    // to the previous or next page.
    int pageView;
    // With estimate 5 and the last page starting at 10, top <= 5 goes back a page and top >= 15
    // goes forward. The > 0 test keeps the page index from going below 0.
    if (topVisibleItem <= lastSentPageFirstViewIndex - numViewsPerPageEstimate && lastPageIndexSent > 0) {
      pageView = lastPageIndexSent - 1;
      lastSentPageFirstViewIndex = topVisibleItem;
    } else if (topVisibleItem >= lastSentPageFirstViewIndex + numViewsPerPageEstimate) {
      pageView = lastPageIndexSent + 1;
      lastSentPageFirstViewIndex = topVisibleItem;
    } else {
      return;
    }

    onPageView(pageView);
    lastPageIndexSent = pageView;
  }

}
