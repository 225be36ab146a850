package com.google.android.libraries.social.analytics.impl;

import com.google.android.libraries.social.analytics.AnalyticsEvent;
import com.google.android.libraries.social.analytics.AnalyticsLogger;

import java.util.Set;

import javax.inject.Provider;

/**
 * Holds the registered event handlers, resolved lazily from their provider, and hands each
 * recorded event to every one of them.
 */
public final class AnalyticsLoggerImpl implements AnalyticsLogger {
  private final Provider eventHandlersProvider;

  private Set eventHandlers;

  public AnalyticsLoggerImpl(Provider eventHandlersProvider) {
    this.eventHandlersProvider = eventHandlersProvider;
  }

  /**
   * Synchronized so concurrent callers ask the provider at most once; if it returns null, the next
   * call asks again.
   */
  public synchronized Set getEventHandlers() {
    if (eventHandlers == null) {
      eventHandlers = (Set) this.eventHandlersProvider.get();
    }
    return this.eventHandlers;
  }

  @Override
  public void recordEvent(AnalyticsEvent event) {
    for (Object handler : getEventHandlers()) {
      ((EventHandler) handler).handleEvent$ar$ds(event);
    }
  }
}
