/*
 * Wires the split-install dependency graph once, in the constructor, by chaining Dagger factories.
 * Each provider is built from the providers created before it, so the order of assignments follows
 * the dependency order. Providers wrapped in DoubleCheck.provider cache their first instance and
 * return it on every later get. The context factory and the local-testing-config factory are left
 * unwrapped, so they build a new value on each call. Callers reach the top of the graph through
 * the public provideSplitInstallManagerProvider.
 */
package com.google.android.play.core.splitinstall;

import com.google.android.play.core.splitinstall.testing.FakeSplitInstallManager_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class DaggerSplitInstallComponent$SplitInstallComponentImpl implements SplitInstallComponent {

    final Provider fakeSplitInstallManagerProvider;

    final Provider lazySplitInstallManagerProvider;
    final Provider provideLocalTestingDirectoryProvider;
    final Provider provideContextProvider;
    public final Provider provideSplitInstallManagerProvider;
    final Provider splitInstallInfoProvider;
    final Provider splitInstallManagerImplProvider;
    final Provider splitInstallServiceProvider;
    final Provider splitInstallSharedPreferencesProvider;
    final Provider provideLocalTestingConfigProvider;
    final Provider provideSplitInstallListenerRegistryProvider;

    public DaggerSplitInstallComponent$SplitInstallComponentImpl(SplitInstallModule splitInstallModule) {
        SplitInstallModule_ProvideContextFactory contextFactory = new SplitInstallModule_ProvideContextFactory(splitInstallModule);
        this.provideContextProvider = contextFactory;
        this.splitInstallServiceProvider = DoubleCheck.provider(new SplitInstallService_Factory(contextFactory));
        this.provideSplitInstallListenerRegistryProvider = DoubleCheck.provider(new SplitInstallModule_ProvideSplitInstallListenerRegistryFactory(splitInstallModule));
        this.splitInstallInfoProvider = DoubleCheck.provider(new SplitInstallInfoProvider_Factory(contextFactory));
        this.splitInstallSharedPreferencesProvider = DoubleCheck.provider(new SplitInstallSharedPreferences_Factory(contextFactory));
        // The real manager depends on four singletons built above: the service, the listener
        // registry, the info provider and the shared preferences.
        this.splitInstallManagerImplProvider = DoubleCheck.provider(new SplitInstallManagerImpl_Factory(this.splitInstallServiceProvider, this.provideSplitInstallListenerRegistryProvider, this.splitInstallInfoProvider, this.splitInstallSharedPreferencesProvider));
        // A single cached directory provider is shared by the config factory, the fake manager and
        // the lazy manager, so all three see the same instance.
        Provider localTestingDirectoryProvider = DoubleCheck.provider(new SplitInstallModule_ProvideLocalTestingDirectoryFactory(contextFactory));
        this.provideLocalTestingDirectoryProvider = localTestingDirectoryProvider;
        SplitInstallModule_ProvideLocalTestingConfigFactory localTestingConfigFactory = new SplitInstallModule_ProvideLocalTestingConfigFactory(localTestingDirectoryProvider);
        this.provideLocalTestingConfigProvider = localTestingConfigFactory;
        this.fakeSplitInstallManagerProvider = DoubleCheck.provider(new FakeSplitInstallManager_Factory(contextFactory, localTestingDirectoryProvider, this.splitInstallInfoProvider, localTestingConfigFactory));
        // The lazy manager receives both the real and the fake manager providers plus the
        // directory. The factory turns them into Lazy handles, so neither manager is built until
        // it is asked for.
        this.lazySplitInstallManagerProvider = DoubleCheck.provider(new LazySplitInstallManager_Factory(this.splitInstallManagerImplProvider, this.fakeSplitInstallManagerProvider, localTestingDirectoryProvider));
        this.provideSplitInstallManagerProvider = DoubleCheck.provider(new SplitInstallModule_ProvideSplitInstallManagerFactory(this.lazySplitInstallManagerProvider));
    }
}
