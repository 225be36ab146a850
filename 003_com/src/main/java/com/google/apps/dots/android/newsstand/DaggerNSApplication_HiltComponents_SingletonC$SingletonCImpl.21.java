package com.google.apps.dots.android.newsstand;

import com.google.android.libraries.concurrent.blockable.BlockableFuturesFailureMode_BlockableFuturesFailureModeModule_ProvideAppStartupListenerFactory;
import com.google.android.libraries.concurrent.blockable.BlockableFuturesProdModule_ProvideBlockableFuturesFailureModeFactory;
import com.google.android.libraries.concurrent.blockable.BlockableFuturesProdModule_ProvideBlockableFuturesFailureModeFactory$InstanceHolder;
import com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.gm.dialogs.GMDialogBuilder_Factory;
import com.google.android.libraries.notifications.platform.entrypoints.job.handler.impl.GnpWorkerHandlerImpl_Factory;
import com.google.android.libraries.notifications.platform.internal.customtabs.impl.AuthAwareCustomTabsHandlerImpl_Factory;
import com.google.android.libraries.notifications.platform.internal.customtabs.impl.AuthAwareCustomTabsHandlerImpl_Factory_Impl;
import com.google.android.libraries.onegoogle.accountmenu.gmshead.GmsheadInternalModule_ProvideAccountsModelFactory;
import com.google.android.libraries.onegoogle.accountmenu.gmshead.GmsheadInternalModule_ProvideDeviceOwnerConverterFactory$InstanceHolder;
import com.google.android.libraries.processinit.MainProcess_Factory;
import com.google.android.libraries.processinit.ProcessInitializer$Order;
import com.google.android.libraries.processinit.ProcessInitializerRunner_Factory;
import com.google.android.libraries.processinit.activitylifecycle.ActivityLifecycleCallbacksModule_ProvideActivityLifecycleCallbacksFactory;
import com.google.android.libraries.processinit.finalizer.UncaughtExceptionHandlerProcessInitializer_Factory;
import com.google.android.libraries.processinit.startup.ApplicationStartupListenerModule_ProvideStartupListenerInitializerFactory;
import com.google.android.libraries.social.firmref.FirmReferenceManagerStartupListener_Factory;
import dagger.internal.AbstractMapFactory$Builder;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.MapFactory;
import dagger.internal.MapFactory$Builder;
import dagger.internal.MapProviderFactory;
import dagger.internal.MapProviderFactory$Builder;
import dagger.internal.Provider;
import dagger.internal.SetFactory;

