package com.google.apps.dots.android.modules.util;

import android.content.res.Resources;

import com.google.android.apps.magazines.R;

import j$.time.Duration;
import j$.time.Instant;

public final class DateFormatUtil {
  /**
   * @return an abbreviated string describing how long ago the specified time was, using the
   * largest fitting unit: recent (under a minute), minutes, hours, days, weeks (under 8 weeks),
   * months (under 365 days) or years.
   */
  public static String getAbbrevRelativePastTimeString$ar$ds(Resources res, Instant pastTime) {
    StringBuilder outputString = new StringBuilder();
    Instant now = Instant.now();
    // A pastTime in the future gives a negative duration, which lands in the recent branch.
    Duration duration = Duration.between(pastTime, now);
    // Truncates toward zero, so 59.9 seconds counts as 59 and still reads as recent.
    int deltaInSeconds = (int) (duration.toMillis() / 1000);
    if (deltaInSeconds < 60) {
      outputString.append(res.getString(R.string.recent_abbrv));
    } else {
      int deltaInMinutes = deltaInSeconds / 60;
      if (deltaInMinutes < 60) {
        outputString.append(deltaInMinutes);
        outputString.append(res.getString(R.string.mins_abbrv));
      } else {
        int deltaInHours = deltaInMinutes / 60;
        if (deltaInHours < 24) {
          outputString.append(deltaInHours);
          outputString.append(res.getString(R.string.hours_abbrv));
        } else {
          int deltaInDays = deltaInHours / 24;
          if (deltaInDays < 7) {
            outputString.append(deltaInDays);
            outputString.append(res.getString(R.string.days_abbrv));
          } else {
            int deltaInWeeks = deltaInDays / 7;
            if (deltaInWeeks < 8) {
              outputString.append(deltaInWeeks);
              outputString.append(res.getString(R.string.weeks_abbrv));
            } else {
              // Months derive from days rather than weeks: 70 days is 10 weeks, and 70 / 30 gives
              // 2 months.
              int deltaInMonths = deltaInDays / 30;
              if (deltaInDays < 365) {
                outputString.append(deltaInMonths);
                outputString.append(res.getString(R.string.months_abbrv));
              } else {
                // Years use 365-day units, e.g. 800 days gives 2.
                int deltaInYears = deltaInDays / 365;
                outputString.append(deltaInYears);
                outputString.append(res.getString(R.string.years_abbrv));
              }
            }
          }
        }
      }
    }
    return outputString.toString();
  }

  /** A month of a year in the resources' locale, e.g. "March 2014" (month 1 to 12). */
  public static String getLocalizedYearAndMonth(Resources res, int year, int month) {
    java.util.Calendar calendar = java.util.Calendar.getInstance();
    calendar.clear();
    calendar.set(year, month - 1, 1);
    return getLocalizedYearAndMonth(res, calendar.getTimeInMillis());
  }

  /** The month and year of a time in the resources' locale, e.g. "March 2014". */
  public static String getLocalizedYearAndMonth(Resources res, long timeMillis) {
    return new java.text.SimpleDateFormat("MMMM yyyy", res.getConfiguration().locale)
        .format(new java.util.Date(timeMillis));
  }

  /**
   * A year ("2014", month 0), a month of it ("March 2014", end month 0) or an inclusive month
   * range ("March – May 2014").
   */
  public static String getLocalizedYearAndOptionalMonthRange(
      Resources res, int year, int month, int endMonth) {
    if (month == 0) {
      return Integer.toString(year);
    }
    if (endMonth == 0 || endMonth == month) {
      return getLocalizedYearAndMonth(res, year, month);
    }
    java.util.Calendar calendar = java.util.Calendar.getInstance();
    calendar.clear();
    calendar.set(year, month - 1, 1);
    String start = new java.text.SimpleDateFormat("MMMM", res.getConfiguration().locale)
        .format(calendar.getTime());
    return start + " – " + getLocalizedYearAndMonth(res, year, endMonth);
  }
}
