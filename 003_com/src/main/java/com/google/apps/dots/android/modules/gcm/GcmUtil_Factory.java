/*
 * Dagger factory that builds a new GcmUtil on each get() call. It takes the current values of the
 * preferences provider and the server URIs provider and casts each raw provider result to its
 * type.
 */
package com.google.apps.dots.android.modules.gcm;

import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.server.ServerUris;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GcmUtil_Factory
 implements Factory {
	private final Provider prefsProvider;
	private final Provider serverUrisProvider;

	
	public GcmUtil_Factory(Provider prefsProvider,
    		Provider serverUrisProvider) {
    this.prefsProvider = prefsProvider;
    this.serverUrisProvider = serverUrisProvider;
	}

	
	public final Object get() {
    return new GcmUtil((Preferences) prefsProvider.get(),
    		(ServerUris) serverUrisProvider.get());
	}
}
