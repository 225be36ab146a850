package com.google.android.libraries.notifications.api.preferences;

/** One preference of a {@link SetPreferencesRequest}: its key and the value chosen for it. */
public abstract class PreferenceEntry {
  public abstract PreferenceKey getPreferenceKey();

  /** The chosen value; the request sends it by its position among the values. */
  public abstract Enum<?> getPreference();
}
