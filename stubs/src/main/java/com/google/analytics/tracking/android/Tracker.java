// Stand-in for Google Analytics v2's Tracker (an analytics back end: plain stand-in): keeps the
// fields that are set and puts each view or event, with those fields, in GAServiceManager's queue.
package com.google.analytics.tracking.android;

import java.util.HashMap;
import java.util.Map;

public class Tracker {
  private final Map<String, String> fields = new HashMap<>();

  Tracker(String trackingId) {
    fields.put("trackingId", trackingId);
  }

  public void set(String key, String value) {
    fields.put(key, value);
  }

  public String get(String key) {
    return fields.get(key);
  }

  public void setAppName(String appName) {
    set("appName", appName);
  }

  public void setAppVersion(String appVersion) {
    set("appVersion", appVersion);
  }

  public void setAppScreen(String appScreen) {
    set("description", appScreen);
  }

  public void setCustomDimension(int index, String value) {
    set("cd" + index, value);
  }

  public void sendView() {
    send("appview", new HashMap<String, String>());
  }

  public void sendView(String appScreen) {
    setAppScreen(appScreen);
    sendView();
  }

  public void sendEvent(String category, String action, String label, Long value) {
    Map<String, String> hit = new HashMap<>();
    hit.put("eventCategory", category);
    hit.put("eventAction", action);
    hit.put("eventLabel", label);
    hit.put("eventValue", value == null ? null : String.valueOf(value));
    send("event", hit);
  }

  /**
   * Unlike the Google Analytics library, which passes each hit on toward its collection servers,
   * this stub only queues the merged map, and GAServiceManager.dispatch discards it.
   */
  private void send(String hitType, Map<String, String> hit) {
    Map<String, String> all = new HashMap<>(fields);
    all.putAll(hit);
    all.put("hitType", hitType);
    GAServiceManager.getInstance().queue(all);
  }
}
