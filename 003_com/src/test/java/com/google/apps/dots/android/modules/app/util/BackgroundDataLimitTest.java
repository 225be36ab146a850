package com.google.apps.dots.android.modules.app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.os.Looper;

import com.google.apps.dots.android.modules.analytics.a2.A2Sessionizer;
import com.google.apps.dots.android.modules.auth.AccountNameManager;
import com.google.apps.dots.android.modules.config.ConfigUtil;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.inject.NSInject$BindingBuilder;
import com.google.apps.dots.android.modules.preferences.PreferenceListener;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.preferences.impl.GlobalPreferencesImpl;
import com.google.apps.dots.android.modules.preferences.impl.PreferencesImpl;
import com.google.apps.dots.android.modules.preferences.prefstore.PrefStore;
import com.google.apps.dots.android.modules.preferences.prefstore.PrefStoreWrapper;
import com.google.apps.dots.android.modules.util.disposable.Disposable;
import com.google.apps.dots.android.modules.util.resourceconfig.ResourceConfigUtil;
import com.google.apps.dots.proto.DotsShared$ClientConfig;
import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;

import host.ProgramTestRunner;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Provider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The server's background data limits (client config field 35, dataUsageLimitsConfig): when the
 * last activity stops, the app schedules its data usage check for the limits' delay, and a return
 * to the foreground takes the check back.
 */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class BackgroundDataLimitTest {
  private final List<Provider<?>> bound = new ArrayList<>();

  private <T> void bind(Class<T> type, T instance) {
    Provider<T> provider = () -> instance;
    bound.add(provider);
    NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(provider, type, null);
  }

  private static <T> T answering(Class<T> type, String method, Object value) {
    return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type},
        (proxy, called, args) -> called.getName().equals(method) ? value : null));
  }

  @After
  public void unbind() {
    NSInject.providerMap.values().removeAll(bound);
  }

  @Test
  public void serverLimitsScheduleTheBackgroundCheck() throws Exception {
    Map<String, String> values = new HashMap<>();
    PrefStoreWrapper prefStore = new PrefStoreWrapper(new PrefStore() {
      @Override public String getString(String key) { return values.get(key); }
      @Override public void putString(String key, String value) { values.put(key, value); }
      @Override public Disposable registerListener(PreferenceListener listener) { return () -> {}; }
    });
    AccountNameManager names = new AccountNameManager(null) {
      @Override protected void persistNameMap(Map nameMap) {}
    };
    names.nameMap = new HashMap<>();
    PreferencesImpl preferences =
        new PreferencesImpl(null, prefStore, () -> names, new GlobalPreferencesImpl(prefStore, null));
    preferences.global().setCurrentAccount(new Account("reader@example.com", "com.google"));
    // As the server sends it: field 35 holding timeInBackgroundMillis (1) = 10000 and
    // cellularDataLimitKB (2) = 5000.
    DotsShared$ClientConfig config = (DotsShared$ClientConfig) GeneratedMessageLite.parseFrom(
        DotsShared$ClientConfig.DEFAULT_INSTANCE,
        ByteString.copyFrom(new byte[] {(byte) 0x9a, 0x02, 6, 0x08, (byte) 0x90, 0x4e, 0x10, (byte) 0x88, 0x27}),
        ExtensionRegistryLite.getGeneratedRegistry());
    assertEquals(5000L, config.dataUsageLimitsConfig_.cellularDataLimitKB_);
    bind(Preferences.class, preferences);
    bind(ConfigUtil.class, answering(ConfigUtil.class, "getCachedConfig", config));
    bind(ResourceConfigUtil.class, answering(ResourceConfigUtil.class, "enableDeveloperOption", false));
    AppVisibilityUtilShim visibility = new AppVisibilityUtilShim(
        RuntimeEnvironment.getApplication(), preferences, null, new A2Sessionizer(null, preferences));

    visibility.onActivityStarted(null);
    visibility.onActivityStopped(null);
    assertNotEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());

    visibility.onActivityStarted(null);
    assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
  }
}
