/*
 * Count metric labels, each carrying an int code equal to its declaration position, from 0 to 4.
 */
package com.google.android.libraries.social.sendkit.analytics;

/** Labels for CountMetric. */
public enum CountLabel {
  UNKNOWN_COUNT_LABEL(0),
  MORE_BUTTON_SHOWN(1),
  NUM_IN_APP_SUGGESTIONS(2),
  NUM_ROWS(3),
  TIME_SINCE_LAST_CACHE_REFRESH_MILLIS(4);

  public final int label;

  CountLabel(int label) {
    this.label = label;
  }
}
