/*
 * Dagger factory for CanonicalBlobResolver. The constructor only stores five providers. Each get()
 * call asks every provider for its current value and builds a new resolver from them, so this
 * factory keeps no instance between calls. Whether a provider returns a shared or a fresh
 * dependency depends on that provider, not on this class.
 */
package com.google.apps.dots.android.newsstand.store;

import com.google.apps.dots.android.modules.experiments.ExperimentsUtil;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.modules.store.ResourceLinkFactory;
import com.google.apps.dots.android.modules.util.resourceconfig.ResourceConfigUtil;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CanonicalBlobResolver_Factory implements Factory {
    private final Provider serverUrisProvider;
    private final Provider prefsProvider;
    private final Provider experimentsUtilProvider;
    private final Provider resourceLinkFactoryProvider;
    private final Provider resourceConfigUtilProvider;

    public CanonicalBlobResolver_Factory(Provider serverUrisProvider, Provider prefsProvider, Provider experimentsUtilProvider, Provider resourceLinkFactoryProvider, Provider resourceConfigUtilProvider) {
        this.serverUrisProvider = serverUrisProvider;
        this.prefsProvider = prefsProvider;
        this.experimentsUtilProvider = experimentsUtilProvider;
        this.resourceLinkFactoryProvider = resourceLinkFactoryProvider;
        this.resourceConfigUtilProvider = resourceConfigUtilProvider;
    }

    @Override
    public final Object get() {
        // The casts follow the constructor's parameter order: server URIs, preferences,
        // experiments, link factory and resource config.
        return new CanonicalBlobResolver((ServerUris) this.serverUrisProvider.get(), (Preferences) this.prefsProvider.get(), (ExperimentsUtil) this.experimentsUtilProvider.get(), (ResourceLinkFactory) this.resourceLinkFactoryProvider.get(), (ResourceConfigUtil) this.resourceConfigUtilProvider.get());
    }
}
