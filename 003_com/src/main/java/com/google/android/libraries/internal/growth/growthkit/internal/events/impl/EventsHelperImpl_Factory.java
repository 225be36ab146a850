/*
 * Builds EventsHelperImpl instances for Dagger from nine providers stored at construction,
 * creating a fresh instance on every get() call. The promotions manager, Clearcut events store and
 * client streamz go in as DoubleCheck lazies, so their providers are not consulted until the
 * instance first asks for them. The package name, config and executor are fetched right away. The
 * enable flag is passed as the provider itself, so the instance receives the provider rather than
 * a value fetched here.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.events.impl;

import com.google.android.libraries.clock.impl.SystemClockImpl;
import com.google.android.libraries.notifications.platform.config.GnpConfig;
import com.google.common.util.concurrent.ListeningExecutorService;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * A [Factory] generates new instances of the class it provides.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class EventsHelperImpl_Factory implements Factory<EventsHelperImpl> {
  private final Provider clearcutEventsStoreProvider;

  private final Provider visualElementEventsStoreProvider;

  private final Provider promotionsManagerLazyProvider;

  private final Provider<String> appPackageNameProvider;

  private final Provider<Boolean> enableFlagProvider;

  private final Provider<GnpConfig> gnpConfigProvider;

  private final Provider<ListeningExecutorService> executorProvider;

  private final Provider clientStreamzProvider;

  private final Provider<SystemClockImpl> clockProvider;

  // Parameters come in a different order from the fields. Callers must follow this parameter
  // order: the raw providers all share one type, so swapping two of them still compiles and
  // silently wires the wrong dependency.
  public EventsHelperImpl_Factory(
      Provider promotionsManagerLazyProvider,
      Provider<String> appPackageNameProvider,
      Provider<Boolean> enableFlagProvider,
      Provider clearcutEventsStoreProvider,
      Provider visualElementEventsStoreProvider,
      Provider<GnpConfig> gnpConfigProvider,
      Provider<ListeningExecutorService> executorProvider,
      Provider clientStreamzProvider,
      Provider<SystemClockImpl> clockProvider) {
    this.promotionsManagerLazyProvider = promotionsManagerLazyProvider;
    this.appPackageNameProvider = appPackageNameProvider;
    this.enableFlagProvider = enableFlagProvider;
    this.clearcutEventsStoreProvider = clearcutEventsStoreProvider;
    this.visualElementEventsStoreProvider = visualElementEventsStoreProvider;
    this.gnpConfigProvider = gnpConfigProvider;
    this.executorProvider = executorProvider;
    this.clientStreamzProvider = clientStreamzProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public EventsHelperImpl get() {
    // DoubleCheck.lazy runs the provider's get() at most once, on the first Lazy.get(), and then
    // caches the value for that instance.
    Lazy promotionsManagerLazy = DoubleCheck.lazy(promotionsManagerLazyProvider);
    // Fetched eagerly on every get(), so each new instance holds whatever the provider yields at
    // that moment.
    String appPackageName = appPackageNameProvider.get();
    Lazy clearcutEventsStoreLazy = DoubleCheck.lazy(clearcutEventsStoreProvider);
    // The visual element store and the clock are resolved but not handed to the instance.
    DoubleCheck.lazy(visualElementEventsStoreProvider);
    GnpConfig gnpConfig = gnpConfigProvider.get();
    ListeningExecutorService executor = executorProvider.get();
    Lazy clientStreamzLazy = DoubleCheck.lazy(clientStreamzProvider);
    clockProvider.get();
    // Seven arguments reach the constructor, and the flag goes in as a Provider<Boolean> rather
    // than a Boolean.
    return new EventsHelperImpl(promotionsManagerLazy, appPackageName, enableFlagProvider, clearcutEventsStoreLazy, gnpConfig, executor, clientStreamzLazy);
  }
}
