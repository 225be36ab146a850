package com.google.apps.dots.android.newsstand;

import com.google.android.libraries.logging.ve.handlers.result.flogger.FloggerResultDaggerModule;
import com.google.android.libraries.logging.ve.handlers.result.flogger.FloggerResultDaggerModule$$ExternalSyntheticLambda0;
import com.google.android.libraries.logging.ve.synthetic.dialogs.DialogVisualElements;
import com.google.apps.dots.android.modules.daggermodules.AppDaggerModules_ReplaceableInstanceModule_GetAccountManagerDelegateFactory;
import com.google.apps.dots.android.modules.daggermodules.AppDaggerModules_ReplaceableInstanceModule_GetServerUrisFactory;
import com.google.apps.dots.android.modules.experiments.CompileTimeExperimentsModule_ProvideCompileTimeStudiesFactory$InstanceHolder;
import com.google.apps.dots.android.modules.experiments.CompileTimeExperimentsModule_ProvidePhenotypeAllowedArmsFactory$InstanceHolder;
import com.google.apps.dots.android.modules.experiments.DefaultCompileTimeExperiments_Factory;
import com.google.apps.dots.android.modules.experiments.ExperimentsUtil_Factory;
import com.google.apps.dots.android.modules.gcm.configutil.ConfigUtilImpl_Factory;
import com.google.apps.dots.android.modules.icon.AppShortcutManager_Factory$InstanceHolder;
import com.google.apps.dots.android.modules.preferences.prefstore.PrefStoreWrapper_Factory;
import com.google.apps.dots.android.modules.system.ClientTimeUtil_Factory;
import com.google.apps.dots.android.modules.system.MemoryUtil_Factory;
import com.google.apps.dots.android.modules.util.AndroidWrappers_SystemClockWrapper_Factory$InstanceHolder;
import com.google.apps.dots.android.modules.util.cachetrimmer.CacheTrimmerImpl_Factory$InstanceHolder;
import com.google.apps.dots.android.newsstand.gcm.ConfigSyncHelperImpl_Factory$InstanceHolder;
import com.google.apps.dots.android.newsstand.instrumentation.InternalTimer_Factory;
import com.google.apps.dots.android.newsstand.navigation.HomeIntentBuilderFactory_Factory$InstanceHolder;
import com.google.apps.dots.android.newsstand.util.ResourceConfigUtilImpl_Factory;
import com.google.common.base.Optional;
import com.google.common.flogger.android.AndroidFluentLogger;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

/**
 * All providers are assigned in the initialize method. The public ones are also read from outside
 * this class.
 */
public final class DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl extends NSApplication_HiltComponents$SingletonC {
    Provider appShortcutManagerProvider;
    Provider cacheTrimmerImplProvider;
    Provider clientTimeUtilProvider;
    Provider configSyncHelperImplProvider;
    public Provider configUtilImplProvider;
    public Provider defaultCompileTimeExperimentsProvider;
    Provider experimentsUtilProvider;
    public Provider getAccountManagerDelegateProvider;
    public Provider getApplicationContextProvider;
    Provider getBytePoolProvider;
    Provider getPrefStoreProvider;
    public Provider getServerUrisProvider;
    Provider homeIntentBuilderFactoryProvider;
    Provider internalTimerProvider;
    public Provider latencyMonitorImplProvider;
    Provider memoryUtilProvider;
    Provider prefStoreWrapperProvider;
    public Provider preferencesImplProvider;
    Provider provideApplicationProvider;
    Provider provideCompileTimeStudiesProvider;
    Provider provideContextProvider;
    Provider providePhenotypeAllowedArmsProvider;
    public Provider resourceConfigUtilImplProvider;
    public Provider systemClockWrapperProvider;

    /**
     * Static and unscoped: every call builds a new DialogVisualElements around an Optional that
     * holds a new lambda.
     */
    public static final DialogVisualElements dialogVisualElements$ar$ds() {
        AndroidFluentLogger logger = FloggerResultDaggerModule.logger;
        Optional optional = Optional.of(new FloggerResultDaggerModule$$ExternalSyntheticLambda0());
        return new DialogVisualElements(optional);
    }

