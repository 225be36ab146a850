package com.google.apps.dots.android.modules.store;

import android.accounts.Account;

import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.model.ProtoEnum$LinkType;
import com.google.apps.dots.android.modules.server.FifeTransform;
import com.google.apps.dots.android.modules.store.cache.StoreCacheImpl;
import com.google.apps.dots.android.modules.store.impl.CachePolicyImpl;
import com.google.apps.dots.android.modules.store.request.StoreRequest;
import com.google.apps.dots.proto.DotsSyncV3$PrefetchContent;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;

/** Store for resolving, fetching, writing and deleting resources. */
public interface NSStore {

  /**
   * Resolves a blob id and link type to a ResourceLink, with an optional FIFE transform.
   */
  ResourceLink resolve(Account account, String blobId, ProtoEnum$LinkType linkType,
      FifeTransform transform);

  /**
   * Asynchronous: the result arrives through the future, tied to the given token.
   */
  ListenableFuture<StoreResponse> submit(final AsyncToken token, final StoreRequest storeRequest);

  /** The in-memory cache of parsed responses that the typed stores share. */
  StoreCacheImpl storeCache();

  /** The rules for when a cached copy may be served. */
  CachePolicyImpl cachePolicy();

  void storePrefetchContent(Account account, StoreRequest storeRequest,
      DotsSyncV3$PrefetchContent prefetchContent);

  ListenableFuture<Void> deleteUriFromStore(AsyncToken token, String uri);

  ListenableFuture<Void> deleteFileFromStore(AsyncToken token, StoreRequest storeRequest);

  /** deleteFileFromStore, its result left unread. */
  default void deleteFileFromStore$ar$ds(AsyncToken token, StoreRequest storeRequest) {
    deleteFileFromStore(token, storeRequest);
  }

  ListenableFuture<Void> writeFileToStore(AsyncToken token, StoreRequest storeRequest, byte[] data,
      BlobMetadata blobMetadata);

  /**
   * Unlike the delete methods above, this runs synchronously and reports storage problems by
   * throwing rather than through a future.
   */
  void deleteStoreFileForCorruptResponseIfNeeded$ar$ds(Account account, StoreRequest storeRequest,
      Exception e) throws IOException;

  /** The same, under the name its callers use. */
  default void deleteStoreFileForCorruptResponseIfNeeded(Account account,
      StoreRequest storeRequest, Exception e) throws IOException {
    deleteStoreFileForCorruptResponseIfNeeded$ar$ds(account, storeRequest, e);
  }
}
