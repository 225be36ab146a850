package com.google.apps.dots.android.modules.preferences;

/** The unit weather temperatures are shown in; stored by name. */
public enum Preferences$TemperatureUnit {
  CELSIUS,
  FAHRENHEIT,
  KELVIN
}
