package com.google.apps.dots.android.modules.app.util;

import android.os.StrictMode;

import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.common.flogger.GoogleLogger;

/**
 * Turns StrictMode on for the calling thread and the VM when the global setting allows it, and off
 * again. {@link #strictModeEnabled} tells the debug checks elsewhere whether it is on.
 */
public final class StrictModeUtil {
  public static final GoogleLogger logger =
      GoogleLogger.forInjectedClassName("com/google/apps/dots/android/modules/app/util/StrictModeUtil");

  public static volatile boolean strictModeEnabled;

  private StrictModeUtil() {}

  /** Enables StrictMode when the global "strict mode allowed" setting is on. */
  public static void enableStrictModeIfAllowed() {
    if (!NSInject.get(Preferences.class).global().getStrictModeAllowed()) {
      return;
    }
    StrictMode.setThreadPolicy(
        new StrictMode.ThreadPolicy.Builder().detectAll().penaltyLog().build());
    StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().detectAll().penaltyLog().build());
    strictModeEnabled = true;
  }

  public static void disableStrictMode() {
    StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.LAX);
    StrictMode.setVmPolicy(StrictMode.VmPolicy.LAX);
    strictModeEnabled = false;
  }
}
