package com.google.apps.dots.android.modules.eventsender;

/** What a listener did with an event: CONSUME stops it, IGNORE lets it travel on. */
public enum EventResult {
  CONSUME,
  IGNORE
}
