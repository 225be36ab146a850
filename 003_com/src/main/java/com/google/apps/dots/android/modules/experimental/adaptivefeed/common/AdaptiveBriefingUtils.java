/*
 * Helpers for briefing screens: formatting how long ago something happened, finding today's
 * early-morning cutoff, and reading the breaking-news signal from a node's post decorator.
 */
package com.google.apps.dots.android.modules.experimental.adaptivefeed.common;

import com.google.apps.dots.android.modules.util.StringUtil;
import com.google.apps.dots.proto.DotsShared$BriefingSignals;
import com.google.apps.dots.proto.DotsShared$BriefingSignals$BreakingNewsType;
import com.google.apps.dots.proto.DotsShared$PostDecorator;
import com.google.apps.dots.proto.DotsSyncV3$Node;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class AdaptiveBriefingUtils {

  /**
   * Pattern is hour, minute and AM/PM marker, then month/day, always with US symbols.
   */
  public static final SimpleDateFormat SIMPLE_DATE_FORMAT = new SimpleDateFormat("h:mm a, M/d", Locale.US);

  public static String formatRelativeTime(long time) {
    long diff = System.currentTimeMillis() - time;
    long MS_1_MIN = TimeUnit.MINUTES.toMillis(1);
    // A gap of up to one minute returns the fixed phrase. A negative gap, meaning a future time,
    // also returns it. For example, 30000 ms ago gives "moments ago" and 120000 ms ago goes to
    // StringUtil.
    if (diff <= MS_1_MIN) {
      return "moments ago";
    }
    return StringUtil.relativePastTimeString$ar$ds(time);
  }

  public static long getMorningBriefingCutoffTime$ar$ds() {
    Calendar cutoffCalendar = Calendar.getInstance();
    cutoffCalendar.setTime(new Date(System.currentTimeMillis()));
    // Fixes the time to 05:00:00.000 today in the default time zone. Before 5 a.m. the result is
    // therefore still ahead of now.
    cutoffCalendar.set(Calendar.HOUR_OF_DAY, 5);
    cutoffCalendar.set(Calendar.MINUTE, 0);
    cutoffCalendar.set(Calendar.SECOND, 0);
    cutoffCalendar.set(Calendar.MILLISECOND, 0);
    return cutoffCalendar.getTimeInMillis();
  }

  public static boolean isBreaking(DotsSyncV3$Node node) {
    DotsShared$PostDecorator decorator = node.postDecorator_ != null ? node.postDecorator_ : DotsShared$PostDecorator.DEFAULT_INSTANCE;
    if (decorator != null) {
      DotsShared$BriefingSignals briefingSignals = decorator.briefingSignals_;
      // A missing decorator or missing signals fall back to default instances before the
      // breaking-news type is read.
      int breakingNewsType = DotsShared$BriefingSignals$BreakingNewsType.forNumber$ar$edu$60f5c06f_0(
          (briefingSignals != null ? briefingSignals : DotsShared$BriefingSignals.DEFAULT_INSTANCE).breakingNewsType_);
      if (breakingNewsType != 0) {
        // Cases are shifted by one from the type value. Only type value 2 (case 1) counts as
        // breaking. Type 0 and every other value return false.
        switch (breakingNewsType - 1) {
          case 0:
            return false;
          case 1:
            return true;
          case 2:
            return false;
          case 3:
            return false;
          case 4:
            return false;
          case 5:
            return false;
          default:
            return false;
        }
      }
    }
    return false;
  }
}
