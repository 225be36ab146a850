/*
 * Formats a date as a yyyyMMdd string in the default locale.
 */
package com.google.apps.dots.android.modules.crossword;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public final class CrosswordUtil {

  private final SimpleDateFormat dateFormat;
  private final Calendar calendar;

  public CrosswordUtil() {
    dateFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
    // The Calendar is read once here and never updated, so getTodaysDate returns the date at
    // construction, not at call time.
    calendar = Calendar.getInstance();
  }

  /** Returns the calendar's date in yyyyMMdd format. */
  final String getTodaysDate() {
    return dateFormat.format(calendar.getTimeInMillis());
  }
}
