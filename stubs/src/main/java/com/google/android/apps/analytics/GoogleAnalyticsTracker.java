// Stand-in for the outside v1 analytics library's tracker: one instance per process; hits are not
// queued here, so dispatch sends nothing.
package com.google.android.apps.analytics;

public class GoogleAnalyticsTracker {
  private static GoogleAnalyticsTracker instance;

  protected GoogleAnalyticsTracker() {}

  public static synchronized GoogleAnalyticsTracker getInstance() {
    if (instance == null) {
      instance = new GoogleAnalyticsTracker();
    }
    return instance;
  }

  /** Sends the queued hits; returns whether a dispatch was started. */
  public boolean dispatch() {
    return false;
  }
}
