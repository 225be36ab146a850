/*
 * Creates a new SplitInstallManagerImpl on each get() call, pulling each dependency from its
 * provider at that moment.
 */
package com.google.android.play.core.splitinstall;

import dagger.internal.Factory;
import dagger.internal.Provider;

/** Stand-in for Play Core's generated factory of {@link SplitInstallManagerImpl}. */
public final class SplitInstallManagerImpl_Factory implements Factory<SplitInstallManagerImpl> {
    private final Provider<SplitInstallService> serviceProvider;
    private final Provider<SplitInstallListenerRegistry> registryProvider;
    private final Provider<SplitInstallInfoProvider> infoProvider;
    private final Provider<SplitInstallSharedPreferences> preferencesProvider;

    /**
     * The parameters are raw Provider types. A provider of the wrong type is accepted here and
     * only fails, with ClassCastException, when get() passes its value to the constructor.
     * Argument order must match: service, registry, info provider, preferences.
     */
    public SplitInstallManagerImpl_Factory(Provider serviceProvider, Provider registryProvider,
            Provider infoProvider, Provider preferencesProvider) {
        this.serviceProvider = serviceProvider;
        this.registryProvider = registryProvider;
        this.infoProvider = infoProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public final SplitInstallManagerImpl get() {
        return new SplitInstallManagerImpl(serviceProvider.get(), registryProvider.get(),
                infoProvider.get(), preferencesProvider.get());
    }
}
