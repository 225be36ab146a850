/*
 * Keeps a per-instance, thread-safe cache of successfully logged-in accounts, keyed by account
 * name, which the lookup callable reads before asking for an account ID.
 */
package com.google.android.libraries.social.populous.dependencies.authenticator;

import android.content.Context;

import com.google.android.libraries.social.populous.core.AccountData;
import com.google.android.libraries.social.populous.core.AccountData$AccountStatus;
import com.google.common.base.Platform;

import j$.util.concurrent.ConcurrentHashMap;

import java.util.Map;

public final class AuthenticatorImpl {
    public final Context context;
    final Map preAuthenticatedAccounts = new ConcurrentHashMap();

    public AuthenticatorImpl(Context context) {
        this.context = context;
    }

    public final void addPreAuthenticatedAccount(AccountData accountData) {
        // Accounts that failed or have a null or empty ID are ignored. A later entry for the same
        // name replaces the earlier one.
        if (accountData.accountStatus == AccountData$AccountStatus.SUCCESS_LOGGED_IN && !Platform.stringIsNullOrEmpty(accountData.gaiaId)) {
            this.preAuthenticatedAccounts.put(accountData.accountName, accountData);
        }
    }
}
