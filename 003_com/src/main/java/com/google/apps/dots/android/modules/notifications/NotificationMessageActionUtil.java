/*
 * Adds a bookmark for an article carried inside a notification's extras. bookmarkNotification
 * decodes a base64-encoded WebPageSummary proto from the extras. On success it posts work to the
 * main thread, which looks up the current account from the global preferences and passes the
 * context, account and summary to the bookmarks bridge. The three collaborators are set once in
 * the constructor.
 */
package com.google.apps.dots.android.modules.notifications;

import _COROUTINE._BOUNDARY;

import android.accounts.Account;
import android.content.Context;
import android.os.Bundle;

import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.saved.BookmarksUtilBridge;
import com.google.apps.dots.android.modules.util.proto.ProtoUtil;
import com.google.apps.dots.proto.DotsShared$WebPageSummary;
import com.google.common.flogger.GoogleLogger;
import com.google.protobuf.InvalidProtocolBufferException;

/** Utility class for bookmark from notification action. */
public final class NotificationMessageActionUtil {
  private static final GoogleLogger logger =
      GoogleLogger.forInjectedClassName(
          "com/google/apps/dots/android/modules/notifications/NotificationMessageActionUtil");
  public final Context context;
  public final BookmarksUtilBridge bridge;
  public final Preferences preferences;

  public NotificationMessageActionUtil(
      Context context, Preferences preferences, BookmarksUtilBridge bridge) {
    this.bridge = bridge;
    this.context = context;
    this.preferences = preferences;
  }

  /**
   * An absent extra does nothing. A string that fails to parse is logged as a warning and no
   * bookmark is added, and nothing is thrown to the caller.
   */
  public final void bookmarkNotification(Bundle extras) {
    String encodedWebPageSummary = extras.getString("bookmarkBundleExtraWebPageSummary");
    if (encodedWebPageSummary != null) {
      try {
        DotsShared$WebPageSummary summary =
            (DotsShared$WebPageSummary)
                ProtoUtil.decodeBase64(
                    encodedWebPageSummary,
                    DotsShared$WebPageSummary.DEFAULT_INSTANCE.getParserForType());
        // The account is read when the posted task runs on the main thread, not when this method
        // is called.
        AsyncUtil.postOnMainThread(
            () -> {
              Account account = preferences.global().getCurrentAccount();
              bridge.addBookmark(context, account, summary);
            });
      } catch (InvalidProtocolBufferException e) {
        // Logs the parse failure at warning level together with the exception.
        _BOUNDARY._BOUNDARY$ar$MethodOutlining$dc56d17a_17(
            logger.atWarning(),
            "Error bookmarking from notification",
            "com/google/apps/dots/android/modules/notifications/NotificationMessageActionUtil",
            "bookmarkNotification",
            '@',
            "NotificationMessageActionUtil.java",
            e);
      }
    }
  }
}
