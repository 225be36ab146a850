/*
 * Wires the rename tracking into the app's global preferences. The name map is saved there, and a
 * rename of the stored current account is handled. The stored current account is either rewritten
 * in place before set-up finishes or handled by restarting the app afterwards.
 */
package com.google.apps.dots.android.modules.auth;

import android.accounts.Account;

import com.google.apps.dots.android.modules.app.util.AppStarterShim;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.util.resourceconfig.ResourceConfigUtil;
import com.google.common.base.Objects;

import java.util.Map;

public final class NSAccountNameManager extends AccountNameManager {

    private static final Logd LOGD = Logd.get(NSAccountNameManager.class);
    public final Preferences prefs;

    public NSAccountNameManager(AccountManagerDelegate accountManagerDelegate, Preferences prefs) {
        super(accountManagerDelegate);
        this.prefs = prefs;
    }

    /**
     * Acts only when the stored current account's name equals the previous or the original name;
     * Objects.equal tolerates nulls. Before set-up is done, the stored account is replaced with
     * the new name. Once set-up is done, the app is killed and restarted instead of updating the
     * preference.
     */
    @Override
    protected final void onAccountRenamed(String currentName, String previousName, String originalName) {
        Preferences prefs = this.prefs;
        Account currentAccount = prefs.global().getCurrentAccount();
        if (currentAccount != null && (Objects.equal(currentAccount.name, previousName) || Objects.equal(currentAccount.name, originalName))) {
            if (!NSInject.get(ResourceConfigUtil.class).isSetUpDone()) {
                LOGD.ii("Current account rename was detected during bootstrapping.");
                prefs.global().setCurrentAccount(new Account(currentName, "com.google"));
            } else {
                LOGD.w("Current account was renamed while app was running. Restarting.");
                NSInject.get(AppStarterShim.class).killAndRestartApp$ar$ds();
            }
        }
    }

    /**
     * The whole map is written each time, replacing what was stored before.
     */
    @Override
    protected final void persistNameMap(Map nameMap) {
        prefs.global().setAccountNameMap(nameMap);
    }
}
