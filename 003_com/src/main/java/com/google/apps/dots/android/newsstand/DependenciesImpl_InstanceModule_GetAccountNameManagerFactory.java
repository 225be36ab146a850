/*
 * Builds an account name manager from the delegate and the preferences on each get call. When
 * renames are supported, it loads the stored account-name map from global preferences into a fresh
 * HashMap under the manager's lock and refreshes it while still holding that lock. It then
 * registers a single listener for account updates, so later account changes reach the manager.
 */
package com.google.apps.dots.android.newsstand;

import com.google.apps.dots.android.modules.auth.AccountManagerDelegate;
import com.google.apps.dots.android.modules.auth.AccountNameManager;
import com.google.apps.dots.android.modules.auth.AccountNameManager$1;
import com.google.apps.dots.android.modules.auth.NSAccountNameManager;
import com.google.apps.dots.android.modules.preferences.Preferences;

import dagger.internal.Preconditions;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

public final class DependenciesImpl_InstanceModule_GetAccountNameManagerFactory implements Provider {
    private final Provider<AccountManagerDelegate> delegateProvider;
    private final Provider<Preferences> prefsProvider;

    public DependenciesImpl_InstanceModule_GetAccountNameManagerFactory(Provider<AccountManagerDelegate> provider, Provider<Preferences> provider2) {
        this.delegateProvider = provider;
        this.prefsProvider = provider2;
    }

    @Override
    public final Object get() {
        AccountManagerDelegate accountManagerDelegate = this.delegateProvider.get();
        Preferences preferences = this.prefsProvider.get();
        NSAccountNameManager accountNameManager = new NSAccountNameManager(accountManagerDelegate, preferences);
        if (AccountNameManager.SUPPORTS_RENAMES) {
            synchronized (accountNameManager.nameMapLock) {
                // Load the stored account name map, then refresh it.
                synchronized (accountNameManager.nameMapLock) {
                    Map stringMap = accountNameManager.prefs.global().getAccountNameMap();
                    // A missing stored map becomes an empty one. A stored map is copied, so edits
                    // to nameMap leave the map returned by preferences unchanged.
                    accountNameManager.nameMap = stringMap == null ? new HashMap<>() : new HashMap<>(stringMap);
                }
                // Runs inside the outer lock, so no other thread sees the map between loading and
                // refreshing.
                accountNameManager.updateNameMap(true);
            }
        }
        // The null check keeps a second get-style setup on the same manager from adding a
        // duplicate listener.
        if (AccountNameManager.SUPPORTS_RENAMES && accountNameManager.updateListener == null) {
            accountNameManager.updateListener = new AccountNameManager$1(accountNameManager);
            accountNameManager.accountManagerDelegate.addOnAccountsUpdatedListener(accountNameManager.updateListener, null, false);
        }
        AccountNameManager accountNameManager2 = (AccountNameManager) Preconditions.checkNotNull(accountNameManager, "Cannot return null from a non-@Nullable @Provides method");
        return accountNameManager2;
    }
}
