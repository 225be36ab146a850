/*
 * Parses stored blob responses into nano protos for a StoreCacheBase cache. parse opens the
 * response's blob file as an asset descriptor, reads its bytes into a new message from the
 * supplier using the shared byte pool, and wraps the result in a CacheItem sized in kilobytes.
 */
package com.google.apps.dots.android.modules.store.cache;

import android.content.res.AssetFileDescriptor;

import com.google.apps.dots.android.modules.model.ProtoEnum$LinkType;
import com.google.apps.dots.android.modules.store.CacheItem;
import com.google.apps.dots.android.modules.store.NSStore;
import com.google.apps.dots.android.modules.store.StoreRequestFactory;
import com.google.apps.dots.android.modules.store.StoreResponse;
import com.google.apps.dots.android.modules.store.io.BytePool;
import com.google.apps.dots.android.modules.system.NSConnectivityManager;
import com.google.apps.dots.android.modules.util.proto.ProtoUtil;
import com.google.common.base.Supplier;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;
import java.io.InputStream;

/**
 * A store cache wrapper that provides basic parsing for protos.
 *
 * @param <T> the type of proto.
 */
@Deprecated
public class ProtoStoreBase<T extends MessageNano> extends StoreCacheBase<T> {
  /**
   * Called once per parse, so each parsed message starts from a new instance.
   */
  private final Supplier<T> supplier;
  private final BytePool bytePool;

  public ProtoStoreBase(NSStore target, ProtoEnum$LinkType type,
      StoreRequestFactory requestFactory, NSConnectivityManager connectivityManager,
      Supplier<T> supplier, BytePool bytePool) {
    super(target, type, requestFactory, connectivityManager);
    this.supplier = supplier;
    this.bytePool = bytePool;
  }

  @Override
  protected final CacheItem<T> parse(StoreResponse response) throws IOException {
    AssetFileDescriptor afd = response.getBlobFile().makeAssetFileDescriptor();
    InputStream inputStream = afd.createInputStream();
    try {
      // The descriptor's length bounds how many bytes are read and also gives the cache size.
      int streamLength = (int) afd.getLength();
      T proto = ProtoUtil.readFromStream(supplier.get(), inputStream, bytePool, streamLength);
      // Integer division rounds down, so a 2500-byte blob counts as 2 KB and anything under 1024
      // bytes counts as 0.
      return new CacheItem<T>(response, proto, streamLength / 1024);
    } finally {
      // Closing in finally releases the stream even when reading fails.
      inputStream.close();
    }
  }

}
