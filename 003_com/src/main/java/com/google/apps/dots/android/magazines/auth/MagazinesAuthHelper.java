/*
 * Supplies the magazines app's AuthHelper by passing the account manager, local preferences and
 * sync manager straight to the superclass constructor, adding no behaviour.
 */
package com.google.apps.dots.android.magazines.auth;

import android.accounts.AccountManager;

import com.google.apps.dots.android.dotslib.auth.AuthHelper;
import com.google.apps.dots.android.dotslib.preference.LocalPreferences;
import com.google.apps.dots.android.dotslib.util.SyncManager;

public class MagazinesAuthHelper extends AuthHelper {

  public MagazinesAuthHelper(AccountManager accountManager,
      LocalPreferences lp, SyncManager syncManager) {
    super(accountManager, lp, syncManager);
  }
}
