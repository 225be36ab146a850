/*
 * Fills in the parse step of AbstractTypedCache by reading a store response as a protobuf. It
 * waits for the response's proto reader, parses with the parser from the supplier given at
 * construction, and wraps the message, the response and its size in kilobytes in a CacheItem.
 */
package com.google.apps.dots.android.modules.store.cache;

import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.model.ProtoEnum$LinkType;
import com.google.apps.dots.android.modules.store.CacheItem;
import com.google.apps.dots.android.modules.store.NSStore;
import com.google.apps.dots.android.modules.store.StoreResponse;
import com.google.apps.dots.android.modules.store.StoreResponse$ProtoReader;
import com.google.apps.dots.android.modules.store.impl.CachePolicyImpl;
import com.google.apps.dots.android.modules.system.NSConnectivityManager;
import com.google.common.base.Supplier;
import com.google.protobuf.Parser;

import java.io.IOException;

/** Base class for a caching proto store. */
public class AbstractTypedProtoCache extends AbstractTypedCache {
  /**
   * Asked for a parser on every parse call.
   */
  private final Supplier<Parser<?>> parserSupplier;

  public AbstractTypedProtoCache(NSStore store, CachePolicyImpl cachePolicy,
      StoreCacheImpl storeCacheImpl, ProtoEnum$LinkType linkType,
      NSConnectivityManager connectivityManager, Supplier<Parser<?>> parserSupplier) {
    super(store, cachePolicy, storeCacheImpl, linkType, connectivityManager);
    this.parserSupplier = parserSupplier;
  }

  @Override
  protected final CacheItem parse(StoreResponse storeResponse) throws IOException {
    // Parsing blocks on a future and reads the body, so it must run off the main thread.
    AsyncUtil.checkNotMainThread();
    // Waits for the proto reader, letting only IOException through; try-with-resources closes the
    // reader once the item is built, even when parsing throws.
    try (StoreResponse$ProtoReader reader = (StoreResponse$ProtoReader)
        AsyncUtil.getCheckIOExceptionOnly(storeResponse.getProtoReaderFuture())) {
      // Size goes in as whole kilobytes by integer division: a 3,000 byte proto gives 2, and
      // anything under 1,024 bytes gives 0.
      return new CacheItem(storeResponse, reader.get(parserSupplier.get()),
          reader.getProtoLengthInBytes() / 1024);
    }
  }
}
