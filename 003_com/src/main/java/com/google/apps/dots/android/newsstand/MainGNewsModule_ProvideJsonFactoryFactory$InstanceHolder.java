/*
 * Holds the one shared factory, created lazily when this holder class first loads.
 */
package com.google.apps.dots.android.newsstand;

final class MainGNewsModule_ProvideJsonFactoryFactory$InstanceHolder {
  static final MainGNewsModule_ProvideJsonFactoryFactory INSTANCE =
      new MainGNewsModule_ProvideJsonFactoryFactory();
}
