package com.google.android.libraries.notifications.api.preferences;

import java.util.List;

/** The notification preferences the app sets for an account. */
public abstract class SetPreferencesRequest {
  /** The preferences to set, one entry per key. */
  public abstract List<PreferenceEntry> getPreferenceEntries();
}
