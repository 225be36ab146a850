// Stand-in for Google Analytics v2's GAServiceManager (an analytics back end: plain stand-in): the
// queue of hits; dispatch empties it, as there is no collection server to send them to.
package com.google.analytics.tracking.android;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GAServiceManager {
  private static GAServiceManager instance;
  private final List<Map<String, String>> hits = new ArrayList<>();
  private int dispatchPeriod = 1800;

  public static synchronized GAServiceManager getInstance() {
    if (instance == null) {
      instance = new GAServiceManager();
    }
    return instance;
  }

  /** Seconds between automatic dispatches; zero or less turns them off. */
  public synchronized void setDispatchPeriod(int dispatchPeriodInSeconds) {
    dispatchPeriod = dispatchPeriodInSeconds;
  }

  public synchronized void dispatch() {
    hits.clear();
  }

  synchronized void queue(Map<String, String> hit) {
    hits.add(hit);
  }
}
