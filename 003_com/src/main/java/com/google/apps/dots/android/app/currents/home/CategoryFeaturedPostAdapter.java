/*
 * Queries the posts provider for one random post that is unread, featured and from a given set of
 * app ids, and attaches the bitmap of its primary image. setCategoryAndAppIds rebuilds the query
 * when the category changes, and runs it once if auto-querying is on. For each loaded row,
 * onLoadContentValues looks up the primary image attachment and stores an opaque bitmap under
 * BITMAP_KEY. keepResult then drops rows without that bitmap, so getBitmap only returns images for
 * kept rows. Queries run on the network-images queue.
 */
package com.google.apps.dots.android.app.currents.home;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.google.apps.dots.android.dotslib.DotsDepend;
import com.google.apps.dots.android.dotslib.async.DotsAsyncTask;
import com.google.apps.dots.android.app.constants.DotsCategory;
import com.google.apps.dots.android.dotslib.content.ContentQuery;
import com.google.apps.dots.android.dotslib.content.ExtendedContentValues;
import com.google.apps.dots.android.dotslib.edition.BasePostSummaryAdapter;
import com.google.apps.dots.android.dotslib.provider.AttachmentStore;
import com.google.apps.dots.android.dotslib.provider.DatabaseConstants;
import com.google.apps.dots.android.dotslib.provider.SelectionBuilder;
import com.google.apps.dots.android.dotslib.provider.database.Columns;
import com.google.apps.dots.android.dotslib.store.TransformAttachment;
import com.google.common.base.Objects;
import com.google.common.collect.ImmutableList;
import com.google.protos.dots.DotsShared;

import java.util.Collection;
import java.util.List;

/**
 * BasePostSummaryAdapter subclass that gets a random unread featured post with an image from
 * the given list of appIds, once a {@link DotsCategory} is set.
 */
public class CategoryFeaturedPostAdapter extends BasePostSummaryAdapter {

  /**
   * Key under which the decoded image is stored in each row's content values.
   */
  public static final String BITMAP_KEY = "_bitmap";

  private final AttachmentStore attachmentStore = DotsDepend.getInstance(AttachmentStore.class);

  private DotsCategory category;
  private List<String> appIds;

  public CategoryFeaturedPostAdapter(Context context) {
    super(context);
    setQueryQueue(DotsAsyncTask.Queue.NETWORK_IMAGES);
  }

  public CategoryFeaturedPostAdapter setCategoryAndAppIds(DotsCategory category,
      List<String> appIds) {
    // Only the category is compared, so new app ids passed with the same category are ignored.
    if (!Objects.equal(category, this.category)) {
      this.category = category;
      this.appIds = appIds;
      initQuery();
      if (isAutoQuerying()) {
        queryOnce();
      }
    }
    return this;
  }

  @Override
  protected ContentQuery makeContentQuery() {
    Collection<String> safeAppIds = appIds;
    // A missing category, or a null or empty id list, is passed on as an empty collection, so
    // whereIn never receives null.
    if (category == null || appIds == null || appIds.isEmpty()) {
      safeAppIds = ImmutableList.of();
    }
    Uri contentUri = DatabaseConstants.Posts.CONTENT_URI;
    String[] projection = getDefaultProjection();
    SelectionBuilder where = new SelectionBuilder();
    where.whereEquals(Columns.IS_READ_COLUMN, "0");
    where.whereEquals(Columns.FEATURED_COLUMN, "1");
    where.whereIn(Columns.APP_ID_COLUMN, safeAppIds);
    // The last argument orders rows by SQL RANDOM() and limits them to one, so each run picks at
    // most one matching post.
    return new ContentQuery(contentUri, projection, where.getSelection(), where.getSelectionArgs(),
        "RANDOM() LIMIT 1");
  }

  @Override
  protected void onLoadContentValues(ExtendedContentValues extendedContentValues) {
    super.onLoadContentValues(extendedContentValues);
    DotsShared.PostSummary postSummary =
        (DotsShared.PostSummary) extendedContentValues.get("_postSummary");
    String attachmentId = null;
    // An attachment is looked up only when the summary exists and has a primary image.
    if (postSummary != null && postSummary.hasPrimaryImage()) {
      attachmentId = postSummary.getPrimaryImage().getAttachmentId();
    }
    if (attachmentId != null) {
      TransformAttachment transformAttachment = attachmentStore.getAttachment(
          postSummary.getAppId(), attachmentId, null, true);
      if (transformAttachment != null) {
        TransformAttachment.TransformedBitmap transformedBitmap = transformAttachment.getBitmap();
        // Images with an alpha channel are left out, so only opaque bitmaps are stored.
        if (transformedBitmap != null && !transformAttachment.hasAlpha()) {
          extendedContentValues.put(BITMAP_KEY, transformedBitmap.bitmap);
        }
      }
    }
  }

  @Override
  protected boolean keepResult(ExtendedContentValues result) {
    // Drops rows without a stored bitmap, for example a featured post with no image or with a
    // transparent one.
    return super.keepResult(result) && result.get(BITMAP_KEY) != null;
  }

  public Bitmap getBitmap(int position) {
    // Invalid positions give null instead of throwing.
    if (!isPositionValid(position)) {
      return null;
    }
    return (Bitmap) getContentValues(position).get(BITMAP_KEY);
  }
}
