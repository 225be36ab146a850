/*
 * Turns item values into the shapes the article json uses: an image becomes a Jackson object node,
 * and a url becomes its href string. Each instance also owns a small LRU cache, which it registers
 * with the cache trimmer on construction.
 */
package com.google.apps.dots.android.modules.model;

import androidx.collection.LruCache;

import com.google.apps.dots.android.modules.util.cachetrimmer.CacheTrimmer;
import com.google.apps.dots.android.modules.util.cachetrimmer.TrimmableCache;
import com.google.apps.dots.proto.DotsShared$Item$Value$Image;
import com.google.apps.dots.proto.DotsShared$Item$Value$Url;
import com.google.common.flogger.GoogleLogger;

import org.codehaus.jackson.node.JsonNodeFactory;
import org.codehaus.jackson.node.ObjectNode;

public final class ItemJsonSerializer {
  public static final GoogleLogger logger = GoogleLogger.forInjectedClassName(
      "com/google/apps/dots/android/modules/model/ItemJsonSerializer");
  public final LruCache postDataCache;
  private final TrimmableCache postDataCacheTrimmableWrapper;

  public ItemJsonSerializer(CacheTrimmer cacheTrimmer) {
    // Holds at most 10 entries, because LruCache counts each entry as size one unless sizeOf is
    // overridden.
    this.postDataCache = new LruCache<>(10);
    this.postDataCacheTrimmableWrapper = TrimmableCache.wrap(postDataCache);
    // Registering the wrapper rather than the raw cache lets the shared trimmer reach this cache.
    cacheTrimmer.registerTrimmableCache(postDataCacheTrimmableWrapper);
  }

  /** An image as the article json store carries it: its attachment id and size. */
  public final ObjectNode encodeImage(DotsShared$Item$Value$Image image) {
    ObjectNode node = JsonNodeFactory.instance.objectNode();
    node.put("attachmentId", image.attachmentId_);
    node.put("width", image.width_);
    node.put("height", image.height_);
    return node;
  }

  /** A url value as the article json store carries it: its href. */
  public static String encodeUrl$ar$ds(DotsShared$Item$Value$Url url) {
    return url.href_;
  }
}
