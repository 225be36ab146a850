package com.google.apps.dots.android.dotslib.content;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

import com.google.apps.dots.android.dotslib.DotsDepend;

/**
 * A query of the program's data: either a provider query (uri, projection, selection, sort
 * order), or SQL run on the program's database, whose result follows changes of the given uri.
 */
public class ContentQuery {
  public final Uri uri;
  public final String[] projection;
  public final String selection;
  public final String[] selectionArgs;
  public final String sortOrder;
  /** The SQL of a database query; null for a provider query. */
  public final String rawQuery;

  public ContentQuery(Uri uri, String[] projection, String selection, String[] selectionArgs,
      String sortOrder) {
    this.uri = uri;
    this.projection = projection;
    this.selection = selection;
    this.selectionArgs = selectionArgs;
    this.sortOrder = sortOrder;
    this.rawQuery = null;
  }

  public ContentQuery(String rawQuery, String[] selectionArgs, Uri notificationUri) {
    this.uri = notificationUri;
    this.projection = null;
    this.selection = null;
    this.selectionArgs = selectionArgs;
    this.sortOrder = null;
    this.rawQuery = rawQuery;
  }

  /** Runs the query; the caller closes the cursor. */
  public Cursor query(ContentResolver resolver) {
    if (rawQuery == null) {
      return resolver.query(uri, projection, selection, selectionArgs, sortOrder);
    }
    Cursor cursor = DotsDepend.databaseProvider().getDatabase().getDb()
        .rawQuery(rawQuery, selectionArgs);
    cursor.setNotificationUri(resolver, uri);
    return cursor;
  }

  @Override
  public String toString() {
    return rawQuery != null ? rawQuery : uri + " where " + selection + " order by " + sortOrder;
  }
}
