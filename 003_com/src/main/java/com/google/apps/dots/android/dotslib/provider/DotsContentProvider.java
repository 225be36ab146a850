/*
 * Serves the account's SQLite tables through Android's content provider interface. Every query,
 * insert, update and delete first maps its uri to a Target naming the table and an optional key
 * filter. It then runs against the database DotsDepend currently provides and notifies observers
 * of that uri. File requests for attachments go to ExportedContentProvider. Batches and the
 * call-based start and commit share the database's thread-bound transaction.
 */
package com.google.apps.dots.android.dotslib.provider;

import android.content.ContentProvider;
import android.content.ContentProviderOperation;
import android.content.ContentProviderResult;
import android.content.ContentValues;
import android.content.Context;
import android.content.OperationApplicationException;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;

import com.google.apps.dots.android.dotslib.DotsDepend;
import com.google.apps.dots.android.dotslib.provider.database.AnalyticsEventsTable;
import com.google.apps.dots.android.dotslib.provider.database.AppFamilyTable;
import com.google.apps.dots.android.dotslib.provider.database.BreakingStorySubscriptionsTable;
import com.google.apps.dots.android.dotslib.provider.database.Columns;
import com.google.apps.dots.android.dotslib.provider.database.ContentStateTable;
import com.google.apps.dots.android.dotslib.provider.database.EditionTable;
import com.google.apps.dots.android.dotslib.provider.database.PostsTable;
import com.google.apps.dots.android.dotslib.provider.database.SubscriptionsTable;
import com.google.apps.dots.android.dotslib.store.Transform;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

/**
 * The program's provider over the account's database: each table at its uri, a row at the
 * table's uri plus the row's key, the posts of a section at posts/section/id. An insert of an
 * existing key replaces the row. A subclass sets up the program's dependencies. Writes done
 * between {@link #startTransaction} and {@link #commitTransaction} on one thread form one
 * transaction.
 */
public class DotsContentProvider extends ContentProvider {
  /**
   * Method names sent through ContentResolver.call; the static helpers and call() must use the
   * same strings.
   */
  private static final String METHOD_START_TRANSACTION = "startTransaction";
  private static final String METHOD_COMMIT_TRANSACTION = "commitTransaction";

  /** The table and key column a matched uri addresses. */
  private static final class Target {
    final String table;
    final Columns key;
    /**
     * Null for a whole-table uri; otherwise the value the key column must equal, taken from the
     * uri's last segment.
     */
    final String keyValue;

    Target(String table, Columns key, String keyValue) {
      this.table = table;
      this.key = key;
      this.keyValue = keyValue;
    }

    /**
     * Prepends the key condition to the caller's selection: for keyValue p1 on key column k and
     * selection a=?, the result is (k=?) AND (a=?); with no caller selection it is just k=?.
     */
    String selection(String selection) {
      if (keyValue == null) {
        return selection;
      }
      String own = key.name + "=?";
      return selection == null ? own : "(" + own + ") AND (" + selection + ")";
    }

    /**
     * The key value goes first so it lines up with the key placeholder that selection puts first:
     * args [x] become [p1, x].
     */
    String[] args(String[] selectionArgs) {
      if (keyValue == null) {
        return selectionArgs;
      }
      int n = selectionArgs == null ? 0 : selectionArgs.length;
      String[] args = new String[n + 1];
      args[0] = keyValue;
      if (n > 0) {
        System.arraycopy(selectionArgs, 0, args, 1, n);
      }
      return args;
    }
  }

  /**
   * Hook for subclasses, run from onCreate before the provider serves any request; empty here.
   */
  protected void setupDependencies(Context context) {
  }

  @Override
  public boolean onCreate() {
    setupDependencies(getContext());
    return true;
  }

  private SQLiteDatabase db() {
    // Fetched on every call rather than cached, so requests follow DatabaseProvider when the
    // signed-in account changes.
    return DotsDepend.databaseProvider().getDatabase().getDb();
  }

