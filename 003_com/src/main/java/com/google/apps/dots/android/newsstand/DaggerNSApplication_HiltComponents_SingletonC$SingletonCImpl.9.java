package com.google.apps.dots.android.newsstand;

import com.google.android.libraries.notifications.entrypoints.blockstatechanged.BlockStateChangedIntentHandler_Factory;
import com.google.android.libraries.notifications.entrypoints.systemtray.SystemTrayIntentHandler_Factory;
import com.google.android.libraries.notifications.internal.accountutil.impl.AccountCleanupUtil_Factory;
import com.google.android.libraries.notifications.internal.accountutil.impl.ChimeAccountUtilImpl_Factory;
import com.google.android.libraries.notifications.internal.notificationscount.impl.NotificationsCountDataStoreFactory_Factory;
import com.google.android.libraries.notifications.internal.notificationscount.impl.NotificationsCountManagerImpl_Factory;
import com.google.android.libraries.notifications.internal.registration.impl.GnpChimeRegistrationFacadeImpl_Factory;
import com.google.android.libraries.notifications.internal.systemtray.impl.IntentAccountResolver_Factory;
import com.google.android.libraries.notifications.platform.internal.clearcut.impl.GnpClearcutLoggerImpl_Factory;
import com.google.android.libraries.notifications.platform.internal.clearcut.impl.GnpLogEventFactoryImpl_Factory;
import com.google.android.libraries.notifications.platform.internal.concurrent.nontiktok.GnpNonTikTokConcurrentModule_ProvideBackgroundScopeFactory;
import com.google.android.libraries.notifications.platform.internal.registration.impl.GnpPeriodicRegistrationJob_Factory;
import com.google.android.libraries.notifications.platform.internal.registration.impl.GnpRegistrationHandlerImpl_Factory;
import com.google.android.libraries.notifications.platform.internal.registration.impl.GnpRegistrationJob_Factory;
import com.google.android.libraries.notifications.platform.internal.registration.impl.GnpRegistrationLoggerImpl_Factory;
import com.google.android.libraries.notifications.platform.internal.registration.impl.GnpRegistrationStatusUpdaterImpl_Factory;
import com.google.android.libraries.notifications.platform.internal.registration.impl.PseudonymousCookieHelper_Factory;
import com.google.android.libraries.notifications.platform.internal.storage.impl.GnpStorageModule_Companion_ProtoDataStoreFactoryFactory;
import com.google.android.libraries.notifications.platform.internal.storage.impl.GnpStorageModule_Companion_ProvideGnpFcmTargetAccountStorageFutureAdapterFactory;
import com.google.android.libraries.notifications.platform.internal.storage.impl.GnpStorageModule_Companion_SynchronousFileStorageFactory;
import com.google.android.libraries.notifications.platform.internal.util.deviceaccounts.impl.DeviceAccountsUtilImpl_Factory;
import com.google.android.libraries.notifications.registration.impl.ChimeRegistrationSyncerImpl_Factory;
import com.google.android.libraries.notifications.registration.impl.RegistrationHandler_Factory;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.SetFactory;

/**
 * Generated singleton component implementation. {@code initialize14$ar$ds} wires up notification
 * registration, storage and account-cleanup providers by assigning each one from its factory,
 * using the providers already stored on the component.
 */
