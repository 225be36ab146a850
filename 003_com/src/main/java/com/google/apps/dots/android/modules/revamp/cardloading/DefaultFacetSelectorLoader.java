/*
 * Holds what a facet selector load needs: the mutation store and async token for the fetch, server
 * URIs and preferences for building the request id, and the tree processor for walking the
 * response. loadFacetSelector$1 and its conversion function read these public fields directly.
 */
package com.google.apps.dots.android.modules.revamp.cardloading;

import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.nodetree.NodeTreeProcessor;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.modules.store.MutationStoreShim;

public final class DefaultFacetSelectorLoader {
  public final AsyncToken asyncToken;
  public final MutationStoreShim mutationStore;
  public final ServerUris serverUris;
  public final Preferences preferences;
  public final NodeTreeProcessor treeProcessor;

  public DefaultFacetSelectorLoader(
      AsyncToken asyncToken,
      MutationStoreShim mutationStore,
      ServerUris serverUris,
      Preferences preferences,
      NodeTreeProcessor treeProcessor) {
    this.asyncToken = asyncToken;
    // Each getClass() fails fast with NullPointerException on a null dependency; asyncToken gets
    // no such check.
    mutationStore.getClass();
    this.mutationStore = mutationStore;
    serverUris.getClass();
    this.serverUris = serverUris;
    preferences.getClass();
    this.preferences = preferences;
    treeProcessor.getClass();
    this.treeProcessor = treeProcessor;
  }
}
