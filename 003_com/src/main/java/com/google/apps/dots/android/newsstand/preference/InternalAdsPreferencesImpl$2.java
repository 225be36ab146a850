/*
 * Ties a switch to the current account's "enableTestMidrolls" flag, read through
 * getEnableTestMidrolls and written as a boolean under the key also given to the superclass.
 */
package com.google.apps.dots.android.newsstand.preference;

import androidx.preference.SwitchPreference;

import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.preferences.impl.AccountPreferencesImpl;

final class InternalAdsPreferencesImpl$2 extends SwitchPreferenceInitializer {
    public InternalAdsPreferencesImpl$2(SwitchPreference switchPreference, Preferences prefs) {
        super(switchPreference, prefs, "enableTestMidrolls");
    }

    @Override
    protected final boolean getCurrentValue() {
        return this.prefs.forCurrentAccount().getEnableTestMidrolls();
    }

    /**
     * Writing requires forCurrentAccount to return an AccountPreferencesImpl; any other
     * implementation makes the cast throw.
     */
    @Override
    protected final void setNewValue(boolean newValue) {
        ((AccountPreferencesImpl) this.prefs.forCurrentAccount()).setBoolean$ar$ds("enableTestMidrolls", newValue);
    }
}