  private static Target target(Uri uri) {
    // For every keyed uri the key is the last path segment, including the section id of
    // posts/section/id.
    String last = uri.getLastPathSegment();
    switch (DotsContract.match(uri)) {
      case DotsContract.EDITIONS: return new Target(EditionTable.TABLE_NAME, EditionTable.PRIMARY_KEY, null);
      case DotsContract.EDITION_ID: return new Target(EditionTable.TABLE_NAME, EditionTable.PRIMARY_KEY, last);
      case DotsContract.POSTS: return new Target(PostsTable.TABLE_NAME, PostsTable.PRIMARY_KEY, null);
      case DotsContract.POST_ID: return new Target(PostsTable.TABLE_NAME, PostsTable.PRIMARY_KEY, last);
      // Filters posts by section id rather than by the posts table's own key.
      case DotsContract.POSTS_IN_SECTION:
        return new Target(PostsTable.TABLE_NAME, Columns.SECTION_ID_COLUMN, last);
      case DotsContract.SUBSCRIPTIONS:
        return new Target(SubscriptionsTable.TABLE_NAME, SubscriptionsTable.PRIMARY_KEY, null);
      case DotsContract.SUBSCRIPTION_ID:
        return new Target(SubscriptionsTable.TABLE_NAME, SubscriptionsTable.PRIMARY_KEY, last);
      case DotsContract.APP_FAMILIES:
        return new Target(AppFamilyTable.TABLE_NAME, AppFamilyTable.PRIMARY_KEY, null);
      case DotsContract.APP_FAMILY_ID:
        return new Target(AppFamilyTable.TABLE_NAME, AppFamilyTable.PRIMARY_KEY, last);
      case DotsContract.CONTENT_STATE:
        return new Target(ContentStateTable.TABLE_NAME, ContentStateTable.PRIMARY_KEY, null);
      case DotsContract.CONTENT_STATE_ID:
        return new Target(ContentStateTable.TABLE_NAME, ContentStateTable.PRIMARY_KEY, last);
      case DotsContract.ANALYTICS_EVENTS:
        return new Target(AnalyticsEventsTable.TABLE_NAME, AnalyticsEventsTable.PRIMARY_KEY, null);
      case DotsContract.ANALYTICS_EVENT_ID:
        return new Target(AnalyticsEventsTable.TABLE_NAME, AnalyticsEventsTable.PRIMARY_KEY, last);
      case DotsContract.BREAKING_STORY_SUBSCRIPTIONS:
        return new Target(BreakingStorySubscriptionsTable.TABLE_NAME,
            BreakingStorySubscriptionsTable.PRIMARY_KEY, null);
      case DotsContract.BREAKING_STORY_SUBSCRIPTION_ID:
        return new Target(BreakingStorySubscriptionsTable.TABLE_NAME,
            BreakingStorySubscriptionsTable.PRIMARY_KEY, last);
      default:
        throw new IllegalArgumentException("Unknown uri " + uri);
    }
  }