public final class DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl extends NSApplication_HiltComponents$SingletonC {
    Provider accountCleanupUtilProvider;
    Provider blockStateChangedIntentHandlerProvider;
    Provider chimeAccountUtilImplProvider;
    Provider chimeReceiverImplProvider;
    public Provider chimeRegistrationSyncerImplProvider;
    Provider chimeScheduledRpcHelperImplProvider;
    Provider clockProvider;
    Provider deviceAccountsUtilImplProvider;
    Provider firebaseManagerImplProvider;
    Provider gnpChimeRegistrationFacadeImplProvider;
    Provider gnpChimeRegistratorImplProvider;
    Provider gnpClearcutLoggerImplProvider;
    Provider gnpLogEventFactoryImplProvider;
    Provider gnpPeriodicRegistrationJobProvider;
    Provider gnpRegistrationJobProvider;
    Provider gnpRegistrationLoggerImplProvider;
    Provider gnpRegistrationStatusUpdaterImplProvider;
    Provider intentAccountResolverProvider;
    Provider notificationsCountDataStoreFactoryProvider;
    Provider notificationsCountManagerImplProvider;
    Provider optionalOfNotificationsCountListenerProvider;
    Provider optionalOfRegistrationEventListenerProvider;
    Provider optionalOfYouTubeGnpRegistrationEventsListenerProvider;
    Provider protoDataStoreFactoryProvider;
    Provider provideBackgroundScopeProvider;
    Provider provideBlockingScopeProvider;
    Provider provideChimeThreadStorageDirectAccessProvider;
    Provider provideChimeThreadStorageProvider;
    Provider provideContextProvider;
    Provider provideGnpConfigProvider;
    Provider provideGnpFcmAccountStorageProvider;
    Provider provideGnpFcmTargetAccountStorageFutureAdapterProvider;
    Provider provideGnpServerHostnameProvider;
    Provider pseudonymousCookieHelperProvider;
    Provider registrationHandlerProvider;
    Provider synchronousFileStorageProvider;
    Provider systemTrayIntentHandlerProvider;
    Provider systemTrayManagerImplProvider;
    final Provider bindInternalBackgroundScheduledExecutorProvider;
    final Provider bindInternalLightweightScheduledExecutorProvider;
    final Provider gnpFetchOnlyTargetOptionalOfGnpRegistrationDataProvider;
    final Provider gnpFcmTargetOptionalOfGnpRegistrationDataProvider;
    final Provider optionalOfGnpRegistrationDataProvider;
    final Provider gnpAccountStorageProviderImplProvider;
    final Provider provideBackgroundContextProvider;
    final Provider gnpAccountUtilImplProvider;
    final Provider provideInappPushEnabledFlagProvider;
    final Provider requestUtilImplProvider;
    final Provider deliveryAddressHelperImplProvider;
    final Provider provideClientStreamzProvider;
    final Provider multiLoginUpdateRegistrationRequestBuilderProvider;
    final Provider provideFcmGnpRegistrationPreferencesHelperProvider;
    final Provider provideFetchOnlyGnpRegistrationPreferencesHelperProvider;
    final Provider provideGnpEnvironmentProvider;
    final Provider optionalOfGnpRegistrationEventsListenerProvider;
    final Provider gnpJobSchedulingApiImplProvider;
    final Provider chimeTaskDataStorageImplProvider;
    final Provider targetCreatorHelperImplProvider;
    final Provider optionalOfPseudonymousIdHelperProvider;
    final Provider optionalOfYouTubeVisitorDataProvider;
    final Provider gnpClearcutLoggerFactoryImplProvider;
    final Provider chimeClearcutLoggerImplProvider;
    final Provider storeTargetRequestBuilderProvider;
    final Provider gnpRegistrationHandlerImplProvider;
    final Provider disableFetchOnlyTokenRegistrationOptionalOfBooleanProvider;
    final Provider gnpRegistrationSchedulerImplProvider;

