/*
 * Static helpers over the device's Google accounts. Every lookup is built on getAllGoogleAccounts,
 * which asks Google Play services for the accounts and returns them with nulls removed. The other
 * methods scan that fresh list, either for a given account or for the first account whose domain
 * passes the google.com-only matcher.
 */
package com.google.apps.dots.android.modules.auth;

import _COROUTINE._BOUNDARY;

import android.accounts.Account;
import android.os.StrictMode;

import com.google.android.gms.auth.GoogleAuthUtil;
import com.google.apps.dots.android.modules.util.uri.DomainMatcher;
import com.google.common.base.Preconditions;

public final class AccountUtil {

    public static Account[] getAllGoogleAccounts(AccountManagerDelegate accountManagerDelegate) {
        // The account query may read the disk; the earlier policy is restored after the try/catch,
        // so both the success and failure paths restore it.
        StrictMode.ThreadPolicy originalPolicy = StrictMode.allowThreadDiskReads();
        Preconditions.checkArgument(true);
        Account[] accounts;
        try {
            accounts = GoogleAuthUtil.getAccounts$ar$ds(accountManagerDelegate.appContext);
        } catch (Exception e) {
            _BOUNDARY._BOUNDARY$ar$MethodOutlining$dc56d17a_17(AccountManagerDelegate.logger.atSevere(),
                    "GcoreGoogleAuthUtil failed", "com/google/apps/dots/android/modules/auth/AccountManagerDelegate",
                    "getAccountByTypeViaGmsCore", '6', "AccountManagerDelegate.java", e);
            accounts = new Account[0];
        }
        StrictMode.setThreadPolicy(originalPolicy);
        // Drop null entries, reusing the array when there are none.
        int nonNullCount = 0;
        for (Account account : accounts) {
            if (account != null) {
                nonNullCount++;
            }
        }
        if (nonNullCount == accounts.length) {
            return accounts;
        }
        Account[] nonNullAccounts = new Account[nonNullCount];
        int index = 0;
        for (Account account : accounts) {
            if (account != null) {
                nonNullAccounts[index] = account;
                index++;
            }
        }
        return nonNullAccounts;
    }

    /** Whether the account is one of the device's Google accounts; null is on no device. */
    /** The Google account of the given name. */
    public static Account googleAccountFromName(String accountName) {
        return new Account(accountName, "com.google");
    }

    /**
     * Account.equals compares both name and type; each call queries the device again.
     */
    public static boolean isAccountOnDevice(Account account, AccountManagerDelegate accountManagerDelegate) {
        if (account == null) {
            return false;
        }
        for (Account deviceAccount : getAllGoogleAccounts(accountManagerDelegate)) {
            if (deviceAccount.equals(account)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the first match in device order, or null when no account matches.
     */
    public static Account getFirstGooglerAccount(AccountManagerDelegate accountManagerDelegate) {
        for (Account account : getAllGoogleAccounts(accountManagerDelegate)) {
            if (isGooglerAccount(account)) {
                return account;
            }
        }
        return null;
    }

    public static boolean hasGooglerAccount(AccountManagerDelegate accountManagerDelegate) {
        return getFirstGooglerAccount(accountManagerDelegate) != null;
    }

    public static boolean isGooglerAccount(Account account) {
        if (account.type.equals("com.google")) {
            String name = account.name;
            int atIndex = name.lastIndexOf('@');
            if (atIndex != -1 && DomainMatcher.GOOGLE_COM_ONLY.matchesDomain(name.substring(atIndex + 1))) {
                return true;
            }
        }
        return false;
    }
}
