package com.google.apps.dots.android.modules.feedback;

import android.app.ApplicationErrorReport;

/** What a feedback report tells of a crash: the exception, where it was thrown, its stack trace. */
public final class CrashInfo extends ApplicationErrorReport.CrashInfo {
  public CrashInfo(Throwable throwable) {
    super(throwable);
  }
}
