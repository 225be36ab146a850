/*
 * Builds an Android crash-type ApplicationErrorReport for this app's package, filled from crash
 * details read out of FeedbackInformation. The class holds no state, and the static
 * fillErrorReport does all the work. The report is marked as a non-system app and stamped with the
 * time it is built.
 */
package com.google.apps.dots.android.newsstand.feedback;

import android.annotation.TargetApi;
import android.app.ApplicationErrorReport;

import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.dotslib.feedback.FeedbackInformation;
import com.google.apps.dots.android.dotslib.feedback.CrashInfo;

public final class InternalCrashReportMechanism {
  public static final Logd LOGD = Logd.get("InternalCrashReportMechanism");

  public InternalCrashReportMechanism(Preferences prefs, ServerUris serverUris) { }


  @TargetApi(14)
  public static ApplicationErrorReport fillErrorReport(FeedbackInformation feedbackInformation) {
    ApplicationErrorReport report = new ApplicationErrorReport();
    report.packageName = NSDepend.appContext().getPackageName();
    // The process name is derived from the package name.
    report.processName = report.packageName + ".CRASH_REPORT";
    // The timestamp is the moment the report is built, in epoch milliseconds, not the time of the
    // crash.
    report.time = System.currentTimeMillis();
    report.systemApp = false;
    report.type = ApplicationErrorReport.TYPE_CRASH;

    // Populating the crashInfo accordingly.
    CrashInfo crashInfo = feedbackInformation.readCrashInfo();
    // Ensures a CrashInfo object exists, so a report whose readCrashInfo result is null still
    // carries an empty crashInfo rather than none.
    if (report.crashInfo == null) {
      report.crashInfo = new ApplicationErrorReport.CrashInfo();
    }
    if (crashInfo != null) {
      // Each crash field is copied one by one from the stored CrashInfo into the framework's
      // CrashInfo.
      report.crashInfo.exceptionClassName = crashInfo.exceptionClassName;
      report.crashInfo.throwFileName = crashInfo.throwFileName;
      report.crashInfo.throwLineNumber = crashInfo.throwLineNumber;
      report.crashInfo.throwClassName = crashInfo.throwClassName;
      report.crashInfo.throwMethodName = crashInfo.throwMethodName;
      report.crashInfo.stackTrace = crashInfo.stackTrace;
      report.crashInfo.exceptionMessage = crashInfo.exceptionMessage;
    }
    return report;
  }
}
