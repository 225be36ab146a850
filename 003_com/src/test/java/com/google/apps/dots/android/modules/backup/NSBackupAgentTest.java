package com.google.apps.dots.android.modules.backup;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.os.Looper;

import com.google.android.libraries.backup.BackupKeyPredicate;
import com.google.apps.dots.android.newsstand.NSDepend;

import host.ProgramTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** The backup agent backs up the device key once and each backup key in each known account's form. */
@RunWith(ProgramTestRunner.class)
public class NSBackupAgentTest {

  @Test
  public void specificationNamesDeviceAndAccountKeys() {
    // An account on the device, first seen as first@example.com, is renamed: the program's account
    // name manager keeps its first name as its original.
    NSDepend.accountNameManager();
    AccountManager accounts = AccountManager.get(RuntimeEnvironment.getApplication());
    Account first = new Account("first@example.com", "com.google");
    shadowOf(accounts).addAccount(first);
    Account renamed = new Account("reader@example.com", "com.google");
    shadowOf(accounts).setPreviousAccountName(renamed, first.name);
    shadowOf(accounts).addAccount(renamed);
    accounts.removeAccountExplicitly(first);
    shadowOf(Looper.getMainLooper()).idle();

    BackupKeyPredicate keys = new NSBackupAgent().getBackupSpecification().get("NSPreferences");

    assertTrue(keys.shouldBeBackedUp("showedSplashScreen"));
    assertTrue(keys.shouldBeBackedUp("first@example.com_darkMode"));
    assertTrue(keys.shouldBeBackedUp("first@example.com_editionOverride"));
    assertFalse(keys.shouldBeBackedUp("first@example.com_showedSplashScreen"));
    assertFalse(keys.shouldBeBackedUp("reader@example.com_darkMode"));
    assertFalse(keys.shouldBeBackedUp("first@example.com_authToken"));
  }
}
