package com.google.apps.dots.android.newsstand;

import com.google.android.libraries.clock.ClockModule_ClockFactory$InstanceHolder;
import com.google.android.libraries.internal.growth.growthkit.internal.accounts.impl.AccountManagerImpl_Factory;
import com.google.android.libraries.internal.growth.growthkit.internal.accounts.impl.AccountsModule_ProvideAccountManagerFactory;
import com.google.android.libraries.notifications.platform.internal.concurrent.GnpCommonConcurrentModule_Companion_ProvideGnpInternalBlockingExecutorFactory;
import com.google.android.libraries.notifications.platform.internal.concurrent.nontiktok.GnpNonTikTokConcurrentModule_ProvideBlockingContextFactory;
import com.google.android.libraries.notifications.platform.internal.concurrent.nontiktok.GnpNonTikTokConcurrentModule_ProvideBlockingScopeFactory;
import com.google.android.libraries.notifications.platform.internal.firebase.impl.FirebaseApiWrapperImpl_Factory;
import com.google.android.libraries.notifications.platform.internal.gms.auth.impl.GnpAuthManagerImpl_Factory;
import com.google.android.libraries.notifications.platform.internal.gms.auth.impl.GnpAuthModule_ProvideGnpGoogleAuthUtilFactory;
import com.google.android.libraries.notifications.platform.internal.pushtoken.impl.FirebaseManagerImpl_Factory;
import com.google.android.libraries.notifications.platform.internal.room.GnpRoomModule_ProvideGnpFcmRoomDatabaseFactory;
import com.google.android.libraries.notifications.platform.internal.room.GnpRoomModule_ProvideGnpFetchOnlyRoomDatabaseFactory;
import com.google.android.libraries.notifications.platform.internal.storage.impl.GnpStorageModule_Companion_ProvideGnpFcmAccountStorageFactory;
import com.google.android.libraries.notifications.platform.internal.storage.impl.GnpStorageModule_Companion_ProvideGnpFetchOnlyAccountStorageFactory;
import com.google.apps.dots.android.modules.daggermodules.AppDaggerModules_ReplaceableInstanceModule_GetAccountNameManagerFactory;
import com.google.apps.dots.android.modules.preferences.impl.GlobalPreferencesImpl_Factory;
import com.google.apps.dots.android.modules.preferences.impl.PreferencesImpl_Factory;
import com.google.apps.dots.android.modules.util.startuptiming.StartupTiming_Factory;
import com.google.apps.dots.android.newsstand.instrumentation.LatencyMonitorImpl_Factory;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

