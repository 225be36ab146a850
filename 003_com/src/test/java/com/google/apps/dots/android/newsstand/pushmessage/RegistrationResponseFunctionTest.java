/*
 * Runs RegistrationResponseFunction.apply on device registration answers with no network and no
 * Android preference storage. A HashMap under a PrefStore receives every stored value, so the
 * tests can check both the typed getters and the raw keys. Each function is built from two parts.
 * One is an NSGcmClient whose NSClient fails on any call. The other is a DeviceRegistrationRequest
 * whose registration carries the sent token. A matching answer must return that token and write
 * the account's sync state. A rejected answer must throw IllegalStateException and write no key
 * under the account's prefix.
 */
package com.google.apps.dots.android.newsstand.pushmessage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.accounts.Account;

import com.google.apps.dots.android.modules.auth.AccountNameManager;
import com.google.apps.dots.android.modules.experiments.ExperimentsUtil;
import com.google.apps.dots.android.modules.preferences.PreferenceListener;
import com.google.apps.dots.android.modules.preferences.impl.GlobalPreferencesImpl;
import com.google.apps.dots.android.modules.preferences.impl.PreferencesImpl;
import com.google.apps.dots.android.modules.preferences.prefstore.PrefStore;
import com.google.apps.dots.android.modules.preferences.prefstore.PrefStoreWrapper;
import com.google.apps.dots.android.modules.store.http.NSClient;
import com.google.apps.dots.android.modules.util.disposable.Disposable;
import com.google.apps.dots.proto.DotsShared$ClientDeviceRegistration;
import com.google.apps.dots.proto.DotsShared$ClientDeviceRegistration$Builder;
import com.google.apps.dots.proto.DotsShared$DeviceRegistrationRequest;
import com.google.apps.dots.proto.DotsShared$DeviceRegistrationRequest$Builder;
import com.google.apps.dots.proto.DotsShared$DeviceRegistrationResponse;
import com.google.apps.dots.proto.DotsShared$DeviceRegistrationResponse$Builder;
import com.google.protobuf.ByteString;

