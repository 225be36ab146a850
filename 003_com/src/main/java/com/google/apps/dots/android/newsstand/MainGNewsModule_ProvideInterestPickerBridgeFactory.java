/*
 * Dagger factory: each get() call returns a new MainGNewsModule$5 instance, never a cached one.
 */
package com.google.apps.dots.android.newsstand;

import dagger.internal.Factory;

public final class MainGNewsModule_ProvideInterestPickerBridgeFactory implements Factory {
  @Override
  public final Object get() {
    return new MainGNewsModule$5();
  }
}
