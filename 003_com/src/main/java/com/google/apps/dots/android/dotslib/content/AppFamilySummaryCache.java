/*
 * Looks up a family's summary first in a 128-entry LRU cache, then in the app families provider
 * row for that id. On a hit in the row it builds the summary from the name, analytics id and
 * category columns and caches it. A missing row is not cached, so each lookup of an unknown family
 * queries again; clear empties the cache.
 */
package com.google.apps.dots.android.dotslib.content;

import android.content.Context;
import android.database.Cursor;
import android.util.LruCache;

import com.google.apps.dots.android.dotslib.DotsDepend;
import com.google.apps.dots.android.dotslib.provider.DotsContentUris;
import com.google.apps.dots.android.dotslib.provider.database.Columns;
import com.google.protos.dots.DotsShared;

/** The summary of each app family, made from its row in the app families table. */
public class AppFamilySummaryCache {
  private final Context appContext;
  private final LruCache<String, DotsShared.AppFamilySummary> cache = new LruCache<>(128);

  public AppFamilySummaryCache(Context appContext) {
    this.appContext = appContext;
  }

  public static AppFamilySummaryCache getSingleton() {
    return DotsDepend.appFamilySummaryCache();
  }

  /** The summary, or null when the family has no row. */
  public DotsShared.AppFamilySummary get(String appFamilyId) {
    if (appFamilyId == null) {
      return null;
    }
    DotsShared.AppFamilySummary summary = cache.get(appFamilyId);
    if (summary != null) {
      return summary;
    }
    // The projection order fixes the column indexes 0, 1 and 2 that are read below.
    Cursor c = appContext.getContentResolver().query(
        DotsContentUris.APP_FAMILIES.buildUpon().appendPath(appFamilyId).build(),
        new String[] { Columns.APP_FAMILY_NAME_COLUMN.name, Columns.ANALYTICS_ID_COLUMN.name,
            Columns.CATEGORY_COLUMN.name }, null, null, null);
    // A null cursor counts as no row.
    if (c == null) {
      return null;
    }
    try {
      if (!c.moveToFirst()) {
        return null;
      }
      DotsShared.AppFamilySummary.Builder builder = DotsShared.AppFamilySummary.newBuilder()
          .setAppFamilyId(appFamilyId)
          .setCategory(c.getInt(2));
      // Null columns leave the field unset rather than passing null, which the proto builder would
      // refuse.
      if (!c.isNull(0)) {
        builder.setName(c.getString(0));
      }
      if (!c.isNull(1)) {
        builder.setAppAnalyticsId(c.getString(1));
      }
      summary = builder.build();
      cache.put(appFamilyId, summary);
      return summary;
    } finally {
      c.close();
    }
  }

  public void clear() {
    cache.evictAll();
  }
}
