package com.google.apps.dots.android.dotslib.util;

import android.content.Context;
import android.content.Intent;

import com.google.apps.dots.android.dotslib.preference.LocalPreferences;

import java.io.File;

/**
 * Wipes the stored content (databases, files, caches and preferences) when asked to at the next
 * start, e.g. after a corrupt store was found.
 */
public class DataWipeUtil {
  private static final Logd LOGD = Logd.get(DataWipeUtil.class);

  private final Context appContext;
  private final LocalPreferences prefs;
  private final Navigator navigator;

  public DataWipeUtil(Context appContext, LocalPreferences prefs, Navigator navigator) {
    this.appContext = appContext;
    this.prefs = prefs;
    this.navigator = navigator;
  }

  /** Wipes the data if a wipe was asked for; true when it did. */
  public static boolean clearDataOnRestartIfNeeded(Context context, LocalPreferences prefs) {
    if (!prefs.getClearDataOnRestart()) {
      return false;
    }
    LOGD.w("Clearing all data");
    for (String db : context.databaseList()) {
      context.deleteDatabase(db);
    }
    FileUtil.deleteDir(context.getCacheDir());
    File[] files = context.getFilesDir().listFiles();
    if (files != null) {
      for (File file : files) {
        FileUtil.deleteDir(file);
      }
    }
    prefs.deleteAllPreferences();
    prefs.clearCache();
    return true;
  }

  /** Asks for a wipe and restarts the program at its start activity, where it happens. */
  public void forceClearDataOnRestart() {
    prefs.setClearDataOnRestart(true);
    Intent intent = navigator.startActivityIntent()
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    appContext.startActivity(intent);
  }
}
