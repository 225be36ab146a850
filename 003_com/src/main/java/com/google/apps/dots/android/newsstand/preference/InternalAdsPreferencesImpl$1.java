/*
 * Ties a switch to the current account's "disableAds" flag: the superclass gets the key, reads go
 * through getDisableAds, and writes store a boolean under that same key.
 */
package com.google.apps.dots.android.newsstand.preference;

import androidx.preference.SwitchPreference;

import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.preferences.impl.AccountPreferencesImpl;

final class InternalAdsPreferencesImpl$1 extends SwitchPreferenceInitializer {
    public InternalAdsPreferencesImpl$1(SwitchPreference switchPreference, Preferences prefs) {
        super(switchPreference, prefs, "disableAds");
    }

    @Override
    protected final boolean getCurrentValue() {
        // The account is resolved on each call, so reads track whichever account is current.
        return this.prefs.forCurrentAccount().getDisableAds();
    }

    @Override
    protected final void setNewValue(boolean newValue) {
        ((AccountPreferencesImpl) this.prefs.forCurrentAccount()).setBoolean$ar$ds("disableAds", newValue);
    }
}
