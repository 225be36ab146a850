package com.google.apps.dots.android.newsstand;

import com.google.android.libraries.internal.growth.growthkit.inject.GrowthKitInternalCommonModule_Companion_ProvideApplicationPackageNameFactory;
import com.google.android.libraries.internal.growth.growthkit.inject.GrowthKitInternalCommonModule_Companion_ProvideGrowthKitSharedPrefsFactory;
import com.google.android.libraries.internal.growth.growthkit.internal.clearcut.impl.ClearcutLoggerImpl_Factory;
import com.google.android.libraries.internal.growth.growthkit.internal.clearcut.impl.ClearcutModule_Companion_ProvideClearcutLoggerFactory;
import com.google.android.libraries.internal.growth.growthkit.internal.rpc.impl.GrowthKitGnpApiWrapper_Factory;
import com.google.android.libraries.internal.growth.growthkit.internal.storage.impl.GrowthDbHelper_Factory;
import com.google.android.libraries.internal.growth.growthkit.internal.storage.impl.StorageCommonModule_ProvidePresentedPromosStoreProviderFactory;
import com.google.android.libraries.internal.growth.growthkit.internal.storage.impl.StorageCommonModule_ProvidePromotionStoreProviderFactory;
import com.google.android.libraries.internal.growth.growthkit.internal.storage.impl.StorageCommonModule_ProvideVersionedIdentifierStoreProviderFactory;
import com.google.android.libraries.notifications.entrypoints.push.impl.SystemTrayPushHandlerImpl_Factory;
import com.google.android.libraries.notifications.internal.accountutil.impl.UsernameChangeUpdaterImpl_Factory;
import com.google.android.libraries.notifications.platform.cleanup.impl.AccountCleanupImpl_Factory;
import com.google.android.libraries.notifications.platform.entrypoints.accountchanged.AccountChangedIntentHandler_Factory;
import com.google.android.libraries.notifications.platform.entrypoints.localechanged.LocaleChangedIntentHandler_Factory;
import com.google.android.libraries.notifications.platform.entrypoints.push.impl.AndroidPayloadsHelperImpl_Factory;
import com.google.android.libraries.notifications.platform.internal.experiments.impl.DaggerExperimentsModule_ProvideGrowthKitEnabledFlagFactory;
import com.google.android.libraries.storage.sqlite.AsyncSQLiteDatabaseFactory_Factory;
import com.google.android.libraries.storage.sqlite.AsyncSQLiteOpenHelper_Registry_Factory$InstanceHolder;
import dagger.internal.DaggerCollections;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.SetFactory;
import dagger.internal.SetFactory$Builder;

import java.util.List;

/**
 * Holds this component's providers. Each field is assigned during initialization and then read by
 * factories built afterwards, so a field must be assigned before any factory that takes it is
 * constructed.
 */
