// Stand-in for Firebase Analytics (an analytics back end: plain stand-in): events are kept in a
// local list for inspection and never sent.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class FirebaseAnalytics {
  private static FirebaseAnalytics instance;
  private final List<Bundle> events = new ArrayList<>();
  private boolean collectionEnabled = true;

  public static synchronized FirebaseAnalytics getInstance(Context context) {
    if (instance == null) {
      instance = new FirebaseAnalytics();
    }
    return instance;
  }

  public synchronized void logEvent(String name, Bundle params) {
    if (!collectionEnabled) {
      return;
    }
    Bundle event = params == null ? new Bundle() : new Bundle(params);
    event.putString("_name", name);
    events.add(event);
  }

  /**
   * This setter and setUserId do nothing in this stub, unlike Firebase Analytics, which records
   * them for later events.
   */
  public void setUserProperty(String name, String value) {}

  public void setUserId(String id) {}

  public synchronized void setAnalyticsCollectionEnabled(boolean enabled) {
    this.collectionEnabled = enabled;
  }

  public synchronized List<Bundle> getLoggedEvents() {
    return new ArrayList<>(events);
  }
}
