/*
 * Keeps the account-name map in app preferences and reacts when the account the app currently uses
 * is renamed. retrieveNameMap and persistNameMap both use the same preference key, so that key
 * string must stay the same in both. onAccountRenamed first lets the base class handle the rename
 * and then checks the stored account.
 */
package com.google.apps.dots.android.newsstand.auth;

import android.accounts.Account;

import com.google.apps.dots.android.modules.auth.AccountManagerDelegate;
import com.google.apps.dots.android.modules.auth.AccountNameManager;
import com.google.apps.dots.android.modules.auth.AccountUtil;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.common.base.Objects;

import java.util.Map;

public final class NSAccountNameManager extends AccountNameManager {
  private static final Logd LOGD = Logd.get("NSAccountNameManager");
  private final Preferences prefs;

  public NSAccountNameManager(AccountManagerDelegate delegate, Preferences prefs) {
    super(delegate);
    this.prefs = prefs;
  }

  @Override
  protected final Map<String, String> retrieveNameMap() {
    return prefs.getStringMap("accountNameMap");
  }

  @Override
  protected final void persistNameMap(Map<String, String> nameMap) {
    prefs.setStringMap("accountNameMap", nameMap);
  }

  @Override
  protected final void onAccountRenamed(final String newName, String oldName,
      final String previousName) {
    super.onAccountRenamed(newName, oldName, previousName);
    Account account = prefs.getAccount();
    // Matching either earlier name catches the stored account whether it still carries the old
    // name or the previous one. A null stored account means none is selected, and nothing more
    // happens.
    if (account != null &&
        (Objects.equal(account.name, oldName) || Objects.equal(account.name, previousName))) {
      // Before setup is done, the stored account is rewritten in place under the new name. After
      // setup it is not updated here, and the whole app is killed and restarted instead.
      if (!NSDepend.setupIsDone) {
        LOGD.ii("Current account rename was detected during bootstrapping.");
        prefs.setAccount(AccountUtil.googleAccountFromName(newName));
      } else {
        LOGD.w(null, "Current account was renamed while app was running. Restarting.");
        NSDepend.nsApplication().killAndRestartApp(true);
      }
    }
  }
}
