package com.google.android.gms.auth;

/** The Google account calls; they run through GoogleAuthUtilLight. */
public final class GoogleAuthUtil {
    /** Read by callers for the class's initialization alone. */
    public static final int GoogleAuthUtil$ar$NoOp = 0;

    private GoogleAuthUtil() {}

    /** The device's Google accounts (type "com.google"), from the account manager. */
    public static android.accounts.Account[] getAccounts$ar$ds(android.content.Context context) {
        return android.accounts.AccountManager.get(context).getAccountsByType("com.google");
    }
}