public final class DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl extends NSApplication_HiltComponents$SingletonC {
    /**
     * These fields are not final, so the initialize methods can fill them in sequence. A factory
     * built here keeps the reference it was given, so a field that is still null when read passes
     * null, and later assigning the field does not reach that factory.
     */
    Provider activityLifecycleWrapperOptionalOfFunctionOfActivityLifecycleCallbacksAndActivityLifecycleCallbacksProvider;
    Provider allProcessesMapOfStringAndProviderOfApplicationStartupListenerProvider;
    AuthAwareCustomTabsHandlerImpl_Factory authAwareCustomTabsHandlerImplProvider;
    Provider clockProvider;
    Provider disableUiCheckOptionalOfClassOfVoidProvider;
    Provider factoryProvider;
    Provider firmReferenceManagerStartupListenerProvider;
    Provider forGoogleOwnersProviderOptionalOfExecutorServiceProvider;
    Provider forGoogleOwnersProviderOptionalOfHandlerProvider;
    Provider forGoogleOwnersProviderOptionalOfScheduledExecutorServiceProvider;
    Provider forceEnableActivityLifecycleCallbacksInProcessOptionalOfBooleanProvider;
    Provider gMDialogBuilderProvider;
    Provider glideMediaManagerProvider;
    Provider gnpClearcutLoggerImplProvider;
    Provider gnpInAppSyncJobProvider;
    Provider gnpLogEventFactoryImplProvider;
    Provider gnpPeriodicRegistrationJobProvider;
    Provider gnpRegistrationJobProvider;
    Provider gnpWorkerHandlerImplProvider;
    Provider mainProcessProvider;
    Provider mapOfOrderAndProcessInitializerProvider;
    Provider mapOfStringAndGnpJobProvider;
    Provider optionalOfBlockableFuturesFailureModeProvider;
    Provider permissionsStateLoggingJobProvider;
    Provider processInitializerRunnerProvider;
    Provider provideAccountsModelProvider;
    Provider provideActivityLifecycleCallbacksProvider;
    Provider provideAppStartupListenerProvider;
    Provider provideBatchUpdateThreadStateGnpJobProvider;
    Provider provideChimePeriodicGnpJobProvider;
    Provider provideContextProvider;
    Provider provideDeviceOwnerConverterProvider;
    Provider provideDialogBuilderProvider;
    Provider provideDialogBuilderProvider2;
    Provider provideFetchLatestThreadsGnpJobProvider;
    Provider provideFetchUpdatedThreadsGnpJobProvider;
    Provider provideGnpGoogleAuthUtilProvider;
    Provider provideGnpOneOffSyncJobProvider;
    Provider provideGnpPeriodicSyncJobIntoMapProvider;
    Provider provideRefreshNotificationsGnpJobProvider;
    Provider provideRemoveTargetGnpJobProvider;
    Provider provideScheduledNotificationTaskGnpJobProvider;
    Provider provideSetUserPreferenceGnpJobProvider;
    Provider provideStartupListenerInitializerProvider;
    Provider provideStoreTargetGnpJobProvider;
    Provider storageCleanupJobProvider;
    Provider uncaughtExceptionHandlerProcessInitializerProvider;
    /**
     * These must be set before initialize27$ar$ds runs. Until then a final field reads as null,
     * and that null would be copied into the factories that take it.
     */
    final Provider provideLightweightContextProvider;
    final Provider provideClientStreamzProvider;
    final Provider provideLightweightScopeProvider;

