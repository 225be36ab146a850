package com.google.apps.dots.android.modules.onboard.uithrottler;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.inject.NSInject$BindingBuilder;
import com.google.apps.dots.android.modules.preferences.PreferenceListener;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.preferences.impl.PreferencesImpl;
import com.google.apps.dots.android.modules.preferences.prefstore.PrefStore;
import com.google.apps.dots.android.modules.preferences.prefstore.PrefStoreWrapper;
import com.google.apps.dots.android.modules.util.disposable.Disposable;

import host.ProgramTestRunner;

import java.util.HashMap;
import java.util.Map;
import javax.inject.Provider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** The UI throttlers keep the last event's time in the preferences and wait a period after it. */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class UiThrottlerTest {
  private Preferences prefs;
  private Provider<Preferences> prefsProvider;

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
  public void bindPreferences() {
    prefs = new PreferencesImpl(null, new PrefStoreWrapper(new MemoryPrefStore()), null, null);
    prefsProvider = () -> prefs;
    NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(prefsProvider, Preferences.class, null);
  }

  @After
  public void unbind() {
    NSInject.providerMap.values().remove(prefsProvider);
  }

  @Test
  public void throttlersWaitAPeriodAfterTheLastEventUnlessTold() {
    // The global throttle: the first check records an event, so a new install waits a full period.
    UiThrottler permissions = UiThrottler.permissionRequests();
    assertFalse(permissions.isAnyFeatureEligible(60_000L));
    assertTrue(permissions.isAnyFeatureEligible(0L));
    // A last event two minutes old: the period is over.
    prefs.setLong(permissions.prefKeyLastTimestamp(), System.currentTimeMillis() - 120_000L);
    assertTrue(permissions.isAnyFeatureEligible(60_000L));
    permissions.recordEvent("location");
    assertFalse(permissions.isAnyFeatureEligible(60_000L));

    // The user education throttle waits too, unless its override preference is on.
    UiThrottler education = UiThrottler.userEducation();
    assertFalse(education.isAnyFeatureEligible(60_000L));
    prefs.setBoolean("ignoreOverlayThrottling", true);
    assertTrue(education.isAnyFeatureEligible(60_000L));
  }
}
