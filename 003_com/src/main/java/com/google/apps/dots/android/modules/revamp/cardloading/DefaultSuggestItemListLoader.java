/*
 * Holds the dependencies for fetching suggested locations. loadSuggestedLocations runs the request
 * once through DefaultSuggestItemListLoader$loadSuggestedLocations$1 and reports an ImmutableList
 * of suggest items to the given callback.
 */
package com.google.apps.dots.android.modules.revamp.cardloading;

import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.common.util.concurrent.FutureCallback;
import com.google.apps.dots.android.modules.nodetree.NodeTreeProcessor;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.modules.store.MutationStoreShim;

public final class DefaultSuggestItemListLoader {
  public final AsyncToken asyncToken;
  public final MutationStoreShim mutationStore;
  public final ServerUris serverUris;
  public final Preferences preferences;
  public final NodeTreeProcessor treeProcessor;

  public DefaultSuggestItemListLoader(
      AsyncToken asyncToken,
      MutationStoreShim mutationStore,
      ServerUris serverUris,
      Preferences preferences,
      NodeTreeProcessor treeProcessor) {
    this.asyncToken = asyncToken;
    // Every dependency except asyncToken is null-checked with getClass(), so a missing one throws
    // NullPointerException at construction rather than during a later load.
    mutationStore.getClass();
    this.mutationStore = mutationStore;
    serverUris.getClass();
    this.serverUris = serverUris;
    preferences.getClass();
    this.preferences = preferences;
    treeProcessor.getClass();
    this.treeProcessor = treeProcessor;
  }

  /**
   * Loads the suggested locations of the current account into callback, on asyncToken (the request
   * and its conversion are DefaultSuggestItemListLoader$loadSuggestedLocations$1's).
   */
  public void loadSuggestedLocations(FutureCallback callback) {
    // onSuccess is called directly with null, so the request is built and submitted right away on
    // the calling thread; the result arrives later through callback.
    new DefaultSuggestItemListLoader$loadSuggestedLocations$1(this, callback).onSuccess(null);
  }
}
