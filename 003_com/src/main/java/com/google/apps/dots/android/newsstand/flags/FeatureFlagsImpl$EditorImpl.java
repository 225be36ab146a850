package com.google.apps.dots.android.newsstand.flags;

import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.preferences.Preferences;

/**
 * Editor of the flags that can be toggled at runtime (the lab settings): stores whether the user
 * turned a toggleable flag on, in the app's global preferences, where the flag service reads it.
 */
public final class FeatureFlagsImpl$EditorImpl {

  /** Turns the named toggleable flag on or off. */
  public static void setToggleableFlagEnabled(String flagName, boolean enabled) {
    NSInject.get(Preferences.class).global().setClientFeatureFlagLabEnabled(flagName, enabled);
  }
}
