/*
 * Provider that returns the same Set passed to its constructor on every get(), with no lazy work.
 */
package com.google.android.libraries.social.analytics.impl;

import java.util.Set;

import javax.inject.Provider;

public final class SetProvider implements Provider {
  public final Set eventHandlers;

  public SetProvider(Set eventHandlers) {
    this.eventHandlers = eventHandlers;
  }

  @Override
  public final Object get() {
    return eventHandlers;
  }
}
