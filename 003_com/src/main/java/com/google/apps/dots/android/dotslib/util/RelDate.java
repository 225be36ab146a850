package com.google.apps.dots.android.dotslib.util;

import android.content.Context;
import android.text.format.DateUtils;

/** Formats past times relative to now ("5 minutes ago"). */
public class RelDate {
  private static RelDate instance;

  private final Context context;

  private RelDate(Context context) {
    this.context = context;
  }

  public static synchronized RelDate getInstance(Context context) {
    if (instance == null) {
      instance = new RelDate(context.getApplicationContext());
    }
    return instance;
  }

  /** A time in the future reads as "0 minutes ago". */
  public String relativePastTimeString(long timeMillis) {
    long now = System.currentTimeMillis();
    return DateUtils.getRelativeTimeSpanString(Math.min(timeMillis, now), now,
        DateUtils.MINUTE_IN_MILLIS, DateUtils.FORMAT_ABBREV_RELATIVE).toString();
  }
}
