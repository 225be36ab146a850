/*
 * Dagger factory that creates a new FlatClusterManager on each get(). Each manager owns its own
 * cluster table, so whether clusters are shared depends on how the providers and this factory are
 * used.
 */
package com.google.apps.dots.android.modules.analytics.ve;

import com.google.android.libraries.logging.ve.VisualElements;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FlatClusterManager_Factory implements Factory<FlatClusterManager> {
  private final Provider<VisualElements> visualElementsProvider;

  public FlatClusterManager_Factory(Provider<VisualElements> visualElementsProvider) {
    this.visualElementsProvider = visualElementsProvider;
  }

  @Override
  public FlatClusterManager get() {
    return new FlatClusterManager(visualElementsProvider.get());
  }
}
