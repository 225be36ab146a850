package com.google.apps.dots.android.dotslib.widget;

/** Content that takes named events from the program (a page view, for instance). */
public interface EventSupport {
  void notify(String event, Object... args);
}
