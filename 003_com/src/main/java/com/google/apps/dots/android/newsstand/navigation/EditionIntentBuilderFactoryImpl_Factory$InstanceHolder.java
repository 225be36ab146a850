package com.google.apps.dots.android.newsstand.navigation;

/**
 * Holds the shared instance of {@link EditionIntentBuilderFactoryImpl_Factory}.
 */
public final class EditionIntentBuilderFactoryImpl_Factory$InstanceHolder {
  public static final EditionIntentBuilderFactoryImpl_Factory INSTANCE = new EditionIntentBuilderFactoryImpl_Factory();
}
