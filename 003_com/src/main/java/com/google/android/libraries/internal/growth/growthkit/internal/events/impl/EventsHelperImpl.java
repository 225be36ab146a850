/*
 * Handles a clearcut event reported for an account, but only while GrowthKit is enabled in both
 * the config and the flag. It stores the event, increments a streamz counter labelled with the app
 * package and "CLEARCUT", then passes the event to the promotions manager, all as one task on the
 * given executor. The Lazy dependencies are resolved only when an event is handled, not when the
 * object is constructed.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.events.impl;

import com.google.android.libraries.internal.growth.growthkit.internal.events.EventsHelper;
import com.google.android.libraries.internal.growth.growthkit.internal.promotions.PromotionsManager;
import com.google.android.libraries.internal.growth.growthkit.internal.storage.ClearcutEventsStore;
import com.google.android.libraries.notifications.platform.config.GnpConfig;
import com.google.android.libraries.notifications.platform.internal.streamz.ClientStreamz;
import com.google.android.libraries.streamz.Counter;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.identity.growth.proto.Promotion$ClearcutEvent;

import dagger.Lazy;

import javax.inject.Provider;

/**
 * Records each reported event of an account, for the counts targeting reads, and processes it for
 * promotions, on the background executor. Nothing happens while GrowthKit is turned off.
 */
public final class EventsHelperImpl implements EventsHelper {
  private final Lazy promotionsManager;
  private final String appPackageName;
  private final Provider<Boolean> enableFlag;
  private final Lazy clearcutEventsStore;
  private final GnpConfig gnpConfig;
  private final ListeningExecutorService executor;
  private final Lazy clientStreamz;

  public EventsHelperImpl(Lazy promotionsManager, String appPackageName, Provider<Boolean> enableFlag, Lazy clearcutEventsStore, GnpConfig gnpConfig, ListeningExecutorService executor, Lazy clientStreamz) {
    this.promotionsManager = promotionsManager;
    this.appPackageName = appPackageName;
    this.enableFlag = enableFlag;
    this.clearcutEventsStore = clearcutEventsStore;
    this.gnpConfig = gnpConfig;
    this.executor = executor;
    this.clientStreamz = clientStreamz;
  }

  /** Completes with whether a promotion was shown for the event. */
  @Override
  public ListenableFuture reportClearCutEvent(Promotion$ClearcutEvent event, String gaiaEmail) {
    // The config is checked first; when it is off, the flag provider is never consulted, and the
    // caller gets an already-completed false.
    if (!gnpConfig.getEnableGrowthKitIfExists() || !enableFlag.get()) {
      return Futures.immediateFuture(false);
    }
    // submitAsync runs the lambda on the executor and returns the future the lambda produces;
    // anything the lambda throws fails that returned future.
    return Futures.submitAsync(() -> {
      ((ClearcutEventsStore) clearcutEventsStore.get()).addEvent(gaiaEmail, event).get();
      ((Counter) ((ClientStreamz) clientStreamz.get()).growthkitEventsLoggedSupplier.get()).increment(appPackageName, "CLEARCUT");
      // Processing starts only after the store write has finished, because the get() above blocks
      // the executor thread until then; if the write fails, the counter is not incremented and
      // processing is skipped.
      return ((PromotionsManager) promotionsManager.get()).processClearcutEventAsync(event, gaiaEmail);
    }, executor);
  }
}
