package com.google.apps.dots.android.dotslib.content;

import android.content.ContentValues;
import android.content.Context;

import com.google.apps.dots.android.dotslib.provider.DatabaseConstants;
import com.google.apps.dots.android.dotslib.provider.database.Columns;

/**
 * Whether the user has read each post, kept in the post's row; a change made on the device is
 * marked dirty until a sync has sent it to the server.
 */
public class PostReadStateSyncableContent {
  private final Context appContext;

  public PostReadStateSyncableContent(Context appContext) {
    this.appContext = appContext;
  }

  public void saveReadStateToPost(String postId, boolean isRead, boolean markDirty) {
    ContentValues values = new ContentValues();
    values.put(Columns.IS_READ_COLUMN.name, isRead ? 1 : 0);
    values.put(Columns.IS_READ_SAVED_TIME_COLUMN.name, System.currentTimeMillis());
    if (markDirty) {
      values.put(Columns.READ_DIRTY_COLUMN.name, 1);
    }
    appContext.getContentResolver().update(DatabaseConstants.Posts.contentUri(), values,
        Columns.POST_ID_COLUMN.name + "=?", new String[] {postId});
  }
}
