/*
 * Keeps a live list of edition rows from the editions content URI, each joined with its app
 * family's name and keyed by app ID. The constructor installs a filter, sets the query and then
 * starts auto-refresh. The filter reads the onDevice flag, so restrictToOnDevice invalidates the
 * data to make the filter run again. The static accessors read typed fields out of one row and
 * substitute defaults for missing values, while acquireAll and releaseAll hold or free a batch of
 * cached thumbnails together.
 */
package com.google.apps.dots.android.magazines.home;

import android.content.Context;

import com.google.apps.dots.android.dotslib.content.BaseContentValuesFilter;
import com.google.apps.dots.android.dotslib.content.ContentQuery;
import com.google.apps.dots.android.dotslib.content.ContentQueryValuesList;
import com.google.apps.dots.android.dotslib.content.ExtendedContentValues;
import com.google.apps.dots.android.dotslib.provider.DatabaseConstants;
import com.google.apps.dots.android.dotslib.provider.DotsContentUris;
import com.google.apps.dots.android.dotslib.provider.database.Columns;
import com.google.apps.dots.android.dotslib.util.Logd;
import com.google.apps.dots.android.dotslib.widget.CachedBitmapHolder;

import java.util.List;

/**
 * A list of editions joined with their app families, optionally restricted to the editions
 * that are kept on the device.
 *
 */
public class AppList extends ContentQueryValuesList {
  private static final boolean SIMULATE_EMPTY = false;
  private static final Logd LOGD = Logd.get(AppList.class);
  /**
   * Defaults to false, so every row passes the filter until restrictToOnDevice(true) is called.
   */
  private boolean onDevice;

  public AppList(final Context context) {
    super(context, Columns.APP_ID_COLUMN);
    setFilter(new BaseContentValuesFilter() {
      @Override
      public boolean keep(ExtendedContentValues entry) {
        DatabaseConstants.ArchiveMode archiveMode = getArchiveMode(entry);
        // With the restriction on, a row is kept only if its archive mode is known and should
        // download; a null mode, which comes from an unknown stored value, drops the row.
        return onDevice ? archiveMode != null && archiveMode.shouldDownload() : true;
      }
    });
    setQuery(createQuery());
    startAutoRefresh();
  }

  public void restrictToOnDevice(boolean onDevice) {
    // Invalidating only on a real change avoids reloading when the same value is set twice.
    if (this.onDevice != onDevice) {
      this.onDevice = onDevice;
      invalidateData();
    }
  }

  public boolean getRestrictToOnDevice() {
    return onDevice;
  }

  private ContentQuery createQuery() {
    // The left outer join keeps editions that have no matching app family; for those rows the
    // family name column comes back null.
    String query = "SELECT editions." + Columns.APP_ID_COLUMN + ", editions."
        + Columns.APP_NAME_COLUMN + ", editions." + Columns.APP_ICON_ID_COLUMN + ", editions."
        + Columns.APP_FAMILY_ID_COLUMN + ", editions." + Columns.ARCHIVE_MODE_COLUMN + ", editions."
        + Columns.LAST_USER_VISITED_TIME_COLUMN + ", editions."
        + Columns.FIRST_AVAILABLE_CLIENT_TIME_COLUMN + ", editions."
        + Columns.PUBLICATION_DATE_COLUMN + ", appFamilies." + Columns.APP_FAMILY_NAME_COLUMN
        + " FROM editions LEFT OUTER JOIN appFamilies ON editions." + Columns.APP_FAMILY_ID_COLUMN
        + " = appFamilies." + Columns.APP_FAMILY_ID_COLUMN;
    return new ContentQuery(query, null, DotsContentUris.editions());
  }

  // Accessors for object fields.

  public static DatabaseConstants.ArchiveMode getArchiveMode(ExtendedContentValues entry) {
    Integer archiveModeInt = entry.getAsInteger(Columns.ARCHIVE_MODE_COLUMN.name);
    // A missing column counts as DONT_DOWNLOAD, so such rows are dropped when the list is
    // restricted to on-device.
    if (archiveModeInt == null) {
      return DatabaseConstants.ArchiveMode.DONT_DOWNLOAD;
    } else {
      try {
        return DatabaseConstants.ArchiveMode.valueOf(archiveModeInt);
      } catch (IllegalArgumentException e) {
        // Unknown archive mode values yield null.
        return null;
      }
    }
  }

  public static String appId(ExtendedContentValues entry) {
    return entry.getAsString(Columns.APP_ID_COLUMN.name);
  }

  public static String appName(ExtendedContentValues entry) {
    return entry.getAsString(Columns.APP_NAME_COLUMN.name);
  }

  public static String iconId(ExtendedContentValues entry) {
    return entry.getAsString(Columns.APP_ICON_ID_COLUMN.name);
  }

  public static String appFamilyId(ExtendedContentValues entry) {
    return entry.getAsString(Columns.APP_FAMILY_ID_COLUMN.name);
  }

  public static String appFamilyName(ExtendedContentValues entry) {
    return entry.getAsString(Columns.APP_FAMILY_NAME_COLUMN.name);
  }

  public static long publicationDate(ExtendedContentValues entry) {
    Long publicationDate = entry.getAsLong(Columns.PUBLICATION_DATE_COLUMN.name);
    // Missing values read as 0 rather than null, so callers can compare them as plain longs; the
    // same holds for the two time accessors below.
    return publicationDate != null ? publicationDate : 0;
  }

  public static long lastUserVisitedTime(ExtendedContentValues entry) {
    Long lastUserVisitedTime = entry.getAsLong(Columns.LAST_USER_VISITED_TIME_COLUMN.name);
    return lastUserVisitedTime != null ? lastUserVisitedTime : 0;
  }

  public static long firstAvailableClientTime(ExtendedContentValues entry) {
    Long firstAvailableClientTime =
        entry.getAsLong(Columns.FIRST_AVAILABLE_CLIENT_TIME_COLUMN.name);
    return firstAvailableClientTime != null ? firstAvailableClientTime : 0;
  }

  /**
   * Pairs with releaseAll, which calls release on the same holders in the same order.
   */
  public static void acquireAll(List<CachedBitmapHolder> appThumbs) {
    for (int i = 0; i < appThumbs.size(); i++) {
      appThumbs.get(i).acquire();
    }
  }

  public static void releaseAll(List<CachedBitmapHolder> appThumbs) {
    for (int i = 0; i < appThumbs.size(); i++) {
      appThumbs.get(i).release();
    }
  }

}
