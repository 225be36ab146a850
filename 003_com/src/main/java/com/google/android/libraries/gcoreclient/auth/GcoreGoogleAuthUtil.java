/*
 * Offers account lookup, by type and optionally by features, plus token and account id calls.
 * Failures surface as checked gcore, RemoteException or I/O exceptions.
 */
package com.google.android.libraries.gcoreclient.auth;

import android.accounts.Account;
import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.libraries.gcoreclient.common.GcoreGooglePlayServicesNotAvailableException;
import com.google.android.libraries.gcoreclient.common.GcoreGooglePlayServicesRepairableException;

import java.io.IOException;

/** The device's Google accounts and their tokens, through Play services. */
public interface GcoreGoogleAuthUtil {
    /**
     * Accounts of the type, with no feature check.
     */
    Account[] getAccounts(String accountType)
            throws RemoteException, GcoreGooglePlayServicesNotAvailableException, GcoreGooglePlayServicesRepairableException;

    /** The accounts of the type that have all the features. */
    Account[] getAccounts(String accountType, String[] features) throws GcoreGoogleAuthException, IOException;

    /**
     * The token for the account and scope, as TokenData.
     */
    TokenData getTokenWithDetails(Account account, String scope, Bundle extras) throws GcoreGoogleAuthException, IOException;

    /**
     * Drops the given token from the token cache.
     */
    void clearToken(String token) throws IOException;

    String getAccountId(String accountName) throws GcoreGoogleAuthException, IOException;
}
