/*
 * Assembles a ChimeReceiverImpl from a blocking receiver, a scheduled receiver, a thread update
 * handler and a background coroutine context, creating a fresh instance on every get(). Two of the
 * four providers are not called through the Provider interface. They are first cast to their
 * concrete generated factory classes, so wiring any other Provider implementation into those two
 * slots fails at the cast.
 */
package com.google.android.libraries.notifications.internal.receiver.impl;

import com.google.android.libraries.notifications.platform.internal.concurrent.nontiktok.GnpNonTikTokConcurrentModule_ProvideBackgroundContextFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlin.coroutines.CoroutineContext;

public final class ChimeReceiverImpl_Factory implements Factory {
  private final Provider blockingNotificationReceiverProvider;

  private final Provider scheduledNotificationReceiverProvider;

  private final Provider threadUpdateHandlerProvider;

  private final Provider backgroundContextProvider;

  public ChimeReceiverImpl_Factory(
      Provider blockingNotificationReceiverProvider,
      Provider scheduledNotificationReceiverProvider,
      Provider threadUpdateHandlerProvider,
      Provider backgroundContextProvider) {
    this.blockingNotificationReceiverProvider = blockingNotificationReceiverProvider;
    this.scheduledNotificationReceiverProvider = scheduledNotificationReceiverProvider;
    this.threadUpdateHandlerProvider = threadUpdateHandlerProvider;
    this.backgroundContextProvider = backgroundContextProvider;
  }

  @Override
  public final Object get() {
    BlockingNotificationReceiver blockingNotificationReceiver =
        (BlockingNotificationReceiver) blockingNotificationReceiverProvider.get();
    ScheduledNotificationReceiver scheduledNotificationReceiver =
        (ScheduledNotificationReceiver) scheduledNotificationReceiverProvider.get();
    // The cast to the concrete factory lets its typed get() return a ThreadUpdateHandler without a
    // second cast, and the context factory below works the same way.
    ThreadUpdateHandler threadUpdateHandler =
        ((ThreadUpdateHandler_Factory) threadUpdateHandlerProvider).get();
    CoroutineContext backgroundContext =
        ((GnpNonTikTokConcurrentModule_ProvideBackgroundContextFactory) backgroundContextProvider).get();
    return new ChimeReceiverImpl(blockingNotificationReceiver, scheduledNotificationReceiver, threadUpdateHandler, backgroundContext);
  }
}
