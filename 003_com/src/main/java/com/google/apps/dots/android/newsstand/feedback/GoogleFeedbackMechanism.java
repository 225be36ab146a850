/*
 * Builds and launches Google user feedback reports for two cases: user-initiated feedback and
 * crash reports. Both public methods create a spec through startSpec, attach the app name, API
 * base URL and device info as text/plain attachments, append the local logs carried by
 * FeedbackInformation, and then hand the spec to a new UserFeedback to start. Crash reports also
 * attach all thread stacks and, when crash info is present, structured crash data.
 */
package com.google.apps.dots.android.newsstand.feedback;

import android.accounts.Account;
import android.app.Activity;

import com.google.android.apps.newsstanddev.R;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableMap;
import com.google.userfeedback.android.api.UserFeedback;
import com.google.userfeedback.android.api.UserFeedbackCrashBuilder;
import com.google.userfeedback.android.api.UserFeedbackCrashData;
import com.google.userfeedback.android.api.UserFeedbackSpec;

import java.util.Map;
import com.google.apps.dots.android.dotslib.feedback.CrashInfo;
import com.google.apps.dots.android.dotslib.feedback.FeedbackInformation;
import com.google.apps.dots.android.dotslib.feedback.FeedbackMechanism;

/**
 * Uses Google's user feedback API to collect and submit user feedback.
 */
public class GoogleFeedbackMechanism implements FeedbackMechanism {
  private static final String NEWSSTAND_BASE = "com.google.android.apps.magazines";
  /**
   * Category tags passed to UserFeedbackSpec; the feedback and crash tags share the base and
   * differ only in their suffix.
   */
  private static final String NEWSSTAND_FEEDBACK_PROD = NEWSSTAND_BASE + ".USER_INITIATED_FEEDBACK_REPORT";
  private static final String NEWSSTAND_CRASH_PROD = NEWSSTAND_BASE + ".CRASH_REPORT";
  private static final String FEEDBACK_CATEGORY = ".USER_INITIATED_FEEDBACK_REPORT";
  private static final String CRASH_REPORT_CATEGORY = ".CRASH_REPORT";
  private static final String LOG_FILTER = null;

  private final Preferences prefs;
  private final ServerUris serverUris;

  public GoogleFeedbackMechanism(Preferences prefs, ServerUris serverUris) {
    this.prefs = prefs;
    this.serverUris = serverUris;
  }

  @Override
  public void sendFeedback(FeedbackInformation info) {
    Activity activity = info.getActivity();
    UserFeedbackSpec spec = startSpec(prefs, NEWSSTAND_FEEDBACK_PROD, info);
    // ImmutableMap rejects null values, so device info goes through nullToEmpty; the map also
    // keeps insertion order, so attachments are added in the order listed.
    Map<String, String> customData = ImmutableMap.of(
        "appName", activity.getString(R.string.app_name),
        "apiUrl", serverUris.getBaseUri().toString(),
        "deviceInfo", Strings.nullToEmpty(info.readDeviceInfo()));
    for (Map.Entry<String, String> entry : customData.entrySet()) {
      // getBytes() encodes with the platform default charset.
      spec.addProductSpecificBinaryData(entry.getKey(), "text/plain", entry.getValue().getBytes());
    }
    // Local logs are added after the custom data, so they follow it in the spec.
    addLocalLogs(info, spec);
    UserFeedback uf = new UserFeedback();
    uf.startFeedback(spec);
  }

  @Override
  public void sendCrashReport(FeedbackInformation info) {
    Activity activity = info.getActivity();
    UserFeedbackSpec spec = startSpec(prefs, NEWSSTAND_CRASH_PROD, info);
    Map<String, String> customData = ImmutableMap.of(
        "appName", activity.getString(R.string.app_name),
        "apiUrl", serverUris.getBaseUri().toString(),
        "deviceInfo", Strings.nullToEmpty(info.readDeviceInfo()),
        "allStacks", Strings.nullToEmpty(info.readAllStacks()));
    for (Map.Entry<String, String> entry : customData.entrySet()) {
      spec.addProductSpecificBinaryData(entry.getKey(), "text/plain", entry.getValue().getBytes());
    }
    // When no crash info was recorded, the conversion returns null and the report is still sent,
    // just without structured crash data.
    UserFeedbackCrashData crashData = crashInfoToCrashData(info.readCrashInfo());
    if (crashData != null) {
      spec.setCrashData(crashData);
    }
    addLocalLogs(info, spec);
    UserFeedback uf = new UserFeedback();
    uf.startFeedback(spec);
  }

  private static UserFeedbackCrashData crashInfoToCrashData(CrashInfo crashInfo) {
    // Copies each CrashInfo field one-to-one into the builder; a null input yields null so the
    // caller can skip setCrashData.
    return crashInfo == null ? null : UserFeedbackCrashBuilder.newInstance()
          .setExceptionClassName(crashInfo.exceptionClassName)
          .setThrowFileName(crashInfo.throwFileName)
          .setThrowLineNumber(crashInfo.throwLineNumber)
          .setThrowClassName(crashInfo.throwClassName)
          .setThrowMethodName(crashInfo.throwMethodName)
          .setStackTrace(crashInfo.stackTrace)
          .setExceptionMessage(crashInfo.exceptionMessage)
          .build();
  }

  private static void addLocalLogs(FeedbackInformation info, UserFeedbackSpec spec) {
    // Log bytes are attached unchanged, with each map key used as the attachment name.
    for (Map.Entry<String, byte[]> entry : info.getLocalLogs().entrySet()) {
      spec.addProductSpecificBinaryData(entry.getKey(), "text/plain", entry.getValue());
    }
  }

  private UserFeedbackSpec startSpec(Preferences prefs, String categoryTag, FeedbackInformation info) {
    // Both report kinds get the same log filter and differ only in categoryTag.
    UserFeedbackSpec spec = new UserFeedbackSpec(info.getActivity(), LOG_FILTER, categoryTag);

    // The account is optional; without one, no account is preselected on the spec.
    Account account = prefs.getAccount();
    if (account != null) {
      spec.setSelectedAccount(account.name);
    }
    // Screenshots are switched off for both feedback and crash reports.
    spec.setScreenshotEnabled(false);
    return spec;
  }
}
