package com.google.apps.dots.android.modules.util;

import android.content.res.Resources;

import com.google.android.apps.magazines.R;

import j$.time.Duration;
import j$.time.Instant;

public final class DateFormatUtil {
  /**
   * @return an abbreviated string describing how long ago the specified time was, using the
   * largest fitting unit: recent (under a minute), minutes, hours, days, weeks (under 8 weeks),
   * months (under 12 months) or years.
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
              if (deltaInMonths < 12) {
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
}
