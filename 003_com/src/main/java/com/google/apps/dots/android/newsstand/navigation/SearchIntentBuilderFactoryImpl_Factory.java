/*
 * Dagger factory that returns a new SearchIntentBuilderFactoryImpl on every get().
 */
package com.google.apps.dots.android.newsstand.navigation;

import dagger.internal.Factory;

public final class SearchIntentBuilderFactoryImpl_Factory implements Factory {
  @Override
  public final Object get() {
    return new SearchIntentBuilderFactoryImpl();
  }
}
