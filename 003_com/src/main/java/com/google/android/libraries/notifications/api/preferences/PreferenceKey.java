package com.google.android.libraries.notifications.api.preferences;

/** The key of a preference, with its dynamic part (null or empty when it has none). */
public abstract class PreferenceKey {
  public abstract String getKey();

  public abstract String getDynamicKey();
}
