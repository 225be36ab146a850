/*
 * Runs InternalAdsPreferencesImpl's setup against an in-memory preference store and hand-made
 * switches, with no activity or preference screen. A PreferencesImpl over the in-memory store gets
 * two ads flags for the current account. A fragment subclass then answers findPreference from a
 * map of SwitchPreferences keyed by SettingsKeys strings. After setup the test reads the switches'
 * checked states, fires the native-ads switch's change listener, and checks the account flags it
 * changed.
 */
package com.google.apps.dots.android.newsstand.preference;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.SwitchPreference;
import com.google.apps.dots.android.modules.preferences.PreferenceListener;
import com.google.apps.dots.android.modules.preferences.impl.AccountPreferencesImpl;
import com.google.apps.dots.android.modules.preferences.impl.GlobalPreferencesImpl;
import com.google.apps.dots.android.modules.preferences.impl.PreferencesImpl;
import com.google.apps.dots.android.modules.preferences.prefstore.PrefStore;
import com.google.apps.dots.android.modules.preferences.prefstore.PrefStoreWrapper;
import com.google.apps.dots.android.modules.util.disposable.Disposable;
import host.ProgramTestRunner;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The internal ads switches show the account's ads flags and write them back. */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class InternalAdsPreferencesTest {

  /**
   * Map-backed store: a missing key reads as null, and every put notifies all registered
   * listeners, even when the value is unchanged.
   */
  private static final class MemoryPrefStore implements PrefStore {
    final Map<String, String> values = new HashMap<>();
    final List<PreferenceListener> listeners = new ArrayList<>();

    @Override
    public String getString(String key) {
      return values.get(key);
    }

    @Override
    public void putString(String key, String value) {
      values.put(key, value);
      // Iterating over a copy lets a listener dispose itself during the callback without a
      // ConcurrentModificationException.
      for (PreferenceListener listener : new ArrayList<>(listeners)) {
        listener.onPreferenceChanged(key);
      }
    }

    @Override
    public Disposable registerListener(PreferenceListener listener) {
      listeners.add(listener);
      // The returned Disposable removes the listener. If the same listener was registered twice,
      // remove(Object) drops only one registration.
      return () -> listeners.remove(listener);
    }
  }

  @Test
  public void switchesShowStoredFlagsAndForcingNativeAdsTurnsVideoAdsOff() {
    Context context = RuntimeEnvironment.getApplication();
    PrefStoreWrapper store = new PrefStoreWrapper(new MemoryPrefStore());
    // The global and account preferences share one store wrapper, so all values land in the same
    // map. The other constructor arguments are passed as null.
    PreferencesImpl prefs =
        new PreferencesImpl(null, store, null, new GlobalPreferencesImpl(store, null));
    AccountPreferencesImpl account = (AccountPreferencesImpl) prefs.forCurrentAccount();
    // Both flags are seeded before setup so the switches start from stored values. disableAds
    // should show checked, and forceVideoAds is the flag expected to be cleared.
    account.setBoolean$ar$ds("disableAds", true);
    account.setBoolean$ar$ds("forceVideoAds", true);
    SettingsKeys keys = new SettingsKeys(context);
    Map<String, Preference> switches = new HashMap<>();
    // Only these five keys get switches, so findPreference returns null for any other key.
    for (String key :
        new String[] {
          keys.disableAds,
          keys.enableTestMidrolls,
          keys.alwaysShowGoogleSoldAds,
          keys.showAdTraceInfo,
          keys.forceNativeAdsInArticles
        }) {
      switches.put(key, new SwitchPreference(context));
    }
    PreferenceFragmentCompat fragment =
        new PreferenceFragmentCompat() {
          @Override
          @SuppressWarnings("unchecked")
          public <T extends Preference> T findPreference(CharSequence key) {
            // Overriding findPreference means the fragment's own preference screen is never
            // needed.
            return (T) switches.get(key.toString());
          }
        };

    InternalAdsPreferencesImpl.setUpInternalAdsPreferences$ar$ds(fragment, prefs, keys);

    assertTrue(((SwitchPreference) switches.get(keys.disableAds)).isChecked());
    // showAdTraceInfo was never written, so it reads as unchecked.
    assertFalse(((SwitchPreference) switches.get(keys.showAdTraceInfo)).isChecked());
    SwitchPreference forceNative = (SwitchPreference) switches.get(keys.forceNativeAdsInArticles);
    // callChangeListener only runs the listener the setup attached and does not set the checked
    // state itself. The isChecked assertion below therefore depends on the setup's code setting
    // it.
    forceNative.callChangeListener(true);
    assertTrue(prefs.forCurrentAccount().forceNativeAdsInArticles());
    // Forcing native ads must turn off forceVideoAds, which was seeded true.
    assertFalse(prefs.forCurrentAccount().forceVideoAds());
    assertTrue(forceNative.isChecked());
  }
}
