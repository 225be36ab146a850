/*
 * Dagger factory that wraps the helper from its provider in a new MainGNewsModule$3 on each get
 * call.
 */
package com.google.apps.dots.android.newsstand;

import com.google.apps.dots.android.modules.appwidget.NewsWidgetUpdateHelper_Factory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainGNewsModule_GetNewsWidgetUpdateHelperBridgeFactory implements Factory {
  private final Provider newsWidgetUpdateHelperProvider;

  @Override
  public final Object get() {
    // The constructor accepts any Provider, but get needs it to be a
    // NewsWidgetUpdateHelper_Factory, and any other type throws ClassCastException at this cast.
    return new MainGNewsModule$3(((NewsWidgetUpdateHelper_Factory) newsWidgetUpdateHelperProvider).get());
  }

  public MainGNewsModule_GetNewsWidgetUpdateHelperBridgeFactory(Provider provider) {
    this.newsWidgetUpdateHelperProvider = provider;
  }
}
