package com.google.apps.dots.android.newsstand;
import com.google.android.libraries.notifications.internal.scheduled.impl.BatchUpdateThreadStateHandler_Factory;
import com.google.android.libraries.notifications.internal.scheduled.impl.ChimeScheduledModule_Companion_ProvideBatchUpdateThreadStateGnpJobFactory;
import com.google.android.libraries.notifications.internal.scheduled.impl.ChimeScheduledModule_Companion_ProvideFetchLatestThreadsGnpJobFactory;
import com.google.android.libraries.notifications.internal.scheduled.impl.ChimeScheduledModule_Companion_ProvideFetchUpdatedThreadsGnpJobFactory;
import com.google.android.libraries.notifications.internal.scheduled.impl.ChimeScheduledModule_Companion_ProvideRemoveTargetGnpJobFactory;
import com.google.android.libraries.notifications.internal.scheduled.impl.ChimeScheduledModule_Companion_ProvideSetUserPreferenceGnpJobFactory;
import com.google.android.libraries.notifications.internal.scheduled.impl.ChimeScheduledModule_Companion_ProvideStoreTargetGnpJobFactory;
import com.google.android.libraries.notifications.internal.scheduled.impl.ChimeScheduledRpcHelperImpl_Factory;
import com.google.android.libraries.notifications.internal.scheduled.impl.FetchLatestThreadsHandler_Factory;
import com.google.android.libraries.notifications.internal.scheduled.impl.FetchUpdatedThreadsHandler_Factory;
import com.google.android.libraries.notifications.internal.scheduled.impl.RemoveTargetHandler_Factory;
import com.google.android.libraries.notifications.internal.scheduled.impl.SetUserPreferenceHandler_Factory;
import com.google.android.libraries.notifications.internal.scheduled.impl.StoreTargetHandler_Factory;
import com.google.android.libraries.notifications.internal.sync.impl.BatchUpdateThreadStateCallback_Factory;
import com.google.android.libraries.notifications.internal.sync.impl.ChimeSyncHelperImpl_Factory;
import com.google.android.libraries.notifications.internal.sync.impl.FetchUpdatedThreadsCallback_Factory;
import com.google.android.libraries.notifications.platform.internal.config.GnpConfigModule_Companion_ProvideGnpServerHostnameFactory;
import com.google.android.libraries.notifications.platform.internal.registration.impl.GnpChimeRegistratorImpl_Factory;
import com.google.android.libraries.notifications.registration.impl.GnpInternalRegistrationEventsListenerImpl_Factory;
import com.google.android.libraries.notifications.registration.impl.RemoveTargetCallback_Factory;
import com.google.android.libraries.notifications.registration.impl.StoreTargetCallback_Factory;
import com.google.apps.dots.android.modules.notifications.chime.ChimeRegistrationEventHandler_Factory;
import dagger.internal.AbstractMapFactory$Builder;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapFactory;
import dagger.internal.MapFactory$Builder;
import dagger.internal.Provider;

public final class DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl extends NSApplication_HiltComponents$SingletonC {
  Provider gnpJobChimeWrapperFactoryProvider;

  Provider provideGnpGoogleAuthUtilProvider;

  Provider chimeReceiverImplProvider;

  Provider provideGnpFcmAccountStorageProvider;

  Provider clockProvider;

  Provider fetchUpdatedThreadsCallbackProvider;

  Provider systemTrayManagerImplProvider;

  Provider batchUpdateThreadStateCallbackProvider;

  Provider chimeRegistrationEventHandlerProvider;

  Provider optionalOfRegistrationEventListenerProvider;

  Provider storeTargetCallbackProvider;

  Provider removeTargetCallbackProvider;

  Provider mapOfStringAndScheduledRpcCallbackProvider;

  Provider fetchLatestThreadsCallbackProvider;

  Provider chimeScheduledRpcHelperImplProvider;

  Provider chimeSyncHelperImplProvider;

