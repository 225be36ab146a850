/*
 * Builds the split install object graph from one SplitInstallModule, with
 * provideSplitInstallManagerProvider as its public output. Context flows into the service, info
 * provider, shared preferences and a local testing directory. Two managers are built from these: a
 * SplitInstallManagerImpl and a FakeSplitInstallManager fed from the directory and its testing
 * config. LazySplitInstallManager receives both of them plus the directory. DoubleCheck caches
 * most providers, so each of those objects is made once per component.
 */
package com.google.android.play.core.splitinstall;

import android.content.Context;

import com.google.android.play.core.splitinstall.testing.FakeSplitInstallManager;
import com.google.android.play.core.splitinstall.testing.FakeSplitInstallManager_Factory;
import com.google.android.play.core.splitinstall.testing.LocalTestingConfig;

import dagger.internal.DoubleCheck;

import java.io.File;

import dagger.internal.Provider;

public final class DaggerSplitInstallComponent implements SplitInstallComponent {
    private final Provider<Context> provideContextProvider;
    private final Provider<SplitInstallService> splitInstallServiceProvider;
    private final Provider<SplitInstallListenerRegistry> provideSplitInstallListenerRegistryProvider;
    private final Provider<SplitInstallInfoProvider> splitInstallInfoProvider;
    private final Provider<SplitInstallSharedPreferences> splitInstallSharedPreferencesProvider;
    private final Provider<SplitInstallManagerImpl> splitInstallManagerImplProvider;
    private final Provider<File> provideLocalTestingDirectoryProvider;
    private final Provider<LocalTestingConfig> provideLocalTestingConfigProvider;
    private final Provider<FakeSplitInstallManager> fakeSplitInstallManagerProvider;
    private final Provider<LazySplitInstallManager> lazySplitInstallManagerProvider;
    public final Provider<SplitInstallManager> provideSplitInstallManagerProvider;

    public DaggerSplitInstallComponent(SplitInstallModule splitInstallModule) {
        // The context is fetched from the module on each get rather than cached.
        this.provideContextProvider = new SplitInstallModule_ProvideContextFactory(splitInstallModule);
        this.splitInstallServiceProvider = DoubleCheck.provider(new SplitInstallService_Factory(this.provideContextProvider));
        // The listener registry comes straight from the module, with no context input.
        this.provideSplitInstallListenerRegistryProvider = DoubleCheck.provider(new SplitInstallModule_ProvideSplitInstallListenerRegistryFactory(splitInstallModule));
        this.splitInstallInfoProvider = DoubleCheck.provider(new SplitInstallInfoProvider_Factory(this.provideContextProvider));
        this.splitInstallSharedPreferencesProvider = DoubleCheck.provider(new SplitInstallSharedPreferences_Factory(this.provideContextProvider));
        this.splitInstallManagerImplProvider = DoubleCheck.provider(new SplitInstallManagerImpl_Factory(this.splitInstallServiceProvider, this.provideSplitInstallListenerRegistryProvider, this.splitInstallInfoProvider, this.splitInstallSharedPreferencesProvider));
        this.provideLocalTestingDirectoryProvider = DoubleCheck.provider(new SplitInstallModule_ProvideLocalTestingDirectoryFactory(this.provideContextProvider));
        // Not wrapped in DoubleCheck, so each get builds the testing config again from the cached
        // directory.
        this.provideLocalTestingConfigProvider = new SplitInstallModule_ProvideLocalTestingConfigFactory(this.provideLocalTestingDirectoryProvider);
        this.fakeSplitInstallManagerProvider = DoubleCheck.provider(new FakeSplitInstallManager_Factory(this.provideContextProvider, this.provideLocalTestingDirectoryProvider, this.splitInstallInfoProvider, this.provideLocalTestingConfigProvider));
        // Receives the providers of both managers and of the testing directory, not built
        // instances.
        this.lazySplitInstallManagerProvider = DoubleCheck.provider(new LazySplitInstallManager_Factory(this.splitInstallManagerImplProvider, this.fakeSplitInstallManagerProvider, this.provideLocalTestingDirectoryProvider));
        // The public SplitInstallManager is the lazy manager passed through the module's factory
        // and cached once.
        this.provideSplitInstallManagerProvider = DoubleCheck.provider(new SplitInstallModule_ProvideSplitInstallManagerFactory(this.lazySplitInstallManagerProvider));
    }
}
