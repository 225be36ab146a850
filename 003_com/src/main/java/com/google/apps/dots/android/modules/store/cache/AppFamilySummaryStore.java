/*
 * Typed cache for APPLICATION_FAMILY_SUMMARY protos that asks the manifest blob resolver first and
 * falls back to the inherited store lookup. A resolver hit becomes an already-completed future,
 * with no store or cache access; a null from the resolver sends the request through super.get.
 */
package com.google.apps.dots.android.modules.store.cache;

import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.model.ProtoEnum$LinkType;
import com.google.apps.dots.android.modules.store.ManifestBlobResolver;
import com.google.apps.dots.android.modules.store.NSStore;
import com.google.apps.dots.android.modules.store.impl.CachePolicyImpl;
import com.google.apps.dots.android.modules.system.NSConnectivityManager;
import com.google.apps.dots.proto.DotsShared$AppFamilySummary;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/** Client store for retrieving AppFamilySummary protos. */
public final class AppFamilySummaryStore extends AbstractTypedProtoCache {
  /**
   * Consulted on every get, before any store access.
   */
  private final ManifestBlobResolver manifestBlobResolver;

  public AppFamilySummaryStore(NSStore nsStore, CachePolicyImpl cachePolicy,
      StoreCacheImpl storeCacheImpl, ManifestBlobResolver manifestBlobResolver,
      NSConnectivityManager connectivityManager) {
    super(
        nsStore,
        cachePolicy,
        storeCacheImpl,
        ProtoEnum$LinkType.APPLICATION_FAMILY_SUMMARY,
        connectivityManager,
        AppFamilySummaryStore$$ExternalSyntheticLambda0.INSTANCE);
    this.manifestBlobResolver = manifestBlobResolver;
  }

  @Override
  public final ListenableFuture get(AsyncToken token, String blobId) {
    // Prefer a summary available from the manifest over a store lookup.
    DotsShared$AppFamilySummary appFamilySummary =
        manifestBlobResolver.resolve(blobId, DotsShared$AppFamilySummary.class);
    if (appFamilySummary != null) {
      // Already complete, so callers receive the summary without waiting and the token is not used
      // on this path.
      return Futures.immediateFuture(appFamilySummary);
    }
    // Reached only when the resolver returns null.
    return super.get(token, blobId);
  }
}
