// Stand-in for the Google Services Framework's Gservices settings: read from the GSF content
// provider, which this host lacks, so every lookup answers its default.
package com.google.android.gsf;

import android.content.ContentResolver;

public final class Gservices {
  /** The key of the device's android id. */
  public static final String ANDROID_ID = "android_id";

  private Gservices() {}

  public static String getString(ContentResolver resolver, String key, String defaultValue) {
    return defaultValue;
  }

  public static String getString(ContentResolver resolver, String key) {
    return null;
  }

  public static long getLong(ContentResolver resolver, String key, long defaultValue) {
    return defaultValue;
  }

  /** getLong of the android id key, as the shrunk callers name it: its default. */
  public static long getLong$ar$ds(ContentResolver resolver, long defaultValue) {
    return defaultValue;
  }

  public static int getInt(ContentResolver resolver, String key, int defaultValue) {
    return defaultValue;
  }

  public static boolean getBoolean(ContentResolver resolver, String key, boolean defaultValue) {
    return defaultValue;
  }
}
