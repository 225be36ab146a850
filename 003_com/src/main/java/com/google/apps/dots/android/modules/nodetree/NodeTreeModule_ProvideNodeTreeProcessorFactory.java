/*
 * Supplies a NodeTreeProcessor over the connectivity manager taken from its provider, and builds a
 * new processor on each get(); that processor reads the manager's connection state to decide which
 * nodes it skips.
 */
package com.google.apps.dots.android.modules.nodetree;

import com.google.apps.dots.android.modules.system.NSConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

/** Dagger factory: a node tree processor over the connectivity manager. */
public final class NodeTreeModule_ProvideNodeTreeProcessorFactory implements Factory {
  private final Provider connectivityManagerProvider;

  public NodeTreeModule_ProvideNodeTreeProcessorFactory(Provider connectivityManagerProvider) {
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  @Override
  public final Object get() {
    return new NodeTreeProcessor((NSConnectivityManager) connectivityManagerProvider.get());
  }
}
