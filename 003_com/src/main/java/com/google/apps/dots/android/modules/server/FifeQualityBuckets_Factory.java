/*
 * Dagger factory that builds a new FifeQualityBuckets on every get call, taking Preferences and
 * NSConnectivityManager from its two providers.
 */
package com.google.apps.dots.android.modules.server;

import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.system.NSConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FifeQualityBuckets_Factory
	implements Factory
{
	private final Provider connectivityManagerProvider;
	private final Provider prefsProvider;

	public FifeQualityBuckets_Factory(Provider prefsProvider, Provider connectivityManagerProvider)
	{
		this.prefsProvider = prefsProvider;
		this.connectivityManagerProvider = connectivityManagerProvider;
	}

	@Override
	public Object get()
	{
		// Both providers are resolved at each call, and the casts assume they supply Preferences
		// and NSConnectivityManager.
		return new FifeQualityBuckets((Preferences) prefsProvider.get(), (NSConnectivityManager) connectivityManagerProvider.get());
	}
}
