package com.google.apps.dots.android.newsstand.flags;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Editor of the flags that can be toggled at runtime (the lab settings): records which toggleable
 * flags the user turned on.
 */
public final class FeatureFlagsImpl$EditorImpl {
  private static final Set<String> enabledToggleableFlags = ConcurrentHashMap.newKeySet();

  /** Turns the named toggleable flag on or off. */
  public static void setToggleableFlagEnabled(String flagName, boolean enabled) {
    if (enabled) {
      enabledToggleableFlags.add(flagName);
    } else {
      enabledToggleableFlags.remove(flagName);
    }
  }

  /** Whether the named toggleable flag was turned on. */
  public static boolean isToggleableFlagEnabled(String flagName) {
    return enabledToggleableFlags.contains(flagName);
  }
}
