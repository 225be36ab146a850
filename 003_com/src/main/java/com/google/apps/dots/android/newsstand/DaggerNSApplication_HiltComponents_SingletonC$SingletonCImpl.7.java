package com.google.apps.dots.android.newsstand;
import com.google.android.libraries.notifications.internal.presenter.impl.ChimePresenterImpl_Factory;
import com.google.android.libraries.notifications.internal.presenter.impl.ChimePresenterModule_Companion_ProvideThreadProcessingMutexLockFactory$InstanceHolder;
import com.google.android.libraries.notifications.internal.proxy.CallbackSelectorImpl_Factory;
import com.google.android.libraries.notifications.internal.receiver.impl.BlockingNotificationReceiver_Factory;
import com.google.android.libraries.notifications.internal.receiver.impl.ChimeReceiverImpl_Factory;
import com.google.android.libraries.notifications.internal.receiver.impl.ChimeReceiverModule_Companion_ProvideScheduledNotificationTaskGnpJobFactory;
import com.google.android.libraries.notifications.internal.receiver.impl.ScheduledNotificationReceiver_Factory;
import com.google.android.libraries.notifications.internal.receiver.impl.ScheduledNotificationTask_Factory;
import com.google.android.libraries.notifications.internal.receiver.impl.ThreadUpdateHandler_Factory;
import com.google.android.libraries.notifications.internal.storage.impl.ChimeDataApiModule_ProvidePerGnpAccountChimeThreadStateStorageFactory;
import com.google.android.libraries.notifications.internal.storage.impl.ChimeRoomModule_ProvidePerAccountChimeRoomDatabaseFactory;
import com.google.android.libraries.notifications.internal.storage.impl.ChimeThreadStateStorageImplFactory_Factory;
import com.google.android.libraries.notifications.internal.storage.impl.ChimeThreadStorageDirectAccessImpl_Factory;
import com.google.android.libraries.notifications.internal.sync.impl.FetchLatestThreadsCallback_Factory;
import com.google.android.libraries.notifications.internal.systemtray.impl.ChimeNotificationRefreshHandlerImpl_Factory;
import com.google.android.libraries.notifications.internal.systemtray.impl.EventCallbackHelper_Factory;
import com.google.android.libraries.notifications.internal.systemtray.impl.ReplyActionEventHandler_Factory;
import com.google.android.libraries.notifications.internal.systemtray.impl.SystemTrayManagerImpl_Factory;
import com.google.android.libraries.notifications.platform.phenotype.impl.GnpPhenotypeContextInitImpl_Factory$InstanceHolder;
import com.google.android.libraries.notifications.scheduled.impl.GnpJobChimeWrapperFactory_Factory;
import com.google.apps.dots.android.modules.notifications.chime.ChimeThreadInterceptor_Factory;
import dagger.internal.AbstractMapFactory$Builder;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MapFactory;
import dagger.internal.MapFactory$Builder;
import dagger.internal.Provider;
import dagger.internal.SetFactory;

/**
 * Holds the application-wide providers. The non-final fields are filled in over several initialize
 * steps, and each step reads fields that earlier steps set. A factory captures whatever a field
 * holds when it is built, so reading a field before it is assigned would capture null.
 */
