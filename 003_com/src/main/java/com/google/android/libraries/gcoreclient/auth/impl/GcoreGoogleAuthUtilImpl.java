/*
 * Each call hands the stored context to a static GoogleAuthUtil or GoogleAuthUtilLight method. Any
 * GoogleAuthException it raises becomes GcoreGoogleAuthException, or IOException in clearToken.
 * Account listing needs no token service, while tokens and ids go to it.
 */
package com.google.android.libraries.gcoreclient.auth.impl;

import android.accounts.Account;
import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.auth.GoogleAuthException;
import com.google.android.gms.auth.GoogleAuthUtil;
import com.google.android.gms.auth.GoogleAuthUtilLight;
import com.google.android.libraries.gcoreclient.auth.AutoValue_TokenData;
import com.google.android.libraries.gcoreclient.auth.GcoreGoogleAuthException;
import com.google.android.libraries.gcoreclient.auth.GcoreGoogleAuthUtil;
import com.google.android.libraries.gcoreclient.auth.TokenData;

import java.io.IOException;

/**
 * GcoreGoogleAuthUtil on Play services' GoogleAuthUtil: the accounts come from the device's account
 * manager; tokens, ids and account features come from the account service (whose refusals become
 * GcoreGoogleAuthException).
 */
final class GcoreGoogleAuthUtilImpl implements GcoreGoogleAuthUtil {
    private final Context context;

    GcoreGoogleAuthUtilImpl(Context context) {
        this.context = context;
    }

    @Override
    public final Account[] getAccounts(String accountType) {
        // The "com.google" type goes through GoogleAuthUtil; any other type goes straight to the
        // AccountManager.
        return "com.google".equals(accountType)
                ? GoogleAuthUtil.getAccounts$ar$ds(context)
                : android.accounts.AccountManager.get(context).getAccountsByType(accountType);
    }

    /** Account features are known to the account service only, so without it this fails. */
    @Override
    public final Account[] getAccounts(String accountType, String[] features) throws GcoreGoogleAuthException, IOException {
        // A null or empty features array falls back to the plain lookup; any real feature list
        // ends in IOException.
        if (features == null || features.length == 0) {
            return getAccounts(accountType);
        }
        throw new IOException("Could not bind to the account service to check features.");
    }

    @Override
    public final TokenData getTokenWithDetails(Account account, String scope, Bundle extras)
            throws GcoreGoogleAuthException, IOException {
        try {
            // Only the context and the account reach the token call, and the TokenData pairs the
            // token with null.
            return new AutoValue_TokenData(GoogleAuthUtilLight.getToken$ar$ds(context, account), null);
        } catch (GoogleAuthException e) {
            throw new GcoreGoogleAuthException(e);
        }
    }

    @Override
    public final void clearToken(String token) throws IOException {
        try {
            // The interface's clearToken declares only IOException, so a refusal is wrapped as
            // one.
            GoogleAuthUtilLight.clearToken(context, token);
        } catch (GoogleAuthException e) {
            throw new IOException(e);
        }
    }

    @Override
    public final String getAccountId(String accountName) throws GcoreGoogleAuthException, IOException {
        try {
            // A refusal becomes GcoreGoogleAuthException, as in getTokenWithDetails.
            return GoogleAuthUtilLight.getAccountId(context, accountName);
        } catch (GoogleAuthException e) {
            throw new GcoreGoogleAuthException(e);
        }
    }
}
