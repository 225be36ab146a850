/*
 * Supplies the images of one post, optionally limited to one field. getImageList asks the injected
 * PostStore for the post asynchronously and returns a DataList at once; PostImageItemsSource$1
 * fills that list when the post arrives. When a field id is set, the list is wrapped in a filter
 * that runs on the CPU queue. Equality, hashing, toString and parceling all use the post id and
 * the field id together.
 */
package com.google.apps.dots.android.modules.media.imagesource;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.bind.data.DataList;
import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.store.cache.PostStore;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.common.base.Objects;
import com.google.common.base.Platform;
import com.google.common.flogger.GoogleLogger;
import com.google.common.util.concurrent.Futures;

import java.util.Arrays;
import java.util.Locale;

public class PostImageItemsSource implements ImageItemsSource {

  public static final Logd LOGD = Logd.get(PostImageItemsSource.class);
  public static final GoogleLogger logger = GoogleLogger.forInjectedClassName(
      "com/google/apps/dots/android/modules/media/imagesource/PostImageItemsSource");

  public static final Parcelable.Creator<PostImageItemsSource> CREATOR =
      new PostImageItemsSource$3();

  // Loads the post and fills the returned list with its image items once available.
  private static DataList getMediaDrawerList(final NSActivity activity, String postId) {
    final DataList derivedList = new DataList(ImageItemsSource.DK_IMAGE_ITEM);
    // The same token scopes the store request and also acts as the callback's executor.
    AsyncToken token = activity.stopAsyncScope().token();
    Futures.addCallback(
        NSInject.get(PostStore.class).get(token, postId),
        new PostImageItemsSource$1(derivedList),
        token);
    // This list is returned before the post has loaded, so callers first see it empty and then see
    // it fill.
    return derivedList;
  }

  /**
   * Null or empty means no field restriction; writeToParcel stores null as empty and the creator
   * turns it back into null.
   */
  private final String optRestrictToFieldId;

  public final String postId;

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj instanceof PostImageItemsSource) {
      PostImageItemsSource other = (PostImageItemsSource) obj;
      // postId is dereferenced directly, so it must be non-null, while the field id comparison
      // accepts null on either side.
      return postId.equals(other.postId)
          && Objects.equal(optRestrictToFieldId, other.optRestrictToFieldId);
    }
    return false;
  }

  @Override
  public final DataList getImageList(final NSActivity activity, Account account) {
    // Null and empty field ids both take the unfiltered path.
    if (Platform.stringIsNullOrEmpty(optRestrictToFieldId)) {
      return getMediaDrawerList(activity, postId);
    }
    DataList dataList = getMediaDrawerList(activity, postId);
    final String str = optRestrictToFieldId;
    // The filter is built from the captured field id and runs on the CPU queue, not on the
    // caller's thread.
    return dataList.filter$ar$class_merging(new PostImageItemsSource$2(Queues.cpu(), str));
  }

  @Override
  public final int hashCode() {
    // Hashes the same two fields that equals compares, keeping the two consistent.
    return Arrays.hashCode(new Object[] {postId, optRestrictToFieldId});
  }

  @Override
  public final String toString() {
    return String.format(
        Locale.ENGLISH, "{postId: %s, fieldId: %s}", postId, optRestrictToFieldId);
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  public PostImageItemsSource(String postId, String optRestrictToFieldId) {
    this.postId = postId;
    this.optRestrictToFieldId = optRestrictToFieldId;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    parcel.writeString(postId);
    // Null is written as an empty string; the creator reads the fields back in this same order.
    parcel.writeString(Platform.nullToEmpty(optRestrictToFieldId));
  }
}
