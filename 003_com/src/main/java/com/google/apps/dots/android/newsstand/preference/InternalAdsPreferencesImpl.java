/*
 * Binds five ad-related debug switches on a settings screen to boolean values stored for the
 * current account. Each switch is looked up in the fragment by its key from SettingsKeys and
 * passed to SwitchPreferenceInitializer.init with a handler. The handler's getter reads the
 * account value, and its setter writes it under the same string key that is passed to init. The
 * account is fetched again on every read and write, so the handlers follow whichever account is
 * current at that moment. Only the native-ads switch does anything beyond storing its value.
 */
package com.google.apps.dots.android.newsstand.preference;

import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.SwitchPreference;

import com.google.apps.dots.android.modules.app.util.StrictModeUtil;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.newsstand.preference.SwitchPreferenceInitializer;
import com.google.apps.dots.android.modules.preferences.SwitchPreferenceInitializer$SwitchPreferenceHandler;
import com.google.apps.dots.android.modules.preferences.impl.AccountPreferencesImpl;

public final class InternalAdsPreferencesImpl {
  /**
   * Must run after the fragment's preferences are inflated, since each switch comes from
   * fragment.findPreference. The setters cast the account preferences to AccountPreferencesImpl,
   * so any other implementation would throw ClassCastException.
   */
  static final void setUpInternalAdsPreferences$ar$ds(final PreferenceFragmentCompat fragment, final Preferences preferences, SettingsKeys keys) {
    SwitchPreferenceInitializer.init(preferences, (SwitchPreference) fragment.findPreference(keys.disableAds), "disableAds", new SwitchPreferenceInitializer$SwitchPreferenceHandler() {
      public final boolean getCurrentValue() {
        return preferences.forCurrentAccount().getDisableAds();
      }

      public final void setNewValue(boolean checked) {
        ((AccountPreferencesImpl) preferences.forCurrentAccount()).setBoolean$ar$ds("disableAds", checked);
      }
    });
    SwitchPreferenceInitializer.init(preferences, (SwitchPreference) fragment.findPreference(keys.enableTestMidrolls), "enableTestMidrolls", new SwitchPreferenceInitializer$SwitchPreferenceHandler() {
      public final boolean getCurrentValue() {
        return preferences.forCurrentAccount().getEnableTestMidrolls();
      }

      public final void setNewValue(boolean checked) {
        ((AccountPreferencesImpl) preferences.forCurrentAccount()).setBoolean$ar$ds("enableTestMidrolls", checked);
      }
    });
    SwitchPreferenceInitializer.init(preferences, (SwitchPreference) fragment.findPreference(keys.alwaysShowGoogleSoldAds), "alwaysShowGoogleSoldAds", new SwitchPreferenceInitializer$SwitchPreferenceHandler() {
      public final boolean getCurrentValue() {
        return preferences.forCurrentAccount().getAlwaysShowGoogleSoldAds();
      }

      public final void setNewValue(boolean checked) {
        ((AccountPreferencesImpl) preferences.forCurrentAccount()).setBoolean$ar$ds("alwaysShowGoogleSoldAds", checked);
      }
    });
    SwitchPreferenceInitializer.init(preferences, (SwitchPreference) fragment.findPreference(keys.showAdTraceInfo), "showAdTraceInfo", new SwitchPreferenceInitializer$SwitchPreferenceHandler() {
      public final boolean getCurrentValue() {
        return preferences.forCurrentAccount().getShowAdTraceInfo();
      }

      public final void setNewValue(boolean checked) {
        ((AccountPreferencesImpl) preferences.forCurrentAccount()).setBoolean$ar$ds("showAdTraceInfo", checked);
      }
    });
    SwitchPreferenceInitializer.init(preferences, (SwitchPreference) fragment.findPreference(keys.forceNativeAdsInArticles), "forceNativeAdsInArticles", new SwitchPreferenceInitializer$SwitchPreferenceHandler() {
      public final boolean getCurrentValue() {
        return preferences.forCurrentAccount().forceNativeAdsInArticles();
      }

      public final void setNewValue(boolean checked) {
        // Turning native ads on first clears forceVideoAds and turns strict mode off. Turning it
        // off re-enables strict mode when allowed but leaves forceVideoAds unchanged. In both
        // cases the new value is stored last.
        if (checked) {
          ((AccountPreferencesImpl) preferences.forCurrentAccount()).setBoolean$ar$ds("forceVideoAds", false);
          StrictModeUtil.disableStrictMode();
        } else {
          StrictModeUtil.enableStrictModeIfAllowed();
        }
        ((AccountPreferencesImpl) preferences.forCurrentAccount()).setBoolean$ar$ds("forceNativeAdsInArticles", checked);
      }
    });
  }
}
