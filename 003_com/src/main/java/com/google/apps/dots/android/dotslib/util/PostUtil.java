/*
 * Helpers that read and update post data. Post protos come from the blob store and caches reached
 * through DotsDepend, and per-post rows come from the content resolver. The Post-based helpers
 * pull single fields out of a post's items: the replica alt format, images, the resolved external
 * URL, and audio and video counts. Application and section lookups try the app design cache first
 * and fall back to the preview context of a cached post result. The page fraction is read with a
 * direct query and written either on the caller's thread or on the database-write queue.
 */
package com.google.apps.dots.android.dotslib.util;

import static com.google.apps.dots.android.dotslib.provider.database.Columns.POST_ID_COLUMN;
import static com.google.apps.dots.android.dotslib.provider.database.Columns.POST_PAGE_FRACTION;
import static com.google.common.base.Preconditions.checkArgument;
import static com.google.common.base.Preconditions.checkNotNull;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.google.apps.dots.android.dotslib.DotsDepend;
import com.google.apps.dots.android.dotslib.activity.DotsActivity;
import com.google.apps.dots.android.dotslib.async.DotsAsyncTask;
import com.google.apps.dots.android.dotslib.async.QueueTask;
import com.google.apps.dots.android.dotslib.content.ContentQuery;
import com.google.apps.dots.android.dotslib.provider.BlobStore.BlobType;
import com.google.apps.dots.android.dotslib.provider.DatabaseConstants.Posts;
import com.google.apps.dots.android.dotslib.provider.SelectionBuilder;
import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.google.protos.dots.DotsShared;
import com.google.protos.dots.DotsShared.Application;
import com.google.protos.dots.DotsShared.ApplicationDesign;
import com.google.protos.dots.DotsShared.Item;
import com.google.protos.dots.DotsShared.Item.Value.AltFormat;
import com.google.protos.dots.DotsShared.Item.Value.Image;
import com.google.protos.dots.DotsShared.ObjectIdProto.Type;
import com.google.protos.dots.DotsShared.Post;
import com.google.protos.dots.DotsShared.PostResult;
import com.google.protos.dots.DotsShared.PostSummary;
import com.google.protos.dots.DotsShared.Section;

import java.util.List;

/**
 * Utility for dealing with Posts.
 */
public class PostUtil {

  /**
   * Get the alt replica format for the given post id.
   */
  public static AltFormat getReplicaAltFormat(String appId, String postId) {
    // getPostById returns null for a missing post, which makes the overload below return null.
    Post post = PostUtil.getPostById(appId, postId);
    return getReplicaAltFormat(post);
  }

  /**
   * Get the alt replica format for the given post.
   */
  public static AltFormat getReplicaAltFormat(Post post) {
    if (post != null) {
      // Only the first value of the "altFormat" item is examined, and it must point at a post in
      // REPLICA format, otherwise the result is null.
      Item altFormatItem = ItemUtil.getItem(post, "altFormat");
      if (altFormatItem != null && altFormatItem.getValueCount() > 0) {
        AltFormat af = altFormatItem.getValue(0).getAltFormat();
        if (af != null && af.getType() == Type.POST
            && af.getFormat() == AltFormat.PostFormat.REPLICA) {
          return af;
        }
      }
    }
    return null;
  }

  /**
   * Show the alt format in an activity.
   */
  public static void showAltFormat(DotsActivity activity, AltFormat altFormat, String replicaAppId) {
    Navigator navigator = DotsDepend.navigator();
    if (altFormat.getType() == Type.POST) {
      // The post opens only if its summary is already cached; otherwise the call does nothing.
      PostSummary summary = DotsDepend.postSummaryCache().get(altFormat.getObjectId(), replicaAppId);
      if (summary != null) {
        // Maps a replica index to a fraction by (index + 0.5) / 2, so index 0 gives 0.25 and index
        // 1 gives 0.75. Other formats open at fraction 0.
        float pageFraction = (altFormat.getFormat() == AltFormat.PostFormat.REPLICA)
            ? (altFormat.getIndex() + 0.5f) / 2f : 0f;
        navigator.showPost(activity, summary.getAppId(), summary.getSectionId(), summary.getPostId(),
            PageLocation.fromFraction(pageFraction), false, null
        );
      }
    } else if (altFormat.getType() == Type.SECTION) {
      // Section targets open inside replicaAppId, with the alt format's object ID as the section.
      navigator.showSection(activity, replicaAppId, altFormat.getObjectId());
    }
  }

