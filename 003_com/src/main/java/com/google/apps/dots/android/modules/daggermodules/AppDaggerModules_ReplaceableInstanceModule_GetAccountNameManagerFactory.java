/*
 * Creates an NSAccountNameManager, loads its account-name map from global preferences, refreshes
 * that map, and registers a listener for account changes before returning the manager. The map
 * load and the first refresh both run while holding the manager's nameMapLock, so the map is built
 * and refreshed under one lock hold.
 */
package com.google.apps.dots.android.modules.daggermodules;

import com.google.apps.dots.android.modules.auth.AccountManagerDelegate;
import com.google.apps.dots.android.modules.auth.AccountNameManager$1;
import com.google.apps.dots.android.modules.auth.NSAccountNameManager;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.common.collect.ImmutableMap;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.HashMap;

public final class AppDaggerModules_ReplaceableInstanceModule_GetAccountNameManagerFactory implements Factory {
    private final Provider delegateProvider;
    private final Provider prefsProvider;

    public AppDaggerModules_ReplaceableInstanceModule_GetAccountNameManagerFactory(Provider delegateProvider, Provider prefsProvider) {
        this.delegateProvider = delegateProvider;
        this.prefsProvider = prefsProvider;
    }

    @Override
    public final Object get() {
        AccountManagerDelegate accountManagerDelegate = (AccountManagerDelegate) this.delegateProvider.get();
        Preferences preferences = (Preferences) this.prefsProvider.get();
        NSAccountNameManager manager = new NSAccountNameManager(accountManagerDelegate, preferences);
        Object nameMapLock = manager.nameMapLock;
        synchronized (nameMapLock) {
            // Load the persisted account name map, then refresh it.
            synchronized (nameMapLock) {
                ImmutableMap accountNameMap = manager.prefs.global().getAccountNameMap();
                // A missing stored map becomes an empty HashMap. Otherwise the immutable stored
                // map is copied into a mutable HashMap so that later updates can change it.
                manager.nameMap = accountNameMap == null ? new HashMap<>() : new HashMap<>(accountNameMap);
            }
            manager.updateNameMap(true);
        }
        // A null check on updateListener guards this step, so this path registers at most one
        // listener with the delegate.
        if (manager.updateListener == null) {
            manager.updateListener = new AccountNameManager$1(manager);
            manager.accountManagerDelegate.addOnAccountsUpdatedListener(manager.updateListener, null, false);
        }
        return manager;
    }
}
