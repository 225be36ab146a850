package com.google.apps.dots.android.modules.feedback;

import android.app.ApplicationErrorReport;

import unnamed.StackTraceData;

/** What a feedback report tells of a crash: the exception, where it was thrown, its stack trace. */
public final class CrashInfo extends ApplicationErrorReport.CrashInfo implements StackTraceData {
  public CrashInfo(Throwable throwable) {
    super(throwable);
  }

  /** The stack trace (an action message's crash info shows it). */
  @Override
  public String toString() {
    return stackTrace;
  }
}
