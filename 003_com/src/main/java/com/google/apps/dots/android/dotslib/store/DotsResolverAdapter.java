package com.google.apps.dots.android.dotslib.store;

import android.content.ContentResolver;
import android.content.ContentValues;

import com.google.apps.dots.android.dotslib.DotsDepend;
import com.google.apps.dots.android.dotslib.provider.BlobStore;
import com.google.apps.dots.android.dotslib.provider.DatabaseConstants;
import com.google.apps.dots.android.dotslib.provider.database.Columns;
import com.google.apps.dots.android.dotslib.util.PostUtil;
import com.google.common.collect.Lists;
import com.google.protos.dots.DotsShared;

import java.io.IOException;
import java.util.List;

/**
 * Reads and writes posts through the program's provider: a post's row in the posts table, its
 * full message and summary in the blob store of its edition.
 */
public class DotsResolverAdapter {
  private final ContentResolver resolver;

  public DotsResolverAdapter(ContentResolver resolver) {
    this.resolver = resolver;
  }

  /** The stored post, or null; a null appId looks in the edition the post id names. */
  public DotsShared.PostResult getPostResult(String appId, String postId) {
    return DotsDepend.postResultCache().get(postId, appId);
  }

  /** Keeps a fetched post: its message and summary blobs, then its row in the posts table. */
  public void upsertPostResult(DotsShared.PostResult postResult, byte[] data) throws IOException {
    DotsShared.Post post = postResult.getPost();
    BlobStore blobStore = DotsDepend.blobStore();
    blobStore.write(post.getAppId(), post.getPostId(), BlobStore.BlobType.POST_RESULT, postResult);
    if (post.hasSummary()) {
      blobStore.write(post.getAppId(), post.getPostId(), BlobStore.BlobType.POST_SUMMARY,
          post.getSummary());
    }
    ContentValues values = new ContentValues();
    values.put(Columns.POST_ID_COLUMN.name, post.getPostId());
    values.put(Columns.APP_ID_COLUMN.name, post.getAppId());
    values.put(Columns.SECTION_ID_COLUMN.name, post.getSectionId());
    values.put(Columns.POST_TITLE_COLUMN.name, post.getSummary().getTitle());
    values.put(Columns.POST_EXTERNAL_CREATED_TIME.name, post.getSummary().getExternalCreated());
    values.put(Columns.POST_UPDATED_COLUMN.name, System.currentTimeMillis());
    if (post.getSummary().hasPrimaryImage()) {
      values.put(Columns.PRIMARY_IMAGE_ID_COLUMN.name,
          post.getSummary().getPrimaryImage().getAttachmentId());
    }
    resolver.insert(DatabaseConstants.Posts.contentUri(), values);
  }

  /** The summaries of the section's posts, in the section's order. */
  public List<DotsShared.PostSummary> getPostSummariesInSection(DotsShared.Section section) {
    List<DotsShared.PostSummary> summaries = Lists.newArrayList();
    for (String postId : PostUtil.getOrderedPostsInSection(DotsDepend.appContext(), section)) {
      DotsShared.PostSummary summary =
          DotsDepend.postSummaryCache().get(postId, section.getAppId());
      if (summary != null) {
        summaries.add(summary);
      }
    }
    return summaries;
  }
}
