package com.google.apps.dots.android.newsstand.datasource;

import androidx.collection.LruCache;

import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.ObjectId;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.util.cachetrimmer.CacheTrimmer;
import com.google.apps.dots.android.modules.util.cachetrimmer.TrimmableCache;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.proto.DotsObjectId$ObjectIdProto$Type;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

/**
 * Maintains a pool of {@link StoreArticleLoader} and grants access to existing loaders keyed by
 * post ID.
 *
 * <p>Only the most recently used loaders are kept in memory.
 */
public final class StoreArticleLoaderPool {
  private static final Logd LOGD = Logd.get(StoreArticleLoaderPool.class);
  // Acts as a cache of article loaders, so that they can be reused.
  public static final LruCache<String, StoreArticleLoader> pool = new LruCache<>(5);

  /**
   * The memoized supplier creates the trimmable wrapper, and registers it with the cache trimmer,
   * only once, on the first getArticleLoader call.
   */
  private static final Supplier<TrimmableCache> poolTrimmableWrapper =
      Suppliers.memoize(
          /* delegate= */ () -> {
            // Each trim request evicts one least recently used loader, whatever fraction is asked
            // for. Math.max keeps the target at zero when the pool is already empty.
            TrimmableCache trimmable =
                trimFactor -> pool.trimToSize(Math.max(0, pool.size() - 1));
            NSInject.get(CacheTrimmer.class).registerTrimmableCache(trimmable);
            return trimmable;
          });

  /**
   * The older callers' form; their flag (always false where it is called) changes nothing here.
   */
  public static StoreArticleLoader getArticleLoader(boolean flag, String postId) {
    return getArticleLoader(postId);
  }

  /**
   * Returns a {@link StoreArticleLoader} for this post ID.
   *
   * <p>A new loader is created when none is pooled or designer mode is on.
   */
  public static StoreArticleLoader getArticleLoader(String postId) {
    poolTrimmableWrapper.get(); // Register trimmable.
    StoreArticleLoader loader = pool.get(postId);
    // In designer mode a pooled loader is never reused, so every request starts with fresh
    // futures.
    if (loader == null
        || NSInject.get(Preferences.class).forCurrentAccount().getDesignerMode()) {
      LOGD.d(
          "StoreArticleLoader cache miss.  Creating a new article loader with postId: %s.", postId);

      // The section ID is found inside the post ID, the app ID inside the section ID, and the
      // family ID inside the app ID.
      String postSectionId = ObjectId.findIdOfType(postId, DotsObjectId$ObjectIdProto$Type.SECTION);
      String postAppId =
          ObjectId.findIdOfType(postSectionId, DotsObjectId$ObjectIdProto$Type.APPLICATION);
      String postAppFamilyId =
          ObjectId.findIdOfType(postAppId, DotsObjectId$ObjectIdProto$Type.APP_FAMILY);

      loader =
          new StoreArticleLoader(
              postAppFamilyId,
              postAppId,
              postSectionId,
              postId);
      // This replaces any pooled loader for the same post ID, and the LruCache may evict the least
      // recently used of its five entries.
      pool.put(postId, loader);
    } else {
      LOGD.d("StoreArticleLoader cache hit. Found: %s", loader.toString());
    }
    return loader;
  }
}
