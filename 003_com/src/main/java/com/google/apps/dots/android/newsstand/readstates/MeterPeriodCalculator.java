/*
 * Keeps a GregorianCalendar, a ClientTimeUtil and a period flag together for meter period work.
 * The public constructor doesn't allocate a calendar; it takes the one cached for the calling
 * thread.
 */
package com.google.apps.dots.android.newsstand.readstates;

import com.google.apps.dots.android.modules.system.ClientTimeUtil;

import java.util.GregorianCalendar;

public final class MeterPeriodCalculator {
  /**
   * Each thread gets its own calendar, but every instance built on the same thread shares that one
   * mutable object, so changing it through one instance changes it for the others on that thread.
   */
  private static final ThreadLocal<GregorianCalendar> cachedCalendar = new ThreadLocal<GregorianCalendar>();
  public final boolean calendarBasedPeriods;
  public final GregorianCalendar gregorianCalendar;
  public final ClientTimeUtil clientTimeUtil;

  public MeterPeriodCalculator(ClientTimeUtil clientTimeUtil, boolean calendarBasedPeriods) {
    this(getCalendar(), clientTimeUtil, false);
  }

  private MeterPeriodCalculator(GregorianCalendar cal, ClientTimeUtil clientTimeUtil,
      boolean calendarBasedPeriods) {
    this.gregorianCalendar = cal;
    this.clientTimeUtil = clientTimeUtil;
    this.calendarBasedPeriods = calendarBasedPeriods;
  }

  /**
   * Returns a GregorianCalendar cached for the current thread, creating it on first use.
   */
  private static GregorianCalendar getCalendar() {
    GregorianCalendar calendar = cachedCalendar.get();
    if (calendar == null) {
      calendar = new GregorianCalendar();
      cachedCalendar.set(calendar);
    }
    return calendar;
  }

}
