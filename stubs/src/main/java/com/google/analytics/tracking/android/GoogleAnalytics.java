// Stand-in for Google Analytics v2's GoogleAnalytics (an analytics back end: plain stand-in): one
// tracker per property id, whose hits wait in GAServiceManager's queue.
package com.google.analytics.tracking.android;

import android.content.Context;
import java.util.HashMap;
import java.util.Map;

public class GoogleAnalytics {
  private static GoogleAnalytics instance;
  private final Map<String, Tracker> trackers = new HashMap<>();

  private GoogleAnalytics() {}

  public static synchronized GoogleAnalytics getInstance(Context context) {
    if (instance == null) {
      instance = new GoogleAnalytics();
    }
    return instance;
  }

  public synchronized Tracker getTracker(String trackingId) {
    Tracker tracker = trackers.get(trackingId);
    if (tracker == null) {
      tracker = new Tracker(trackingId);
      trackers.put(trackingId, tracker);
    }
    return tracker;
  }
}
