/*
 * Exercises the account store that AccountStoreModule gives for the application. It creates two
 * accounts through a builder that commits, then checks lookup, flag filtering and stored values.
 * It reads the same data through a second store from the module, and then removes one account. An
 * observer counter runs through the whole test, so each expected count ties every commit and
 * removal to one notification.
 */
package com.google.android.libraries.social.account.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import com.google.android.libraries.social.account.AccountStore;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The account store the module makes: accounts by name with their values, filtered by flags,
 * kept across store instances, observers told of each change, one account per name.
 */
@RunWith(host.ProgramTestRunner.class)
@Config(application = Application.class)
public final class AccountStoreModuleTest {

  @Test
  public void accountsAreStoredFoundFilteredAndRemoved() {
    AccountStoreModule module = new AccountStoreModule();
    AccountStore store = module.accountStore(RuntimeEnvironment.getApplication());
    AtomicInteger changes = new AtomicInteger();
    store.addObserver(changes::incrementAndGet);

    // Each commit returns the new account's id and notifies the observer once, so the two commits
    // give the count of 2 checked below.
    int ann = store.createAccount("ann@example.com").putBoolean("logged_in", true)
        .putInt("device_index", 1).commit();
    int bob = store.createAccount("bob@example.com").commit();
    assertEquals(2, changes.get());
    assertEquals(Arrays.asList(ann, bob), store.getAccounts());
    assertEquals(bob, store.findAccount("bob@example.com"));
    // An unknown name gives -1, not an exception.
    assertEquals(-1, store.findAccount("cy@example.com"));
    // Only ann set logged_in to true and bob never set it, so the filter yields just her id.
    assertEquals(Collections.singletonList(ann), store.filterAccounts("logged_in"));
    assertEquals(1, store.getAccount(ann).getInt("device_index", 0));
    try {
      // A second account under an existing name throws here, before any commit, so it adds no
      // notification.
      store.createAccount("ann@example.com");
      fail();
    } catch (AccountStore.DuplicateAccountException expected) {
    }

    AccountStore again = module.accountStore(RuntimeEnvironment.getApplication());
    // The second store sees account_name filled in from the name given to createAccount, so values
    // outlive the store instance that wrote them.
    assertEquals("ann@example.com", again.getAccount(ann).getString("account_name"));
    assertTrue(again.getAccount(ann).getBoolean("logged_in"));

    store.removeAccount(ann);
    assertFalse(store.isValidAccount(ann));
    assertEquals(Collections.singletonList(bob), store.getAccounts());
    // Two commits plus one removal make 3; the failed duplicate adds nothing.
    assertEquals(3, changes.get());
  }
}
