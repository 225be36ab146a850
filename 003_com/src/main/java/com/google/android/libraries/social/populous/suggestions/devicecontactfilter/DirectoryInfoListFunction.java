/*
 * Converts a directory cursor into an immutable list of DirectoryInfo values, one per row and in
 * cursor order, as a step of a ClosingFuture pipeline. It reads forward from the cursor's current
 * position with moveToNext, so a cursor that has not yet been moved is read from its first row.
 */
package com.google.android.libraries.social.populous.suggestions.devicecontactfilter;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableList$Builder;
import com.google.common.util.concurrent.ClosingFuture$ClosingFunction;
import com.google.common.util.concurrent.ClosingFuture$DeferredCloser;

/** Reads the rows of a directory cursor into a list of directory infos. */
final class DirectoryInfoListFunction implements ClosingFuture$ClosingFunction {

  public static final DirectoryInfoListFunction INSTANCE = new DirectoryInfoListFunction();

  @Override
  public Object apply(ClosingFuture$DeferredCloser closer, Object input) {
    Cursor cursor = (Cursor) input;
    ImmutableList$Builder directoryList = ImmutableList.builder();
    // A null cursor yields an empty list instead of failing.
    if (cursor == null) {
      return directoryList.build();
    }
    while (cursor.moveToNext()) {
      ContentValues contentValues = new ContentValues();
      // Copying the row into ContentValues lets each column be fetched by name and converted to
      // the wanted type.
      DatabaseUtils.cursorRowToContentValues(cursor, contentValues);
      Long longId = contentValues.getAsLong("_id");
      // Unboxing throws NullPointerException if the row has no _id value, so every directory row
      // must carry one.
      long id = longId;
      String displayName = contentValues.getAsString("displayName");
      String accountName = contentValues.getAsString("accountName");
      String accountType = contentValues.getAsString("accountType");
      String packageName = contentValues.getAsString("packageName");
      directoryList.add$ar$ds$4f674a09_0(
          new DirectoryContactUtil$DirectoryInfo(id, displayName, accountName, accountType, packageName));
    }
    return directoryList.build();
  }

  private DirectoryInfoListFunction() {}
}
