/*
 * Supplies ReadNowListFactory through the injection framework, handing it the two stored providers
 * unchanged.
 */
package com.google.apps.dots.android.newsstand.readnow;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReadNowListFactory_Factory
    implements Factory {
  private final Provider contextProvider;
  private final Provider newsWidgetUpdateSchedulerProvider;

  public ReadNowListFactory_Factory(Provider contextProvider, Provider newsWidgetUpdateSchedulerProvider) {
    this.contextProvider = contextProvider;
    this.newsWidgetUpdateSchedulerProvider = newsWidgetUpdateSchedulerProvider;
  }

  @Override
  public final Object get() {
    // Each get builds a new factory instead of reusing an earlier one.
    return new ReadNowListFactory(contextProvider, newsWidgetUpdateSchedulerProvider);
  }
}
