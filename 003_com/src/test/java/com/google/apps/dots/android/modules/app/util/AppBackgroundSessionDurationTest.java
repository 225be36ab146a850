package com.google.apps.dots.android.modules.app.util;

import static org.junit.Assert.assertEquals;

import android.accounts.Account;
import android.os.SystemClock;

import com.google.apps.dots.android.modules.analytics.a2.A2Sessionizer;
import com.google.apps.dots.android.modules.auth.AccountNameManager;
import com.google.apps.dots.android.modules.config.ConfigUtil;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.inject.NSInject$BindingBuilder;
import com.google.apps.dots.android.modules.preferences.PreferenceListener;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.preferences.impl.AccountPreferencesImpl;
import com.google.apps.dots.android.modules.preferences.impl.GlobalPreferencesImpl;
import com.google.apps.dots.android.modules.preferences.impl.PreferencesImpl;
import com.google.apps.dots.android.modules.preferences.prefstore.PrefStore;
import com.google.apps.dots.android.modules.preferences.prefstore.PrefStoreWrapper;
import com.google.apps.dots.android.modules.util.disposable.Disposable;

import host.ProgramTestRunner;

import java.lang.reflect.Proxy;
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
 * Going to the background keeps the session's length where the sessionizers read it on the return:
 * the signed-in account's "sessionDurationMilliAtLastBackground".
 */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class AppBackgroundSessionDurationTest {
  private final Map<String, String> values = new HashMap<>();
  private final PrefStoreWrapper prefStore = new PrefStoreWrapper(new PrefStore() {
    @Override public String getString(String key) { return values.get(key); }
    @Override public void putString(String key, String value) { values.put(key, value); }
    @Override public Disposable registerListener(PreferenceListener listener) { return () -> {}; }
  });
  private final AccountNameManager names = new AccountNameManager(null) {
    @Override protected void persistNameMap(Map nameMap) {}
  };
  private final PreferencesImpl preferences =
      new PreferencesImpl(null, prefStore, () -> names, new GlobalPreferencesImpl(prefStore, null));
  private final Provider<Preferences> prefsProvider = () -> preferences;
  // No cached client config, so no background data limit is scheduled.
  private final Provider<ConfigUtil> configProvider = () -> (ConfigUtil) Proxy.newProxyInstance(
      ConfigUtil.class.getClassLoader(), new Class<?>[] {ConfigUtil.class}, (proxy, method, args) -> null);

  @Before
  public void bind() {
    names.nameMap = new HashMap<>();
    NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(prefsProvider, Preferences.class, null);
    NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(configProvider, ConfigUtil.class, null);
  }

  @After
  public void unbind() {
    NSInject.providerMap.values().remove(prefsProvider);
    NSInject.providerMap.values().remove(configProvider);
  }

  @Test
  public void lastActivityStoppingKeepsSessionLengthForTheAccount() {
    preferences.global().setCurrentAccount(new Account("reader@example.com", "com.google"));
    A2Sessionizer sessionizer = new A2Sessionizer(null, preferences);
    sessionizer.sessionStartMillis = SystemClock.elapsedRealtime() - 60000L;
    AppVisibilityUtilShim visibility =
        new AppVisibilityUtilShim(RuntimeEnvironment.getApplication(), preferences, null, sessionizer);

    visibility.onActivityStarted(null);
    visibility.onActivityStopped(null);

    // Read as A2Sessionizer reads it when a session resumes from the background.
    assertEquals(60000L, ((AccountPreferencesImpl) preferences.forCurrentAccount())
        .getLong("sessionDurationMilliAtLastBackground", -1L));
  }
}
