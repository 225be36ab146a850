package com.google.apps.dots.android.modules.preferences;

/**
 * What a settings switch shows and what turning it stores: the switch reads the handler's current
 * value and hands each change to it.
 */
public interface SwitchPreferenceInitializer$SwitchPreferenceHandler {
  boolean getCurrentValue();

  void setNewValue(boolean checked);
}