  /**
   * Get the post for the given id
   */
  public static Post getPostById(String appId, String postId) {
    // A missing blob, or a PostResult without a post, gives null.
    PostResult result = (PostResult) DotsDepend.blobStore().read(appId, postId, BlobType.POST_RESULT, PostResult.newBuilder());
    return (result != null && result.hasPost()) ? result.getPost() : null;
  }

  /**
   * Get the image for the given field of the given post id.
   */
  public static Image getPostImage(String appId, String postId, String fieldId) {
    Post post = PostUtil.getPostById(appId, postId);
    List<Image> images = getPostImages(post, fieldId);
    // getPostImages returns either null or a list with at least one entry, so get(0) always finds
    // an element here.
    return (images != null) ? images.get(0) : null;
  }


  /**
   * Gets a list of images for the given field of the given post if any are present. Else returns
   * null.
   */
  public static List<Image> getPostImages(Post post, String fieldId) {
    if (post != null) {
      Item item = ItemUtil.getItem(post, fieldId);
      if (item != null && item.getValueCount() > 0) {
        List<Image> images = Lists.newArrayList();
        for (Item.Value value : item.getValueList()) {
          // Every value adds an entry, even one with no image set, so the list is as long as the
          // item's value count.
          images.add(value.getImage());
        }
        return images;
      }
    }
    return null;
  }

  /**
   * Return a list of post ids in the order they appear in a given section.
   */
  public static List<String> getOrderedPostsInSection(Context context, Section section) {
    String[] projection = {POST_ID_COLUMN.name};
    Uri uri = Posts.getUriForSection(section);
    SelectionBuilder sb = Posts.getSelectionForSection(section, false);
    String sortOrder = Posts.getSortOrderForSection(section);
    ContentQuery cq = new ContentQuery(uri, projection, sb.getSelection(), sb.getSelectionArgs(), sortOrder);
    // Rows arrive in the section's own sort order, so the returned ids keep that order. The
    // cursor's row count sizes the list up front.
    Cursor c = cq.query(context.getContentResolver());
    List<String> ids = Lists.newArrayListWithCapacity(c.getCount());

    final int ordinal = c.getColumnIndex(POST_ID_COLUMN.name);
    while (c.moveToNext()) {
      String postId = c.getString(ordinal);
      ids.add(postId);
    }
    c.close();
    return ids;
  }

  /**
   * Get an Application for the given app/post Ids. Uses appDesign if available, but uses
   * previewContext otherwise. If all lookups fail, returns null.
   */
  public static Application getAppForPost(String optAppId, String postId) {
    Application application = null;
    // A null or empty app id skips the design cache and goes straight to the post result cache.
    ApplicationDesign appDesign = Strings.isNullOrEmpty(optAppId) ?
        null : DotsDepend.appDesignCache().get(optAppId);
    if (appDesign == null) {
      PostResult postResult = DotsDepend.postResultCache().get(postId, optAppId);
      if (postResult != null) {
        application = postResult.getPreviewContext().getApplication();
      }
    } else {
      application = appDesign.getApplication();
    }
    return application;
  }

