/*
 * Helps the flags settings screen resolve dependencies between toggleable flags, show confirmation
 * dialogs and write flag changes. Lookups map flag names to FlagInfo objects through the
 * toggleable flag list, and recurse in two directions: the flags a flag requires, and the enabled
 * flags that require it. newServerEnvironment is shared state; when non-null and different from
 * the stored one, the confirm paths write it to global preferences before toggling. toggleFlag
 * writes one flag, may show a toast, and always notifies the listener.
 */
package com.google.apps.dots.android.modules.settings.flags;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.preference.SwitchPreference;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.flags.FlagInfo;
import com.google.apps.dots.android.modules.flags.Flags;
import com.google.apps.dots.android.modules.model.ProtoEnum$ServerEnvironment;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.newsstand.flags.FeatureFlagsImpl$EditorImpl;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public final class FlagPreferencesBuilder {
  /**
   * Pending server environment to apply on confirmation; null means leave the current one.
   */
  public ProtoEnum$ServerEnvironment newServerEnvironment;

  /**
   * Returns matches in toggleable-list order. Names that are not toggleable flags are silently
   * dropped.
   */
  private static ArrayList getFlagInfosFromFlagNames(
      ImmutableList flagNames) {
    ArrayList flagInfos = new ArrayList();
    Iterator listIterator = ((ImmutableList) Flags.getToggleableFlagInfos()).listIterator();
    while (listIterator.hasNext()) {
      FlagInfo info = (FlagInfo) listIterator.next();
      if (flagNames.contains(info.name())) {
        flagInfos.add(info);
      }
    }
    return flagInfos;
  }

  /**
   * Recursion happens only when set.add reports a new entry, so cycles end. If A needs B and B
   * needs A, starting from A adds B, then A, then stops, leaving A in its own set.
   */
  public final void addChainedFlagDependencies(FlagInfo info, Set set) {
    ArrayList flagInfosFromFlagNames =
        getFlagInfosFromFlagNames(info.flagDeps());
    for (int i = 0; i < flagInfosFromFlagNames.size(); i++) {
      FlagInfo flagInfo = (FlagInfo) flagInfosFromFlagNames.get(i);
      if (set.add(flagInfo)) {
        addChainedFlagDependencies(flagInfo, set);
      }
    }
  }

  /**
   * Reverse direction: finds enabled flags whose dependencies name this flag, then their enabled
   * dependents. The contains check stops cycles.
   */
  public final void addChainedDependentEnabledFlags(FlagInfo info, Set set) {
    ArrayList flagInfosFromFlagNames =
        getFlagInfosFromFlagNames(ImmutableList.copyOf(Flags.getEnabledFlags()));
    for (int i = 0; i < flagInfosFromFlagNames.size(); i++) {
      FlagInfo flagInfo = (FlagInfo) flagInfosFromFlagNames.get(i);
      if (flagInfo.flagDeps().contains(info.name()) && !set.contains(flagInfo)) {
        set.add(flagInfo);
        addChainedDependentEnabledFlags(flagInfo, set);
      }
    }
  }

  /**
   * Writes only on a real change, so a null or equal pending value leaves preferences untouched.
   */
  public final void changeServerEnvironmentIfNeeded(Preferences preferences) {
    ProtoEnum$ServerEnvironment serverEnv = preferences.global().getServerType();
    if (newServerEnvironment != null && newServerEnvironment != serverEnv) {
      preferences.global().setServerType(newServerEnvironment);
    }
  }

  /**
   * turnOn picks the dialog wording and the direction applied to the flag and to every flag in
   * set.
   */
  public final void showFlagDependenciesAlertDialog(Activity activity, final Set set,
      final FlagInfo flagInfo, final boolean turnOn,
      FlagPreferencesBuilder$OnToggleableFlagChangedListener listener,
      final SwitchPreference preference, final List labs, final Preferences preferences) {
    final List<String> relatedLabNames = new ArrayList<>();
    for (FlagInfo info : (Set<FlagInfo>) set) {
      relatedLabNames.add(info.name());
    }
    String relatedLabs = TextUtils.join(", ", relatedLabNames);
    AlertDialog dialog =
        new AlertDialog.Builder(activity)
            .setPositiveButton(
                turnOn ? R.string.enable_all : R.string.disable_all,
                new DialogInterface.OnClickListener() {
                  @Override
                  public final void onClick(DialogInterface dialog, int which) {
                    changeServerEnvironmentIfNeeded(preferences);
                    // Flips only related flags whose state differs, without a toast each.
                    for (FlagInfo info : (Set<FlagInfo>) set) {
                      boolean flagOn = Flags.isToggleableFlagEnabled(info);
                      if (turnOn != flagOn) {
                        toggleFlag(activity, info, turnOn, listener, false, false);
                      }
                    }
                    // The main flag goes last, with one toast that mentions the required labs.
                    toggleFlag(activity, flagInfo, turnOn, listener, true, true);
                    // Keeps the screen in step: switches whose title equals a related flag name
                    // take the new state.
                    for (SwitchPreference preference : (List<SwitchPreference>) labs) {
                      if (relatedLabNames.contains(preference.getTitle())) {
                        preference.setChecked(turnOn);
                      }
                    }
                  }
                })
            .setNegativeButton(
                R.string.cancel,
                new DialogInterface.OnClickListener() {
                  public final void onClick(DialogInterface dialog, int which) {
                    // onPreferenceChange already returned true, so the switch is set back here.
                    preference.setChecked(!turnOn);
                  }
                })
            .setTitle(
                turnOn ? R.string.lab_requires_other_labs_dialog_title :
                R.string.other_labs_require_lab_dialog_title)
            .setMessage(relatedLabs)
            .create();
    dialog.setCanceledOnTouchOutside(false);
    // Back-button cancellation also sets the switch back, since outside touches are disabled.
    dialog.setOnCancelListener(
        new DialogInterface.OnCancelListener() {
          @Override
          public final void onCancel(DialogInterface dialog) {
            preference.setChecked(!turnOn);
          }
        });
    dialog.show();
  }

  /**
   * Writes the flag through the editor, then shows a toast if asked, for example "Enabled Lab: foo
   * and its required labs." The listener is called every time, so it must not be null.
   */
  public static void toggleFlag(Activity activity, FlagInfo flagInfo, boolean turnOn,
      FlagPreferencesBuilder$OnToggleableFlagChangedListener listener,
      boolean showToast, boolean withRequiredLabs) {
    Flags.edit$ar$class_merging$ar$ds();
    FeatureFlagsImpl$EditorImpl.setToggleableFlagEnabled(
        flagInfo.name(), turnOn);
    if (showToast) {
      Toast.makeText(activity,
          withRequiredLabs ? String.format(Locale.US, "%s Lab: %s and its required labs.",
              turnOn ? "Enabled" : "Disabled", flagInfo.name())
              : String.format(Locale.US, "%s Lab: %s",
                  turnOn ? "Enabled" : "Disabled", flagInfo.name()),
              Toast.LENGTH_SHORT)
              .show();
    }
    listener.onToggleableFlagChanged(flagInfo.name());
  }

  public final void checkForFlagDependenciesAndAlertToEnableAll(
      Activity activity,
      Preferences preferences,
      FlagInfo flagInfo,
      Set flagDependencies,
      final SwitchPreference preference,
      final List labPrefs,
      FlagPreferencesBuilder$OnToggleableFlagChangedListener listener) {
    // Dependencies already on need no prompt and are removed from the caller's set, which is
    // changed in place.
    List<FlagInfo> enabledFlags = new ArrayList<>();
    for (FlagInfo flag : (Set<FlagInfo>) flagDependencies) {
      if (Flags.getEnabledFlags().contains(flag.name())) {
        enabledFlags.add(flag);
      }
    }
    flagDependencies.removeAll(enabledFlags);
    // With every dependency already on, the pending environment is applied and the flag is enabled
    // without a dialog.
    if (flagDependencies.isEmpty()) {
      changeServerEnvironmentIfNeeded(preferences);
      toggleFlag(activity, flagInfo, true, listener, true, false);
    } else {
      showFlagDependenciesAlertDialog(activity, flagDependencies, flagInfo, true, listener,
          preference, labPrefs, preferences);
    }
  }
}
