package com.google.apps.dots.android.modules.store;

import android.accounts.Account;

import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.store.request.StoreRequest;
import com.google.common.util.concurrent.ListenableFuture;

public interface MutationStoreShim {
  ListenableFuture get(AsyncToken token, StoreRequest storeRequest);

  ListenableFuture getAvailable(AsyncToken token, String storeId);

  /** The collection with its local mutations, from any cached version. */
  ListenableFuture getAny(AsyncToken token, String storeId);

  /** The collection with its local mutations, from a fresh version. */
  ListenableFuture getFresh(AsyncToken token, String storeId);

  /**
   * Returns nothing, so callers cannot wait on or observe the outcome of this fetch.
   */
  void getFresh$ar$ds(AsyncToken token, String storeId);

  ListenableFuture getFresh$ar$edu$ar$ds(AsyncToken token, String action);

  /** The collection with its local mutations, from a fresh version, at the given RequestPriority. */
  ListenableFuture getFresh(AsyncToken token, String storeId, int priority);

  ListenableFuture getReallyFresh(AsyncToken token, String cacheKey);

  ListenableFuture getReallyFreshWithoutConsistencyTokenInRequestHeader(AsyncToken token, String cacheKey);

  /**
   * Mutations are tied to an account, while the reads above are keyed by AsyncToken.
   */
  ListenableFuture mutate(Account account, StoreMutation mutation);

  /**
   * delayMs is the wait in milliseconds before cleanup runs.
   */
  void requestCleanup(long delayMs);

  ListenableFuture uploadLibraryMutations(Account account);
}
