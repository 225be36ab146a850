package com.google.apps.dots.android.newsstand.navigation;

import dagger.internal.Factory;

/** Makes a new SyncerIntentBuilderFactory on each get(); the class takes nothing to build. */
public final class SyncerIntentBuilderFactory_Factory implements Factory<SyncerIntentBuilderFactory> {
  @Override
  public SyncerIntentBuilderFactory get() {
    return new SyncerIntentBuilderFactory();
  }
}
