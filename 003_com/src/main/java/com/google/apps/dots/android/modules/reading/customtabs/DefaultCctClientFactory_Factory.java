/*
 * Dagger Factory whose get builds a new DefaultCctClientFactory on every call, without caching.
 */
package com.google.apps.dots.android.modules.reading.customtabs;

import dagger.internal.Factory;

public final class DefaultCctClientFactory_Factory implements Factory<DefaultCctClientFactory> {
  @Override
  public DefaultCctClientFactory get() {
    return new DefaultCctClientFactory();
  }
}
