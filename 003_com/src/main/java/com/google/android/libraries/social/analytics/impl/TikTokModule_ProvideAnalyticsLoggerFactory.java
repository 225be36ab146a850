/*
 * Builds an analytics logger for dependency injection. Each get() resolves the bound set of event
 * handlers, wraps it in a SetProvider and returns a new AnalyticsLoggerImpl. Nothing is cached, so
 * every call makes a fresh logger.
 */
package com.google.android.libraries.social.analytics.impl;

import dagger.internal.Factory;

import java.util.Set;

import javax.inject.Provider;

/** Provides an analytics logger that dispatches to the bound set of event handlers. */
public final class TikTokModule_ProvideAnalyticsLoggerFactory implements Factory {
  private final Provider eventHandlersProvider;

  @Override
  public Object get() {
    Set eventHandlers = (Set) eventHandlersProvider.get();
    return new AnalyticsLoggerImpl(
        new SetProvider(eventHandlers));
  }

  public TikTokModule_ProvideAnalyticsLoggerFactory(
          Provider eventHandlersProvider) {
    this.eventHandlersProvider = eventHandlersProvider;
  }

  /**
   * Static entry point that wraps the handler provider.
   */
  public static TikTokModule_ProvideAnalyticsLoggerFactory create(
          Provider eventHandlersProvider) {
    return new TikTokModule_ProvideAnalyticsLoggerFactory(eventHandlersProvider);
  }
}