    /**
     * Order matters here. Each factory keeps the Provider references it receives when it is built,
     * so a field must be assigned before any later factory reads it, or that factory would hold
     * null. Bindings that are part of a dependency cycle start out as empty DelegateFactory
     * placeholders instead.
     */
    private final void initialize$ar$ds$6bf0ec05_0(ApplicationContextModule applicationContextModule) {
        this.provideContextProvider = new ApplicationContextModule_ProvideContextFactory(applicationContextModule);
        ApplicationContextModule_ProvideApplicationFactory applicationContextModule_ProvideApplicationFactory = new ApplicationContextModule_ProvideApplicationFactory(applicationContextModule);
        this.provideApplicationProvider = applicationContextModule_ProvideApplicationFactory;
        // DoubleCheck caches the first instance using synchronized double-checked locking, so
        // every caller shares one instance.
        this.getApplicationContextProvider = DoubleCheck.provider(new MainGNewsModule_GetApplicationContextFactory(applicationContextModule_ProvideApplicationFactory));
        this.resourceConfigUtilImplProvider = DoubleCheck.provider(new ResourceConfigUtilImpl_Factory(this.getApplicationContextProvider));
        Provider provider = this.provideApplicationProvider;
        Provider prefStoreProvider = DoubleCheck.provider(new MainGNewsModule_GetPrefStoreFactory(provider));
        this.getPrefStoreProvider = prefStoreProvider;
        // Unscoped, so each get() makes a new wrapper, though every wrapper uses the one cached
        // pref store.
        this.prefStoreWrapperProvider = new PrefStoreWrapper_Factory(prefStoreProvider);
        // This placeholder lets the server URI, experiment, memory and clock providers be wired
        // before the preferences binding exists. Calling get() on it before a delegate is set
        // throws.
        this.preferencesImplProvider = new DelegateFactory();
        this.getAccountManagerDelegateProvider = DoubleCheck.provider(new AppDaggerModules_ReplaceableInstanceModule_GetAccountManagerDelegateFactory(this.provideApplicationProvider));
        this.getServerUrisProvider = DoubleCheck.provider(new AppDaggerModules_ReplaceableInstanceModule_GetServerUrisFactory(this.getApplicationContextProvider, this.preferencesImplProvider, this.getAccountManagerDelegateProvider, this.resourceConfigUtilImplProvider));
        // Left empty until the ConfigUtilImpl binding is set at the end of this method. That
        // binding depends on experimentsUtilProvider, which in turn needs this reference to exist
        // first.
        this.configUtilImplProvider = new DelegateFactory();
        // SingleCheck also caches, but without locking. Concurrent first calls may each build an
        // instance before one is kept.
        this.provideCompileTimeStudiesProvider = SingleCheck.provider(CompileTimeExperimentsModule_ProvideCompileTimeStudiesFactory$InstanceHolder.INSTANCE);
        Provider provider2 = SingleCheck.provider(CompileTimeExperimentsModule_ProvidePhenotypeAllowedArmsFactory$InstanceHolder.INSTANCE);
        this.providePhenotypeAllowedArmsProvider = provider2;
        this.defaultCompileTimeExperimentsProvider = DoubleCheck.provider(new DefaultCompileTimeExperiments_Factory(this.preferencesImplProvider, this.provideCompileTimeStudiesProvider, provider2));
        this.experimentsUtilProvider = DoubleCheck.provider(new ExperimentsUtil_Factory(this.configUtilImplProvider, this.preferencesImplProvider, this.defaultCompileTimeExperimentsProvider));
        // Same rule as the other placeholders: it must have a delegate before the config provider
        // is first resolved, because that provider is built with it.
        this.latencyMonitorImplProvider = new DelegateFactory();
        this.cacheTrimmerImplProvider = DoubleCheck.provider(CacheTrimmerImpl_Factory$InstanceHolder.INSTANCE);
        Provider provider3 = DoubleCheck.provider(new MemoryUtil_Factory(this.getApplicationContextProvider, this.preferencesImplProvider));
        this.memoryUtilProvider = provider3;
        this.getBytePoolProvider = DoubleCheck.provider(new MainGNewsModule_GetBytePoolFactory(this.cacheTrimmerImplProvider, provider3));
        this.appShortcutManagerProvider = DoubleCheck.provider(AppShortcutManager_Factory$InstanceHolder.INSTANCE);
        this.systemClockWrapperProvider = SingleCheck.provider(AndroidWrappers_SystemClockWrapper_Factory$InstanceHolder.INSTANCE);
        this.clientTimeUtilProvider = DoubleCheck.provider(new ClientTimeUtil_Factory(this.systemClockWrapperProvider, this.preferencesImplProvider));
        this.configSyncHelperImplProvider = DoubleCheck.provider(ConfigSyncHelperImpl_Factory$InstanceHolder.INSTANCE);
        Provider homeIntentBuilderProvider = DoubleCheck.provider(HomeIntentBuilderFactory_Factory$InstanceHolder.INSTANCE);
        this.homeIntentBuilderFactoryProvider = homeIntentBuilderProvider;
        // Completes the cycle: experimentsUtilProvider was built against the still-empty config delegate.
        DelegateFactory.setDelegateInternal((DelegateFactory) this.configUtilImplProvider, DoubleCheck.provider(new ConfigUtilImpl_Factory(this.preferencesImplProvider, this.getServerUrisProvider, this.experimentsUtilProvider, this.latencyMonitorImplProvider, this.getBytePoolProvider, this.appShortcutManagerProvider, this.clientTimeUtilProvider, this.getApplicationContextProvider, this.configSyncHelperImplProvider, homeIntentBuilderProvider, this.defaultCompileTimeExperimentsProvider)));
        // Also unscoped, so every get() returns a new timer.
        this.internalTimerProvider = new InternalTimer_Factory(this.provideContextProvider);
    }
}
