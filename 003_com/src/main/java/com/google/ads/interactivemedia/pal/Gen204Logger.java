package com.google.ads.interactivemedia.pal;

import java.util.Map;

/** Sends one logging ping: the logger's id, the event id and the event's fields. */
public interface Gen204Logger {
  void reportEvent(String loggerId, String eventId, Map<String, String> eventData);
}
