package com.google.apps.dots.android.newsstand;

import com.google.android.libraries.internal.growth.growthkit.internal.debug.TestingToolsReceiverModule_ProviderCTestingToolsBroadcastReceiverInjectorFactory;
import com.google.android.libraries.internal.growth.growthkit.internal.jobs.impl.GrowthKitJobHandlerImpl_Factory;
import com.google.android.libraries.internal.growth.growthkit.internal.jobs.impl.JobsCommonModule_Companion_ProvideGrowthKitJobHandlerFutureAdapterFactory;
import com.google.android.libraries.internal.growth.growthkit.internal.snapshots.PermissionsStateLoggingJob_Factory;
import com.google.android.libraries.internal.growth.growthkit.internal.storage.impl.StorageCleanupJob_Factory;
import com.google.android.libraries.internal.growth.growthkit.internal.storage.impl.StorageUtilitiesImpl_Factory;
import com.google.android.libraries.internal.growth.growthkit.internal.sync.impl.PeriodicSyncJob_Factory;
import com.google.android.libraries.internal.growth.growthkit.internal.sync.impl.SyncGnpJobsModule_ProvideGnpPeriodicSyncJobIntoMapFactory;
import com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.gm.dialogs.DialogsModule_Companion_ProvidePromoUiDialogFragmentInjectorFactory;
import com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.gm.taptarget.TapTargetModule_Companion_ProvideFeatureHighlightFragmentInjectorFactory;
import com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.gm.tooltip.TooltipModule_Companion_ProvideTooltipFragmentInjectorFactory;
import com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.permissionprompt.PermissionPromptModule_Companion_ProvidePermissionRequestFragmentInjectorFactory;
import com.google.android.libraries.internal.growth.growthkit.lifecycle.impl.GrowthKitStartupImpl_Factory;
import com.google.android.libraries.notifications.api.localnotifications.impl.ChimeLocalNotificationsApiImpl_Factory;
import com.google.android.libraries.notifications.api.synchronization.impl.ChimeSynchronizationApiImpl_Factory;
import com.google.android.libraries.notifications.registration.impl.ChimeRegistrationApiImpl_Factory;
import com.google.android.libraries.notifications.registration.impl.UnregistrationHandler_Factory;
import com.google.android.libraries.notifications.traymanager.impl.ChimeTrayManagerModule_Companion_ProvideChimeTrayManagerApiFutureAdapterFactory;
import dagger.internal.AbstractMapFactory$Builder;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MapProviderFactory;
import dagger.internal.MapProviderFactory$Builder;
import dagger.internal.Provider;
import dagger.internal.SetFactory;

/**
 * Singleton component whose fields each hold the provider for one binding. Fields are filled in
 * stages by the initialization methods. A factory keeps the provider references it is given at
 * construction, so a stage may only read fields that are already assigned.
 */
