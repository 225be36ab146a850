/*
 * Handles the user flipping a lab switch on the flags settings screen. Turning a flag on gathers
 * its transitive dependencies, then narrows the server environments to those allowed by the flag,
 * by each dependency and by every currently enabled toggleable flag. An empty result refuses the
 * change. A match with the current or unknown environment passes on to the builder's dependency
 * check. Otherwise a dialog lists the allowed environments to choose from. Turning a flag off
 * collects the enabled flags that depend on it, and asks the builder to confirm disabling them
 * too.
 */
package com.google.apps.dots.android.modules.settings.flags;

import android.app.Activity;
import android.app.AlertDialog;

import androidx.preference.Preference;
import androidx.preference.SwitchPreference;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.flags.FlagInfo;
import com.google.apps.dots.android.modules.flags.Flags;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.ProtoEnum$ServerEnvironment;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Holds what was captured when the switch was built, so the builder's dialogs can later update
 * this switch, the full switch list and the change listener.
 */
final class FlagPreferencesBuilder$PreferenceChangeListener implements Preference.OnPreferenceChangeListener {
    private final Activity activity;
    private final FlagInfo info;
    private final FlagPreferencesBuilder builder;
    private final FlagPreferencesBuilder$OnToggleableFlagChangedListener listener;
    private final ArrayList list;
    private final SwitchPreference switchPreference;

    FlagPreferencesBuilder$PreferenceChangeListener(FlagPreferencesBuilder flagbuilder, FlagInfo flaginfo, Activity activity, SwitchPreference switchPreference, ArrayList list, FlagPreferencesBuilder$OnToggleableFlagChangedListener onToggleableFlagChangedListener) {
        this.builder = flagbuilder;
        this.info = flaginfo;
        this.activity = activity;
        this.switchPreference = switchPreference;
        this.list = list;
        this.listener = onToggleableFlagChangedListener;
    }

    /**
     * Returning false rejects the new switch value, which happens only when no environment fits.
     * Dialog paths return true at once, and their cancel handlers later set the switch back
     * themselves.
     */
    @Override
    public final boolean onPreferenceChange(final Preference preference, Object newValue) {
        final Preferences preferences = NSInject.get(Preferences.class);
        // A SwitchPreference reports its new state as a Boolean.
        if (((Boolean) newValue).booleanValue()) {
            Set flagDependencies = new HashSet();
            this.builder.addChainedFlagDependencies(this.info, flagDependencies);
            // The intersection runs on a fresh list. For example, a flag allowing [PROD, STAGING]
            // with a dependency allowing [STAGING] leaves [STAGING].
            List serverEnvironments = new ArrayList();
            serverEnvironments.addAll(this.info.serverEnvironments());
            for (FlagInfo info : (Set<FlagInfo>) flagDependencies) {
                serverEnvironments.retainAll(info.serverEnvironments());
            }
            Set enabledFlagNames = Flags.getEnabledFlags();
            Iterator iterator = ((ImmutableList) Flags.getToggleableFlagInfos()).listIterator();
            while (iterator.hasNext()) {
                FlagInfo flag = (FlagInfo) iterator.next();
                String toggleableFlagName = flag.name();
                // Already enabled flags also limit the environment, so turning this one on cannot
                // break their requirements.
                if (enabledFlagNames.contains(toggleableFlagName)) {
                    serverEnvironments.retainAll(flag.serverEnvironments());
                }
            }
            // No environment satisfies every requirement, so the switch is forced back off and the
            // change is refused.
            if (serverEnvironments.isEmpty()) {
                new AlertDialog.Builder(this.activity).setTitle(R.string.cant_enable_flag).setMessage(R.string.conflicting_env_req).setPositiveButton(R.string.ok, null).create().show();
                this.switchPreference.setChecked(false);
                return false;
            } else {
                String currentEnv = preferences.global().getServerType().name();
                // UNKNOWN_ENVIRONMENT survives only if every list kept it, and then the current
                // environment is accepted whatever it is.
                boolean containsUnspecified = serverEnvironments.contains(ProtoEnum$ServerEnvironment.UNKNOWN_ENVIRONMENT.name());
                if (serverEnvironments.contains(currentEnv) || containsUnspecified) {
                    this.builder.checkForFlagDependenciesAndAlertToEnableAll(this.activity, preferences, this.info, flagDependencies, this.switchPreference, this.list, this.listener);
                } else {
                    serverEnvironments.remove(ProtoEnum$ServerEnvironment.UNKNOWN_ENVIRONMENT.name());
                    // Show the environment names capitalized, e.g. "Staging".
                    for (int i = 0; i < serverEnvironments.size(); i++) {
                        // Capitalizes each name for display, for example "STAGING" becomes
                        // "staging" and then "Staging".
                        String env = ((String) serverEnvironments.get(i)).toLowerCase(Locale.US);
                        if (!Strings.isNullOrEmpty(env)) {
                            char first = env.charAt(0);
                            char upperFirst = Character.toUpperCase(first);
                            if (first != upperFirst) {
                                env = upperFirst + env.substring(1);
                            }
                        }
                        serverEnvironments.set(i, env);
                    }
                    // The list is non-empty here: emptiness was handled above, and this branch
                    // runs only when UNKNOWN_ENVIRONMENT is absent, so index 0 exists.
                    final String[] serverEnvArray = (String[]) serverEnvironments.toArray(new String[0]);
                    // Single-element array so the choice callback can record the pick. It starts
                    // on the first item, matching the checked index 0.
                    final String[] selected = new String[]{serverEnvArray[0]};
                    AlertDialog dialog = new AlertDialog.Builder(this.activity).setTitle(R.string.flag_flip_server_env_change).setSingleChoiceItems(serverEnvArray, 0, new FlagPreferencesBuilder$$ExternalSyntheticLambda1(selected, serverEnvArray)).setPositiveButton(R.string.ok, new FlagPreferencesBuilder$$ExternalSyntheticLambda2(this.builder, selected, this.activity, preferences, this.info, flagDependencies, this.switchPreference, this.list, this.listener)).setNegativeButton(R.string.cancel, new FlagPreferencesBuilder$$ExternalSyntheticLambda3(this.switchPreference)).create();
                    // Stops a stray touch from dismissing the dialog without a choice.
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.show();
                }
            }
        } else {
            Set flagDependencies = new HashSet();
            // Collects enabled flags that list this one among their dependencies, directly or
            // through a chain.
            this.builder.addChainedDependentEnabledFlags(this.info, flagDependencies);
            if (flagDependencies.isEmpty()) {
                // Nothing depends on it, so it is disabled at once with the plain toast wording.
                FlagPreferencesBuilder.toggleFlag(this.activity, this.info, false, this.listener, true, false);
                return true;
            }
            this.builder.showFlagDependenciesAlertDialog(this.activity, flagDependencies, this.info, false, this.listener, this.switchPreference, this.list, preferences);
        }
        return true;
    }
}
