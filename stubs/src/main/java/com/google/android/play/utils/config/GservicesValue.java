// Stand-in for the Play library's Gservices flag: a value from the device's Google services
// settings, or its default when the device has none (as here).
package com.google.android.play.utils.config;

import android.content.ContentResolver;

public abstract class GservicesValue<T> {
  protected final String key;
  protected final T defaultValue;

  protected GservicesValue(String key, T defaultValue) {
    this.key = key;
    this.defaultValue = defaultValue;
  }

  /** The setting's value; this build reads no Google services settings. */
  public T retrieve() {
    return defaultValue;
  }

  /** A raw setting of the device's Google services settings; none here. */
  public static String value(ContentResolver resolver, String key) {
    return null;
  }
}
