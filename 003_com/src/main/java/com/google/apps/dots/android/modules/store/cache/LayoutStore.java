/*
 * Caches layouts as raw text rather than as protos. The base AbstractTypedCache is bound to the
 * LAYOUT_LINK type, and parse turns each StoreResponse into a CacheItem holding the full response
 * body as a String. Because parse waits on the response's stream future and reads it to the end,
 * it must run off the main thread.
 */
package com.google.apps.dots.android.modules.store.cache;

import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.model.ProtoEnum$LinkType;
import com.google.apps.dots.android.modules.store.CacheItem;
import com.google.apps.dots.android.modules.store.NSStore;
import com.google.apps.dots.android.modules.store.StoreResponse;
import com.google.apps.dots.android.modules.store.impl.CachePolicyImpl;
import com.google.apps.dots.android.modules.system.NSConnectivityManager;
import com.google.common.io.CharStreams;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;

import javax.inject.Inject;

/** Models a typed cache that manages layouts as strings. */
public final class LayoutStore extends AbstractTypedCache {
  @Inject
  public LayoutStore(
      NSStore store,
      CachePolicyImpl cachePolicy,
      StoreCacheImpl storeCache,
      NSConnectivityManager connectivityManager) {
    super(store, cachePolicy, storeCache, ProtoEnum$LinkType.LAYOUT_LINK, connectivityManager);
  }

  @Override
  protected CacheItem parse(StoreResponse response) throws IOException {
    // Checked first because the calls below block until the stream is available and fully read.
    AsyncUtil.checkNotMainThread();
    // Try-with-resources closes the stream even when reading or decoding throws.
    try (InputStream inputStream =
        (InputStream) AsyncUtil.getCheckIOExceptionOnly(response.getInputStreamFuture())) {
      // With no charset argument, the reader decodes using the platform default charset.
      Reader reader = new InputStreamReader(inputStream);
      // The whole body is read into memory at once. Integer division rounds down, so 2,500
      // characters give a size of 2, and any layout under 1024 characters gives 0.
      String string = CharStreams.toString(reader);
      // Size is estimated in units of 1024 characters.
      return new CacheItem(response, string, string.length() / 1024);
    }
  }
}