public final class DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl extends NSApplication_HiltComponents$SingletonC {
  Provider blockingNotificationReceiverProvider;
  Provider callbackSelectorImplProvider2;
  Provider callbackSelectorImplProvider4;
  Provider callbackSelectorImplProvider5;
  Provider callbackSelectorImplProvider6;
  Provider chimeNotificationHandlerSelectorProvider;
  Provider chimeNotificationRefreshHandlerImplProvider;
  Provider chimePresenterImplProvider;
  Provider chimeReceiverImplProvider;
  Provider chimeSyncHelperImplProvider;
  Provider chimeThreadInterceptorProvider;
  Provider chimeThreadStateStorageImplFactoryProvider;
  Provider chimeThreadStorageDirectAccessImplProvider;
  Provider chimeThreadStorageHelperProvider;
  Provider clockProvider;
  Provider eventCallbackHelperProvider;
  Provider fetchLatestThreadsCallbackProvider;
  Provider gnpJobChimeWrapperFactoryProvider;
  Provider mapOfIntegerAndSystemTrayCustomizerProvider;
  Provider mapOfIntegerAndSystemTrayEventHandlerProvider;
  Provider notificationBuilderHelperProvider;
  Provider optionalOfNotificationEventHandlerProvider;
  Provider optionalOfRestartReceiverManagerProvider;
  Provider optionalOfThreadInterceptorProvider;
  Provider pendingIntentHelperProvider;
  public Provider preferencesImplProvider;
  Provider provideBlockingContextProvider;
  Provider provideChimeThreadStorageDirectAccessProvider;
  Provider provideChimeThreadStorageProvider;
  Provider provideContextProvider;
  Provider provideGnpConfigProvider;
  Provider provideGnpFcmAccountStorageProvider;
  Provider provideGnpGoogleAuthUtilProvider;
  Provider providePerAccountChimeRoomDatabaseProvider;
  Provider providePerGnpAccountChimeThreadStateStorageProvider;
  Provider provideScheduledNotificationTaskGnpJobProvider;
  Provider provideThreadProcessingMutexLockProvider;
  Provider replyActionEventHandlerProvider;
  Provider scheduledNotificationReceiverProvider;
  Provider scheduledNotificationTaskProvider;
  Provider systemTrayManagerImplProvider;
  Provider threadUpdateHandlerProvider;
  Provider trayManagementHelperImplProvider;
  Provider trayNotificationFinderImplProvider;
  final Provider provideLightweightContextProvider;
  final Provider provideBackgroundContextProvider;
  final Provider provideClientStreamzProvider;
  final Provider optionalOfFitbitAuthDataProvider;
  public final Provider clientStreamzProvider;
  final Provider chimeTaskSchedulerApiImplProvider;
  final Provider gnpJobSchedulingApiImplProvider;
  final Provider chimeTaskDataStorageImplProvider;
  final Provider bindNotificationChannelHelperProvider;
  final Provider chimeClearcutLoggerImplProvider;
  final Provider optionalOfFetchEncryptionHandlerProvider;
  final Provider bindChimeRpcApiProvider;
  final Provider optionalOfNotificationCallbacksKeyResolverProvider;
  final Provider callbackSelectorImplProvider;

