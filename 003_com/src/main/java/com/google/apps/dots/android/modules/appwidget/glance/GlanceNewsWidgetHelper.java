/*
 * Builds the intent fired when a widget article is tapped: getArticleReadingIntent picks a target
 * from whichever field of the content item is marked present, asks the share URI shim to turn it
 * into a reading intent, and falls back to the caller's default intent when that yields nothing.
 * Whichever intent is chosen then goes through addWidgetEventExtras, which attaches a tapped-event
 * bundle for widget logging. Each branch logs through the worker's shared logger.
 */
package com.google.apps.dots.android.modules.appwidget.glance;

import android.content.Context;
import android.content.Intent;

import com.google.android.libraries.androidatgoogle.widgets.logging.AppWidgetLogger;
import com.google.android.libraries.androidatgoogle.widgets.logging.AppWidgetLogger$Companion;
import com.google.android.libraries.androidatgoogle.widgets.logging.WidgetLoggingName;
import com.google.apps.dots.android.modules.appwidget.glance.proto.NewsContentItem;
import com.google.apps.dots.android.modules.share.ShareUrisUtilShim;
import com.google.apps.dots.proto.DotsShared$VideoSummary;
import com.google.apps.dots.proto.DotsShared$WebPageSummary;
import com.google.common.flogger.GoogleLogger$Api;

import j$.util.concurrent.ConcurrentHashMap;

public final class GlanceNewsWidgetHelper {

  // Prefers the post id, then the web page summary, then the video summary; otherwise the default intent is used.
  public static final Intent getArticleReadingIntent$java_com_google_apps_dots_android_modules_appwidget_glance_glance(Context context, NewsContentItem content, ShareUrisUtilShim shareUrisUtilShim, Intent defaultIntent, String str) {
    DotsShared$VideoSummary videoSummary;
    DotsShared$WebPageSummary webPageSummary;
    Intent intent = defaultIntent;
    // The getClass calls act as null checks, so a null context or content throws
    // NullPointerException before any work is done.
    context.getClass();
    content.getClass();
    Intent readingIntent = null;
    // Bit 8 of bitField0_ marks a set post id; it is tested first, so a post id wins even when
    // summaries are also present.
    if ((content.bitField0_ & 8) != 0) {
      GlanceNewsWidgetWorker.logger.atInfo().withInjectedLogSite("com/google/apps/dots/android/modules/appwidget/glance/GlanceNewsWidgetHelper", "getArticleReadingIntent$java_com_google_apps_dots_android_modules_appwidget_glance_glance", 33, "GlanceNewsWidgetHelper.kt").log("Content has post id");
      // With a null shim no reading intent is built and the default intent is kept, though the
      // branch is still logged.
      if (shareUrisUtilShim != null) {
        readingIntent = shareUrisUtilShim.makeWidgetReadingIntent(context, content.postId_);
      }
    } else {
      int bitField = content.bitField0_;
      if ((bitField & 16) != 0) {
        GlanceNewsWidgetWorker.logger.atInfo().withInjectedLogSite("com/google/apps/dots/android/modules/appwidget/glance/GlanceNewsWidgetHelper", "getArticleReadingIntent$java_com_google_apps_dots_android_modules_appwidget_glance_glance", 38, "GlanceNewsWidgetHelper.kt").log("Content has web summary");
        if (shareUrisUtilShim != null) {
          // An unset message field is held as null, so the default instance is substituted to give
          // the shim a non-null summary.
          if (content.webPageSummary_ == null) {
            webPageSummary = DotsShared$WebPageSummary.DEFAULT_INSTANCE;
          } else {
            webPageSummary = content.webPageSummary_;
          }
          readingIntent = shareUrisUtilShim.makeWidgetReadingIntent(context, webPageSummary);
        }
      } else if ((bitField & 32) != 0) {
        GlanceNewsWidgetWorker.logger.atInfo().withInjectedLogSite("com/google/apps/dots/android/modules/appwidget/glance/GlanceNewsWidgetHelper", "getArticleReadingIntent$java_com_google_apps_dots_android_modules_appwidget_glance_glance", 43, "GlanceNewsWidgetHelper.kt").log("Content has video summary");
        if (shareUrisUtilShim != null) {
          if (content.videoSummary_ == null) {
            videoSummary = DotsShared$VideoSummary.DEFAULT_INSTANCE;
          } else {
            videoSummary = content.videoSummary_;
          }
          readingIntent = shareUrisUtilShim.makeWidgetReadingIntent(context, videoSummary);
        }
      } else {
        GlanceNewsWidgetWorker.logger.atInfo().withInjectedLogSite("com/google/apps/dots/android/modules/appwidget/glance/GlanceNewsWidgetHelper", "getArticleReadingIntent$java_com_google_apps_dots_android_modules_appwidget_glance_glance", 50, "GlanceNewsWidgetHelper.kt").log("Content doesn't have post id, web summary or video summary");
      }
    }
    // A null result, whether from a null shim, a shim returning null or no matching bit, keeps
    // defaultIntent.
    if (readingIntent != null) {
        intent = readingIntent;
    }
    // The extras go onto the returned object itself, so when the default intent is chosen, the
    // caller's intent is changed in place.
    addWidgetEventExtras(intent, str);
    return intent;
  }

  /**
   * Adds the tapped-event bundle to the intent, using the widget name from
   * WidgetLogging.widgetName and the given str.
   */
  public static final void addWidgetEventExtras(Intent intent, String str) {
    ConcurrentHashMap instances = AppWidgetLogger.instances;
    WidgetLoggingName widgetName = WidgetLogging.widgetName;
    AppWidgetLogger$Companion.bundleTappedEvent$ar$ds$f9832852_0(intent, WidgetLogging.widgetName, str);
  }
}
