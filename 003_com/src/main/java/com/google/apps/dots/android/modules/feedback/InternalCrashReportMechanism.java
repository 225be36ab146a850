package com.google.apps.dots.android.modules.feedback;

import android.content.Context;

/**
 * The internal (dogfood) crash report mechanism the app's component holds one of. Reports are
 * built by the newsstand feedback's own InternalCrashReportMechanism and sent through
 * FeedbackBridge, whose stand-in sends nothing.
 */
public final class InternalCrashReportMechanism {
  public final Context context;

  public InternalCrashReportMechanism(Context context) {
    this.context = context;
  }
}
