/*
 * Adapts getCachedMergedCollection to an AsyncFunction over a BriefingPart and ignores that input.
 * It can run after a future that yields a part, such as FreshenRequestFunction's, and re-reads the
 * whole merged collection for the same token and request.
 */
package com.google.apps.dots.android.modules.experimental.adaptivefeed.store;

import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

/** A simple function class that calls {@link AdaptiveBriefingCollectionStore#getCachedMergedCollection}. */
public final class CachedMergedCollectionFunction
    implements AsyncFunction<AdaptiveBriefingCollectionStore$BriefingPart, AdaptiveBriefingCollectionStore$BriefingParts> {

  private final AdaptiveBriefingCollectionStore store;

  private final AsyncToken token;

  private final AdaptiveBriefingStoreRequest request;

  public CachedMergedCollectionFunction(
      AdaptiveBriefingCollectionStore store, AsyncToken token, AdaptiveBriefingStoreRequest request) {
    this.store = store;
    this.token = token;
    this.request = request;
  }

  @Override
  public ListenableFuture<AdaptiveBriefingCollectionStore$BriefingParts> apply(
      AdaptiveBriefingCollectionStore$BriefingPart ignored) {
    // Every call starts a new index read and part loads; nothing is cached between calls.
    return store.getCachedMergedCollection(token, request);
  }
}