  @Override
  public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
      String sortOrder) {
    Target t = target(uri);
    Cursor c = db().query(t.table, projection, t.selection(selection), t.args(selectionArgs),
        null, null, sortOrder);
    // Lets a cursor on this uri refresh when notifyChange is later sent for it.
    c.setNotificationUri(getContext().getContentResolver(), uri);
    return c;
  }

  /**
   * The bytes of an attachment (attachments/id, attachments/id/transform) or of an edition's
   * asset (appAssets/appId/attachmentId), as stored.
   */
  @Override
  public AssetFileDescriptor openAssetFile(Uri uri, String mode) throws FileNotFoundException {
    // Path segments are zero-based: for attachments/id/transform, index 1 is the id and 2 the
    // transform; for appAssets/appId/attachmentId, 1 is the app and 2 the attachment.
    List<String> segments = uri.getPathSegments();
    switch (DotsContract.match(uri)) {
      case DotsContract.ATTACHMENT:
        return ExportedContentProvider.openAttachment(null, segments.get(1), null, false);
      case DotsContract.ATTACHMENT_TRANSFORM:
        return ExportedContentProvider.openAttachment(null, segments.get(1),
            Transform.fromString(segments.get(2)), false);
      case DotsContract.APP_ASSET:
        return ExportedContentProvider.openAttachment(segments.get(1), segments.get(2), null,
            false);
      default:
        throw new FileNotFoundException("Unsupported URI: " + uri);
    }
  }

  @Override
  public String getType(Uri uri) {
    switch (DotsContract.match(uri)) {
      case DotsContract.ATTACHMENT_TRANSFORM:
        // The last segment here is the transform, so the type is guessed from the attachment id at
        // index 1.
        return ExportedContentProvider.guessType(uri.getPathSegments().get(1));
      case DotsContract.ATTACHMENT:
      case DotsContract.APP_ASSET:
        return ExportedContentProvider.guessType(uri.getLastPathSegment());
      default:
        break;
    }
    Target t = target(uri);
    // A uri carrying a key names one row and gets vnd.android.cursor.item/ plus the table name; a
    // table uri gets vnd.android.cursor.dir/ plus it.
    return (t.keyValue == null ? "vnd.android.cursor.dir/" : "vnd.android.cursor.item/") + t.table;
  }

  @Override
  public Uri insert(Uri uri, ContentValues values) {
    Target t = target(uri);
    ContentValues cv = new ContentValues(values);
    // Only a uri whose key is the table's primary key writes that key into the row; for
    // posts/section/id the section id is not copied into the values.
    if (t.keyValue != null && t.key == tableKey(t.table)) {
      cv.put(t.key.name, t.keyValue);
    }
    // CONFLICT_REPLACE deletes any row with the same unique key and inserts the new one, so
    // columns left out of the values are not carried over from the old row.
    db().insertWithOnConflict(t.table, null, cv, SQLiteDatabase.CONFLICT_REPLACE);
    notifyChange(uri);
    String key = cv.getAsString(tableKey(t.table).name);
    // A table uri gets the new row's key appended, taken from the values, so inserting key p1 at
    // the posts uri returns posts/p1; a keyed uri or a row without a key value returns the uri
    // unchanged.
    return t.keyValue != null || key == null ? uri : uri.buildUpon().appendPath(key).build();
  }

  private static Columns tableKey(String table) {
    switch (table) {
      case EditionTable.TABLE_NAME: return EditionTable.PRIMARY_KEY;
      case PostsTable.TABLE_NAME: return PostsTable.PRIMARY_KEY;
      case SubscriptionsTable.TABLE_NAME: return SubscriptionsTable.PRIMARY_KEY;
      case AppFamilyTable.TABLE_NAME: return AppFamilyTable.PRIMARY_KEY;
      case ContentStateTable.TABLE_NAME: return ContentStateTable.PRIMARY_KEY;
      case AnalyticsEventsTable.TABLE_NAME: return AnalyticsEventsTable.PRIMARY_KEY;
      // Any table not named above falls through to the breaking story subscriptions key; target
      // never produces another table.
      default: return BreakingStorySubscriptionsTable.PRIMARY_KEY;
    }
  }

  @Override
  public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
    Target t = target(uri);
    int count = db().update(t.table, values, t.selection(selection), t.args(selectionArgs));
    if (count > 0) {
      notifyChange(uri);
    }
    return count;
  }

  @Override
  public int delete(Uri uri, String selection, String[] selectionArgs) {
    Target t = target(uri);
    int count = db().delete(t.table, t.selection(selection), t.args(selectionArgs));
    if (count > 0) {
      notifyChange(uri);
    }
    return count;
  }

  /** Applies the batch in one transaction, unless one is open on this thread already. */
  @Override
  public ContentProviderResult[] applyBatch(ArrayList<ContentProviderOperation> operations)
      throws OperationApplicationException {
    SQLiteDatabase db = db();
    // A transaction already opened on this thread through startTransaction is reused, and only its
    // commit makes these writes final.
    boolean own = !db.inTransaction();
    if (own) {
      db.beginTransaction();
    }
    try {
      // The base class runs each operation through this provider's own insert, update and delete.
      ContentProviderResult[] results = super.applyBatch(operations);
      if (own) {
        db.setTransactionSuccessful();
      }
      return results;
    } finally {
      if (own) {
        // setTransactionSuccessful is reached only when every operation succeeded; without it,
        // ending the transaction rolls the batch back.
        db.endTransaction();
      }
    }
  }

  @Override
  public Bundle call(String method, String arg, Bundle extras) {
    if (METHOD_START_TRANSACTION.equals(method)) {
      // Opens a transaction on the thread that handles this call; every write on that thread until
      // the commit joins it.
      db().beginTransaction();
    } else if (METHOD_COMMIT_TRANSACTION.equals(method)) {
      SQLiteDatabase db = db();
      // Marks the innermost transaction on this thread successful and ends it, committing the
      // writes made since startTransaction.
      db.setTransactionSuccessful();
      db.endTransaction();
    }
    return null;
  }

  private void notifyChange(Uri uri) {
    getContext().getContentResolver().notifyChange(uri, null);
  }

  public static void startTransaction(Context context) {
    context.getContentResolver().call(DotsContentUris.BASE, METHOD_START_TRANSACTION, null, null);
  }

  public static void commitTransaction(Context context) {
    context.getContentResolver().call(DotsContentUris.BASE, METHOD_COMMIT_TRANSACTION, null, null);
  }
}