    // Wires process initialization, GNP job handling, dialog builders, custom tabs and account providers.
    private final void initialize27$ar$ds() {
        // Every binding given this provider resolves to an absent Optional, so code depending on
        // it takes its no-value path.
        Provider absentOptionalProvider = DaggerNSApplication_HiltComponents_SingletonC.ABSENT_GUAVA_OPTIONAL_PROVIDER;
        disableUiCheckOptionalOfClassOfVoidProvider = absentOptionalProvider;
        Provider emptyMapProvider = MapFactory.EMPTY;
        mainProcessProvider = new MainProcess_Factory(provideContextProvider, emptyMapProvider);
        BlockableFuturesProdModule_ProvideBlockableFuturesFailureModeFactory failureModeFactory = BlockableFuturesProdModule_ProvideBlockableFuturesFailureModeFactory$InstanceHolder.INSTANCE;
        // The failure mode is always present here, so the startup listener built from it always
        // receives a value.
        DaggerNSApplication_HiltComponents_SingletonC$PresentGuavaOptionalInstanceProvider failureModeOptionalProvider = new DaggerNSApplication_HiltComponents_SingletonC$PresentGuavaOptionalInstanceProvider(failureModeFactory);
        optionalOfBlockableFuturesFailureModeProvider = failureModeOptionalProvider;
        provideAppStartupListenerProvider = new BlockableFuturesFailureMode_BlockableFuturesFailureModeModule_ProvideAppStartupListenerFactory(failureModeOptionalProvider);
        this.activityLifecycleWrapperOptionalOfFunctionOfActivityLifecycleCallbacksAndActivityLifecycleCallbacksProvider = absentOptionalProvider;
        this.forceEnableActivityLifecycleCallbacksInProcessOptionalOfBooleanProvider = absentOptionalProvider;
        Factory emptySetFactory = SetFactory.EMPTY_FACTORY;
        this.provideActivityLifecycleCallbacksProvider = new ActivityLifecycleCallbacksModule_ProvideActivityLifecycleCallbacksFactory(this.provideContextProvider,
                emptySetFactory, emptySetFactory,
                this.activityLifecycleWrapperOptionalOfFunctionOfActivityLifecycleCallbacksAndActivityLifecycleCallbacksProvider,
                this.mainProcessProvider, this.forceEnableActivityLifecycleCallbacksInProcessOptionalOfBooleanProvider);
        this.firmReferenceManagerStartupListenerProvider = new FirmReferenceManagerStartupListener_Factory(provideContextProvider);

        // The capacity matches the three entries below. The keys are plain labels, and each one is
        // distinct.
        AbstractMapFactory$Builder startupListeners = new AbstractMapFactory$Builder(3);
        startupListeners.put$ar$ds$86d34756_0("Set BlockableFutures failure mode", provideAppStartupListenerProvider);
        startupListeners.put$ar$ds$86d34756_0("ActivityLifecycleCallbacks", provideActivityLifecycleCallbacksProvider);
        startupListeners.put$ar$ds$86d34756_0("FirmReferenceManager", firmReferenceManagerStartupListenerProvider);
        // The field and the local are the same MapProviderFactory. Its map holds providers rather
        // than instances, so no listener is created until someone calls get() on that entry.
        MapProviderFactory startupListenersMap = (MapProviderFactory) (allProcessesMapOfStringAndProviderOfApplicationStartupListenerProvider = MapProviderFactory$Builder.build$ar$objectUnboxing$fcfcebe4_0(startupListeners));
        provideStartupListenerInitializerProvider = new ApplicationStartupListenerModule_ProvideStartupListenerInitializerFactory(this.mainProcessProvider,
                emptyMapProvider, startupListenersMap);
        uncaughtExceptionHandlerProcessInitializerProvider = new UncaughtExceptionHandlerProcessInitializer_Factory(emptySetFactory,
                this.clockProvider);

        // The entries are keyed by ProcessInitializer$Order, so each initializer is tied to one
        // Order value rather than to its position here.
        AbstractMapFactory$Builder processInitializers = new AbstractMapFactory$Builder(2);
        processInitializers.put$ar$ds$86d34756_0(ProcessInitializer$Order.STARTUP_LISTENERS,
                provideStartupListenerInitializerProvider);
        processInitializers.put$ar$ds$86d34756_0(ProcessInitializer$Order.UNCAUGHT_EXCEPTION_HANDLER,
                uncaughtExceptionHandlerProcessInitializerProvider);
        // Unlike the startup-listener map, this is a MapFactory: resolving it calls get() on both
        // initializer providers at once.
        MapFactory processInitializersMap = (MapFactory) (mapOfOrderAndProcessInitializerProvider = MapFactory$Builder.build$ar$objectUnboxing$5672daee_0(processInitializers));
        // Memoized, so the runner and the initializer map it holds are built once per component.
        processInitializerRunnerProvider = DoubleCheck.provider(new ProcessInitializerRunner_Factory(this.disableUiCheckOptionalOfClassOfVoidProvider,
                processInitializersMap));

        // The capacity matches the 16 job entries. A job type whose key is not listed here cannot
        // be found in this map.
        AbstractMapFactory$Builder gnpJobs = new AbstractMapFactory$Builder(16);
        gnpJobs.put$ar$ds$86d34756_0("GK_ONEOFF_SYNC", provideGnpOneOffSyncJobProvider);
        gnpJobs.put$ar$ds$86d34756_0("GK_PERIODIC_SYNC", provideGnpPeriodicSyncJobIntoMapProvider);
        gnpJobs.put$ar$ds$86d34756_0("GNP_REGISTRATION", gnpRegistrationJobProvider);
        gnpJobs.put$ar$ds$86d34756_0("GNP_PERIODIC_REGISTRATION", gnpPeriodicRegistrationJobProvider);
        gnpJobs.put$ar$ds$86d34756_0("GK_STORAGE_CLEANUP", storageCleanupJobProvider);
        gnpJobs.put$ar$ds$86d34756_0("GNP_IN_APP_ACCOUNT_SYNC", gnpInAppSyncJobProvider);
        gnpJobs.put$ar$ds$86d34756_0("GK_PERMISSIONS_STATE_LOGGING", permissionsStateLoggingJobProvider);
        gnpJobs.put$ar$ds$86d34756_0("CHIME_STORE_TARGET", provideStoreTargetGnpJobProvider);
        gnpJobs.put$ar$ds$86d34756_0("CHIME_REMOVE_TARGET", provideRemoveTargetGnpJobProvider);
        gnpJobs.put$ar$ds$86d34756_0("CHIME_FETCH_LATEST_THREADS", provideFetchLatestThreadsGnpJobProvider);
        gnpJobs.put$ar$ds$86d34756_0("CHIME_FETCH_UPDATED_THREADS", provideFetchUpdatedThreadsGnpJobProvider);
        gnpJobs.put$ar$ds$86d34756_0("CHIME_THREAD_STATE_UPDATE", provideBatchUpdateThreadStateGnpJobProvider);
        gnpJobs.put$ar$ds$86d34756_0("CHIME_SET_USER_PREFERENCE", provideSetUserPreferenceGnpJobProvider);
        gnpJobs.put$ar$ds$86d34756_0("CHIME_NOTIFICATION_RECEIVED", provideScheduledNotificationTaskGnpJobProvider);
        gnpJobs.put$ar$ds$86d34756_0("CHIME_PERIODIC_JOB", provideChimePeriodicGnpJobProvider);
        gnpJobs.put$ar$ds$86d34756_0("CHIME_REFRESH_NOTIFICATIONS", provideRefreshNotificationsGnpJobProvider);
        // Resolving this MapFactory creates all 16 jobs together. Because
        // gnpWorkerHandlerImplProvider is memoized, this happens at most once through that
        // provider.
        MapFactory gnpJobsMap = (MapFactory) (mapOfStringAndGnpJobProvider = MapFactory$Builder.build$ar$objectUnboxing$5672daee_0(gnpJobs));
        gnpWorkerHandlerImplProvider = DoubleCheck.provider(new GnpWorkerHandlerImpl_Factory(this.provideContextProvider,
                gnpJobsMap, this.provideClientStreamzProvider, this.gnpClearcutLoggerImplProvider, this.gnpLogEventFactoryImplProvider,
                this.provideLightweightContextProvider));

        // Each DoubleCheck keeps its own cached result, so provideDialogBuilderProvider and
        // provideDialogBuilderProvider2 can hand out two distinct builders even though both wrap
        // the same gMDialogBuilderProvider.
        provideDialogBuilderProvider = DoubleCheck.provider(gMDialogBuilderProvider = new GMDialogBuilder_Factory(this.provideContextProvider,
                this.glideMediaManagerProvider));
        provideDialogBuilderProvider2 = DoubleCheck.provider(gMDialogBuilderProvider);

        authAwareCustomTabsHandlerImplProvider = new AuthAwareCustomTabsHandlerImpl_Factory(this.provideContextProvider,
                this.provideLightweightScopeProvider, this.provideGnpGoogleAuthUtilProvider, this.provideClientStreamzProvider);
        // The same Impl instance is returned on every get(). It creates handlers through
        // authAwareCustomTabsHandlerImplProvider.
        factoryProvider = InstanceFactory.create(new AuthAwareCustomTabsHandlerImpl_Factory_Impl(authAwareCustomTabsHandlerImplProvider));

        // This is shared by every user, including provideAccountsModelProvider below, which is
        // given this memoized provider.
        provideDeviceOwnerConverterProvider = DoubleCheck.provider(GmsheadInternalModule_ProvideDeviceOwnerConverterFactory$InstanceHolder.INSTANCE);
        provideAccountsModelProvider = DoubleCheck.provider(new GmsheadInternalModule_ProvideAccountsModelFactory(provideDeviceOwnerConverterProvider));
        forGoogleOwnersProviderOptionalOfHandlerProvider = absentOptionalProvider;
        forGoogleOwnersProviderOptionalOfExecutorServiceProvider = absentOptionalProvider;
        forGoogleOwnersProviderOptionalOfScheduledExecutorServiceProvider = absentOptionalProvider;
    }
}
