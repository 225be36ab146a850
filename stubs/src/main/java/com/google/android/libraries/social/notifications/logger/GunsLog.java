// Stand-in for the social GUNS (push notifications) library's GunsLog: the library's logging helper.
// The library is not rebuilt here; this names only the calls its settings activity makes, writing to
// the platform log.
package com.google.android.libraries.social.notifications.logger;

import android.util.Log;

public final class GunsLog {
  private GunsLog() {}

  /** The log tag of one of the library's classes: its given name. */
  public static String makeTag(String name) {
    return name;
  }

  /** Logs a verbose message. */
  public static void v(String tag, String message) {
    Log.v(tag, message);
  }
}
