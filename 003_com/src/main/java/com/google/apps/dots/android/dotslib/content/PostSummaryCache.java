package com.google.apps.dots.android.dotslib.content;

import android.content.Context;
import android.util.LruCache;

import com.google.apps.dots.android.dotslib.DotsDepend;
import com.google.apps.dots.android.dotslib.provider.BlobStore;
import com.google.apps.dots.android.dotslib.util.ObjectId;
import com.google.protos.dots.DotsShared;

/** Post summaries as sync stored them in their edition's blob store, kept in memory once read. */
public class PostSummaryCache {
  private final Context appContext;
  private final BlobStore blobStore;
  private final LruCache<String, DotsShared.PostSummary> cache = new LruCache<>(256);

  public PostSummaryCache(Context appContext, BlobStore blobStore) {
    this.appContext = appContext;
    this.blobStore = blobStore;
  }

  public static PostSummaryCache getSingleton() {
    return DotsDepend.postSummaryCache();
  }

  /** The summary, or null; without an appId, the edition the post id names is used. */
  public DotsShared.PostSummary get(String postId, String appId) {
    if (postId == null) {
      return null;
    }
    DotsShared.PostSummary summary = cache.get(postId);
    if (summary == null) {
      String storeAppId = appId != null ? appId
          : ObjectId.tryFindIdOfType(postId, DotsShared.ObjectIdProto.Type.APPLICATION);
      summary = (DotsShared.PostSummary) blobStore.read(storeAppId, postId,
          BlobStore.BlobType.POST_SUMMARY, DotsShared.PostSummary.newBuilder());
      if (summary != null) {
        cache.put(postId, summary);
      }
    }
    return summary;
  }

  public void clear() {
    cache.evictAll();
  }
}
