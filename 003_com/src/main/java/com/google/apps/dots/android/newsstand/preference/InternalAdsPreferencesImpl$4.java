/*
 * Ties a switch to the current account's "showAdTraceInfo" flag, reading it via getShowAdTraceInfo
 * and storing the boolean under the key handed to the superclass.
 */
package com.google.apps.dots.android.newsstand.preference;

import androidx.preference.SwitchPreference;

import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.preferences.impl.AccountPreferencesImpl;

final class InternalAdsPreferencesImpl$4 extends SwitchPreferenceInitializer {
    public InternalAdsPreferencesImpl$4(SwitchPreference switchPreference, Preferences prefs) {
        super(switchPreference, prefs, "showAdTraceInfo");
    }

    @Override
    protected final boolean getCurrentValue() {
        return this.prefs.forCurrentAccount().getShowAdTraceInfo();
    }

    /**
     * The value is written as given, with no effect on other flags, unlike the native-ads switch.
     */
    @Override
    protected final void setNewValue(boolean newValue) {
        ((AccountPreferencesImpl) this.prefs.forCurrentAccount()).setBoolean$ar$ds("showAdTraceInfo", newValue);
    }
}