public final class DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl
        extends NSApplication_HiltComponents$SingletonC {
    Provider accountCleanupUtilProvider;
    Provider chimeAccountUtilImplProvider;
    Provider chimeLocalNotificationsApiImplProvider;
    Provider chimeReceiverImplProvider;
    Provider chimeScheduledRpcHelperImplProvider;
    Provider chimeSyncHelperImplProvider;
    Provider chimeSynchronizationApiImplProvider;
    Provider chimeTrayManagerApiImplProvider;
    Provider clockProvider;
    Provider deviceAccountsUtilImplProvider;
    Provider featureHighlightFragmentSubcomponentBuilderProvider;
    Provider firebaseManagerImplProvider;
    Provider gnpInAppSyncJobProvider;
    Provider gnpPeriodicRegistrationJobProvider;
    Provider gnpRegistrationJobProvider;
    Provider growthKitJobHandlerImplProvider;
    Provider growthKitStartupImplProvider;
    Provider mapOfStringAndProviderOfGnpJobProvider;
    Provider optionalOfRegistrationEventListenerProvider;
    Provider periodicSyncJobProvider;
    Provider permissionRequestFragmentSubcomponentBuilderProvider;
    Provider permissionsStateLoggingJobProvider;
    Provider promoUiDialogFragmentSubcomponentBuilderProvider;
    Provider promotionSyncImplProvider;
    Provider provideAccountManagerProvider;
    Provider provideApplicationPackageNameProvider;
    Provider provideBatchUpdateThreadStateGnpJobProvider;
    Provider provideBlockingContextProvider;
    Provider provideChimePeriodicGnpJobProvider;
    Provider provideChimeThreadStorageProvider;
    Provider provideClearcutEventsStoreProvider;
    Provider provideContextProvider;
    Provider provideFeatureHighlightFragmentInjectorProvider;
    Provider provideFetchLatestThreadsGnpJobProvider;
    Provider provideFetchUpdatedThreadsGnpJobProvider;
    Provider provideGnpConfigProvider;
    Provider provideGnpFcmAccountStorageProvider;
    Provider provideGnpFcmTargetAccountStorageFutureAdapterProvider;
    Provider provideGnpInternalBlockingExecutorProvider;
    Provider provideGnpOneOffSyncJobProvider;
    Provider provideGnpPeriodicSyncJobIntoMapProvider;
    Provider provideGrowthKitClearcutLoggerProvider;
    Provider provideGrowthKitEnabledFlagProvider;
    Provider provideGrowthKitJobHandlerFutureAdapterProvider;
    Provider provideGrowthKitSharedPrefsProvider;
    Provider providePermissionRequestFragmentInjectorProvider;
    Provider providePromoUiDialogFragmentInjectorProvider;
    Provider provideRefreshNotificationsGnpJobProvider;
    Provider provideRemoveTargetGnpJobProvider;
    Provider provideScheduledNotificationTaskGnpJobProvider;
    Provider provideSetUserPreferenceGnpJobProvider;
    Provider provideStoreTargetGnpJobProvider;
    Provider provideSyncPeriodProvider;
    Provider provideTooltipFragmentInjectorProvider;
    Provider provideVisualElementEventsStoreProvider;
    Provider providerCTestingToolsBroadcastReceiverInjectorProvider;
    Provider registrationHandlerProvider;
    Provider storageCleanupJobProvider;
    Provider storageUtilitiesImplProvider;
    Provider testingToolsBroadcastReceiverSubcomponentBuilderProvider;
    Provider tooltipFragmentSubcomponentBuilderProvider;
    Provider unregistrationHandlerProvider;
    final Provider provideLightweightContextProvider;
    final Provider provideBackgroundContextProvider;
    final Provider provideInappPushEnabledFlagProvider;
    final Provider provideClientStreamzProvider;
    final Provider provideFcmGnpRegistrationPreferencesHelperProvider;
    final Provider provideLightweightScopeProvider;
    final Provider gnpJobSchedulingApiImplProvider;
    final Provider provideRandomProvider;
    final Provider chimeClearcutLoggerImplProvider;

    /**
     * Wires the job, growth startup, in-app UI injector and notification API providers. Steps run
     * in dependency order: each provider is assigned before any factory that takes it is built,
     * ending with the job map, its handler and the startup that uses the handler.
     */
    private final void initialize20$ar$ds$b5256ec2_0() {
        Provider provideGrowthKitEnabledFlagProvider = this.provideGrowthKitEnabledFlagProvider;
        Provider provideContextProvider = this.provideContextProvider;
        Provider promotionSyncImplProvider = this.promotionSyncImplProvider;
        Provider provideSyncPeriodProvider = this.provideSyncPeriodProvider;
        Provider provideInappPushEnabledFlagProvider = this.provideInappPushEnabledFlagProvider;
        Provider provideLightweightContextProvider = this.provideLightweightContextProvider;
        Provider provideBlockingContextProvider = this.provideBlockingContextProvider;
        // DoubleCheck memoizes: the first get() builds the periodic sync job and every later get()
        // returns that same instance. This includes calls through the GK_PERIODIC_SYNC map entry,
        // which is why this must be assigned before the map factory that wraps it.
        Provider periodicSyncJob = periodicSyncJobProvider = DoubleCheck.provider(new PeriodicSyncJob_Factory(provideGrowthKitEnabledFlagProvider,
                provideContextProvider, promotionSyncImplProvider, provideSyncPeriodProvider,
                provideInappPushEnabledFlagProvider, provideLightweightContextProvider, provideBlockingContextProvider));
        // Adapts the memoized periodic job for the GK_PERIODIC_SYNC map entry.
        provideGnpPeriodicSyncJobIntoMapProvider = new SyncGnpJobsModule_ProvideGnpPeriodicSyncJobIntoMapFactory(periodicSyncJob);
        Provider provideClearcutEventsStoreProvider = this.provideClearcutEventsStoreProvider;
        Provider provideVisualElementEventsStoreProvider = this.provideVisualElementEventsStoreProvider;
        Provider provideAccountManagerProvider = this.provideAccountManagerProvider;
        Provider clockProvider = this.clockProvider;
        // The set multibinding passed to the storage utilities has no contributions, so it always
        // yields an empty set.
        Factory emptySetFactory = SetFactory.EMPTY_FACTORY;
        // Not wrapped in DoubleCheck, so each get() builds a new storage utilities instance. The
        // cleanup job factory below receives this unscoped factory and must come after it.
        StorageUtilitiesImpl_Factory storageUtilitiesFactory = (StorageUtilitiesImpl_Factory) (storageUtilitiesImplProvider = new StorageUtilitiesImpl_Factory(provideClearcutEventsStoreProvider,
                provideVisualElementEventsStoreProvider, provideAccountManagerProvider, clockProvider, emptySetFactory));
        storageCleanupJobProvider = new StorageCleanupJob_Factory(storageUtilitiesFactory);
        Provider permissionsAccountManagerProvider = this.provideAccountManagerProvider;
        Provider provideGrowthKitClearcutLoggerProvider = this.provideGrowthKitClearcutLoggerProvider;
        Provider permissionsContextProvider = this.provideContextProvider;
        Provider provideGnpConfigProvider = this.provideGnpConfigProvider;
        // Built before the map because the GK_PERIODIC_STATE_LOGGING entry captures this field's
        // current value.
        permissionsStateLoggingJobProvider = new PermissionsStateLoggingJob_Factory(permissionsAccountManagerProvider,
                provideGrowthKitClearcutLoggerProvider, permissionsContextProvider, provideGnpConfigProvider);
        // Presized for exactly the 16 entries below. Each key is the job identifier the job
        // handler looks up in this map. The values are providers rather than jobs, so a job object
        // is only built when its key is used.
        AbstractMapFactory$Builder builder = new AbstractMapFactory$Builder(16);
        // The one-off sync, registration, in-app sync and CHIME_ providers are read from fields at
        // this point. Those fields must be assigned before this method runs, because the map keeps
        // whatever reference each field holds now and never sees a later reassignment.
        builder.put$ar$ds$86d34756_0("GK_ONEOFF_SYNC", provideGnpOneOffSyncJobProvider);
        builder.put$ar$ds$86d34756_0("GK_PERIODIC_SYNC", provideGnpPeriodicSyncJobIntoMapProvider);
        builder.put$ar$ds$86d34756_0("GNP_REGISTRATION", gnpRegistrationJobProvider);
        builder.put$ar$ds$86d34756_0("GNP_PERIODIC_REGISTRATION", gnpPeriodicRegistrationJobProvider);
        builder.put$ar$ds$86d34756_0("GK_STORAGE_CLEANUP", storageCleanupJobProvider);
        builder.put$ar$ds$86d34756_0("GNP_IN_APP_ACCOUNT_SYNC", gnpInAppSyncJobProvider);
        builder.put$ar$ds$86d34756_0("GK_PERMISSIONS_STATE_LOGGING", permissionsStateLoggingJobProvider);
        builder.put$ar$ds$86d34756_0("CHIME_STORE_TARGET", provideStoreTargetGnpJobProvider);
        builder.put$ar$ds$86d34756_0("CHIME_REMOVE_TARGET", provideRemoveTargetGnpJobProvider);
        builder.put$ar$ds$86d34756_0("CHIME_FETCH_LATEST_THREADS", provideFetchLatestThreadsGnpJobProvider);
        builder.put$ar$ds$86d34756_0("CHIME_FETCH_UPDATED_THREADS", provideFetchUpdatedThreadsGnpJobProvider);
        builder.put$ar$ds$86d34756_0("CHIME_THREAD_STATE_UPDATE", provideBatchUpdateThreadStateGnpJobProvider);
        builder.put$ar$ds$86d34756_0("CHIME_SET_USER_PREFERENCE", provideSetUserPreferenceGnpJobProvider);
        builder.put$ar$ds$86d34756_0("CHIME_NOTIFICATION_RECEIVED", provideScheduledNotificationTaskGnpJobProvider);
        builder.put$ar$ds$86d34756_0("CHIME_PERIODIC_JOB", provideChimePeriodicGnpJobProvider);
        builder.put$ar$ds$86d34756_0("CHIME_REFRESH_NOTIFICATIONS", provideRefreshNotificationsGnpJobProvider);
        // get() on this factory returns the String-to-Provider map itself, holding the provider
        // references captured above.
        MapProviderFactory mapProviderFactory = (MapProviderFactory) (mapOfStringAndProviderOfGnpJobProvider = MapProviderFactory$Builder.build$ar$objectUnboxing$fcfcebe4_0(builder));
        Provider provideGrowthKitSharedPrefsProvider = this.provideGrowthKitSharedPrefsProvider;
        Provider jobHandlerContextProvider = this.provideContextProvider;
        Provider jobHandlerClockProvider = this.clockProvider;
        // One job handler shared by every caller. It takes the finished job map, so the map has to
        // be built completely first.
        Provider growthKitJobHandlerImpl = growthKitJobHandlerImplProvider = DoubleCheck.provider(new GrowthKitJobHandlerImpl_Factory(gnpJobSchedulingApiImplProvider,
                provideGrowthKitSharedPrefsProvider, provideBackgroundContextProvider, jobHandlerContextProvider,
                mapProviderFactory, jobHandlerClockProvider));
        Provider provideLightweightScopeProvider = this.provideLightweightScopeProvider;
        // Wraps the memoized handler, so futures from this adapter all go through the one handler
        // instance. The startup below depends on this adapter and must follow it.
        JobsCommonModule_Companion_ProvideGrowthKitJobHandlerFutureAdapterFactory futureAdapterFactory = (JobsCommonModule_Companion_ProvideGrowthKitJobHandlerFutureAdapterFactory) (provideGrowthKitJobHandlerFutureAdapterProvider = new JobsCommonModule_Companion_ProvideGrowthKitJobHandlerFutureAdapterFactory(growthKitJobHandlerImpl,
                provideLightweightScopeProvider));
        Provider provideGnpInternalBlockingExecutorProvider = this.provideGnpInternalBlockingExecutorProvider;
        Provider startupGrowthKitEnabledFlagProvider = this.provideGrowthKitEnabledFlagProvider;
        Provider provideClientStreamzProvider = this.provideClientStreamzProvider;
        Provider provideApplicationPackageNameProvider = this.provideApplicationPackageNameProvider;
        // Memoized, so the startup object is constructed at most once per component.
        growthKitStartupImplProvider = DoubleCheck.provider(new GrowthKitStartupImpl_Factory(provideGnpInternalBlockingExecutorProvider,
                startupGrowthKitEnabledFlagProvider, provideClientStreamzProvider,
                provideApplicationPackageNameProvider, futureAdapterFactory));
        // Each subcomponent builder is given this component, so the receiver and fragments it
        // injects resolve their bindings from here.
        DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl$3 testingToolsReceiverSubcomponentBuilder = (DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl$3) (testingToolsBroadcastReceiverSubcomponentBuilderProvider = new DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl$3(this));
        providerCTestingToolsBroadcastReceiverInjectorProvider = new TestingToolsReceiverModule_ProviderCTestingToolsBroadcastReceiverInjectorFactory(testingToolsReceiverSubcomponentBuilder);
        DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl$4 promoUiDialogSubcomponentBuilder = (DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl$4) (promoUiDialogFragmentSubcomponentBuilderProvider = new DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl$4(this));
        // Only the promo dialog injector is memoized. The tap target, tooltip and permission
        // prompt injectors below are rebuilt on each get().
        providePromoUiDialogFragmentInjectorProvider = DoubleCheck.provider(new DialogsModule_Companion_ProvidePromoUiDialogFragmentInjectorFactory(promoUiDialogSubcomponentBuilder));
        DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl$5 featureHighlightSubcomponentBuilder = (DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl$5) (featureHighlightFragmentSubcomponentBuilderProvider = new DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl$5(this));
        provideFeatureHighlightFragmentInjectorProvider = new TapTargetModule_Companion_ProvideFeatureHighlightFragmentInjectorFactory(featureHighlightSubcomponentBuilder);
        DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl$6 tooltipSubcomponentBuilder = (DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl$6) (tooltipFragmentSubcomponentBuilderProvider = new DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl$6(this));
        provideTooltipFragmentInjectorProvider = new TooltipModule_Companion_ProvideTooltipFragmentInjectorFactory(tooltipSubcomponentBuilder);
        DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl$7 permissionRequestSubcomponentBuilder = (DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl$7) (permissionRequestFragmentSubcomponentBuilderProvider = new DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl$7(this));
        providePermissionRequestFragmentInjectorProvider = new PermissionPromptModule_Companion_ProvidePermissionRequestFragmentInjectorFactory(permissionRequestSubcomponentBuilder);
        Provider chimeScheduledRpcHelperImplProvider = this.chimeScheduledRpcHelperImplProvider;
        Provider provideGnpFcmTargetAccountStorageFutureAdapterProvider = this.provideGnpFcmTargetAccountStorageFutureAdapterProvider;
        Provider chimeAccountUtilImplProvider = this.chimeAccountUtilImplProvider;
        Provider optionalOfRegistrationEventListenerProvider = this.optionalOfRegistrationEventListenerProvider;
        // Kept in a local so the registration API below receives this same memoized provider and
        // shares one unregistration handler.
        Provider unregistrationHandler = unregistrationHandlerProvider = DoubleCheck.provider(new UnregistrationHandler_Factory(chimeScheduledRpcHelperImplProvider,
                provideGnpFcmTargetAccountStorageFutureAdapterProvider, chimeAccountUtilImplProvider,
                optionalOfRegistrationEventListenerProvider));
        Provider registrationFcmTargetAccountStorageProvider = this.provideGnpFcmTargetAccountStorageFutureAdapterProvider;
        Provider firebaseManagerImplProvider = this.firebaseManagerImplProvider;
        Provider registrationHandlerProvider = this.registrationHandlerProvider;
        Provider accountCleanupUtilProvider = this.accountCleanupUtilProvider;
        Provider provideFcmGnpRegistrationPreferencesHelperProvider = this.provideFcmGnpRegistrationPreferencesHelperProvider;
        DoubleCheck.provider(new ChimeRegistrationApiImpl_Factory(registrationFcmTargetAccountStorageProvider,
                firebaseManagerImplProvider, registrationHandlerProvider, unregistrationHandler, accountCleanupUtilProvider,
                provideFcmGnpRegistrationPreferencesHelperProvider));
        Provider chimeTrayManagerApiImplProvider = this.chimeTrayManagerApiImplProvider;
        DoubleCheck.provider(new ChimeTrayManagerModule_Companion_ProvideChimeTrayManagerApiFutureAdapterFactory(chimeTrayManagerApiImplProvider,
                provideLightweightScopeProvider));
        Provider chimeSyncHelperImplProvider = this.chimeSyncHelperImplProvider;
        Provider provideGnpFcmAccountStorageProvider = this.provideGnpFcmAccountStorageProvider;
        Provider synchronizationBlockingContextProvider = this.provideBlockingContextProvider;
        DoubleCheck.provider(chimeSynchronizationApiImplProvider = new ChimeSynchronizationApiImpl_Factory(chimeSyncHelperImplProvider,
                provideGnpFcmAccountStorageProvider, synchronizationBlockingContextProvider));
        Provider chimeReceiverImplProvider = this.chimeReceiverImplProvider;
        Provider localNotificationsAccountUtilProvider = this.chimeAccountUtilImplProvider;
        Provider provideChimeThreadStorageProvider = this.provideChimeThreadStorageProvider;
        Provider deviceAccountsUtilImplProvider = this.deviceAccountsUtilImplProvider;
        Provider chimeClearcutLoggerImplProvider = this.chimeClearcutLoggerImplProvider;
        Provider localNotificationsClockProvider = this.clockProvider;
        Provider provideRandomProvider = this.provideRandomProvider;
        Provider localNotificationsBlockingContextProvider = this.provideBlockingContextProvider;
        // Memoized, so every consumer shares one local notifications API. It reuses the
        // component's clock, random and blocking context providers rather than creating its own.
        chimeLocalNotificationsApiImplProvider = DoubleCheck.provider(new ChimeLocalNotificationsApiImpl_Factory(chimeReceiverImplProvider,
                localNotificationsAccountUtilProvider, provideChimeThreadStorageProvider, deviceAccountsUtilImplProvider,
                chimeClearcutLoggerImplProvider, localNotificationsClockProvider, provideRandomProvider, localNotificationsBlockingContextProvider));
    }
}
