/*
 * Builds a NotificationEventSender for dependency injection. Each get call asks every provider for
 * its value and returns a new sender.
 */
package com.google.apps.dots.android.modules.notifications;

import com.google.apps.dots.android.modules.analytics.semantic.DotsSemanticEventLogger;
import com.google.apps.dots.android.modules.preferences.Preferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NotificationEventSender_Factory implements Factory<NotificationEventSender> {
  /**
   * The providers are stored raw, so get casts each returned value to the type the constructor
   * expects.
   */
  private final Provider pushMessageActionDirectorProvider;
  private final Provider preferencesProvider;
  private final Provider dotsSemanticEventLoggerProvider;

  public NotificationEventSender_Factory(
      Provider<PushMessageActionDirectorShim> pushMessageActionDirectorProvider,
      Provider<Preferences> preferencesProvider,
      Provider<DotsSemanticEventLogger> dotsSemanticEventLoggerProvider) {
    this.pushMessageActionDirectorProvider = pushMessageActionDirectorProvider;
    this.preferencesProvider = preferencesProvider;
    this.dotsSemanticEventLoggerProvider = dotsSemanticEventLoggerProvider;
  }

  /**
   * Provider values are passed in constructor order: director, then preferences, then logger.
   */
  @Override
  public final NotificationEventSender get() {
    PushMessageActionDirectorShim pushMessageActionDirector =
        (PushMessageActionDirectorShim) pushMessageActionDirectorProvider.get();
    Preferences preferences = (Preferences) preferencesProvider.get();
    DotsSemanticEventLogger dotsSemanticEventLogger =
        (DotsSemanticEventLogger) dotsSemanticEventLoggerProvider.get();
    return new NotificationEventSender(
        pushMessageActionDirector, preferences, dotsSemanticEventLogger);
  }
}
