/*
 * Loads LAYOUT_LINK blobs as text: the whole blob stream is read into one String, which is what
 * gets cached and returned.
 */
package com.google.apps.dots.android.newsstand.store.cache;

import com.google.apps.dots.android.modules.store.NSStore;
import com.google.apps.dots.android.modules.store.StoreResponse;
import com.google.apps.dots.android.modules.model.ProtoEnum$LinkType;
import com.google.common.io.CharStreams;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class LayoutStore extends StoreCacheBase<String> {
  public LayoutStore(NSStore nsStore) {
    super(nsStore, ProtoEnum$LinkType.LAYOUT_LINK);
  }

  @Override
  protected CacheItem<String> parse(StoreResponse storeResponse) throws IOException {
    InputStream in = storeResponse.blobFile.makeInputStream();
    try {
      String html = CharStreams.toString(new InputStreamReader(in));
      // The size is the character count divided by 1024 and truncated, so a 3000-char layout
      // weighs 2 and one under 1024 chars weighs 0 in the cache.
      return new CacheItem<String>(storeResponse, html, html.length() / 1024);
    } finally {
      in.close();
    }
  }
}
