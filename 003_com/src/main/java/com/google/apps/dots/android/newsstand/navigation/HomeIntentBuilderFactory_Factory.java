package com.google.apps.dots.android.newsstand.navigation;

import dagger.internal.Factory;

/** Makes a new HomeIntentBuilderFactory on each get(); the class takes nothing to build. */
public final class HomeIntentBuilderFactory_Factory implements Factory<HomeIntentBuilderFactory> {
  @Override
  public HomeIntentBuilderFactory get() {
    return new HomeIntentBuilderFactory();
  }
}
