/*
 * Dagger factory for ChimeNotificationEventHandler. It holds one provider per constructor
 * dependency and builds a fresh handler on every get() call.
 */
package com.google.apps.dots.android.modules.notifications.chime;

import com.google.apps.dots.android.modules.analytics.semantic.DotsSemanticEventLogger;
import com.google.apps.dots.android.modules.notifications.NotificationMessageActionUtil;
import com.google.apps.dots.android.modules.notifications.chime.handlers.ChimeNotificationHandlerSelector;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.streamz.ClientStreamz;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChimeNotificationEventHandler_Factory implements Factory {
  private final Provider handlerSelectorProvider;
  private final Provider clientStreamzProvider;
  private final Provider notificationMessageActionUtilProvider;
  private final Provider preferencesProvider;
  private final Provider dotsSemanticEventLoggerProvider;

  /**
   * The arguments are stored by position, so the caller must pass the providers in this order:
   * handler selector, streamz, message action util, preferences, semantic event logger.
   */
  public ChimeNotificationEventHandler_Factory(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5) {
    this.handlerSelectorProvider = provider;
    this.clientStreamzProvider = provider2;
    this.notificationMessageActionUtilProvider = provider3;
    this.preferencesProvider = provider4;
    this.dotsSemanticEventLoggerProvider = provider5;
  }

  @Override
  public final Object get() {
    // Every provider is queried once per get() call, in field order. Each result is cast to the
    // type the handler constructor expects, so a provider of the wrong type fails with
    // ClassCastException.
    return new ChimeNotificationEventHandler((ChimeNotificationHandlerSelector) this.handlerSelectorProvider.get(), (ClientStreamz) this.clientStreamzProvider.get(), (NotificationMessageActionUtil) this.notificationMessageActionUtilProvider.get(), (Preferences) this.preferencesProvider.get(), (DotsSemanticEventLogger) this.dotsSemanticEventLoggerProvider.get());
  }
}
