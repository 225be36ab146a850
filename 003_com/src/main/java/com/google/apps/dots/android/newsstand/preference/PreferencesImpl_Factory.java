/*
 * Builds a new PreferencesImpl each time get() is called. The context and preference store are
 * fetched at once. The account name manager is passed on wrapped as a Lazy, so it is only resolved
 * when the preferences first ask for it.
 */
package com.google.apps.dots.android.newsstand.preference;

import android.content.Context;

import com.google.apps.dots.android.modules.auth.AccountNameManager;
import com.google.apps.dots.android.modules.auth.AuthHelper;
import com.google.apps.dots.android.modules.preferences.prefstore.PrefStore;

import dagger.Lazy;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class PreferencesImpl_Factory implements Provider {
    /**
     * Providers are kept rather than the values they give, so each get() call asks them again.
     */
    private final Provider<Context> contextProvider;
    private final Provider<PrefStore> prefStoreProvider;
    private final Provider<AccountNameManager> accountNameManagerProvider;
    private final Provider<AuthHelper> authHelperProvider;

    public PreferencesImpl_Factory(Provider<Context> contextProvider, Provider<PrefStore> prefStoreProvider,
	    Provider<AccountNameManager> accountNameManagerProvider, Provider<AuthHelper> authHelperProvider) {
	this.contextProvider = contextProvider;
	this.prefStoreProvider = prefStoreProvider;
	this.accountNameManagerProvider = accountNameManagerProvider;
	this.authHelperProvider = authHelperProvider;
    }

    @Override
    public final Object get() {
	Context context = this.contextProvider.get();
	PrefStore prefStore = this.prefStoreProvider.get();
	// DoubleCheck.lazy calls the provider on the first Lazy.get() and returns that same instance
	// on every later call.
	Lazy accountNameManager = DoubleCheck.lazy(this.accountNameManagerProvider);
	DoubleCheck.lazy(this.authHelperProvider);
	return new PreferencesImpl(context, prefStore, accountNameManager);
    }
}
