package com.google.apps.dots.android.newsstand;

import com.google.android.libraries.notifications.internal.proxy.CallbackSelectorImpl_Factory;
import com.google.android.libraries.notifications.internal.storage.impl.ChimeDataApiModule_ProvideChimeThreadStorageFactory;
import com.google.android.libraries.notifications.internal.storage.impl.ChimeThreadStorageHelper_Factory;
import com.google.android.libraries.notifications.internal.systemtray.impl.NotificationBuilderHelper_Factory;
import com.google.android.libraries.notifications.internal.systemtray.impl.PendingIntentHelper_Factory;
import com.google.android.libraries.notifications.internal.systemtray.management.impl.TrayManagementHelperImpl_Factory;
import com.google.android.libraries.notifications.internal.systemtray.management.impl.TrayNotificationFinderImpl_Factory;
import com.google.android.libraries.notifications.platform.entrypoints.restart.RestartReceiverManagerImpl_Factory;
import com.google.android.libraries.notifications.platform.entrypoints.restart.RestartReceiverModule_Companion_ProvideRestartReceiverManagerSharedPrefsFactory;
import com.google.android.libraries.notifications.platform.internal.gms.auth.impl.GnpAuthModule_BindGnpGoogleAuthUtilAdapterFactory;
import com.google.android.libraries.notifications.platform.internal.media.glide.impl.GlideFuturesWrapper_Factory$InstanceHolder;
import com.google.android.libraries.notifications.platform.internal.media.glide.impl.GlideMediaFetcherImpl_Factory;
import com.google.android.libraries.notifications.platform.media.impl.GnpMediaProxyImpl_Factory;
import com.google.android.libraries.notifications.platform.media.impl.glide.GlideMediaManager_Factory;
import com.google.android.libraries.notifications.plugins.notificationtemplate.enlargedimage.EnlargedImageCustomizer_Factory;
import dagger.internal.AbstractMapFactory$Builder;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapFactory;
import dagger.internal.MapFactory$Builder;
import dagger.internal.Provider;

/**
 * Singleton component that holds the providers for this app's object graph; fields are filled in
 * stages, so a field read before its stage has run is still null.
 */
