/*
 * Dagger factory that builds a new RevampCardCreator on each get call, passing in the
 * NodeTreeProcessor obtained from the held provider.
 */
package com.google.apps.dots.android.modules.revamp.cardcreation;

import com.google.apps.dots.android.modules.nodetree.NodeTreeProcessor;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RevampCardCreator_Factory implements Factory {
  private final Provider nodeTreeProcessorProvider;

  public RevampCardCreator_Factory(Provider nodeTreeProcessorProvider) {
    this.nodeTreeProcessorProvider = nodeTreeProcessorProvider;
  }

  @Override
  public final RevampCardCreator get() {
    // The raw provider's result is cast, so a provider of another type fails here with
    // ClassCastException.
    return new RevampCardCreator((NodeTreeProcessor) this.nodeTreeProcessorProvider.get());
  }
}
