/*
 * Builds a SystemTrayManagerImpl from eighteen injected providers, creating one fresh instance per
 * get() call. The constructor only stores the providers, and get() resolves each of them at call
 * time. It reads most dependencies through their own get(), but wraps the receiver and
 * refresh-handler providers in DoubleCheck.lazy, so those two are not created until the manager
 * first asks for them. Several providers are cast to concrete factory classes before use, so the
 * wiring must pass exactly those types.
 */
package com.google.android.libraries.notifications.internal.systemtray.impl;

import com.google.android.libraries.clock.impl.SystemClockImpl;
import com.google.android.libraries.notifications.internal.clearcut.ChimeClearcutLogger;
import com.google.android.libraries.notifications.internal.proxy.CallbackSelectorImpl_Factory;
import com.google.android.libraries.notifications.internal.storage.ChimeThreadStorage;
import com.google.android.libraries.notifications.internal.systemtray.NotificationChannelHelper;
import com.google.android.libraries.notifications.internal.systemtray.management.impl.TrayManagementHelperImpl_Factory;
import com.google.android.libraries.notifications.internal.systemtray.management.impl.TrayNotificationFinderImpl_Factory;
import com.google.android.libraries.notifications.platform.config.GnpConfig;
import com.google.android.libraries.notifications.platform.internal.streamz.ClientStreamz;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$PresentGuavaOptionalInstanceProvider;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MapFactory;
import dagger.internal.Provider;

/**
 * get() does no caching: each call constructs a new manager and resolves every dependency again.
 */
public final class SystemTrayManagerImpl_Factory implements Factory {
  /**
   * Fields are declared alphabetically. Only the constructor's parameter order and get()'s
   * argument order matter for wiring.
   */
  private final Provider chimeNotificationRefreshHandlerProvider;
  private final Provider chimeReceiverProvider;
  private final Provider chimeThreadStorageProvider;
  private final Provider clearcutLoggerProvider;
  private final Provider clientStreamzProvider;
  private final Provider clockProvider;
  private final Provider contextProvider;
  private final Provider customizerMapProvider;
  private final Provider defaultNotificationEventHandlerProvider;
  private final Provider gnpConfigProvider;
  private final Provider notificationBuilderHelperProvider;
  private final Provider notificationChannelHelperProvider;
  private final Provider notificationCustomizerSelectorProvider;
  private final Provider notificationEventHandlerSelectorProvider;
  private final Provider pendingIntentHelperProvider;
  private final Provider restartReceiverManagerProvider;
  private final Provider trayManagementHelperProvider;
  private final Provider trayNotificationFinderProvider;

  /**
   * Parameters are positional and all share the raw Provider type, so swapping two of them still
   * compiles but feeds the wrong dependency. Callers must pass them in exactly this order.
   */
  public SystemTrayManagerImpl_Factory(Provider contextProvider, Provider notificationCustomizerSelectorProvider, Provider defaultNotificationEventHandlerProvider, Provider notificationEventHandlerSelectorProvider, Provider notificationBuilderHelperProvider, Provider chimeThreadStorageProvider, Provider notificationChannelHelperProvider, Provider pendingIntentHelperProvider, Provider clearcutLoggerProvider, Provider gnpConfigProvider, Provider customizerMapProvider, Provider clockProvider, Provider trayManagementHelperProvider, Provider trayNotificationFinderProvider, Provider chimeReceiverProvider, Provider clientStreamzProvider, Provider restartReceiverManagerProvider, Provider chimeNotificationRefreshHandlerProvider) {
    this.contextProvider = contextProvider;
    this.notificationCustomizerSelectorProvider = notificationCustomizerSelectorProvider;
    this.defaultNotificationEventHandlerProvider = defaultNotificationEventHandlerProvider;
    this.notificationEventHandlerSelectorProvider = notificationEventHandlerSelectorProvider;
    this.notificationBuilderHelperProvider = notificationBuilderHelperProvider;
    this.chimeThreadStorageProvider = chimeThreadStorageProvider;
    this.notificationChannelHelperProvider = notificationChannelHelperProvider;
    this.pendingIntentHelperProvider = pendingIntentHelperProvider;
    this.clearcutLoggerProvider = clearcutLoggerProvider;
    this.gnpConfigProvider = gnpConfigProvider;
    this.customizerMapProvider = customizerMapProvider;
    this.clockProvider = clockProvider;
    this.trayManagementHelperProvider = trayManagementHelperProvider;
    this.trayNotificationFinderProvider = trayNotificationFinderProvider;
    this.chimeReceiverProvider = chimeReceiverProvider;
    this.clientStreamzProvider = clientStreamzProvider;
    this.restartReceiverManagerProvider = restartReceiverManagerProvider;
    this.chimeNotificationRefreshHandlerProvider = chimeNotificationRefreshHandlerProvider;
  }

  @Override
  public final Object get() {
    // Arguments must stay in SystemTrayManagerImpl's constructor order. The context, both
    // selectors, the default event handler, the customizer map, the tray helper, the finder and
    // the restart receiver manager are cast to concrete provider classes before their typed get()
    // is called, so any other Provider implementation there throws ClassCastException. The
    // remaining dependencies use the generic get() and cast its result. DoubleCheck.lazy returns a
    // Lazy that calls the provider once, on its first get(), and reuses that value afterwards.
    return new SystemTrayManagerImpl(((ApplicationContextModule_ProvideContextFactory) this.contextProvider).get(), ((CallbackSelectorImpl_Factory) this.notificationCustomizerSelectorProvider).get(), ((DaggerNSApplication_HiltComponents_SingletonC$PresentGuavaOptionalInstanceProvider) this.defaultNotificationEventHandlerProvider).get(), ((CallbackSelectorImpl_Factory) this.notificationEventHandlerSelectorProvider).get(), (NotificationBuilderHelper) this.notificationBuilderHelperProvider.get(), (ChimeThreadStorage) this.chimeThreadStorageProvider.get(), (NotificationChannelHelper) this.notificationChannelHelperProvider.get(), (PendingIntentHelper) this.pendingIntentHelperProvider.get(), (ChimeClearcutLogger) this.clearcutLoggerProvider.get(), (GnpConfig) this.gnpConfigProvider.get(), ((MapFactory) this.customizerMapProvider).get(), (SystemClockImpl) this.clockProvider.get(), ((TrayManagementHelperImpl_Factory) this.trayManagementHelperProvider).get(), ((TrayNotificationFinderImpl_Factory) this.trayNotificationFinderProvider).get(), DoubleCheck.lazy(this.chimeReceiverProvider), (ClientStreamz) this.clientStreamzProvider.get(), ((DaggerNSApplication_HiltComponents_SingletonC$PresentGuavaOptionalInstanceProvider) this.restartReceiverManagerProvider).get(), DoubleCheck.lazy(this.chimeNotificationRefreshHandlerProvider));
  }
}
