/*
 * Base for stores whose blobs are serialized nano protos. parse reads the blob through an asset
 * file descriptor into a new message from the supplier, then wraps the message with its size in KB
 * for caching.
 */
package com.google.apps.dots.android.newsstand.store.cache;

import android.content.res.AssetFileDescriptor;

import com.google.apps.dots.android.modules.store.NSStore;
import com.google.apps.dots.android.modules.store.StoreResponse;
import com.google.apps.dots.android.modules.model.ProtoEnum$LinkType;
import com.google.apps.dots.android.modules.util.proto.ProtoUtil;
import com.google.common.base.Supplier;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;
import java.io.InputStream;

/**
 * Store cache that parses protocol objects. Provide a {@link MessageNano} supplier for creating
 * new protocol instances to parse into.
 */
public abstract class ProtoStoreBase<T extends MessageNano> extends StoreCacheBase<T> {

  /**
   * Called once per parse, so each cached item holds its own message instance rather than a shared
   * one.
   */
  private Supplier<T> supplier;

  public ProtoStoreBase(NSStore nsStore, ProtoEnum$LinkType type, Supplier<T> supplier) {
    super(nsStore, type);
    this.supplier = supplier;
  }

  @Override
  protected CacheItem<T> parse(StoreResponse storeResponse) throws IOException {
    AssetFileDescriptor afd = storeResponse.blobFile.makeAssetFileDescriptor();
    InputStream in = afd.createInputStream();
    try {
      // Blob length in bytes, passed to the reader as the message size and divided by 1024 for the
      // cache weight; for example, 5000 bytes gives 4 KB.
      int size = (int) afd.getLength();
      @SuppressWarnings("unchecked")
      T item = (T) ProtoUtil.readFromStream(supplier.get(), in, size);
      return new CacheItem<T>(storeResponse, item, size / 1024);
    } finally {
      in.close();
    }
  }
}
