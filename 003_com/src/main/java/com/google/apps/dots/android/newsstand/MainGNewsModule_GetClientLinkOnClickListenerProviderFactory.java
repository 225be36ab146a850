/*
 * Dagger factory with no inputs; each get() builds a new DependenciesImpl$InstanceModule$1.
 */
package com.google.apps.dots.android.newsstand;

import dagger.internal.Factory;

public final class MainGNewsModule_GetClientLinkOnClickListenerProviderFactory implements Factory {
  @Override
  public final Object get() {
    return new DependenciesImpl$InstanceModule$1();
  }
}
