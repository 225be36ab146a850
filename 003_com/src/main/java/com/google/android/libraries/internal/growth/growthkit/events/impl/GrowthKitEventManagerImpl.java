package com.google.android.libraries.internal.growth.growthkit.events.impl;

import com.google.android.libraries.internal.growth.growthkit.events.GrowthKitEventManager;
import com.google.android.libraries.internal.growth.growthkit.internal.events.EventsHelper;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.identity.growth.proto.Promotion$ClearcutEvent;
import com.google.identity.growth.proto.Promotion$ClearcutEvent$Builder;

/** Turns the app's event codes into Clearcut events of the app's package and hands them on. */
public final class GrowthKitEventManagerImpl implements GrowthKitEventManager {
  private final String packageName;
  private final ListeningExecutorService executor;
  private final EventsHelper eventsHelper;

  public GrowthKitEventManagerImpl(String packageName, ListeningExecutorService executor, EventsHelper eventsHelper) {
    this.packageName = packageName;
    this.executor = executor;
    this.eventsHelper = eventsHelper;
  }

  @Override
  public void reportClearCutEventAsync$ar$ds(int eventCode, String accountName) {
    Promotion$ClearcutEvent$Builder builder = (Promotion$ClearcutEvent$Builder) Promotion$ClearcutEvent.DEFAULT_INSTANCE.createBuilder();
    builder.copyOnWrite();
    Promotion$ClearcutEvent event = (Promotion$ClearcutEvent) builder.instance;
    event.eventCode_ = eventCode;
    event.bundleIdentifier_ = packageName;
    // Bit 2 marks the event code as set, bit 4 the package.
    event.bitField0_ |= 6;
    Promotion$ClearcutEvent clearcutEvent = (Promotion$ClearcutEvent) builder.build();
    // The app's thread only queues the report.
    executor.execute(() -> eventsHelper.reportClearCutEvent(clearcutEvent, accountName));
  }
}
