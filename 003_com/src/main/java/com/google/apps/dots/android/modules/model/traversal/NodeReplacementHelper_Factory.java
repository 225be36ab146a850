/*
 * Dagger factory that builds a NodeReplacementHelper from an AccountNameManager provider and a
 * Preferences provider.
 */
package com.google.apps.dots.android.modules.model.traversal;

import com.google.apps.dots.android.modules.auth.AccountNameManager;
import com.google.apps.dots.android.modules.preferences.Preferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NodeReplacementHelper_Factory implements Factory {
	private final Provider accountNameManagerProvider;
	private final Provider preferencesProvider;

	public NodeReplacementHelper_Factory(Provider accountNameManagerProvider, 
			Provider preferencesProvider) {
		this.accountNameManagerProvider = accountNameManagerProvider;
		this.preferencesProvider = preferencesProvider;
	}

	/**
	 * Each call constructs a new helper from fresh provider values; the casts expect the providers
	 * to return these exact types.
	 */
	public final Object get() {
		return new NodeReplacementHelper((AccountNameManager)this.accountNameManagerProvider.get(),
				(Preferences)this.preferencesProvider.get());
	}
}
