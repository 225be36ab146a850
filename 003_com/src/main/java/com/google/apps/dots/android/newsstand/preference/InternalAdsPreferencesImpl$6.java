/*
 * Ties a switch to the current account's "forceNativeAdsInArticles" flag with side effects:
 * enabling clears "forceVideoAds" and disables strict mode, disabling re-enables it where allowed,
 * and the flag itself is written last.
 */
package com.google.apps.dots.android.newsstand.preference;

import androidx.preference.SwitchPreference;

import com.google.apps.dots.android.modules.app.util.StrictModeUtil;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.preferences.impl.AccountPreferencesImpl;

final class InternalAdsPreferencesImpl$6 extends SwitchPreferenceInitializer {
    public InternalAdsPreferencesImpl$6(SwitchPreference switchPreference, Preferences prefs) {
        super(switchPreference, prefs, "forceNativeAdsInArticles");
    }

    @Override
    protected final boolean getCurrentValue() {
        return this.prefs.forCurrentAccount().forceNativeAdsInArticles();
    }

    @Override
    protected final void setNewValue(boolean newValue) {
        // Passing true sets forceVideoAds to false before this flag becomes true, so this path
        // never leaves both set.
        if (newValue) {
            ((AccountPreferencesImpl) this.prefs.forCurrentAccount()).setBoolean$ar$ds("forceVideoAds", false);
            StrictModeUtil.disableStrictMode();
        } else {
            StrictModeUtil.enableStrictModeIfAllowed();
        }
        ((AccountPreferencesImpl) this.prefs.forCurrentAccount()).setBoolean$ar$ds("forceNativeAdsInArticles", newValue);
    }
}
