/*
 * Turns store responses into cache items that hold one protocol buffer message of type T, for the
 * store cache base class. The parser is taken from the supplier on each parse. The reader is
 * closed on both success and failure. The item's size is the message length in whole kilobytes.
 */
package com.google.apps.dots.android.modules.store.cache;

import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.model.ProtoEnum$LinkType;
import com.google.apps.dots.android.modules.store.CacheItem;
import com.google.apps.dots.android.modules.store.NSStore;
import com.google.apps.dots.android.modules.store.StoreRequestFactory;
import com.google.apps.dots.android.modules.store.StoreResponse;
import com.google.apps.dots.android.modules.store.StoreResponse$ProtoReader;
import com.google.apps.dots.android.modules.system.NSConnectivityManager;
import com.google.common.base.Supplier;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;

import java.io.IOException;

/** Base class for handling a particular type of protocol buffer message */
public class LiteProtoStoreBase<T extends MessageLite>
    extends StoreCacheBase<T> {
  private final Supplier<Parser<T>> parserSupplier;

  public LiteProtoStoreBase(
      NSStore nsStore,
      ProtoEnum$LinkType type,
      StoreRequestFactory storeRequestFactory,
      NSConnectivityManager connectivityManager,
      Supplier<Parser<T>> parserSupplier) {
    super(nsStore, type, storeRequestFactory, connectivityManager);
    this.parserSupplier = parserSupplier;
  }

  @Override
  protected final CacheItem<T> parse(StoreResponse storeResponse) throws IOException {
    // Parsing must run off the main thread, and this check enforces that.
    AsyncUtil.checkNotMainThread();
    StoreResponse$ProtoReader protoReader = (StoreResponse$ProtoReader) AsyncUtil.getCheckIOExceptionOnly(
        storeResponse.getProtoReaderFuture());
    try {
      T proto = (T) protoReader.get(parserSupplier.get());
      // Integer division truncates, so a 2,500-byte message records size 2 and anything under
      // 1,024 bytes records 0.
      return new CacheItem<>(storeResponse, proto, protoReader.getProtoLengthInBytes() / 1024);
    } finally {
      // This is in finally so the reader is released even when get throws.
      protoReader.close();
    }
  }
}
