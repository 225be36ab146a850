package com.google.apps.dots.android.modules.util;

import java.text.DateFormat;

/**
 * The per-thread holder of a date format built from a skeleton: SimpleDateFormat is not
 * thread-safe, so each thread gets its own copy of the given format.
 */
public final class DateFormatUtil$1 extends ThreadLocal {
  final /* synthetic */ DateFormat format;

  public DateFormatUtil$1(DateFormat format) {
    this.format = format;
  }

  @Override
  protected final Object initialValue() {
    return format.clone();
  }
}
