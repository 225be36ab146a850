package com.google.android.libraries.social.populous.suggestions.topn;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Class used to contain results from a ListRankedTargetsResponse and allow parallel requests to
 * check if there is a pending request, and if so be able to block on it if necessary. Logically
 * holds one CachedResponse object.
 */
public final class AndroidCachedResponseHolder {

  /** If there is a request pending, this will be set so other threads can wait on it. */
  public final AtomicReference<CountDownLatch> pendingLatch =
      new AtomicReference<>(new CountDownLatch(1));

  /**
   * The current cached response. When a new response is published, this reference is updated and
   * the new response gets indexed.
   */
  public final AtomicReference<AndroidCachedResponseHolder$CachedResponse> cachedResponse =
      new AtomicReference<>(AndroidCachedResponseHolder$CachedResponse.createEmptyResponse$ar$edu(3));

  /**
   * Builds the index for each response that publishResponse installs.
   */
  final TopNIndexer indexer;

  /** Whether a cache is available. */
  public final AtomicBoolean isCacheAvailable = new AtomicBoolean(false);

  /**
   * Construct the holder.
   *
   * @param indexer is needed to index responses.
   */
  public AndroidCachedResponseHolder(TopNIndexer indexer) {
    this.indexer = indexer;
  }

  /** Returns the current cache, replacing an expired one with an empty response. */
  final AndroidCachedResponseHolder$CachedResponse get() {
    AndroidCachedResponseHolder$CachedResponse cachedResponse = this.cachedResponse.get();
    // Responses with lastUpdated 0, such as the empty placeholders, are never swapped out here.
    // Their invalidate time of 0 makes them count as expired, so without this check every call
    // would replace one placeholder with another.
    if (cachedResponse.getLastUpdated() > 0 && cachedResponse.isExpired()) {
      // compareAndSet keeps any response another thread published after the read above. The reread
      // below then returns whichever response is current.
      this.cachedResponse.compareAndSet(
          cachedResponse, AndroidCachedResponseHolder$CachedResponse.createEmptyResponse$ar$edu(3));
    }
    return this.cachedResponse.get();
  }

  /**
   * Returns the cached response; waits for a pending request first if waitIfPending is true.
   */
  final AndroidCachedResponseHolder$CachedResponse getWhenAvailable(boolean waitIfPending)
      throws InterruptedException {
    if (waitIfPending) {
      // The first latch starts at count 1, so waiting before the first publish blocks until
      // publishResponse counts it down. Once counted down, this latch never blocks again.
      pendingLatch.get().await();
    }
    return get();
  }

  /**
   * Installs cachedResponse as the current response unless the existing one is preferred, then
   * indexes it. With assumeEmpty true, the preference check is skipped and the new response
   * replaces the existing one, except when both carry the same request batch id.
   */
  final void publishResponse$ar$ds(
      AndroidCachedResponseHolder$CachedResponse cachedResponse, boolean assumeEmpty) {
    try {
      AndroidCachedResponseHolder$CachedResponse existingCachedResponse;
      boolean shouldLock = assumeEmpty;

      // Retries when another thread swapped the reference between get() and compareAndSet. Each
      // retry compares against the newest response.
      do {
        existingCachedResponse = get();
        // If the existing cached response came from the same request batch, it is only replaced
        // when the new response is preferred over it.
        if (existingCachedResponse.getRequestBatchId() != null
            && existingCachedResponse
                .getRequestBatchId()
                .equals(cachedResponse.getRequestBatchId())) {
          shouldLock = false;
        }

        if (!shouldLock) {
          if (existingCachedResponse.isPreferredOver(cachedResponse)) {
            // Returning still runs the finally block, so waiters are released even when the new
            // response is dropped.
            return;
          }
        }
      } while (!this.cachedResponse.compareAndSet(existingCachedResponse, cachedResponse));

      // The index is set after the swap, so readers may briefly see this response with
      // EMPTY_INDEX.
      cachedResponse.index = indexer.indexItems(cachedResponse.getItems());
      String.format("Updated cached response: %d items", cachedResponse.getItems().size());
    } finally {
      // This runs on every exit, including an exception from indexItems, so a failed publish never
      // leaves waiters blocked.
      isCacheAvailable.set(true);
      pendingLatch.get().countDown();
    }
  }
}
