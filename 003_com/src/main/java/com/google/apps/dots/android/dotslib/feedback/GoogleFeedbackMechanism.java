/*
 * Sends user feedback and crash reports through the user-feedback library. Both paths build a spec
 * tagged with a category supplied by the subclass and carrying the signed-in account and the
 * screenshot flag. They then add text attachments read from FeedbackInformation and start the
 * library's feedback flow. Crash reports also add all thread stacks and structured crash data.
 */
package com.google.apps.dots.android.dotslib.feedback;

import android.accounts.Account;
import android.app.Activity;

import com.google.apps.dots.android.dotslib.DotsDepend;
import com.google.apps.dots.android.dotslib.R;
import com.google.apps.dots.android.dotslib.preference.LocalPreferences;
import com.google.apps.dots.android.dotslib.util.AndroidUtil;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableMap;
import com.google.userfeedback.android.api.UserFeedback;
import com.google.userfeedback.android.api.UserFeedbackCrashBuilder;
import com.google.userfeedback.android.api.UserFeedbackCrashData;
import com.google.userfeedback.android.api.UserFeedbackSpec;

import java.util.Map;

/**
 * Subclasses only pass in their category tags; all the sending logic lives here.
 */
public abstract class GoogleFeedbackMechanism implements FeedbackMechanism {

  private static final String LOG_FILTER = null;

  /**
   * Category suffix strings exposed to subclasses.
   */
  protected static final String CRASH_REPORT_CATEGORY = ".CRASH_REPORT";
  protected static final String FEEDBACK_CATEGORY = ".USER_INITIATED_FEEDBACK_REPORT";

  private final AndroidUtil util;
  private final String feedbackCategoryTag;
  private final String crashCategoryTag;

  protected GoogleFeedbackMechanism(AndroidUtil util, String feedbackCategoryTag,
      String crashCategoryTag) {
    this.util = util;
    this.feedbackCategoryTag = feedbackCategoryTag;
    this.crashCategoryTag = crashCategoryTag;
  }

  @Override
  public void sendFeedback(FeedbackInformation feedbackInfo) {
    Activity activity = feedbackInfo.getActivity();
    LocalPreferences prefs = DotsDepend.prefs();
    UserFeedbackSpec spec = startSpec(prefs, feedbackCategoryTag, feedbackInfo);

    // ImmutableMap.of rejects null values, so text that may be missing goes through nullToEmpty,
    // and the map keeps this insertion order for the attachments.
    Map<String, String> extras = ImmutableMap.<String, String>of(
        "appName", activity.getString(R.string.resolved_app_name),
        "apiUrl", util.getApiUrl(prefs),
        "deviceInfo", Strings.nullToEmpty(feedbackInfo.readDeviceInfo()));

    for (Map.Entry<String, String> e : extras.entrySet()) {
      // Each value is attached as a text/plain blob named by its key; getBytes uses the platform
      // default charset, which is UTF-8 on Android.
      spec.addProductSpecificBinaryData(e.getKey(), "text/plain", e.getValue().getBytes());
    }

    UserFeedback uf = new UserFeedback();
    uf.startFeedback(spec);
  }

  @Override
  public void sendCrashReport(FeedbackInformation feedbackInfo) {
    Activity activity = feedbackInfo.getActivity();

    LocalPreferences prefs = DotsDepend.prefs();
    UserFeedbackSpec spec = startSpec(prefs, crashCategoryTag, feedbackInfo);

    Map<String, String> extras = ImmutableMap.<String, String>of(
        "appName", activity.getString(R.string.resolved_app_name),
        "apiUrl", util.getApiUrl(prefs),
        "deviceInfo", Strings.nullToEmpty(feedbackInfo.readDeviceInfo()),
        "allStacks", Strings.nullToEmpty(feedbackInfo.readAllStacks()));

    for (Map.Entry<String, String> e : extras.entrySet()) {
      spec.addProductSpecificBinaryData(e.getKey(), "text/plain", e.getValue().getBytes());
    }

    // Crash details go in as structured data only when the crash-info file could be read;
    // otherwise the report carries just the text attachments.
    UserFeedbackCrashData crashData = crashInfoToCrashData(feedbackInfo.readCrashInfo());
    if (crashData != null) {
      spec.setCrashData(crashData);
    }

    UserFeedback uf = new UserFeedback();
    uf.startFeedback(spec);
  }

  /**
   * Copies each CrashInfo field into the library's crash builder; a null input, meaning no
   * readable crash record, yields null.
   */
  private static UserFeedbackCrashData crashInfoToCrashData(CrashInfo crashInfo) {
    if (crashInfo == null) {
      return null;
    }
    UserFeedbackCrashData result = UserFeedbackCrashBuilder.newInstance()
        .setExceptionClassName(crashInfo.exceptionClassName)
        .setThrowFileName(crashInfo.throwFileName)
        .setThrowLineNumber(crashInfo.throwLineNumber)
        .setThrowClassName(crashInfo.throwClassName)
        .setThrowMethodName(crashInfo.throwMethodName)
        .setStackTrace(crashInfo.stackTrace)
        .setExceptionMessage(crashInfo.exceptionMessage)
        .build();
    return result;
  }

  /**
   * The tag parameter shadows the field of the same name, so the caller's choice of feedback or
   * crash tag is the one used.
   */
  private UserFeedbackSpec startSpec(LocalPreferences prefs, String feedbackCategoryTag,
      FeedbackInformation feedbackInfo) {
    UserFeedbackSpec spec = new UserFeedbackSpec(feedbackInfo.getActivity(), LOG_FILTER,
        feedbackCategoryTag);

    // The spec names an account only when preferences hold one; otherwise no account is set.
    Account account = prefs.getAccount();
    if (account != null) {
      spec.setSelectedAccount(account.name);
    }

    spec.setScreenshotEnabled(FeedbackInformation.ENABLE_SCREENSHOTS);
    return spec;
  }

}
