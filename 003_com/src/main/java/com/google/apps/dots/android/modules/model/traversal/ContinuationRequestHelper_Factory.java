/*
 * Dagger factory that builds a ContinuationRequestHelper from three providers, one for each
 * constructor argument.
 */
package com.google.apps.dots.android.modules.model.traversal;

import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.modules.store.MutationStoreShim;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ContinuationRequestHelper_Factory implements Factory {
	private final Provider serverUrisProvider;
	private final Provider prefsProvider;
	private final Provider mutationStoreProvider;

	public ContinuationRequestHelper_Factory(Provider serverUrisProvider, 
			Provider prefsProvider,
			Provider mutationStoreProvider) {
		this.serverUrisProvider = serverUrisProvider;
		this.prefsProvider = prefsProvider;
		this.mutationStoreProvider = mutationStoreProvider;
	}

	/**
	 * Each call asks every provider for a value and constructs a new helper; the casts expect the
	 * providers to return exactly these three types.
	 */
	public final Object get() {
		return new ContinuationRequestHelper((ServerUris)this.serverUrisProvider.get(), 
				(Preferences)this.prefsProvider.get(),
				(MutationStoreShim)this.mutationStoreProvider.get());
	}
}