public final class DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl
        extends NSApplication_HiltComponents$SingletonC {
  
  Provider accountChangedIntentHandlerProvider;
  
  Provider accountCleanupImplProvider;
  
  Provider accountCleanupUtilProvider;
  
  Provider androidPayloadsHelperImplProvider;
  
  Provider asyncSQLiteDatabaseFactoryProvider;
  
  Provider chimeReceiverImplProvider;
  
  Provider chimeSyncHelperImplProvider;
  
  Provider clearcutLoggerImplProvider;
  
  Provider deviceAccountsUtilImplProvider;
  
  Provider gnpChimeRegistrationFacadeImplProvider;
  
  Provider gnpClearcutLoggerImplProvider;
  
  Provider gnpLogEventFactoryImplProvider;
  
  Provider growthDbHelperProvider;
  
  Provider growthKitGnpApiWrapperProvider;
  
  Provider localeChangedIntentHandlerProvider;
  
  Provider notificationsCountManagerImplProvider;
  
  Provider optionalOfChimePayloadExtractionListenerProvider;
  
  Provider optionalOfDeliveryAddressHelperProvider;
  
  Provider optionalOfGnpPayloadExtractionListenerProvider;
  
  Provider optionalOfSystemTrayPushHandlerProvider;
  
  Provider provideApplicationPackageNameProvider;
  
  Provider provideBlockingContextProvider;
  
  Provider provideChimeThreadStorageProvider;
  
  Provider provideClearcutLoggerProvider;
  
  Provider provideContextProvider;
  
  Provider provideGnpConfigProvider;
  
  Provider provideGnpFcmAccountStorageProvider;
  
  Provider provideGnpFetchOnlyAccountStorageProvider;
  
  Provider provideGnpGoogleAuthUtilProvider;
  
  Provider provideGrowthKitClearcutLoggerProvider;
  
  Provider provideGrowthKitEnabledFlagProvider;
  
  Provider provideGrowthKitSharedPrefsProvider;
  
  Provider providePerGnpAccountChimeThreadStateStorageProvider;
  
  Provider providePresentedPromosStoreProvider;
  
  Provider providePromotionStoreProvider;
  
  Provider provideThreadProcessingMutexLockProvider;
  
  Provider provideVersionedIdentifierStoreProvider;
  
  Provider registryProvider;
  
  Provider setOfAccountCleanerProvider;
  
  Provider setOfUsernameChangeUpdaterProvider;
  
  Provider systemTrayManagerImplProvider;
  
  Provider systemTrayPushHandlerImplProvider;
  
  Provider usernameChangeUpdaterImplProvider;
  
  final Provider bindInternalBackgroundScheduledExecutorProvider;
  
  final Provider provideLightweightContextProvider;
  
  final Provider provideBackgroundContextProvider;
  
  final Provider provideInappPushEnabledFlagProvider;
  
  final Provider requestUtilImplProvider;
  
  final Provider deliveryAddressHelperImplProvider;
  
  final Provider provideClientStreamzProvider;
  
  final Provider provideFcmGnpRegistrationPreferencesHelperProvider;
  
  final Provider provideGnpEnvironmentProvider;
  
  final Provider optionalOfFitbitAuthDataProvider;
  
  final Provider provideGnpChimeApiClientProvider;
  
  final Provider gnpClearcutLoggerFactoryImplProvider;
  
  final Provider chimeClearcutLoggerImplProvider;
  
  /**
   * Wires up the account cleanup, intent handler, push handler, GrowthKit storage and
   * GrowthKit clearcut providers.
   */
  private final void initialize15$ar$ds() {
    // The set is built from a list of single-element providers (one entry) and a list of
    // collection providers (none). The resulting account cleaner set holds the one element
    // supplied by accountCleanupUtilProvider.
    List accountCleanerProviders = DaggerCollections.presizedList(1);
    List accountCleanerCollectionProviders = DaggerCollections.presizedList(0);
    SetFactory$Builder.addProvider$ar$ds$5b96c13f_0(this.accountCleanupUtilProvider, accountCleanerProviders);
    SetFactory accountCleanerSetFactory = new SetFactory(accountCleanerProviders, accountCleanerCollectionProviders);
    this.setOfAccountCleanerProvider = accountCleanerSetFactory;
    // The set factory has to exist before this line. Factories capture the provider reference
    // passed to them, not the field. Reassigning a field after handing it to a factory would leave
    // that factory holding the old provider.
    this.accountCleanupImplProvider = new AccountCleanupImpl_Factory(this.provideGnpFcmAccountStorageProvider,
        this.provideBackgroundContextProvider, this.provideContextProvider, accountCleanerSetFactory);
    // This is built before its set below because the set factory captures this provider when it is
    // added.
    this.usernameChangeUpdaterImplProvider = new UsernameChangeUpdaterImpl_Factory(this.systemTrayManagerImplProvider,
        this.provideChimeThreadStorageProvider, this.provideLightweightContextProvider,
        this.provideBackgroundContextProvider, this.provideBlockingContextProvider);
    List usernameChangeUpdaterProviders = DaggerCollections.presizedList(1);
    List usernameChangeUpdaterCollectionProviders = DaggerCollections.presizedList(0);
    SetFactory$Builder.addProvider$ar$ds$5b96c13f_0(this.usernameChangeUpdaterImplProvider, usernameChangeUpdaterProviders);
    SetFactory usernameChangeUpdaterSetFactory = new SetFactory(usernameChangeUpdaterProviders, usernameChangeUpdaterCollectionProviders);
    this.setOfUsernameChangeUpdaterProvider = usernameChangeUpdaterSetFactory;
    // DoubleCheck.provider caches the first instance it creates, so every injection of the handler
    // shares one object. Providers not wrapped this way, such as the account cleanup factory
    // above, build a new instance on each get.
    this.accountChangedIntentHandlerProvider = DoubleCheck.provider(new AccountChangedIntentHandler_Factory(this.provideContextProvider,
        this.provideGnpFcmAccountStorageProvider, this.accountCleanupImplProvider, this.deviceAccountsUtilImplProvider,
        this.gnpClearcutLoggerImplProvider, this.provideClientStreamzProvider, this.gnpLogEventFactoryImplProvider,
        usernameChangeUpdaterSetFactory, this.optionalOfFitbitAuthDataProvider));
    this.localeChangedIntentHandlerProvider = DoubleCheck.provider(new LocaleChangedIntentHandler_Factory(this.gnpChimeRegistrationFacadeImplProvider));
    this.androidPayloadsHelperImplProvider = DoubleCheck.provider(new AndroidPayloadsHelperImpl_Factory(this.provideGnpFcmAccountStorageProvider,
        this.provideGnpGoogleAuthUtilProvider));
    // Neither payload extraction listener is bound, so both resolve to an absent optional.
    this.optionalOfChimePayloadExtractionListenerProvider = this.optionalOfGnpPayloadExtractionListenerProvider = DaggerNSApplication_HiltComponents_SingletonC.ABSENT_GUAVA_OPTIONAL_PROVIDER;
    // SetFactory.EMPTY_FACTORY supplies an empty set here, unlike the two sets above, which hold
    // one element each. The chime extraction listener field passed in is assigned just above, so
    // that assignment must stay before this line.
    this.systemTrayPushHandlerImplProvider = DoubleCheck.provider(new SystemTrayPushHandlerImpl_Factory(this.chimeReceiverImplProvider,
        this.chimeSyncHelperImplProvider, this.chimeClearcutLoggerImplProvider, this.gnpChimeRegistrationFacadeImplProvider,
        this.provideGnpFcmAccountStorageProvider, this.accountCleanupUtilProvider, this.systemTrayManagerImplProvider,
        SetFactory.EMPTY_FACTORY, this.providePerGnpAccountChimeThreadStateStorageProvider,
        this.provideThreadProcessingMutexLockProvider, this.optionalOfChimePayloadExtractionListenerProvider,
        this.notificationsCountManagerImplProvider, this.provideBackgroundContextProvider));
    // This wraps the cached handler provider, so the present optional always yields the same
    // handler instance.
    this.optionalOfSystemTrayPushHandlerProvider = new DaggerNSApplication_HiltComponents_SingletonC$PresentGuavaOptionalInstanceProvider(this.systemTrayPushHandlerImplProvider);
    this.provideGrowthKitEnabledFlagProvider = new DaggerExperimentsModule_ProvideGrowthKitEnabledFlagFactory(this.provideContextProvider,
        this.provideGnpConfigProvider);
    this.provideGrowthKitSharedPrefsProvider = new GrowthKitInternalCommonModule_Companion_ProvideGrowthKitSharedPrefsFactory(this.provideContextProvider,
        this.bindInternalBackgroundScheduledExecutorProvider);
    this.registryProvider = DoubleCheck.provider(AsyncSQLiteOpenHelper_Registry_Factory$InstanceHolder.INSTANCE);
    AsyncSQLiteDatabaseFactory_Factory databaseFactory = new AsyncSQLiteDatabaseFactory_Factory(this.provideContextProvider,
        this.bindInternalBackgroundScheduledExecutorProvider, this.registryProvider);
    this.asyncSQLiteDatabaseFactoryProvider = databaseFactory;
    // The helper is scoped, so the three stores built next share one helper. Because of that, the
    // unscoped database factory it depends on is asked for an instance only once through this
    // path.
    this.growthDbHelperProvider = DoubleCheck.provider(new GrowthDbHelper_Factory(databaseFactory));
    this.providePresentedPromosStoreProvider = DoubleCheck.provider(new StorageCommonModule_ProvidePresentedPromosStoreProviderFactory(this.growthDbHelperProvider));
    this.providePromotionStoreProvider = DoubleCheck.provider(new StorageCommonModule_ProvidePromotionStoreProviderFactory(this.growthDbHelperProvider));
    this.provideVersionedIdentifierStoreProvider = DoubleCheck.provider(new StorageCommonModule_ProvideVersionedIdentifierStoreProviderFactory(this.growthDbHelperProvider));
    this.provideApplicationPackageNameProvider = DoubleCheck.provider(new GrowthKitInternalCommonModule_Companion_ProvideApplicationPackageNameFactory(this.provideContextProvider));
    this.provideClearcutLoggerProvider = DoubleCheck.provider(new ClearcutModule_Companion_ProvideClearcutLoggerFactory(this.gnpClearcutLoggerFactoryImplProvider));
    // The optional wraps deliveryAddressHelperImplProvider directly. The helper inside is built on
    // each get unless that provider is itself scoped.
    DaggerNSApplication_HiltComponents_SingletonC$PresentGuavaOptionalInstanceProvider deliveryAddressHelperOptional = new DaggerNSApplication_HiltComponents_SingletonC$PresentGuavaOptionalInstanceProvider(this.deliveryAddressHelperImplProvider);
    this.optionalOfDeliveryAddressHelperProvider = deliveryAddressHelperOptional;
    // This unscoped factory is stored twice. clearcutLoggerImplProvider yields a new logger on
    // each get, while the DoubleCheck wrapper in provideGrowthKitClearcutLoggerProvider returns
    // one shared logger. Injecting through the other field changes whether instances are shared.
    ClearcutLoggerImpl_Factory clearcutLoggerFactory = new ClearcutLoggerImpl_Factory(this.provideClearcutLoggerProvider,
        this.provideApplicationPackageNameProvider, this.provideContextProvider,
        this.provideClientStreamzProvider, this.provideGnpConfigProvider, deliveryAddressHelperOptional,
        this.provideGnpEnvironmentProvider, this.provideGnpFetchOnlyAccountStorageProvider,
        this.provideGnpFcmAccountStorageProvider, this.provideFcmGnpRegistrationPreferencesHelperProvider);
    this.clearcutLoggerImplProvider = clearcutLoggerFactory;
    this.provideGrowthKitClearcutLoggerProvider = DoubleCheck.provider(clearcutLoggerFactory);
    // This reads the versioned identifier store, package name and GrowthKit clearcut logger
    // providers assigned above, so it must stay after them. It is unscoped, so each get builds a
    // new wrapper.
    this.growthKitGnpApiWrapperProvider = new GrowthKitGnpApiWrapper_Factory(this.provideLightweightContextProvider,
        this.provideGnpChimeApiClientProvider, this.provideGnpConfigProvider, this.provideGnpFetchOnlyAccountStorageProvider,
        this.provideGnpFcmAccountStorageProvider, this.provideFcmGnpRegistrationPreferencesHelperProvider,
        this.provideVersionedIdentifierStoreProvider, this.deliveryAddressHelperImplProvider, this.requestUtilImplProvider,
        this.provideInappPushEnabledFlagProvider, this.provideApplicationPackageNameProvider,
        this.provideClientStreamzProvider, this.provideGrowthKitClearcutLoggerProvider);
  }
}
