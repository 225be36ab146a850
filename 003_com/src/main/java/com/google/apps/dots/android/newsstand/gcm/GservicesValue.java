package com.google.apps.dots.android.newsstand.gcm;

import java.util.HashMap;
import java.util.Map;

/**
 * A named value the push message service keeps while the app runs, replaced whole: a token
 * refresh resets the per-account notification receive-status map to an empty one.
 */
public final class GservicesValue<T> {
  private static final Map<String, GservicesValue<?>> values = new HashMap<>();

  private T value;

  /** The value of the key; the same object for every call with that key. */
  @SuppressWarnings("unchecked")
  public static synchronized <T> GservicesValue<T> value(String key) {
    GservicesValue<?> gservicesValue = values.get(key);
    if (gservicesValue == null) {
      gservicesValue = new GservicesValue<T>();
      values.put(key, gservicesValue);
    }
    return (GservicesValue<T>) gservicesValue;
  }

  public synchronized void update(T newValue) {
    value = newValue;
  }
}
