package com.google.apps.dots.android.modules.config;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The app's copy of the Gservices values (GservicesUtil mirrors each value it reads into it). No
 * file shows where the copy is kept, so it is held in memory for the process.
 */
public final class Config {
  private static final Map<String, Boolean> booleans = new ConcurrentHashMap<>();

  private Config() {}

  /** The boolean kept under the key (null when none is). */
  public static Value<Boolean> getBooleanAsync(String key) {
    return new Value<>(booleans.get(key));
  }

  /** Keeps the boolean under the key. */
  public static void putBooleanAsync(String key, boolean value) {
    booleans.put(key, value);
  }

  /** A value read from the copy. */
  public static final class Value<T> {
    private final T value;

    Value(T value) {
      this.value = value;
    }

    /** The value, waiting for the read when it has not finished. */
    public T getSync() {
      return value;
    }
  }
}
