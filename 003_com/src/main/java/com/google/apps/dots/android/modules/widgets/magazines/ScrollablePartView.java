/*
 * Contract for paged scrollable parts: reports current page, fractional position and page count,
 * and scrolls to an edge or PageLocation.
 */
package com.google.apps.dots.android.modules.widgets.magazines;

import com.google.apps.dots.android.modules.reading.PageLocation;

public interface ScrollablePartView {
  int getCurrentPage();
  float getCurrentPageFraction();
  void scrollToEdge(int direction);
  void scrollToPageLocation(PageLocation location);
  boolean canScrollHorizontally(int direction);
  int getPageCount();
}
