/*
 * Brackets each user drag of a RecyclerView with a Primes jank recording under the event name:
 * recording starts when a drag begins and stops when scrolling comes to rest.
 */
package com.google.apps.dots.android.newsstand.util;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.RecyclerView$OnScrollListener;

import com.google.android.libraries.performance.primes.NoPiiString;
import com.google.android.libraries.performance.primes.Primes;

public final class RecyclerViewJankLogger extends RecyclerView$OnScrollListener {
  private final NoPiiString eventName;
  /**
   * Set on drag and cleared on idle, so dragging again while the list is still settling does not
   * start a second recording.
   */
  private boolean isScrolling;

  public RecyclerViewJankLogger(NoPiiString eventName) {
    this.eventName = eventName;
    this.isScrolling = false;
  }

  @Override
  public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
    if (!isScrolling && newState == RecyclerView.SCROLL_STATE_DRAGGING) {
      isScrolling = true;
      Primes primes = Primes.get();
      NoPiiString noPiiString = eventName;
      primes.primesApi.startJankRecorder(NoPiiString.safeToString(noPiiString));
    } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
      isScrolling = false;
      Primes primes = Primes.get();
      NoPiiString noPiiString = eventName;
      primes.primesApi.stopJankRecorder$ar$ds(NoPiiString.safeToString(noPiiString));
    }
  }

  @Override
  public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {}
}