  Provider gnpInternalRegistrationEventsListenerImplProvider;

  Provider optionalOfGnpInternalRegistrationEventsListenerProvider;

  Provider provideContextProvider;

  final Provider provideGnpServerUrlProvider;

  Provider provideGnpServerHostnameProvider;

  Provider gnpChimeRegistratorImplProvider;

  Provider fetchLatestThreadsHandlerProvider;

  Provider provideChimeThreadStorageDirectAccessProvider;

  Provider fetchUpdatedThreadsHandlerProvider;

  Provider removeTargetHandlerProvider;

  Provider storeTargetHandlerProvider;

  Provider batchUpdateThreadStateHandlerProvider;

  Provider setUserPreferenceHandlerProvider;

  Provider provideFetchLatestThreadsGnpJobProvider;

  Provider provideFetchUpdatedThreadsGnpJobProvider;

  Provider provideRemoveTargetGnpJobProvider;

  Provider provideStoreTargetGnpJobProvider;

  Provider provideBatchUpdateThreadStateGnpJobProvider;

  final Provider provideLightweightContextProvider;

  final Provider gnpAccountStorageProviderImplProvider;

  final Provider provideFcmGnpRegistrationPreferencesHelperProvider;

  final Provider provideFetchOnlyGnpRegistrationPreferencesHelperProvider;

  final Provider provideGnpChimeApiClientProvider;

  Provider provideSetUserPreferenceGnpJobProvider;

  final Provider provideBackgroundContextProvider;

  final Provider provideClientStreamzProvider;

  public final Provider clientStreamzProvider;

  final Provider optionalOfGnpRegistrationEventsListenerProvider;

  final Provider chimeTaskSchedulerApiImplProvider;

  final Provider gnpJobSchedulingApiImplProvider;

  final Provider chimeTaskDataStorageImplProvider;

  final Provider chimeClearcutLoggerImplProvider;

  final Provider bindChimeRpcApiProvider;

