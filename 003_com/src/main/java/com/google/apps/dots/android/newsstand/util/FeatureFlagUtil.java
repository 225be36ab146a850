package com.google.apps.dots.android.newsstand.util;

import com.google.apps.dots.android.modules.flags.Flags;

/** Whether a named feature flag is switched on (the app's toggleable feature flags). */
public final class FeatureFlagUtil {
  private FeatureFlagUtil() {}

  public static boolean isEnabled(String flagName) {
    return Flags.instance().isToggleableFlagEnabled(flagName);
  }
}
