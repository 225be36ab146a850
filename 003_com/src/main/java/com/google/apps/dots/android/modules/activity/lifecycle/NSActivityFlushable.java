package com.google.apps.dots.android.modules.activity.lifecycle;

/** Something an activity asks to write out its pending state when the activity pauses. */
public interface NSActivityFlushable {
  /**
   * Called on pause: 1 when the last visible activity is finishing (flush now), 2 otherwise (flush
   * soon).
   */
  void onPause$ar$edu(int flushType);
}
