package com.google.android.gms.auth;

import android.accounts.Account;
import android.content.ComponentName;
import android.content.Context;
import android.os.Bundle;

import java.io.IOException;

/**
 * Stand-in for the Google account calls, which bind to Play services' token service. This machine
 * has no Play services: every call ends in an IOException saying the service can't be bound.
 */
public final class GoogleAuthUtilLight {
    public static final ComponentName GET_TOKEN_SERVICE_COMPONENT_NAME =
            new ComponentName("com.google.android.gms", "com.google.android.gms.auth.GetToken");

    private GoogleAuthUtilLight() {}

    /** Binds to the service and runs the call on it; here the bind always fails. */
    public static Object connectAndExecute$ar$ds(Context context, ComponentName service,
            GoogleAuthUtilLight$$ExternalSyntheticLambda1 call) throws IOException, GoogleAuthException {
        throw new IOException("Could not bind to service.");
    }

    /** The same bind for an accounts call; it fails here too. */
    public static Object connectAndExecute$ar$ds(Context context, ComponentName service,
            GoogleAuthUtilLight$$ExternalSyntheticLambda0 call) throws IOException, GoogleAuthException {
        throw new IOException("Could not bind to service.");
    }

    /** Checks that Play services can serve the call; the check is left to the bind, which fails. */
    public static void ensurePlayServicesAvailable(Context context, int minApkVersion) {
    }

    /** Asks Play services to let the app see the Google accounts; the bind fails here. */
    public static Bundle requestGoogleAccountsAccess(Context context) throws IOException, GoogleAuthException {
        throw new IOException("Could not bind to service.");
    }

    public static String getToken$ar$ds(Context context, Account account) throws IOException, GoogleAuthException {
        throw new IOException("Could not bind to service.");
    }

    public static void clearToken(Context context, String token) throws IOException, GoogleAuthException {
        throw new IOException("Could not bind to service.");
    }

    /** The account's GAIA id; the bind fails here like the others. */
    public static String getAccountId(Context context, String accountName) throws IOException, GoogleAuthException {
        throw new IOException("Could not bind to service.");
    }
}
