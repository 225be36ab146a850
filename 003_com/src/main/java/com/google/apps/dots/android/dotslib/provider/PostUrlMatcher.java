package com.google.apps.dots.android.dotslib.provider;

import android.content.Context;
import android.database.Cursor;

import com.google.apps.dots.android.dotslib.provider.database.Columns;

/** Finds the post of an edition that a link points to, by the post's external url. */
public final class PostUrlMatcher {
  private PostUrlMatcher() {}

  /**
   * The post of the edition (and section, when given) whose original or resolved url is the url,
   * ignoring a trailing slash; null when none is.
   */
  public static PostInfo findPostIdWithUrl(Context context, String appId, String sectionId,
      String url) {
    if (url == null) {
      return null;
    }
    String bare = url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
    String selection = Columns.APP_ID_COLUMN.name + "=? AND ("
        + Columns.POST_EXTERNAL_URL_COLUMN.name + " IN (?,?) OR "
        + Columns.POST_EXTERNAL_RESOLVED_URL_COLUMN.name + " IN (?,?))";
    String[] args = {appId, bare, bare + "/", bare, bare + "/"};
    if (sectionId != null) {
      selection += " AND " + Columns.SECTION_ID_COLUMN.name + "=?";
      args = new String[] {appId, bare, bare + "/", bare, bare + "/", sectionId};
    }
    Cursor cursor = context.getContentResolver().query(DatabaseConstants.Posts.contentUri(),
        new String[] {Columns.SECTION_ID_COLUMN.name, Columns.POST_ID_COLUMN.name},
        selection, args, null);
    if (cursor == null) {
      return null;
    }
    try {
      return cursor.moveToFirst()
          ? new PostInfo(appId, cursor.getString(0), cursor.getString(1)) : null;
    } finally {
      cursor.close();
    }
  }
}
