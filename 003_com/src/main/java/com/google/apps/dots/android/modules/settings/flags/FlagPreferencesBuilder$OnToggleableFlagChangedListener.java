package com.google.apps.dots.android.modules.settings.flags;

/** Told the name of each toggleable flag that the flag settings switch on or off. */
public interface FlagPreferencesBuilder$OnToggleableFlagChangedListener {
  void onToggleableFlagChanged(String flagName);
}
