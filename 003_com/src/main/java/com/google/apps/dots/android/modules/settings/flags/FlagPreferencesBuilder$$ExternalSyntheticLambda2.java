/*
 * Runs when the server environment dialog is confirmed. It reads the name last tapped from slot 0
 * of the array the choice listener fills, turns it into a server environment constant and stores
 * it on the builder. Then it hands the captured flag, switch, preference list and listener to the
 * builder's dependency check.
 */
package com.google.apps.dots.android.modules.settings.flags;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.preference.SwitchPreference;

import com.google.apps.dots.android.modules.flags.FlagInfo;
import com.google.apps.dots.android.modules.model.ProtoEnum$ServerEnvironment;
import com.google.apps.dots.android.modules.preferences.Preferences;

import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * The server environment dialog's OK: the picked environment (shown capitalized, e.g. "Staging")
 * becomes the builder's new environment, then the flag's dependencies are checked and it is turned
 * on.
 */
public final class FlagPreferencesBuilder$$ExternalSyntheticLambda2 implements DialogInterface.OnClickListener {
  /**
   * The builder that receives the new environment and runs the dependency check.
   */
  private final FlagPreferencesBuilder builder;
  private final String[] selected;
  private final Activity activity;
  private final Preferences preferences;
  private final FlagInfo info;
  private final Set flagDependencies;
  private final SwitchPreference switchPreference;
  private final List labPrefs;
  private final FlagPreferencesBuilder$OnToggleableFlagChangedListener listener;

  public FlagPreferencesBuilder$$ExternalSyntheticLambda2(FlagPreferencesBuilder builder,
      String[] selected, Activity activity, Preferences preferences, FlagInfo info,
      Set flagDependencies, SwitchPreference switchPreference, List labPrefs,
      FlagPreferencesBuilder$OnToggleableFlagChangedListener listener) {
    this.builder = builder;
    this.selected = selected;
    this.activity = activity;
    this.preferences = preferences;
    this.info = info;
    this.flagDependencies = flagDependencies;
    this.switchPreference = switchPreference;
    this.labPrefs = labPrefs;
    this.listener = listener;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    // Locale.US keeps the upper-casing the same on every device locale. For example, "Staging"
    // becomes "STAGING", which valueOf matches by name; a name with no matching constant throws
    // IllegalArgumentException.
    builder.newServerEnvironment =
        ProtoEnum$ServerEnvironment.valueOf(selected[0].toUpperCase(Locale.US));
    // This runs only after the environment has been stored on the builder; the remaining captured
    // values are passed through unchanged.
    builder.checkForFlagDependenciesAndAlertToEnableAll(activity, preferences, info,
        flagDependencies, switchPreference, labPrefs, listener);
  }
}
