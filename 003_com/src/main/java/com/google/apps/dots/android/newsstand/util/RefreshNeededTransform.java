/*
 * Decides from a collection's stored mutation response whether it should be refreshed, answering 1
 * or 0. A refresh is needed only when the copy is older than the allowed staleness and it has no
 * expiration or the cache policy rates that expiration stale. Granting a refresh also consumes any
 * forced-refresh mark on the uri.
 */
package com.google.apps.dots.android.newsstand.util;

import com.google.apps.dots.android.modules.async.FTransform;
import com.google.apps.dots.android.modules.model.ProtoEnum$LinkType;
import com.google.apps.dots.android.modules.store.MutationResponse;
import com.google.apps.dots.android.modules.store.StoreResponse;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

final class RefreshNeededTransform implements FTransform {

  private final long maxStalenessMs;
  private final String uri;
  private final RefreshUtil refreshUtil;

  public RefreshNeededTransform(RefreshUtil refreshUtil, long maxStalenessMs, String uri) {
    this.maxStalenessMs = maxStalenessMs;
    this.uri = uri;
    this.refreshUtil = refreshUtil;
  }

  @Override
  public final ListenableFuture apply(Object mutation) {
    // Age in ms since the blob was written. A write time in the future gives a negative age, which
    // never exceeds a limit of 0 or more.
    long age =
        System.currentTimeMillis() - ((MutationResponse) mutation).storeResponse.getBlobMetadata().writeTime;

    StoreResponse storeResponse = ((MutationResponse) mutation).storeResponse;
    Long expiration = storeResponse.getBlobMetadata().expiration;

    // A missing expiration counts as stale without consulting the cache policy.
    boolean stale = expiration == null || refreshUtil.cachePolicy.isCachedVersionStale(ProtoEnum$LinkType.COLLECTION_ROOT, expiration);

    // Refresh only when the cached copy is older than allowed and may be outdated.
    if (age > maxStalenessMs && stale) {
      // Removing the mark makes a forced refresh one-shot, so the next check falls back to the
      // normal limit.
      refreshUtil.forceRefreshCollectionUris.remove(this.uri);
      RefreshUtil.LOGD.ii("Autorefreshing collection: %s", this.uri);
      return Futures.immediateFuture(1);
    }
    RefreshUtil.LOGD.d("Skipped autorefresh of collection: %s, writeAge: %d seconds", this.uri, age / 1000);
    return Futures.immediateFuture(0);
  }

  @Override
  public final ListenableFuture fallback(Throwable ignore) {
    // An error reading the store answers 1, so a refresh is attempted.
    return Futures.immediateFuture(1);
  }
}
