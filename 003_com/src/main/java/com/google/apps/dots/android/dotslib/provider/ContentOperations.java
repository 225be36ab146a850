/*
 * Queues content provider operations in order and sends them in a single applyBatch call to the
 * program's authority, whatever authority the individual uris carry; execute empties the queue
 * whether or not the batch succeeded, so a caller can reuse one instance.
 */
package com.google.apps.dots.android.dotslib.provider;

import android.content.ContentProviderOperation;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.OperationApplicationException;
import android.net.Uri;
import android.os.RemoteException;

import com.google.apps.dots.android.dotslib.util.Logd;

import java.util.ArrayList;

/** Inserts, updates and deletes gathered and then applied as one batch per authority. */
public class ContentOperations {
  private static final Logd LOGD = Logd.get(ContentOperations.class);

  private final ContentResolver resolver;
  private final ArrayList<ContentProviderOperation> operations = new ArrayList<>();

  public ContentOperations(ContentResolver resolver) {
    this.resolver = resolver;
  }

  public void insert(Uri uri, ContentValues values) {
    operations.add(ContentProviderOperation.newInsert(uri).withValues(values).build());
  }

  public void update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
    operations.add(ContentProviderOperation.newUpdate(uri).withValues(values)
        .withSelection(selection, selectionArgs).build());
  }

  public void delete(Uri uri, String selection, String[] selectionArgs) {
    operations.add(ContentProviderOperation.newDelete(uri)
        .withSelection(selection, selectionArgs).build());
  }

  public int size() {
    return operations.size();
  }

  public void clear() {
    operations.clear();
  }

  /** Applies and clears the gathered operations; a failure is logged and the rest dropped. */
  public void execute() {
    // Nothing queued means no call to the resolver at all.
    if (operations.isEmpty()) {
      return;
    }
    try {
      // A copy is passed so the clear in the finally block cannot touch the list the resolver is
      // working with; the provider applies the operations in the order they were added.
      resolver.applyBatch(DotsContentUris.contentAuthority(), new ArrayList<>(operations));
    } catch (RemoteException | OperationApplicationException e) {
      LOGD.w(e, "Could not apply %d content operations", operations.size());
    } finally {
      operations.clear();
    }
  }
}