  // Builds the chime callback, handler, scheduled job and registration providers and links them to one another.
  private final void initialize13$ar$ds() {
    // DoubleCheck memoizes, so each wrapped provider makes one instance on its first get() and
    // returns that same instance on every later call, from any thread.
    this.fetchUpdatedThreadsCallbackProvider = DoubleCheck.provider(new FetchUpdatedThreadsCallback_Factory(chimeReceiverImplProvider, provideGnpFcmAccountStorageProvider, chimeClearcutLoggerImplProvider, clockProvider));
    this.batchUpdateThreadStateCallbackProvider = DoubleCheck.provider(new BatchUpdateThreadStateCallback_Factory(systemTrayManagerImplProvider, chimeClearcutLoggerImplProvider));
    this.chimeRegistrationEventHandlerProvider = DoubleCheck.provider(new ChimeRegistrationEventHandler_Factory(clientStreamzProvider));
    // The optional is always present, wrapping the registration event handler. The two callbacks
    // below therefore always see a listener.
    this.optionalOfRegistrationEventListenerProvider = new DaggerNSApplication_HiltComponents_SingletonC$PresentGuavaOptionalInstanceProvider(chimeRegistrationEventHandlerProvider);
    this.storeTargetCallbackProvider = DoubleCheck.provider(new StoreTargetCallback_Factory(provideGnpFcmAccountStorageProvider, provideGnpGoogleAuthUtilProvider, clockProvider, optionalOfRegistrationEventListenerProvider, chimeSyncHelperImplProvider, provideFcmGnpRegistrationPreferencesHelperProvider, chimeClearcutLoggerImplProvider));
    this.removeTargetCallbackProvider = DoubleCheck.provider(new RemoveTargetCallback_Factory(provideGnpFcmAccountStorageProvider, optionalOfRegistrationEventListenerProvider));
    // Every key is a callback's simple name. The handlers below are built with this map, so a
    // renamed or missing key leaves a handler without its callback.
    Provider emptyMapProvider = MapFactory.EMPTY;
    // The capacity of 5 matches the five callbacks put below. Any callback added to the map needs
    // a matching put and a larger capacity.
    AbstractMapFactory$Builder builder = new AbstractMapFactory$Builder(5);
    // fetchLatestThreadsCallbackProvider is only read here, never assigned, so it must already be
    // assigned before this method runs. Each factory keeps the provider reference it is given at
    // construction, and a later assignment to the field would not reach it.
    builder.put$ar$ds$86d34756_0("FetchLatestThreadsCallback", fetchLatestThreadsCallbackProvider);
    builder.put$ar$ds$86d34756_0("FetchUpdatedThreadsCallback", fetchUpdatedThreadsCallbackProvider);
    builder.put$ar$ds$86d34756_0("BatchUpdateThreadStateCallback", batchUpdateThreadStateCallbackProvider);
    builder.put$ar$ds$86d34756_0("StoreTargetCallback", storeTargetCallbackProvider);
    builder.put$ar$ds$86d34756_0("RemoveTargetCallback", removeTargetCallbackProvider);
    this.mapOfStringAndScheduledRpcCallbackProvider = MapFactory$Builder.build$ar$objectUnboxing$5672daee_0(builder);
    // Every handler gets the same callback map provider, and each dispatches to the callback
    // registered under its own key.
    this.fetchLatestThreadsHandlerProvider = DoubleCheck.provider(new FetchLatestThreadsHandler_Factory(bindChimeRpcApiProvider, provideGnpFcmAccountStorageProvider, mapOfStringAndScheduledRpcCallbackProvider));
    this.fetchUpdatedThreadsHandlerProvider = DoubleCheck.provider(new FetchUpdatedThreadsHandler_Factory(bindChimeRpcApiProvider, provideChimeThreadStorageDirectAccessProvider, provideGnpFcmAccountStorageProvider, mapOfStringAndScheduledRpcCallbackProvider));
    this.removeTargetHandlerProvider = DoubleCheck.provider(new RemoveTargetHandler_Factory(bindChimeRpcApiProvider, provideGnpFcmAccountStorageProvider, mapOfStringAndScheduledRpcCallbackProvider));
    this.storeTargetHandlerProvider = DoubleCheck.provider(new StoreTargetHandler_Factory(bindChimeRpcApiProvider, provideGnpFcmAccountStorageProvider, mapOfStringAndScheduledRpcCallbackProvider));
    this.batchUpdateThreadStateHandlerProvider = DoubleCheck.provider(new BatchUpdateThreadStateHandler_Factory(bindChimeRpcApiProvider, chimeTaskDataStorageImplProvider, provideGnpFcmAccountStorageProvider, mapOfStringAndScheduledRpcCallbackProvider));
    this.setUserPreferenceHandlerProvider = DoubleCheck.provider(new SetUserPreferenceHandler_Factory(bindChimeRpcApiProvider, chimeTaskDataStorageImplProvider, provideGnpFcmAccountStorageProvider, mapOfStringAndScheduledRpcCallbackProvider));
    // Each scheduled job wraps exactly one handler through gnpJobChimeWrapperFactoryProvider. The
    // handler providers must be assigned before these lines, because each factory reads the field
    // when it is built.
    this.provideFetchLatestThreadsGnpJobProvider = DoubleCheck.provider(new ChimeScheduledModule_Companion_ProvideFetchLatestThreadsGnpJobFactory(gnpJobChimeWrapperFactoryProvider, fetchLatestThreadsHandlerProvider));
    this.provideFetchUpdatedThreadsGnpJobProvider = DoubleCheck.provider(new ChimeScheduledModule_Companion_ProvideFetchUpdatedThreadsGnpJobFactory(gnpJobChimeWrapperFactoryProvider, fetchUpdatedThreadsHandlerProvider));
    this.provideRemoveTargetGnpJobProvider = DoubleCheck.provider(new ChimeScheduledModule_Companion_ProvideRemoveTargetGnpJobFactory(gnpJobChimeWrapperFactoryProvider, removeTargetHandlerProvider));
    this.provideStoreTargetGnpJobProvider = DoubleCheck.provider(new ChimeScheduledModule_Companion_ProvideStoreTargetGnpJobFactory(gnpJobChimeWrapperFactoryProvider, storeTargetHandlerProvider));
    this.provideBatchUpdateThreadStateGnpJobProvider = DoubleCheck.provider(new ChimeScheduledModule_Companion_ProvideBatchUpdateThreadStateGnpJobFactory(gnpJobChimeWrapperFactoryProvider, batchUpdateThreadStateHandlerProvider));
    this.provideSetUserPreferenceGnpJobProvider = DoubleCheck.provider(new ChimeScheduledModule_Companion_ProvideSetUserPreferenceGnpJobFactory(gnpJobChimeWrapperFactoryProvider, setUserPreferenceHandlerProvider));
    // The helper receives each handler and also the job that wraps it, all six in the same order.
    // Those six providers must be assigned first, or the factory keeps a null reference.
    this.chimeScheduledRpcHelperImplProvider = DoubleCheck.provider(new ChimeScheduledRpcHelperImpl_Factory(provideContextProvider, chimeTaskSchedulerApiImplProvider, gnpJobSchedulingApiImplProvider, chimeTaskDataStorageImplProvider, provideClientStreamzProvider, fetchLatestThreadsHandlerProvider, fetchUpdatedThreadsHandlerProvider, removeTargetHandlerProvider, storeTargetHandlerProvider, batchUpdateThreadStateHandlerProvider, setUserPreferenceHandlerProvider, provideFetchLatestThreadsGnpJobProvider, provideFetchUpdatedThreadsGnpJobProvider, provideRemoveTargetGnpJobProvider, provideStoreTargetGnpJobProvider, provideBatchUpdateThreadStateGnpJobProvider, provideSetUserPreferenceGnpJobProvider));
    DelegateFactory.setDelegateInternal((DelegateFactory) chimeSyncHelperImplProvider, DoubleCheck.provider(new ChimeSyncHelperImpl_Factory(chimeScheduledRpcHelperImplProvider, bindChimeRpcApiProvider)));
    // This provider is not wrapped in DoubleCheck, so each get() builds a new listener. All of
    // them share the single ChimeSyncHelperImpl through the delegate set above.
    this.gnpInternalRegistrationEventsListenerImplProvider = new GnpInternalRegistrationEventsListenerImpl_Factory(chimeSyncHelperImplProvider);
    this.optionalOfGnpInternalRegistrationEventsListenerProvider = new DaggerNSApplication_HiltComponents_SingletonC$PresentGuavaOptionalInstanceProvider(gnpInternalRegistrationEventsListenerImplProvider);
    // This is also unscoped, so the hostname is derived from provideGnpServerUrlProvider again on
    // every get().
    this.provideGnpServerHostnameProvider = new GnpConfigModule_Companion_ProvideGnpServerHostnameFactory(provideGnpServerUrlProvider);
    // The registrator is built last because it takes the internal registration listener optional
    // and the hostname provider, which are both assigned just above.
    this.gnpChimeRegistratorImplProvider = DoubleCheck.provider(new GnpChimeRegistratorImpl_Factory(provideGnpChimeApiClientProvider, gnpAccountStorageProviderImplProvider, provideFcmGnpRegistrationPreferencesHelperProvider, provideFetchOnlyGnpRegistrationPreferencesHelperProvider, provideLightweightContextProvider, provideBackgroundContextProvider, optionalOfGnpRegistrationEventsListenerProvider, provideClientStreamzProvider, provideContextProvider, clockProvider, optionalOfGnpInternalRegistrationEventsListenerProvider, provideGnpServerHostnameProvider));
  }
}
