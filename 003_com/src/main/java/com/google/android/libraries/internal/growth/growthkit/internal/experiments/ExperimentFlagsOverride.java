package com.google.android.libraries.internal.growth.growthkit.internal.experiments;

import java.util.HashMap;
import java.util.Map;

/** Per-experiment override values. */
public final class ExperimentFlagsOverride {
  private static final Map<String, Object> overrides = new HashMap<>();

  /** Whether or not an override is set for the given key. */
  public static boolean contains(String key) {
    return overrides.containsKey(key);
  }

  /** Returns the override value for the given key. */
  public static <T> T get(String key, Class<T> type) {
    Object object = overrides.get(key);
    // A stored value of another type throws ClassCastException; a missing key or stored null
    // returns null.
    return type.cast(object);
  }
}
