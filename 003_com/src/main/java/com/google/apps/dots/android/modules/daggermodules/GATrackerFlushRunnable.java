/*
 * Runnable that logs, then asks the Google Analytics backend to send its locally stored hits
 * asynchronously.
 */
package com.google.apps.dots.android.modules.daggermodules;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.apps.dots.android.modules.analytics.ga.GATrackerUtil;

public final class GATrackerFlushRunnable implements Runnable {
  public final GATrackerUtil tracker;

  public GATrackerFlushRunnable(GATrackerUtil tracker) {
    this.tracker = tracker;
  }

  @Override
  public void run() {
    tracker.logd.d("Flushing all GA events...");
    // Any Throwable from the dispatch is logged as a warning, so it never escapes run() onto the
    // thread executing it.
    try {
        // This might throw an exception so wrap it in a try/catch
        GoogleAnalytics.getInstance(tracker.appContext).getBackend().asyncDispatchLocalHits();
    } catch (Throwable e) {
      tracker.logd.w(e);
    }
  }
}
