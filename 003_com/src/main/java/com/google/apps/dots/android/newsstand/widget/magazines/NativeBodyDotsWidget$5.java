/*
 * Receives the saved reading position as a page fraction, restores it when it is valid and not yet
 * applied, then reports layout complete.
 */
package com.google.apps.dots.android.newsstand.widget.magazines;

import com.google.apps.dots.android.modules.async.UncheckedCallback;
import com.google.apps.dots.android.modules.reading.PageLocation;

class NativeBodyDotsWidget$5 extends UncheckedCallback<Float> {
  final NativeBodyDotsWidget widget;

  @Override
  public void onSuccess(Float pageFraction) {
    widget.fetchingSavedPageFraction = false;
    // A null or negative fraction leaves nothing to restore. If the widget has already scrolled to
    // a location, the saved value is ignored.
    if (pageFraction != null && pageFraction >= 0 && !widget.scrolledToPageLocation) {
      if (widget.pagingScroller != null) {
        widget.scrollToPageLocation(PageLocation.fromFraction(pageFraction), true);
      } else if (widget.renderDelegate != null) {
        // Without a paging scroller, the widget reports page 0 instead of scrolling.
        widget.renderDelegate.onPageChanged(0);
      }
    }
    // Layout complete is reported whether or not a position was restored.
    if (widget.renderDelegate != null) {
      widget.renderDelegate.onLayoutComplete();
    }
  }

  public NativeBodyDotsWidget$5(NativeBodyDotsWidget widget) {
    this.widget = widget;
  }
}
