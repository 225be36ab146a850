package com.google.apps.dots.android.modules.analytics.trackable.provider;

import com.google.apps.dots.android.modules.analytics.Trackable;

/**
 * Makes the event a card sends when it leaves the screen, kept in the card's data. param is set by
 * the logger before get (the card's vertical page number) for providers that report it.
 */
public abstract class AnalyticsEndEventProvider implements AnalyticsEventProvider {
  public Object param;

  /** The event; the flag tells whether the card was seen (or clicked) while shown. */
  public abstract Trackable get(boolean flag);

  /**
   * The provider read as a card's event provider: the event of a card not (yet) seen, as the image
   * card's provider gives it; a provider with its own seen event overrides it.
   */
  @Override
  public Trackable get() {
    return get(false);
  }

  /**
   * The shrunk form (result dropped) of the id of the card's locally stored seen state; a provider
   * with such a state overrides it (the article card names its article), the base has none.
   */
  public void getLocalSeenStateId$ar$ds() {}
}
