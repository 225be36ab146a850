/*
 * Keeps a map from each Google account's current name to the name it was first seen under, so a
 * renamed account keeps one stable identity. updateNameMap reconciles the map with the device's
 * accounts under nameMapLock. It detects renames through the account manager's previous name, can
 * drop names no longer on the device, and hands the map to the subclass's persistNameMap. Only
 * after releasing the lock does it call onAccountRenamed for each rename. getOriginalName and
 * getOriginalAccountIdentifier map current names to original ones, and getCurrentAccount maps
 * back. nameMap is never assigned in this class, so it must hold a map before any method here
 * reads it.
 */
package com.google.apps.dots.android.modules.auth;

import android.accounts.Account;
import android.accounts.OnAccountsUpdateListener;
import android.os.StrictMode;

import com.google.apps.dots.android.modules.auth.signedout.SignedOutUtil;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.common.flogger.GoogleLogger;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class AccountNameManager {

    public static final Logd LOGD = Logd.get(AccountNameManager.class);
    public final AccountManagerDelegate accountManagerDelegate;
    private static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/apps/dots/android/modules/auth/AccountNameManager");
    /** Renames are followed: the stored name map is loaded and the accounts are listened to. */
    public static final boolean SUPPORTS_RENAMES = true;
    /**
     * Every read and write of nameMap happens while holding this monitor.
     */
    public final Object nameMapLock = new Object();
    /**
     * Keys are current account names and values are original names; a new account maps to itself,
     * and a renamed account's entry is re-keyed but keeps its value.
     */
    public Map nameMap;
    public OnAccountsUpdateListener updateListener;

    protected AccountNameManager(AccountManagerDelegate accountManagerDelegate) {
        this.accountManagerDelegate = accountManagerDelegate;
    }

    public final String getOriginalAccountIdentifier(String name, String type) {
        return String.format("%s-%s", name, type);
    }

    /**
     * Built from the original name, so the identifier stays the same after the account is renamed.
     */
    public final String getOriginalAccountIdentifier(Account account) {
        return getOriginalAccountIdentifier(getOriginalName(account), account.type);
    }

    /** The current names of the known accounts (the name map's keys), copied under the lock. */
    public final Set getCurrentNames() {
        synchronized (nameMapLock) {
            return new HashSet(nameMap.keySet());
        }
    }

    /**
     * Zwieback accounts skip the map; a name missing from the map is logged and returned
     * unchanged.
     */
    public final String getOriginalName(Account account) {
        if (SignedOutUtil.isZwiebackAccount(account)) {
            return account.name;
        }
        synchronized (nameMapLock) {
            String originalName = (String) nameMap.get(account.name);
            if (originalName == null) {
                logger.atInfo()
                        .withInjectedLogSite("com/google/apps/dots/android/modules/auth/AccountNameManager",
                                "getOriginalName", 99, "AccountNameManager.java")
                        .log("Original name not found for %s", account.name);
                return account.name;
            }
            return originalName;
        }
    }

    protected void onAccountRenamed(String currentName, String previousName, String originalName) {
    }

    protected abstract void persistNameMap(Map nameMap);

    public final void updateNameMap(boolean shouldRemoveInactive) {
        List<String[]> renameList = new ArrayList();
        synchronized (nameMapLock) {
            AccountManagerDelegate accountManagerDelegate = this.accountManagerDelegate;
            Account[] accounts = AccountUtil.getAllGoogleAccounts(accountManagerDelegate);
            Set<String> set = new HashSet();
            for (Account account : accounts) {
                set.add(account.name);
                if (!nameMap.containsKey(account.name)) {
                    // getPreviousName may read the disk, so disk reads are allowed for that call
                    // only and the earlier thread policy is then restored.
                    StrictMode.ThreadPolicy originalPolicy = StrictMode.allowThreadDiskReads();
                    String previousName = accountManagerDelegate.accountManager.getPreviousName(account);
                    StrictMode.setThreadPolicy(originalPolicy);
                    // A rename is recognised only when the previous name is a known key. Example:
                    // map {a→a}, device account now b with previous name a; the map becomes {b→a}
                    // and (b, a, a) is queued.
                    if (previousName != null && nameMap.containsKey(previousName)) {
                        String originalName = (String) nameMap.remove(previousName);
                        nameMap.put(account.name, originalName);
                        LOGD.i("Account rename detected from [%s] to [%s]. Original name is [%s].", previousName, account.name, originalName);
                        renameList.add(new String[]{account.name, previousName, originalName});
                    } else {
                        // With no usable previous name, the account is treated as new and maps to
                        // itself.
                        nameMap.put(account.name, account.name);
                        LOGD.i("New account detected: [%s]", account.name);
                    }
                }
            }
            // Example: map keys {a, b} and device accounts {b} leave only b; without the flag,
            // stale names stay in the map.
            if (shouldRemoveInactive) {
                synchronized (nameMapLock) {
                    Set<String> inactiveNames = new HashSet(nameMap.keySet());
                    inactiveNames.removeAll(set);
                    for (String inactiveName : inactiveNames) {
                        LOGD.i("Deleting inactive name [%s]", inactiveName);
                        nameMap.remove(inactiveName);
                    }
                }
            }
            // The map is persisted on every call, even when nothing changed.
            synchronized (nameMapLock) {
                persistNameMap(nameMap);
            }
        }
        // The callbacks run after the lock is released, so a subclass's handling (which may
        // restart the app) never runs while holding nameMapLock.
        for (String[] names : renameList) {
            onAccountRenamed(names[0], names[1], names[2]);
        }
    }

    /**
     * For "com.google" it finds the first entry whose original name equals accountName and returns
     * that entry's current name. If none matches, the given name is used as is. The Zwieback type
     * returns the signed-out account, and any other type throws IllegalStateException.
     */
    public final Account getCurrentAccount(String accountName, String accountType) {
        if (SignedOutUtil.isZwiebackAccountType(accountType)) {
            return SignedOutUtil.getZwiebackAccount();
        }
        if ("com.google".equals(accountType)) {
            synchronized (nameMapLock) {
                for (Map.Entry<String, String> entry : ((Map<String, String>) nameMap).entrySet()) {
                    if (entry.getValue().equals(accountName)) {
                        accountName = entry.getKey();
                        break;
                    }
                }
            }
            return new Account(accountName, "com.google");
        }
        throw new IllegalStateException(String.format("Unknown account type: %s", new Object[]{accountType}));
    }
}
