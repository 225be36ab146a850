package com.google.apps.dots.android.modules.theme.daynight;

import static org.junit.Assert.assertEquals;

import android.support.v7.app.AppCompatDelegate;

import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.inject.NSInject$BindingBuilder;
import com.google.apps.dots.android.modules.preferences.PreferenceListener;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.preferences.Preferences$DarkMode;
import com.google.apps.dots.android.modules.preferences.impl.AccountPreferencesImpl;
import com.google.apps.dots.android.modules.preferences.impl.GlobalPreferencesImpl;
import com.google.apps.dots.android.modules.preferences.impl.PreferencesImpl;
import com.google.apps.dots.android.modules.preferences.prefstore.PrefStore;
import com.google.apps.dots.android.modules.preferences.prefstore.PrefStoreWrapper;
import com.google.apps.dots.android.modules.system.NSConnectivityManager;
import com.google.apps.dots.android.modules.util.disposable.Disposable;

import host.ProgramTestRunner;

import java.util.HashMap;
import java.util.Map;
import javax.inject.Provider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The dark theme setting the user picks decides the app's night mode: always dark, never dark, or
 * as the system says (which the automatic settings become where the system offers it).
 */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class DaynightUtilTest {
  private Preferences prefs;
  private Provider<Preferences> prefsProvider;
  private Provider<NSConnectivityManager> connectivityProvider;

  /** The preferences' strings, kept in memory. */
  private static final class MemoryPrefStore implements PrefStore {
    private final Map<String, String> values = new HashMap<>();

    @Override
    public String getString(String key) {
      return values.get(key);
    }

    @Override
    public void putString(String key, String value) {
      values.put(key, value);
    }

    @Override
    public Disposable registerListener(PreferenceListener preferenceListener) {
      throw new UnsupportedOperationException();
    }
  }

  @Before
  public void bind() {
    PrefStoreWrapper prefStore = new PrefStoreWrapper(new MemoryPrefStore());
    prefs = new PreferencesImpl(null, prefStore, null, new GlobalPreferencesImpl(prefStore, null));
    prefsProvider = () -> prefs;
    NSConnectivityManager connectivity =
        new NSConnectivityManager(RuntimeEnvironment.getApplication(), prefs);
    connectivityProvider = () -> connectivity;
    NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(prefsProvider, Preferences.class, null);
    NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(
        connectivityProvider, NSConnectivityManager.class, null);
  }

  @After
  public void unbind() {
    NSInject.providerMap.values().remove(prefsProvider);
    NSInject.providerMap.values().remove(connectivityProvider);
    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_UNSPECIFIED);
  }

  private int nightModeFor(Preferences$DarkMode darkMode) {
    ((AccountPreferencesImpl) prefs.forCurrentAccount()).setDarkMode$ar$ds(darkMode);
    DaynightUtil.updateAppCompatDefaultNightMode();
    return AppCompatDelegate.getDefaultNightMode();
  }

  @Test
  public void chosenDarkModeSetsTheNightMode() {
    assertEquals(AppCompatDelegate.MODE_NIGHT_YES, nightModeFor(Preferences$DarkMode.ALWAYS));
    assertEquals(AppCompatDelegate.MODE_NIGHT_NO, nightModeFor(Preferences$DarkMode.NEVER));
    assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM,
        nightModeFor(Preferences$DarkMode.FOLLOW_SYSTEM));
    // The automatic settings follow the system where it has a dark theme setting (API 29+).
    assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM,
        nightModeFor(Preferences$DarkMode.AUTO_BATTERY));
    assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM,
        nightModeFor(Preferences$DarkMode.AUTO_NIGHT_AND_BATTERY));
  }
}
