/*
 * Builds the account name manager from its Dagger factory over Robolectric's AccountManager and an
 * in-memory preference store. It then checks that per-account settings written under an account's
 * first name stay readable after the device renames the account twice. PreferencesImpl and the
 * manager each need the other, so the manager reaches preferences through a one-slot array filled
 * after preferences exists. Account changes reach the manager's name map only after the main
 * looper is idled or updateNameMap is called. The test also checks that a new account sees none of
 * the old settings and that a removed account leaves the map.
 */
package com.google.apps.dots.android.modules.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Application;
import android.os.Looper;

import com.google.apps.dots.android.modules.daggermodules.AppDaggerModules_ReplaceableInstanceModule_GetAccountNameManagerFactory;
import com.google.apps.dots.android.modules.preferences.PreferenceListener;
import com.google.apps.dots.android.modules.preferences.impl.GlobalPreferencesImpl;
import com.google.apps.dots.android.modules.preferences.impl.PreferencesImpl;
import com.google.apps.dots.android.modules.preferences.prefstore.PrefStore;
import com.google.apps.dots.android.modules.preferences.prefstore.PrefStoreWrapper;
import com.google.apps.dots.android.modules.util.disposable.Disposable;

import host.ProgramTestRunner;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAccountManager;

/**
 * An account's settings are kept under the name it had when first seen, so a renamed account
 * keeps them; the device's account changes reach the name map through the manager's listener.
 */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class AccountRenameTest {

  /** The preferences' strings, kept in memory. */
  private static final class MemoryPrefStore implements PrefStore {
    final Map<String, String> values = new HashMap<>();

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
      // Listener registration is not supported by this store, and any call to it throws.
      throw new UnsupportedOperationException();
    }
  }

  @Test
  public void aRenamedAccountKeepsItsSettings() {
    Application app = RuntimeEnvironment.getApplication();
    AccountManager accountManager = AccountManager.get(app);
    ShadowAccountManager accounts = shadowOf(accountManager);
    Account first = new Account("first@example.com", "com.google");
    accounts.addAccount(first);

    MemoryPrefStore store = new MemoryPrefStore();
    PrefStoreWrapper prefStore = new PrefStoreWrapper(store);
    // The lambda passed to PreferencesImpl reads slot 0 when called, so it can return a manager
    // that is built only on the next statement.
    AccountNameManager[] manager = new AccountNameManager[1];
    PreferencesImpl preferences = new PreferencesImpl(
        null, prefStore, () -> manager[0], new GlobalPreferencesImpl(prefStore, null));
    manager[0] = (AccountNameManager) new AppDaggerModules_ReplaceableInstanceModule_GetAccountNameManagerFactory(
        () -> new AccountManagerDelegate(app, accountManager), () -> preferences).get();

    // Writing through forAccount(first) stores the value under the account name, an underscore and
    // the preference name, as the next assertion shows.
    preferences.forAccount(first).setDeviceTag$ar$ds("tag-1");
    assertEquals("tag-1", store.values.get("first@example.com_deviceTag"));

    // The device renames the account twice; its settings stay under the first name.
    Account second = new Account("second@example.com", "com.google");
    // The previous name is recorded before the account is added, giving the chain third to second
    // to first that the manager follows back to the first name.
    accounts.setPreviousAccountName(second, first.name);
    accounts.addAccount(second);
    accountManager.removeAccountExplicitly(first);
    Account third = new Account("third@example.com", "com.google");
    accounts.setPreviousAccountName(third, second.name);
    accounts.addAccount(third);
    accountManager.removeAccountExplicitly(second);
    // The account changes above reach the manager's listener only when the main looper runs.
    shadowOf(Looper.getMainLooper()).idle();

    // The read goes through third but finds the value stored under first's key.
    assertEquals("tag-1", preferences.forAccount(third).getDeviceTag());
    // Only the current name maps to the first name; the in-between name second has no entry.
    assertEquals(Collections.singletonMap(third.name, first.name),
        new HashMap<>(preferences.global().getAccountNameMap()));
    // An account stored under its first name is found under its current one.
    assertEquals(third, manager[0].getCurrentAccount(first.name, "com.google"));

    // A new account starts with its own settings; a removed one leaves the map.
    Account other = new Account("other@example.com", "com.google");
    accounts.addAccount(other);
    shadowOf(Looper.getMainLooper()).idle();
    // The new account's key prefix is its own name, so no earlier tag is found.
    assertNull(preferences.forAccount(other).getDeviceTag());
    accountManager.removeAccountExplicitly(other);
    // The map is rebuilt directly here instead of by idling the looper; afterwards it still holds
    // only third's entry.
    manager[0].updateNameMap(true);
    assertEquals(Collections.singletonMap(third.name, first.name),
        new HashMap<>(preferences.global().getAccountNameMap()));
  }
}