  /**
   * Get an Section for the given app/section/post Ids. Uses appDesign if available, but uses
   * previewContext otherwise. If all lookups fail, returns null.
   */
  public static Section getSectionForPost(String optAppId, String optSectionId, String postId) {
    // Both ids must be non-empty before the design cache is consulted; otherwise the preview
    // context is used.
    Section section = Strings.isNullOrEmpty(optAppId) || Strings.isNullOrEmpty(optSectionId) ?
        null : DotsDepend.appDesignCache().getSection(optAppId, optSectionId);
    if (section == null) {
      PostResult postResult = DotsDepend.postResultCache().get(postId, optAppId);
      section = (postResult == null) ? null : postResult.getPreviewContext().getSection();
    }
    return section;
  }

  public static float getPageFractionForPost(Context context, String postId) {
    checkNotNull(context);
    checkArgument(!Strings.isNullOrEmpty(postId));

    String[] projection = {POST_PAGE_FRACTION.name};
    String selection = String.format("%s=?", POST_ID_COLUMN.name);
    // Only the first matching row's fraction is read, and 0 is returned when no row matches the
    // post id.
    Cursor cursor = context.getApplicationContext().getContentResolver()
        .query(Posts.contentUri(), projection, selection, new String[] {postId}, null);
    try {
      if (cursor.moveToFirst()) {
        return cursor.getFloat(0);
      }
    } finally {
      cursor.close();
    }

    return 0f;
  }

  public static void setPageFractionForPost(final Context context, final String postId,
      final float pageFraction, boolean executeAsync) {
    checkNotNull(context);
    checkArgument(!Strings.isNullOrEmpty(postId));

    // The runnable holds only the application context, which stays valid if it runs after the
    // caller's context has ended.
    final Context appContext = context.getApplicationContext();
    Runnable runnable = new Runnable() {
      @Override
      public void run() {
        ContentValues cv = new ContentValues();
        cv.put(POST_PAGE_FRACTION.name, pageFraction);
        // Updates every row whose post id equals postId.
        SelectionBuilder selectionBuilder = new SelectionBuilder().whereEquals(POST_ID_COLUMN, postId);
        appContext.getContentResolver().update(Posts.contentUri(), cv,
            selectionBuilder.getSelection(), selectionBuilder.getSelectionArgs());
      }
    };

    // The async path queues the write on the DATABASE_WRITE queue. The sync path runs the update
    // on the calling thread.
    if (executeAsync) {
      QueueTask.make(DotsAsyncTask.Queue.DATABASE_WRITE, runnable).execute();
    } else {
      runnable.run();
    }
  }

  /**
   * Return number of audio content elements in a Post
   */
  public static int getAudioCount(Post post) {
    int audio = 0;
    // post must be non-null. Only values that actually hold audio inside AUDIO items are counted,
    // so an AUDIO item with two audio values counts 2.
    for (Item item : post.getItemList()) {
      if (item.getType() == Item.Type.AUDIO) {
        for (Item.Value value : item.getValueList()) {
          if (value.hasAudio()) {
            audio++;
          }
        }
      }
    }
    return audio;
  }

  /**
   * Return number of video content elements in a Post
   */
  public static int getVideoCount(Post post) {
    int video = 0;
    for (Item item : post.getItemList()) {
      // Counts values holding a video or a streaming video, but only inside items of either video
      // type.
      if (item.getType() == Item.Type.VIDEO || item.getType() == Item.Type.STREAMING_VIDEO) {
        for (Item.Value value : item.getValueList()) {
          if (value.hasVideo() || value.hasStreamingVideo()) {
            video++;
          }
        }
      }
    }
    return video;
  }

  public static String getExternalUrl(Post post) {
    String externalUrl = null;
    if (post != null) {
      for (DotsShared.Item item : post.getItemList()) {
        // Stops at the first item with this field id and URL type. If that item has no values, the
        // result stays null even when a later item would match.
        if ("external_postResolvedUrl".equals(item.getFieldId()) &&
            item.getType() == DotsShared.Item.Type.URL) {
          if (item.getValueCount() > 0) {
            DotsShared.Item.Value value = item.getValue(0);
            DotsShared.Item.Value.Url url = value.getUrl();
            externalUrl = url.getHref();
          }
          break;
        }
      }
    }
    return externalUrl;
  }
}
