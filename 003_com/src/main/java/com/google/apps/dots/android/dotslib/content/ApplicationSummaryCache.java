/*
 * Serves each edition's summary from a 128-entry LRU cache, falling back to parsing the proto blob
 * in the edition's database row and caching what parses. put updates memory only, not the
 * database, and clear empties the cache.
 */
package com.google.apps.dots.android.dotslib.content;

import android.content.Context;
import android.database.Cursor;
import android.util.LruCache;

import com.google.apps.dots.android.dotslib.DotsDepend;
import com.google.apps.dots.android.dotslib.provider.DatabaseConstants;
import com.google.apps.dots.android.dotslib.provider.database.Columns;
import com.google.apps.dots.android.dotslib.util.Logd;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protos.dots.DotsShared;

/** The summary of each edition, as sync stored it in the edition's row, kept in memory. */
public class ApplicationSummaryCache {
  private static final Logd LOGD = Logd.get(ApplicationSummaryCache.class);

  private final Context appContext;
  private final LruCache<String, DotsShared.ApplicationSummary> cache = new LruCache<>(128);

  public ApplicationSummaryCache(Context appContext) {
    this.appContext = appContext;
  }

  public static ApplicationSummaryCache getSingleton() {
    return DotsDepend.appSummaryCache();
  }

  /** The summary, or null; reads the database when it isn't in memory. */
  public DotsShared.ApplicationSummary get(String appId) {
    DotsShared.ApplicationSummary summary = cache.get(appId);
    if (summary != null) {
      return summary;
    }
    Cursor c = appContext.getContentResolver().query(
        DatabaseConstants.Editions.getApplicationUri(appId),
        new String[] { Columns.PROTO_COLUMN.name }, null, null, null);
    if (c == null) {
      return null;
    }
    try {
      // An absent row or a null blob yields null and is not cached, so the next call queries
      // again.
      if (c.moveToFirst() && !c.isNull(0)) {
        summary = DotsShared.ApplicationSummary.parseFrom(c.getBlob(0));
        cache.put(appId, summary);
      }
    } catch (InvalidProtocolBufferException e) {
      // On a corrupt blob the assignment never happens, so null is returned and nothing is cached.
      LOGD.w(e, "Corrupt summary of %s", appId);
    } finally {
      c.close();
    }
    return summary;
  }

  /**
   * Replaces the cached summary without touching the database row that a later miss would read.
   */
  public void put(String appId, DotsShared.ApplicationSummary summary) {
    cache.put(appId, summary);
  }

  public void clear() {
    cache.evictAll();
  }
}
