/*
 * Holds the single factory instance, built lazily when this holder class loads.
 */
package com.google.apps.dots.android.newsstand;

final class MainGNewsModule_ProvideRlzAccessorsFactory$InstanceHolder {
  static final MainGNewsModule_ProvideRlzAccessorsFactory INSTANCE =
      new MainGNewsModule_ProvideRlzAccessorsFactory();
}
