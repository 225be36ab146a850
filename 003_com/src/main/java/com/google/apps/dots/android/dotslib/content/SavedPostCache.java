package com.google.apps.dots.android.dotslib.content;

import android.content.Context;
import android.database.Cursor;

import com.google.apps.dots.android.dotslib.R;
import com.google.apps.dots.android.dotslib.provider.BlobStore;
import com.google.apps.dots.android.dotslib.provider.ContentOperations;
import com.google.apps.dots.android.dotslib.provider.DatabaseConstants;
import com.google.apps.dots.android.dotslib.provider.database.Columns;
import com.google.apps.dots.android.dotslib.util.Logd;
import com.google.protos.dots.DotsShared;

import java.io.IOException;

/**
 * The posts the user saved for later. They live on in the edition of saved posts when the
 * edition they came from leaves the library.
 */
public class SavedPostCache {
  private static final Logd LOGD = Logd.get(SavedPostCache.class);
  /** The app id of the edition of saved posts. */
  public static final String SAVED_POST_EDITION_APP_ID = "SavedPostEditionApp";

  private final Context appContext;
  private final BlobStore blobStore;

  public SavedPostCache(Context appContext, BlobStore blobStore) {
    this.appContext = appContext;
    this.blobStore = blobStore;
  }

  public static boolean isSavedPostEdition(String appId) {
    return SAVED_POST_EDITION_APP_ID.equals(appId);
  }

  /**
   * The one section of the edition of saved posts: its id is the edition's app id, its name the
   * saved tab's title.
   */
  public static DotsShared.Section getSavedPostEditionSection(Context context) {
    return DotsShared.Section.newBuilder()
        .setSectionId(SAVED_POST_EDITION_APP_ID)
        .setAppId(SAVED_POST_EDITION_APP_ID)
        .setName(context.getString(R.string.saved_tab_title))
        .build();
  }

  /**
   * The edition is leaving the library: its saved posts are copied into the edition of saved
   * posts, and the rows of its other posts are queued for deletion.
   */
  public void cleanUpForRemovedApp(String appId, ContentOperations operations) {
    Cursor cursor = appContext.getContentResolver().query(DatabaseConstants.Posts.contentUri(),
        new String[] {Columns.POST_ID_COLUMN.name},
        Columns.APP_ID_COLUMN.name + "=? AND " + Columns.IS_SAVED_FOR_LATER_COLUMN.name + "=1",
        new String[] {appId}, null);
    if (cursor != null) {
      while (cursor.moveToNext()) {
        String postId = cursor.getString(0);
        DotsShared.PostResult post = (DotsShared.PostResult) blobStore.read(appId, postId,
            BlobStore.BlobType.POST_RESULT, DotsShared.PostResult.newBuilder());
        if (post != null) {
          try {
            blobStore.write(SAVED_POST_EDITION_APP_ID, postId, BlobStore.BlobType.POST_RESULT,
                post);
          } catch (IOException e) {
            LOGD.w(e, "Could not keep saved post %s", postId);
          }
        }
      }
      cursor.close();
    }
    operations.delete(DatabaseConstants.Posts.contentUri(),
        Columns.APP_ID_COLUMN.name + "=? AND " + Columns.IS_SAVED_FOR_LATER_COLUMN.name + "=0",
        new String[] {appId});
  }
}