    /**
     * Each factory keeps the Provider references it receives when it is constructed. Every field
     * passed in must therefore be assigned before that factory is built, because a field read
     * while still null stays null inside the factory. Fields set in this method are assigned in
     * dependency order. The non-final fields it only reads, such as clock, context, config,
     * registrator and Firebase manager, must already hold their providers when it runs.
     */
    private final void initialize14$ar$ds() {
        Provider gnpAccountStorageProviderImplProvider = this.gnpAccountStorageProviderImplProvider;
        Provider provideBackgroundContextProvider = this.provideBackgroundContextProvider;
        // DoubleCheck makes the first get() build the instance and every later call return that
        // same cached one. Factories assigned without it, like the cookie helper below, build a
        // new instance on every get().
        this.gnpRegistrationStatusUpdaterImplProvider = DoubleCheck.provider(new GnpRegistrationStatusUpdaterImpl_Factory(gnpAccountStorageProviderImplProvider, provideBackgroundContextProvider));
        Provider optionalOfPseudonymousIdHelperProvider = this.optionalOfPseudonymousIdHelperProvider;
        Provider optionalOfYouTubeVisitorDataProvider = this.optionalOfYouTubeVisitorDataProvider;
        this.pseudonymousCookieHelperProvider = new PseudonymousCookieHelper_Factory(optionalOfPseudonymousIdHelperProvider, optionalOfYouTubeVisitorDataProvider);
        Provider gnpRegistrationSchedulerImplProvider = this.gnpRegistrationSchedulerImplProvider;
        Provider provideFcmGnpRegistrationPreferencesHelperProvider = this.provideFcmGnpRegistrationPreferencesHelperProvider;
        Provider gnpJobSchedulingApiImplProvider = this.gnpJobSchedulingApiImplProvider;
        // Must be assigned before the registration job factory below, which captures this field.
        this.gnpPeriodicRegistrationJobProvider = new GnpPeriodicRegistrationJob_Factory(gnpRegistrationSchedulerImplProvider, this.provideGnpConfigProvider, provideFcmGnpRegistrationPreferencesHelperProvider, gnpJobSchedulingApiImplProvider);
        this.gnpClearcutLoggerImplProvider = DoubleCheck.provider(new GnpClearcutLoggerImpl_Factory(this.provideContextProvider, this.gnpClearcutLoggerFactoryImplProvider));
        Provider provider = DoubleCheck.provider(new GnpLogEventFactoryImpl_Factory(this.clockProvider, this.provideGnpConfigProvider, this.provideGnpEnvironmentProvider, this.targetCreatorHelperImplProvider, this.requestUtilImplProvider));
        this.gnpLogEventFactoryImplProvider = provider;
        // Held in a local so the job factory below receives this exact logger factory. It is
        // unscoped, so each get() yields a new logger, but all of them share the cached Clearcut
        // logger and log-event factory.
        GnpRegistrationLoggerImpl_Factory registrationLoggerFactory = new GnpRegistrationLoggerImpl_Factory(this.gnpClearcutLoggerImplProvider, provider);
        this.gnpRegistrationLoggerImplProvider = registrationLoggerFactory;
        Provider multiLoginUpdateRegistrationRequestBuilderProvider = this.multiLoginUpdateRegistrationRequestBuilderProvider;
        Provider optionalOfGnpRegistrationEventsListenerProvider = this.optionalOfGnpRegistrationEventsListenerProvider;
        Provider provideClientStreamzProvider = this.provideClientStreamzProvider;
        Provider deliveryAddressHelperImplProvider = this.deliveryAddressHelperImplProvider;
        // Relies on the status updater, cookie helper, periodic job and logger assigned above. It
        // must in turn stay ahead of the registration handler factory, which takes this field.
        this.gnpRegistrationJobProvider = DoubleCheck.provider(new GnpRegistrationJob_Factory(this.gnpChimeRegistratorImplProvider, this.provideGnpFcmAccountStorageProvider, provideBackgroundContextProvider, this.gnpRegistrationStatusUpdaterImplProvider, provideFcmGnpRegistrationPreferencesHelperProvider, multiLoginUpdateRegistrationRequestBuilderProvider, optionalOfGnpRegistrationEventsListenerProvider, provideClientStreamzProvider, this.provideContextProvider, this.pseudonymousCookieHelperProvider, this.firebaseManagerImplProvider, deliveryAddressHelperImplProvider, gnpJobSchedulingApiImplProvider, this.gnpPeriodicRegistrationJobProvider, this.provideGnpConfigProvider, registrationLoggerFactory));

        // One shared provider answers every optional binding that has no contribution here. The
        // YouTube events listener, the registration handler argument after the server hostname,
        // and the notifications count listener all resolve to an absent Optional.
        Provider absentOptionalProvider = DaggerNSApplication_HiltComponents_SingletonC.ABSENT_GUAVA_OPTIONAL_PROVIDER;
        this.optionalOfYouTubeGnpRegistrationEventsListenerProvider = absentOptionalProvider;
        Provider provideInappPushEnabledFlagProvider = this.provideInappPushEnabledFlagProvider;
        // This is the scoped handler. Other consumers reach it only through the delegate filled in
        // below, and the facade factory is given that delegate rather than this local.
        Provider provider2 = DoubleCheck.provider(new GnpRegistrationHandlerImpl_Factory(this.gnpFetchOnlyTargetOptionalOfGnpRegistrationDataProvider, this.gnpFcmTargetOptionalOfGnpRegistrationDataProvider, this.optionalOfGnpRegistrationDataProvider, this.gnpAccountUtilImplProvider, gnpAccountStorageProviderImplProvider, multiLoginUpdateRegistrationRequestBuilderProvider, deliveryAddressHelperImplProvider, provideBackgroundContextProvider, provideFcmGnpRegistrationPreferencesHelperProvider, this.provideFetchOnlyGnpRegistrationPreferencesHelperProvider, this.gnpChimeRegistratorImplProvider, this.gnpRegistrationJobProvider, gnpJobSchedulingApiImplProvider, this.gnpRegistrationStatusUpdaterImplProvider, this.pseudonymousCookieHelperProvider, this.clockProvider, this.provideGnpConfigProvider, this.provideGnpServerHostnameProvider, absentOptionalProvider, this.firebaseManagerImplProvider, this.provideContextProvider, provideClientStreamzProvider, optionalOfGnpRegistrationEventsListenerProvider, this.gnpRegistrationLoggerImplProvider, provideInappPushEnabledFlagProvider));
        // This field already holds a DelegateFactory, the usual Dagger way of breaking a
        // dependency cycle, and consumers wired earlier captured it in place of the real handler
        // provider. Until the delegate is filled in, get() on it has nothing to forward to. The
        // cast throws ClassCastException if the field holds anything else.
        Provider gnpRegistrationHandlerImplProvider = this.gnpRegistrationHandlerImplProvider;
        // Fills in the delegate that stands in for the registration handler.
        DelegateFactory.setDelegateInternal((DelegateFactory) gnpRegistrationHandlerImplProvider, provider2);
        this.chimeAccountUtilImplProvider = DoubleCheck.provider(new ChimeAccountUtilImpl_Factory(this.provideGnpFcmAccountStorageProvider));
        this.provideGnpFcmTargetAccountStorageFutureAdapterProvider = new GnpStorageModule_Companion_ProvideGnpFcmTargetAccountStorageFutureAdapterFactory(this.provideGnpFcmAccountStorageProvider, this.provideBlockingScopeProvider);
        this.deviceAccountsUtilImplProvider = DoubleCheck.provider(new DeviceAccountsUtilImpl_Factory(this.provideContextProvider));
        // Built after the account util, future adapter and device-accounts util it captures. The
        // syncer built right after depends on this field.
        this.registrationHandlerProvider = DoubleCheck.provider(new RegistrationHandler_Factory(this.clockProvider, this.chimeAccountUtilImplProvider, this.provideGnpConfigProvider, this.chimeScheduledRpcHelperImplProvider, this.provideGnpFcmTargetAccountStorageFutureAdapterProvider, this.deviceAccountsUtilImplProvider, this.storeTargetRequestBuilderProvider, this.optionalOfRegistrationEventListenerProvider, this.provideContextProvider));
        this.chimeRegistrationSyncerImplProvider = DoubleCheck.provider(new ChimeRegistrationSyncerImpl_Factory(this.registrationHandlerProvider));
        // Unscoped, so each get() makes a new facade, but every facade reaches the one
        // registration handler behind the delegate.
        GnpChimeRegistrationFacadeImpl_Factory registrationFacadeFactory = new GnpChimeRegistrationFacadeImpl_Factory(this.chimeRegistrationSyncerImplProvider, gnpRegistrationHandlerImplProvider, provideFcmGnpRegistrationPreferencesHelperProvider, provideBackgroundContextProvider, this.disableFetchOnlyTokenRegistrationOptionalOfBooleanProvider, provideInappPushEnabledFlagProvider);
        this.gnpChimeRegistrationFacadeImplProvider = registrationFacadeFactory;
        Provider chimeClearcutLoggerProvider = this.chimeClearcutLoggerImplProvider;
        this.blockStateChangedIntentHandlerProvider = DoubleCheck.provider(new BlockStateChangedIntentHandler_Factory(chimeClearcutLoggerProvider, registrationFacadeFactory));
        this.intentAccountResolverProvider = new IntentAccountResolver_Factory(this.provideGnpFcmAccountStorageProvider);
        // Stands for a set multibinding with no contributions. Both the system tray intent handler
        // and account cleanup receive an empty set from it.
        Factory emptySetFactory = SetFactory.EMPTY_FACTORY;
        this.systemTrayIntentHandlerProvider = DoubleCheck.provider(new SystemTrayIntentHandler_Factory(this.chimeReceiverImplProvider, this.provideChimeThreadStorageProvider, emptySetFactory, this.intentAccountResolverProvider));
        this.synchronousFileStorageProvider = DoubleCheck.provider(new GnpStorageModule_Companion_SynchronousFileStorageFactory(this.provideContextProvider));
        // Needs the file storage provider assigned just above.
        this.protoDataStoreFactoryProvider = DoubleCheck.provider(new GnpStorageModule_Companion_ProtoDataStoreFactoryFactory(this.bindInternalBackgroundScheduledExecutorProvider, this.synchronousFileStorageProvider));
        NotificationsCountDataStoreFactory_Factory dataStoreFactory = new NotificationsCountDataStoreFactory_Factory(this.protoDataStoreFactoryProvider, this.provideContextProvider);
        this.notificationsCountDataStoreFactoryProvider = dataStoreFactory;
        this.optionalOfNotificationsCountListenerProvider = absentOptionalProvider;
        // Unscoped, as is its data-store factory, so each get() builds a new manager. Its listener
        // argument is the shared absent-optional provider.
        this.notificationsCountManagerImplProvider = new NotificationsCountManagerImpl_Factory(dataStoreFactory, this.bindInternalLightweightScheduledExecutorProvider, absentOptionalProvider);
        GnpNonTikTokConcurrentModule_ProvideBackgroundScopeFactory backgroundScopeFactory = new GnpNonTikTokConcurrentModule_ProvideBackgroundScopeFactory(provideBackgroundContextProvider);
        this.provideBackgroundScopeProvider = backgroundScopeFactory;
        // Assigned last because it takes the count manager and background-scope providers set just
        // above.
        this.accountCleanupUtilProvider = DoubleCheck.provider(new AccountCleanupUtil_Factory(this.provideGnpFcmAccountStorageProvider, this.chimeTaskDataStorageImplProvider, this.provideChimeThreadStorageDirectAccessProvider, this.systemTrayManagerImplProvider, chimeClearcutLoggerProvider, emptySetFactory, this.notificationsCountManagerImplProvider, backgroundScopeFactory));
    }

}
