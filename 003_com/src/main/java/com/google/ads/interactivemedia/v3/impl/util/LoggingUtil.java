/*
 * Static helpers write info and error lines to the Android log under one tag. A listener forwards
 * each script message's payload as an info line.
 */
package com.google.ads.interactivemedia.v3.impl.util;

import android.util.Log;

import com.google.ads.interactivemedia.v3.impl.JavaScriptMessage;
import com.google.ads.interactivemedia.v3.impl.JavaScriptWebView$JavaScriptMsgListener;

/** The SDK's log, under the IMASDK tag. */
public final class LoggingUtil {
  private static final String TAG = "IMASDK";

  /**
   * The constructor is private so the helper is never instantiated.
   */
  private LoggingUtil() {
  }

  public static void logInfo(String message) {
    Log.i(TAG, message);
  }

  public static void logError(String message, Throwable throwable) {
    Log.e(TAG, message, throwable);
  }

  /** Logs what the ad script logs. */
  public static final class JavaScriptLogsHandler implements JavaScriptWebView$JavaScriptMsgListener {
    @Override
    public void onJavaScriptMsg(JavaScriptMessage message) {
      // String.valueOf turns a null payload into the text "null" instead of failing.
      logInfo(String.valueOf(message.getData()));
    }
  }
}
