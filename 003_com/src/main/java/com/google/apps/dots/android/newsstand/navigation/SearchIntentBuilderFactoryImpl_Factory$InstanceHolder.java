/*
 * Holds one shared SearchIntentBuilderFactoryImpl_Factory, created when this holder class is
 * initialized.
 */
package com.google.apps.dots.android.newsstand.navigation;

public final class SearchIntentBuilderFactoryImpl_Factory$InstanceHolder {
  public static final SearchIntentBuilderFactoryImpl_Factory INSTANCE =
      new SearchIntentBuilderFactoryImpl_Factory();
  public SearchIntentBuilderFactoryImpl_Factory$InstanceHolder() {}
}