public final class DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl
    extends NSApplication_HiltComponents$SingletonC {

  Provider bindEnlargedImageCustomizerProvider;
  Provider bindGnpGoogleAuthUtilAdapterProvider;
  Provider callbackSelectorImplProvider3;
  Provider callbackSelectorImplProvider4;
  Provider callbackSelectorImplProvider5;
  Provider chimeImageProcessorImplProvider;
  Provider chimeNotificationClickIntentProvider;
  Provider chimeReceiverImplProvider;
  Provider chimeThreadStorageHelperProvider;
  Provider clockProvider;
  Provider collaboratorMediaManagerOptionalOfGnpMediaManagerProvider;
  Provider enlargedImageCustomizerProvider;
  Provider glideFuturesWrapperProvider;
  Provider glideMediaFetcherImplProvider;
  Provider glideMediaManagerProvider;
  Provider gnpMediaProxyImplProvider;
  Provider mapOfIntegerAndSystemTrayCustomizerProvider;
  Provider notificationBuilderHelperProvider;
  Provider optionalOfNotificationClickIntentProvider;
  Provider optionalOfNotificationRefreshDataProvider;
  Provider optionalOfNotificationRefreshListenerProvider;
  Provider optionalOfRestartReceiverManagerProvider;
  Provider pendingIntentHelperProvider;
  Provider provideBlockingScopeProvider;
  Provider provideChimeThreadStorageProvider;
  Provider provideContextProvider;
  Provider provideGnpConfigProvider;
  Provider provideGnpFcmAccountStorageProvider;
  Provider provideGnpGoogleAuthUtilProvider;
  Provider provideGnpInternalBlockingExecutorProvider;
  Provider provideRestartReceiverManagerSharedPrefsProvider;
  Provider restartReceiverManagerImplProvider;
  Provider trayManagementHelperImplProvider;
  Provider trayNotificationFinderImplProvider;
  final Provider bindInternalBackgroundScheduledExecutorProvider;
  final Provider bindInternalLightweightScheduledExecutorProvider;
  final Provider provideLightweightScopeProvider;
  final Provider bindNotificationChannelHelperProvider;
  final Provider chimeClearcutLoggerImplProvider;
  final Provider optionalOfNotificationCallbacksKeyResolverProvider;

  // Sets up the notification, media, system tray and restart-receiver providers.
  private final void initialize11$ar$ds() {
    // Every provider read below that is not assigned in this method must already be set when it
    // runs. Factories take the reference at construction, so a null here stays null.
    DaggerNSApplication_HiltComponents_SingletonC$PresentGuavaOptionalInstanceProvider optionalOfNotificationClickIntent = new DaggerNSApplication_HiltComponents_SingletonC$PresentGuavaOptionalInstanceProvider(this.chimeNotificationClickIntentProvider);
    this.optionalOfNotificationClickIntentProvider = optionalOfNotificationClickIntent;
    // One shared empty map is used by all three callback selectors, so none of them gets any keyed
    // entries.
    Provider emptyMapProvider = MapFactory.EMPTY;
    // Not wrapped in DoubleCheck, so each get() builds a new selector. Only this one sees a
    // present click intent.
    CallbackSelectorImpl_Factory callbackSelectorImplFactory3 = new CallbackSelectorImpl_Factory(this.optionalOfNotificationCallbacksKeyResolverProvider, optionalOfNotificationClickIntent, emptyMapProvider);
    this.callbackSelectorImplProvider3 = callbackSelectorImplFactory3;
    // Wrapping in DoubleCheck keeps a single instance for the component's lifetime; the unwrapped
    // factories in this method create a new object on every get().
    this.pendingIntentHelperProvider = DoubleCheck.provider(new PendingIntentHelper_Factory(this.provideContextProvider, this.provideGnpConfigProvider, callbackSelectorImplFactory3));
    this.bindGnpGoogleAuthUtilAdapterProvider = DoubleCheck.provider(new GnpAuthModule_BindGnpGoogleAuthUtilAdapterFactory(this.provideGnpGoogleAuthUtilProvider, this.provideLightweightScopeProvider));
    this.glideFuturesWrapperProvider = DoubleCheck.provider(GlideFuturesWrapper_Factory$InstanceHolder.INSTANCE);
    // Needs the auth adapter and futures wrapper assigned just above; reordering these lines would
    // pass null providers in.
    this.glideMediaFetcherImplProvider = DoubleCheck.provider(new GlideMediaFetcherImpl_Factory(this.bindGnpGoogleAuthUtilAdapterProvider, this.glideFuturesWrapperProvider, this.provideGnpInternalBlockingExecutorProvider));
    // One absent-optional provider serves the media collaborator, the refresh listener, the
    // refresh data and selectors 4 and 5, so all of these always resolve to absent.
    Provider absentProvider = DaggerNSApplication_HiltComponents_SingletonC.ABSENT_GUAVA_OPTIONAL_PROVIDER;
    this.collaboratorMediaManagerOptionalOfGnpMediaManagerProvider = absentProvider;
    this.glideMediaManagerProvider = DoubleCheck.provider(new GlideMediaManager_Factory(this.provideContextProvider, this.glideMediaFetcherImplProvider, absentProvider));
    this.gnpMediaProxyImplProvider = DoubleCheck.provider(new GnpMediaProxyImpl_Factory(this.provideContextProvider, this.glideMediaManagerProvider));
    // Must follow the pending-intent and media-proxy assignments, which it captures by value.
    this.notificationBuilderHelperProvider = DoubleCheck.provider(new NotificationBuilderHelper_Factory(this.provideContextProvider, this.provideGnpConfigProvider, this.chimeImageProcessorImplProvider, this.pendingIntentHelperProvider, this.gnpMediaProxyImplProvider, this.bindNotificationChannelHelperProvider, this.chimeClearcutLoggerImplProvider, this.bindInternalLightweightScheduledExecutorProvider, this.clockProvider));
    this.chimeThreadStorageHelperProvider = DoubleCheck.provider(new ChimeThreadStorageHelper_Factory(this.provideContextProvider, this.chimeClearcutLoggerImplProvider, this.clockProvider));
    this.provideChimeThreadStorageProvider = DoubleCheck.provider(new ChimeDataApiModule_ProvideChimeThreadStorageFactory(this.chimeThreadStorageHelperProvider, this.bindInternalBackgroundScheduledExecutorProvider));
    // The raw factory is kept in enlargedImageCustomizerProvider and still builds a fresh
    // customizer per get(). Only the DoubleCheck-wrapped copy below is shared.
    EnlargedImageCustomizer_Factory enlargedImageCustomizerFactory = new EnlargedImageCustomizer_Factory(this.notificationBuilderHelperProvider, this.provideContextProvider, this.provideGnpConfigProvider, this.chimeClearcutLoggerImplProvider);
    this.enlargedImageCustomizerProvider = enlargedImageCustomizerFactory;
    this.bindEnlargedImageCustomizerProvider = DoubleCheck.provider(enlargedImageCustomizerFactory);
    AbstractMapFactory$Builder abstractMapFactory$Builder = new AbstractMapFactory$Builder(1);
    // Map key 1 maps to the single shared enlarged-image customizer; the builder is sized for this
    // one entry.
    abstractMapFactory$Builder.put$ar$ds$86d34756_0(1, this.bindEnlargedImageCustomizerProvider);
    this.mapOfIntegerAndSystemTrayCustomizerProvider = MapFactory$Builder.build$ar$objectUnboxing$5672daee_0(abstractMapFactory$Builder);
    this.trayManagementHelperImplProvider = new TrayManagementHelperImpl_Factory(this.provideContextProvider, this.provideChimeThreadStorageProvider, this.provideGnpFcmAccountStorageProvider, this.clockProvider);
    this.trayNotificationFinderImplProvider = new TrayNotificationFinderImpl_Factory(this.provideContextProvider);
    // DelegateFactory lets providers built before the receiver's real factory refer to it. Its
    // delegate has to be set before any get(), or the call fails.
    this.chimeReceiverImplProvider = new DelegateFactory<>();
    RestartReceiverModule_Companion_ProvideRestartReceiverManagerSharedPrefsFactory provideRestartReceiverManagerSharedPrefsFactory = new RestartReceiverModule_Companion_ProvideRestartReceiverManagerSharedPrefsFactory(this.provideContextProvider);
    this.provideRestartReceiverManagerSharedPrefsProvider = provideRestartReceiverManagerSharedPrefsFactory;
    RestartReceiverManagerImpl_Factory restartReceiverManagerImplFactory = new RestartReceiverManagerImpl_Factory(this.provideContextProvider, this.provideBlockingScopeProvider, provideRestartReceiverManagerSharedPrefsFactory);
    this.restartReceiverManagerImplProvider = restartReceiverManagerImplFactory;
    // Present optional over an unscoped factory, so this level does not memoize the restart
    // receiver manager.
    this.optionalOfRestartReceiverManagerProvider = new DaggerNSApplication_HiltComponents_SingletonC$PresentGuavaOptionalInstanceProvider(restartReceiverManagerImplFactory);
    this.optionalOfNotificationRefreshListenerProvider = absentProvider;
    // Selectors 4 and 5 differ from selector 3 only in taking an absent click intent.
    this.callbackSelectorImplProvider4 = new CallbackSelectorImpl_Factory(this.optionalOfNotificationCallbacksKeyResolverProvider, absentProvider, emptyMapProvider);
    this.optionalOfNotificationRefreshDataProvider = absentProvider;
    this.callbackSelectorImplProvider5 = new CallbackSelectorImpl_Factory(this.optionalOfNotificationCallbacksKeyResolverProvider, absentProvider, emptyMapProvider);
  }
}
