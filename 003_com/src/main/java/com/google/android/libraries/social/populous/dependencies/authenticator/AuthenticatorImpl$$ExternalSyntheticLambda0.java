/*
 * Looks up an account's identity off the main thread for AuthenticatorImpl and returns an
 * AccountData for the given name and type. An entry already in the authenticator's cache is
 * returned first. Otherwise the account ID is fetched through GoogleAuthUtilLight, and a found ID
 * is offered to the cache and returned as logged in. A null ID, including one caused by a failed
 * lookup, gives a not-logged-in result that is not cached.
 */
package com.google.android.libraries.social.populous.dependencies.authenticator;

import android.os.Looper;
import android.util.Log;

import com.google.android.gms.auth.GoogleAuthException;
import com.google.android.gms.auth.GoogleAuthUtilLight;
import com.google.android.libraries.social.populous.core.AccountData;
import com.google.android.libraries.social.populous.core.AccountData$AccountStatus;
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.concurrent.Callable;

public final class AuthenticatorImpl$$ExternalSyntheticLambda0 implements Callable {
    public final AuthenticatorImpl f$0;
    public final String f$1;
    public final String f$2;

    public AuthenticatorImpl$$ExternalSyntheticLambda0(AuthenticatorImpl authenticatorImpl, String accountName, String accountType) {
        this.f$0 = authenticatorImpl;
        this.f$1 = accountName;
        this.f$2 = accountType;
    }

    public final Object call() {
        String accountId;
        AuthenticatorImpl authenticatorImpl = this.f$0;
        String accountName = this.f$1;
        String accountType = this.f$2;
        // Throws IllegalStateException when run on the main looper's thread.
        Preconditions.checkState(Looper.getMainLooper().getThread() != Thread.currentThread(), "This method should not be called on a UI thread.");
        // The cache is keyed by account name only, so a hit is returned even if its account type
        // differs from the type in this call.
        AccountData accountData = (AccountData) authenticatorImpl.preAuthenticatedAccounts.get(accountName);
        if (accountData != null) {
            return accountData;
        }
        try {
            accountId = GoogleAuthUtilLight.getAccountId(authenticatorImpl.context, accountName);
        } catch (GoogleAuthException | IOException e) {
            Log.e("Authenticator", "Account GAIA ID cannot be loaded", e);
            accountId = null;
        }
        if (accountId != null) {
            AccountData loggedInData = new AccountData(accountName, accountType, AccountData$AccountStatus.SUCCESS_LOGGED_IN, accountId);
            // addPreAuthenticatedAccount stores the data only when the ID is non-empty. An empty
            // ID is still returned as logged in but is not cached.
            authenticatorImpl.addPreAuthenticatedAccount(loggedInData);
            return loggedInData;
        }
        AccountData$AccountStatus accountStatus = AccountData$AccountStatus.FAILED_NOT_LOGGED_IN;
        return new AccountData(accountName, accountType, accountStatus, null);
    }
}