// Wires up the singleton component's dependency providers.
public final class DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl
                  extends NSApplication_HiltComponents$SingletonC {
  Provider accountManagerImplProvider;
  Provider bindFirebaseApiWrapperProvider;
  Provider clockProvider;
  public Provider configUtilImplProvider;
  Provider firebaseApiWrapperImplProvider;
  Provider firebaseManagerImplProvider;
  public Provider getAccountManagerDelegateProvider;
  Provider getAccountNameManagerProvider;
  public Provider getApplicationContextProvider;
  Provider globalPreferencesImplProvider;
  Provider gnpAuthManagerImplProvider;
  Provider gnpBlockingExecutorOptionalOfProviderOfListeningScheduledExecutorServiceProvider;
  Provider gnpLightweightExecutorOptionalOfProviderOfListeningScheduledExecutorServiceProvider;
  Provider internalTimerProvider;
  public Provider latencyMonitorImplProvider;
  Provider optionalOfDefaultAppFirebaseInitializerProvider;
  Provider optionalOfGnpInAppRegistrationDataProvider;
  Provider prefStoreWrapperProvider;
  public Provider preferencesImplProvider;
  Provider provideAccountManagerProvider;
  Provider provideBlockingContextProvider;
  Provider provideBlockingScopeProvider;
  Provider provideContextProvider;
  Provider provideGnpConfigProvider;
  Provider provideGnpFcmAccountStorageProvider;
  Provider provideGnpFcmRoomDatabaseProvider;
  Provider provideGnpFetchOnlyAccountStorageProvider;
  Provider provideGnpFetchOnlyRoomDatabaseProvider;
  Provider provideGnpGoogleAuthUtilProvider;
  Provider provideGnpInternalBlockingExecutorProvider;
  public Provider resourceConfigUtilImplProvider;
  Provider startupTimingProvider;

// Resolves the latency monitor and preferences delegates, then sets up the GNP notification providers.
private final void initialize2$ar$ds$1afdb8b1_0() {
  // latencyMonitorImplProvider must already be a DelegateFactory placeholder, or this cast throws.
  // Setting its target here closes the cycle latency monitor → preferences → startup timing →
  // latency monitor. A delegate can be set only once, and calling get() before it is set throws.
  DelegateFactory.setDelegateInternal((DelegateFactory) latencyMonitorImplProvider, DoubleCheck.provider(new LatencyMonitorImpl_Factory(configUtilImplProvider, preferencesImplProvider, internalTimerProvider)));
  // Each factory copies the provider fields it is handed when it is constructed, so every field
  // must be assigned before a later line passes it on. Otherwise a null is captured.
  startupTimingProvider= DoubleCheck.provider(new StartupTiming_Factory(getApplicationContextProvider, latencyMonitorImplProvider));
  getAccountNameManagerProvider= DoubleCheck.provider(new AppDaggerModules_ReplaceableInstanceModule_GetAccountNameManagerFactory(getAccountManagerDelegateProvider, preferencesImplProvider));
  globalPreferencesImplProvider= DoubleCheck.provider(new GlobalPreferencesImpl_Factory(prefStoreWrapperProvider, resourceConfigUtilImplProvider));
  // This must come after the startup timing, account name manager and global preferences fields
  // are assigned, because this factory captures all three. Until this line runs, the earlier
  // consumers of preferencesImplProvider hold a placeholder with no target.
  DelegateFactory.setDelegateInternal((DelegateFactory) preferencesImplProvider, DoubleCheck.provider(new PreferencesImpl_Factory(resourceConfigUtilImplProvider, prefStoreWrapperProvider, startupTimingProvider, getAccountNameManagerProvider, globalPreferencesImplProvider)));
  provideGnpConfigProvider= DoubleCheck.provider(new MainGNewsModule_ProvideGnpConfigFactory(provideContextProvider, preferencesImplProvider));
  // One shared absent-Optional provider serves every optional binding that has no contribution in
  // this component. Each such binding yields Optional.absent().
  Provider absentOptionalProvider= DaggerNSApplication_HiltComponents_SingletonC.ABSENT_GUAVA_OPTIONAL_PROVIDER;
  gnpBlockingExecutorOptionalOfProviderOfListeningScheduledExecutorServiceProvider= absentOptionalProvider;
  provideGnpInternalBlockingExecutorProvider= DoubleCheck.provider(new GnpCommonConcurrentModule_Companion_ProvideGnpInternalBlockingExecutorFactory(absentOptionalProvider));
  // Factories left without DoubleCheck are unscoped, so each get() builds a new instance. The
  // field and the local refer to the same object.
  GnpNonTikTokConcurrentModule_ProvideBlockingContextFactory blockingContextFactory= new GnpNonTikTokConcurrentModule_ProvideBlockingContextFactory(provideGnpInternalBlockingExecutorProvider);
  provideBlockingContextProvider= blockingContextFactory;
  provideGnpFetchOnlyRoomDatabaseProvider= DoubleCheck.provider(new GnpRoomModule_ProvideGnpFetchOnlyRoomDatabaseFactory(provideContextProvider, blockingContextFactory));
  // Account storage is unscoped, but both room databases it uses are DoubleCheck singletons. Each
  // new storage therefore shares the same database.
  provideGnpFetchOnlyAccountStorageProvider= new GnpStorageModule_Companion_ProvideGnpFetchOnlyAccountStorageFactory(provideGnpFetchOnlyRoomDatabaseProvider, provideBlockingContextProvider);
  provideGnpFcmRoomDatabaseProvider= DoubleCheck.provider(new GnpRoomModule_ProvideGnpFcmRoomDatabaseFactory(provideContextProvider, provideBlockingContextProvider));
  provideGnpFcmAccountStorageProvider= new GnpStorageModule_Companion_ProvideGnpFcmAccountStorageFactory(provideGnpFcmRoomDatabaseProvider, provideBlockingContextProvider);
  optionalOfDefaultAppFirebaseInitializerProvider= absentOptionalProvider;
  firebaseApiWrapperImplProvider= new FirebaseApiWrapperImpl_Factory(absentOptionalProvider);
  // The bound interface is memoized even though the underlying factory is not. Only callers of
  // firebaseApiWrapperImplProvider get a new instance on each call.
  bindFirebaseApiWrapperProvider= DoubleCheck.provider(firebaseApiWrapperImplProvider);
  firebaseManagerImplProvider= DoubleCheck.provider(new FirebaseManagerImpl_Factory(provideContextProvider, provideGnpConfigProvider, bindFirebaseApiWrapperProvider));
  // SingleCheck caches without locking, so concurrent first calls may each build a clock.
  // DoubleCheck guarantees a single instance per component.
  clockProvider= SingleCheck.provider(ClockModule_ClockFactory$InstanceHolder.INSTANCE);
  GnpNonTikTokConcurrentModule_ProvideBlockingScopeFactory blockingScopeFactory= new GnpNonTikTokConcurrentModule_ProvideBlockingScopeFactory(provideBlockingContextProvider);
  provideBlockingScopeProvider= blockingScopeFactory;
  GnpAuthManagerImpl_Factory gnpAuthManagerImplFactory= new GnpAuthManagerImpl_Factory(provideContextProvider, clockProvider, blockingScopeFactory);
  gnpAuthManagerImplProvider= gnpAuthManagerImplFactory;
  // The auth manager factory is unscoped, but this wrapper memoizes the result, so the auth util
  // is built only once.
  provideGnpGoogleAuthUtilProvider= DoubleCheck.provider(new GnpAuthModule_ProvideGnpGoogleAuthUtilFactory(gnpAuthManagerImplFactory));
  AccountManagerImpl_Factory accountManagerImplFactory= new AccountManagerImpl_Factory(provideContextProvider, provideGnpGoogleAuthUtilProvider);
  accountManagerImplProvider= accountManagerImplFactory;
  // Same pattern: the account manager implementation is unscoped, and only the provided account
  // manager is a singleton.
  provideAccountManagerProvider= DoubleCheck.provider(new AccountsModule_ProvideAccountManagerFactory(accountManagerImplFactory));
  optionalOfGnpInAppRegistrationDataProvider= absentOptionalProvider;
  gnpLightweightExecutorOptionalOfProviderOfListeningScheduledExecutorServiceProvider= absentOptionalProvider;
}
}