  /**
   * Wires up the chime notification, receiver, storage and presenter providers, reading
   * previously created providers from fields and storing the newly built ones back into them.
   */
  private final void initialize12$ar$ds() {
    // The tray manager and the refresh handler depend on each other. The refresh handler factory
    // built next takes this placeholder, and the tray manager factory takes the refresh handler.
    // Publishing the placeholder to the field first is what allows the cycle to be wired at all.
    DelegateFactory delegateFactory = new DelegateFactory<>();
    this.systemTrayManagerImplProvider = delegateFactory;
    Provider callbackSelectorImplProvider4 = this.callbackSelectorImplProvider4;
    Provider callbackSelectorImplProvider5 = this.callbackSelectorImplProvider5;
    Provider trayNotificationFinderImplProvider = this.trayNotificationFinderImplProvider;
    Provider provideBackgroundContextProvider = this.provideBackgroundContextProvider;
    Provider provideBlockingContextProvider = this.provideBlockingContextProvider;
    // This factory is unscoped, so each get() builds a new refresh handler. It reaches the tray
    // manager only through the placeholder, so it must not be called until the delegate is set
    // below.
    ChimeNotificationRefreshHandlerImpl_Factory chimeNotificationRefreshHandlerImpl_Factory = new ChimeNotificationRefreshHandlerImpl_Factory(callbackSelectorImplProvider4, callbackSelectorImplProvider5, delegateFactory, trayNotificationFinderImplProvider, provideBackgroundContextProvider, provideBlockingContextProvider);
    this.chimeNotificationRefreshHandlerImplProvider = chimeNotificationRefreshHandlerImpl_Factory;
    Provider provideContextProvider = this.provideContextProvider;
    Provider callbackSelectorImplProvider = this.callbackSelectorImplProvider;
    Provider optionalOfNotificationEventHandlerProvider = this.optionalOfNotificationEventHandlerProvider;
    Provider callbackSelectorImplProvider2 = this.callbackSelectorImplProvider2;
    Provider notificationBuilderHelperProvider = this.notificationBuilderHelperProvider;
    Provider provideChimeThreadStorageProvider = this.provideChimeThreadStorageProvider;
    Provider bindNotificationChannelHelperProvider = this.bindNotificationChannelHelperProvider;
    Provider pendingIntentHelperProvider = this.pendingIntentHelperProvider;
    Provider chimeClearcutLoggerImplProvider = this.chimeClearcutLoggerImplProvider;
    Provider provideGnpConfigProvider = this.provideGnpConfigProvider;
    Provider mapOfIntegerAndSystemTrayCustomizerProvider = this.mapOfIntegerAndSystemTrayCustomizerProvider;
    Provider clockProvider = this.clockProvider;
    Provider trayManagementHelperImplProvider = this.trayManagementHelperImplProvider;
    // This is the receiver's placeholder, read before its delegate is set further down. The cast
    // there requires this field to already hold a DelegateFactory.
    Provider chimeReceiverImplProvider = this.chimeReceiverImplProvider;
    Provider provideClientStreamzProvider = this.provideClientStreamzProvider;
    Provider optionalOfRestartReceiverManagerProvider = this.optionalOfRestartReceiverManagerProvider;
    SystemTrayManagerImpl_Factory systemTrayManagerImpl_Factory = new SystemTrayManagerImpl_Factory(provideContextProvider, callbackSelectorImplProvider, optionalOfNotificationEventHandlerProvider, callbackSelectorImplProvider2, notificationBuilderHelperProvider, provideChimeThreadStorageProvider, bindNotificationChannelHelperProvider, pendingIntentHelperProvider, chimeClearcutLoggerImplProvider, provideGnpConfigProvider, mapOfIntegerAndSystemTrayCustomizerProvider, clockProvider, trayManagementHelperImplProvider, trayNotificationFinderImplProvider, chimeReceiverImplProvider, provideClientStreamzProvider, optionalOfRestartReceiverManagerProvider, chimeNotificationRefreshHandlerImpl_Factory);
    // A DelegateFactory accepts its delegate only once, and a second set throws. Wrapping the
    // factory in DoubleCheck means every holder of the placeholder shares one tray manager
    // instance.
    DelegateFactory.setDelegateInternal(delegateFactory, DoubleCheck.provider(systemTrayManagerImpl_Factory));
    Provider chimeNotificationHandlerSelectorProvider = this.chimeNotificationHandlerSelectorProvider;
    Provider clientStreamzProvider = this.clientStreamzProvider;
    Provider preferencesImplProvider = this.preferencesImplProvider;
    this.chimeThreadInterceptorProvider = DoubleCheck.provider(new ChimeThreadInterceptor_Factory(chimeNotificationHandlerSelectorProvider, clientStreamzProvider, preferencesImplProvider));
    // The optional is always present here and wraps the single shared interceptor.
    this.optionalOfThreadInterceptorProvider = new DaggerNSApplication_HiltComponents_SingletonC$PresentGuavaOptionalInstanceProvider(this.chimeThreadInterceptorProvider);
    // Unlike the other callback selectors, this one is given the interceptor, plus an empty map.
    this.callbackSelectorImplProvider6 = new CallbackSelectorImpl_Factory(this.optionalOfNotificationCallbacksKeyResolverProvider, this.optionalOfThreadInterceptorProvider, MapFactory.EMPTY);
    Provider roomContextProvider = this.provideContextProvider;
    Provider roomBackgroundContextProvider = this.provideBackgroundContextProvider;
    // Scoped, so one room database is shared by everyone who injects it from this component.
    this.providePerAccountChimeRoomDatabaseProvider = DoubleCheck.provider(new ChimeRoomModule_ProvidePerAccountChimeRoomDatabaseFactory(roomContextProvider, roomBackgroundContextProvider));
    ChimeThreadStateStorageImplFactory_Factory chimeThreadStateStorageImplFactory_Factory = new ChimeThreadStateStorageImplFactory_Factory(this.provideLightweightContextProvider, this.clockProvider);
    this.chimeThreadStateStorageImplFactoryProvider = chimeThreadStateStorageImplFactory_Factory;
    this.providePerGnpAccountChimeThreadStateStorageProvider = DoubleCheck.provider(new ChimeDataApiModule_ProvidePerGnpAccountChimeThreadStateStorageFactory(this.providePerAccountChimeRoomDatabaseProvider, chimeThreadStateStorageImplFactory_Factory));
    // Scoped, so every presenter built from this component contends on the same lock instance. An
    // unscoped lock would give each one its own lock and serialize nothing.
    this.provideThreadProcessingMutexLockProvider = DoubleCheck.provider(ChimePresenterModule_Companion_ProvideThreadProcessingMutexLockFactory$InstanceHolder.INSTANCE);
    Provider systemTrayManagerImplProvider = this.systemTrayManagerImplProvider;
    // The same empty set factory is reused for the presenter and the fetch callback below.
    Factory emptySetFactory = SetFactory.EMPTY_FACTORY;
    Provider callbackSelectorImplProvider6 = this.callbackSelectorImplProvider6;
    Provider providePerGnpAccountChimeThreadStateStorageProvider = this.providePerGnpAccountChimeThreadStateStorageProvider;
    Provider presenterClockProvider = this.clockProvider;
    Provider provideThreadProcessingMutexLockProvider = this.provideThreadProcessingMutexLockProvider;
    Provider presenterClearcutLoggerProvider = this.chimeClearcutLoggerImplProvider;
    // The tray manager field already holds the placeholder. That placeholder now has its delegate,
    // so the presenter can resolve it when asked.
    this.chimePresenterImplProvider = DoubleCheck.provider(new ChimePresenterImpl_Factory(systemTrayManagerImplProvider, emptySetFactory, callbackSelectorImplProvider6, presenterClearcutLoggerProvider, providePerGnpAccountChimeThreadStateStorageProvider, presenterClockProvider, provideThreadProcessingMutexLockProvider));
    Provider provideGnpGoogleAuthUtilProvider = this.provideGnpGoogleAuthUtilProvider;
    Provider receiverClockProvider = this.clockProvider;
    Provider optionalOfFitbitAuthDataProvider = this.optionalOfFitbitAuthDataProvider;
    // This must run after the presenter field is assigned above, or the receiver factory would
    // capture null.
    this.blockingNotificationReceiverProvider = DoubleCheck.provider(new BlockingNotificationReceiver_Factory(this.chimePresenterImplProvider, presenterClearcutLoggerProvider, provideGnpGoogleAuthUtilProvider, receiverClockProvider, optionalOfFitbitAuthDataProvider));
    // Unscoped, so each get() yields a new task. The same factory is shared by the job provider
    // and the scheduled receiver below.
    ScheduledNotificationTask_Factory scheduledNotificationTask_Factory = new ScheduledNotificationTask_Factory(this.chimeTaskDataStorageImplProvider, this.provideGnpFcmAccountStorageProvider, this.blockingNotificationReceiverProvider, this.clockProvider);
    this.scheduledNotificationTaskProvider = scheduledNotificationTask_Factory;
    GnpJobChimeWrapperFactory_Factory gnpJobChimeWrapperFactory_Factory = new GnpJobChimeWrapperFactory_Factory(this.provideContextProvider, this.provideBackgroundContextProvider, this.provideBlockingContextProvider, this.chimeClearcutLoggerImplProvider, GnpPhenotypeContextInitImpl_Factory$InstanceHolder.INSTANCE, this.provideClientStreamzProvider);
    this.gnpJobChimeWrapperFactoryProvider = gnpJobChimeWrapperFactory_Factory;
    this.provideScheduledNotificationTaskGnpJobProvider = new ChimeReceiverModule_Companion_ProvideScheduledNotificationTaskGnpJobFactory(gnpJobChimeWrapperFactory_Factory, scheduledNotificationTask_Factory);
    this.scheduledNotificationReceiverProvider = DoubleCheck.provider(new ScheduledNotificationReceiver_Factory(this.chimeTaskDataStorageImplProvider, this.chimeTaskSchedulerApiImplProvider, this.gnpJobSchedulingApiImplProvider, scheduledNotificationTask_Factory, this.provideScheduledNotificationTaskGnpJobProvider));
    // This placeholder's delegate is not set in this method. Calling get() on it throws until
    // setDelegateInternal is called on it. Passing the provider to the thread update handler is
    // fine because nothing calls get() during wiring.
    this.chimeSyncHelperImplProvider = new DelegateFactory<>();
    Provider eventContextProvider = this.provideContextProvider;
    Provider eventCallbackSelectorProvider = this.callbackSelectorImplProvider2;
    Provider eventClearcutLoggerProvider = this.chimeClearcutLoggerImplProvider;
    this.eventCallbackHelperProvider = DoubleCheck.provider(new EventCallbackHelper_Factory(eventContextProvider, eventCallbackSelectorProvider, eventClearcutLoggerProvider));
    this.replyActionEventHandlerProvider = new ReplyActionEventHandler_Factory(this.systemTrayManagerImplProvider, this.callbackSelectorImplProvider2, eventClearcutLoggerProvider);
    // Sized for exactly the two entries added next. Each key maps to a provider, and the handler
    // instances are obtained from those providers only when the map itself is requested.
    AbstractMapFactory$Builder abstractMapFactory$Builder = new AbstractMapFactory$Builder(2);
    abstractMapFactory$Builder.put$ar$ds$86d34756_0(1, this.eventCallbackHelperProvider);
    abstractMapFactory$Builder.put$ar$ds$86d34756_0(2, this.replyActionEventHandlerProvider);
    MapFactory systemTrayEventHandlerMapFactory = MapFactory$Builder.build$ar$objectUnboxing$5672daee_0(abstractMapFactory$Builder);
    this.mapOfIntegerAndSystemTrayEventHandlerProvider = systemTrayEventHandlerMapFactory;
    // This takes the map factory itself rather than the field, although both refer to the same
    // object.
    this.threadUpdateHandlerProvider = new ThreadUpdateHandler_Factory(this.bindChimeRpcApiProvider, this.chimeSyncHelperImplProvider, this.chimePresenterImplProvider, systemTrayEventHandlerMapFactory);
    // This completes the receiver cycle started by the placeholder captured earlier. The tray
    // manager factory, through that placeholder, now resolves to one scoped receiver. Setting the
    // delegate a second time would throw.
    DelegateFactory.setDelegateInternal((DelegateFactory) this.chimeReceiverImplProvider, DoubleCheck.provider(new ChimeReceiverImpl_Factory(this.blockingNotificationReceiverProvider, this.scheduledNotificationReceiverProvider, this.threadUpdateHandlerProvider, this.provideBackgroundContextProvider)));
    this.chimeThreadStorageDirectAccessImplProvider = new ChimeThreadStorageDirectAccessImpl_Factory(this.chimeThreadStorageHelperProvider, this.clockProvider);
    // Only this field is scoped. The unscoped impl factory stored in the field above still builds
    // a new instance on each get().
    this.provideChimeThreadStorageDirectAccessProvider = DoubleCheck.provider(this.chimeThreadStorageDirectAccessImplProvider);
    Provider fetchClearcutLoggerProvider = this.chimeClearcutLoggerImplProvider;
    // This is passed the receiver placeholder, which already has its delegate, so the callback can
    // resolve the shared receiver.
    this.fetchLatestThreadsCallbackProvider = DoubleCheck.provider(new FetchLatestThreadsCallback_Factory(this.chimeReceiverImplProvider, this.provideGnpFcmAccountStorageProvider, this.provideChimeThreadStorageDirectAccessProvider, this.chimePresenterImplProvider, fetchClearcutLoggerProvider, emptySetFactory, this.clockProvider, this.optionalOfFetchEncryptionHandlerProvider));
  }
}
