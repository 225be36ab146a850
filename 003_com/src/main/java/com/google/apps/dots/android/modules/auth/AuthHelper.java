/*
 * Contract for getting, checking and invalidating auth tokens for an account, for selecting the
 * current account, and for notifying registered listeners when the account switches.
 */
package com.google.apps.dots.android.modules.auth;

import android.accounts.Account;
import android.content.Context;

import com.google.common.util.concurrent.ListenableFuture;

import j$.time.Duration;

import java.io.IOException;

public interface AuthHelper {

    /**
     * Blocking form; failures surface as IOException, while getAuthTokenFuture returns the same
     * kind of result asynchronously.
     */
    String getAuthToken(Account account, boolean refreshing, boolean shouldNotify) throws IOException;

    ListenableFuture getAuthTokenFuture(Account account, boolean refreshing, boolean shouldNotify);

    /**
     * Fetches a token of the named type, with ttl bounding how long it is to be treated as valid.
     */
    ListenableFuture getAuthTokenOfType(Account account, String tokenType, Duration ttl);

    boolean hasCachedAuthToken(Account account);

    void registerAccountSwitchListener(AccountSwitchListener listener);

    void setAccount$ar$edu(Account account, int source);

    void unregisterAccountSwitchListener(AccountSwitchListener listener);

    int checkForGooglePlayServices(Context context);

    void initAccountIfNeeded$ar$ds(Account account);

    /** With no account selected, selects the device's first Google account, if it has one. */
    void maybeSelectFirstAccountSynchronous();

    boolean validateOrSwitchAccountsIfNeeded(String account, String str);

    boolean isValidAccount(Account account);

    /**
     * Drops the account's token so that a later getAuthToken call has to fetch a fresh one.
     */
    void invalidateToken(Account account);

    String accountHash(Account account);
}
