// Stand-in for Play services measurement's log monitor: each channel writes to the platform log
// under the tag "FA" at its level.
package com.google.android.gms.measurement.internal;

import android.util.Log;
import java.util.Arrays;

public class Monitor {
  public final Channel error = new Channel(Log.ERROR);
  public final Channel warn = new Channel(Log.WARN);
  public final Channel warnNotMonitored = new Channel(Log.WARN);
  public final Channel debug = new Channel(Log.DEBUG);
  public final Channel verbose = new Channel(Log.VERBOSE);

  /** An app id as logs show it (the id itself, or null). */
  public static Object safeString(String appId) {
    return appId;
  }

  public boolean isLoggable(int level) {
    return Log.isLoggable("FA", level);
  }

  public static final class Channel {
    private final int level;

    Channel(int level) {
      this.level = level;
    }

    public void log(String message, Object... args) {
      if (Log.isLoggable("FA", level)) {
        Log.println(level, "FA", args.length == 0 ? message : message + ": " + Arrays.toString(args));
      }
    }
  }
}