import host.ProgramTestRunner;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * GCM registration with the server: the server's answer counts only when it echoes the token
 * that was sent; then the sync state (delay in whole seconds, force flags, user id, device tag)
 * goes into the account's preferences and the token is returned.
 */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class RegistrationResponseFunctionTest {
  /**
   * preferences() makes this account current, and the per-account values the tests check are keyed
   * by its name.
   */
  private static final Account ACCOUNT = new Account("reader@example.com", "com.google");

  /**
   * These are the raw keys and values beneath the preferences, so the tests can assert the exact
   * key names written.
   */
  private final Map<String, String> stored = new HashMap<>();
  /**
   * The map and preferences are field initializers, and JUnit makes a new test instance for each
   * method, so no state carries from one test to the next.
   */
  private final PreferencesImpl prefs = preferences(stored);

  private static PreferencesImpl preferences(Map<String, String> stored) {
    PrefStoreWrapper store = new PrefStoreWrapper(new PrefStore() {
      @Override public String getString(String key) { return stored.get(key); }
      @Override public void putString(String key, String value) { stored.put(key, value); }
      // Listeners are never notified, and the returned disposable does nothing.
      @Override public Disposable registerListener(PreferenceListener listener) { return () -> {}; }
    });
    // persistNameMap is overridden to do nothing, and nameMap starts as an empty HashMap before
    // use.
    AccountNameManager names = new AccountNameManager(null) {
      @Override protected void persistNameMap(Map nameMap) {}
    };
    names.nameMap = new HashMap<>();
    // The per-account preferences and GlobalPreferencesImpl share one wrapper, so both account and
    // global writes land in stored.
    PreferencesImpl prefs =
        new PreferencesImpl(null, store, () -> names, new GlobalPreferencesImpl(store, null));
    prefs.global().setCurrentAccount(ACCOUNT);
    return prefs;
  }

  private RegistrationResponseFunction function(String sentToken) {
    // The answer is read without any request.
    NSClient unusedClient = (NSClient) Proxy.newProxyInstance(NSClient.class.getClassLoader(),
        new Class<?>[] {NSClient.class}, (proxy, method, args) -> {
          // An AssertionError naming the invoked method fails the test on any call to the client.
          throw new AssertionError(method);
        });
    // ExperimentsUtil reads the same preferences. The other collaborators are null, so any path
    // through apply that used them would throw.
    NSGcmClient client = new NSGcmClient(null, unusedClient, prefs,
        new ExperimentsUtil(null, prefs, null), null, null, null);
    DotsShared$DeviceRegistrationRequest$Builder request =
        (DotsShared$DeviceRegistrationRequest$Builder)
            DotsShared$DeviceRegistrationRequest.DEFAULT_INSTANCE.createBuilder();
    request.copyOnWrite();
    DotsShared$DeviceRegistrationRequest sent = (DotsShared$DeviceRegistrationRequest) request.instance;
    // Only the sent token differs between calls, and the sent device tag is empty.
    sent.deviceRegistration_ = registration(sentToken, "");
    sent.bitField0_ |= 2;
    return new RegistrationResponseFunction(
        client, (DotsShared$DeviceRegistrationRequest) request.build(), ACCOUNT);
  }

  private static DotsShared$ClientDeviceRegistration registration(String token, String deviceTag) {
    DotsShared$ClientDeviceRegistration$Builder builder =
        (DotsShared$ClientDeviceRegistration$Builder)
            DotsShared$ClientDeviceRegistration.DEFAULT_INSTANCE.createBuilder();
    builder.copyOnWrite();
    DotsShared$ClientDeviceRegistration registration =
        (DotsShared$ClientDeviceRegistration) builder.instance;
    // The token is held as its UTF-8 bytes in a ByteString.
    registration.token_ = ByteString.copyFromUtf8(token);
    registration.deviceTag_ = deviceTag;
    registration.bitField0_ |= 2;
    return (DotsShared$ClientDeviceRegistration) builder.build();
  }

  private static DotsShared$DeviceRegistrationResponse response(
      String token, String deviceTag, long timeoutMillis, String userId, boolean forceReset) {
    DotsShared$DeviceRegistrationResponse$Builder builder =
        (DotsShared$DeviceRegistrationResponse$Builder)
            DotsShared$DeviceRegistrationResponse.DEFAULT_INSTANCE.createBuilder();
    builder.copyOnWrite();
    DotsShared$DeviceRegistrationResponse answer =
        (DotsShared$DeviceRegistrationResponse) builder.instance;
    answer.deviceRegistration_ = registration(token, deviceTag);
    answer.bitField0_ |= 2;
    // The timeout is given in milliseconds. The first test passes 90500 and expects 90 to be
    // stored, so the half second is dropped.
    answer.timeoutToNextTokenSyncMillis_ = timeoutMillis;
    answer.userId_ = userId;
    answer.forceInstanceIdReset_ = forceReset;
    // forceGcmTokenSync is true in every answer built here, so only the reset flag is seen
    // changing between answers.
    answer.forceGcmTokenSync_ = true;
    return (DotsShared$DeviceRegistrationResponse) builder.build();
  }

  @Test
  public void aMatchingAnswerIsStoredForTheAccount() {
    assertEquals("token-1",
        function("token-1").apply(response("token-1", "tag-a", 90500L, "user-7", true)));
    // The synced flag is read straight from the account's preference view, with false as the
    // default when it is missing.
    assertTrue(prefs.forAccount(ACCOUNT).getBoolean("gcmRegistrationSyncedToServer", false));
    // Milliseconds become whole seconds.
    assertEquals(90L, prefs.getLong(ACCOUNT, "gcmNextRegistrationDelaySeconds", -1L));
    assertTrue(prefs.getGcmForceInstanceIdReset(ACCOUNT));
    assertTrue(prefs.getGcmForceGcmTokenSync(ACCOUNT));
    assertEquals("user-7", prefs.getGcmRegisteredUserId());
    assertEquals("tag-a", prefs.getDeviceTag());
    // Values are kept under the account's own keys.
    assertEquals("90", stored.get("reader@example.com_gcmNextRegistrationDelaySeconds"));

    // A later answer without delay, user id or device tag keeps the earlier ones; the force flags
    // are overwritten each time.
    function("token-2").apply(response("token-2", "", 0L, "", false));
    // The second answer carries delay 0, an empty user id and an empty tag. Still reading 90,
    // user-7 and tag-a shows that zero and empty values do not overwrite.
    assertEquals(90L, prefs.getLong(ACCOUNT, "gcmNextRegistrationDelaySeconds", -1L));
    assertEquals("user-7", prefs.getGcmRegisteredUserId());
    assertEquals("tag-a", prefs.getDeviceTag());
    // false replaces the earlier true, unlike the delay, user id and tag.
    assertFalse(prefs.getGcmForceInstanceIdReset(ACCOUNT));
  }

  @Test
  public void anAnswerForAnotherTokenOrNoneFails() {
    // Three rejected answers: one echoing another token, the default instance with no
    // registration, and null.
    for (DotsShared$DeviceRegistrationResponse answer : new DotsShared$DeviceRegistrationResponse[] {
        response("other-token", "tag-a", 1000L, "user-7", true),
        DotsShared$DeviceRegistrationResponse.DEFAULT_INSTANCE, null}) {
      try {
        function("token-1").apply(answer);
        fail("accepted " + answer);
      } catch (IllegalStateException expected) {
      }
    }
    // The key set is the failure message, so any stray key is named. Current-account setup writes
    // no key with the account prefix, so any such key would have come from an answer.
    assertTrue(stored.keySet().toString(), stored.keySet().stream().noneMatch(
        key -> key.startsWith("reader@example.com_")));
  }
}
