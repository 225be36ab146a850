package com.google.apps.dots.android.dotslib.content;

import android.content.Context;
import android.util.LruCache;

import com.google.apps.dots.android.dotslib.async.AsyncHelper;
import com.google.apps.dots.android.dotslib.async.DotsAsyncTask;
import com.google.apps.dots.android.dotslib.async.DotsSimpleCallback;
import com.google.apps.dots.android.dotslib.async.QueueTask;
import com.google.apps.dots.android.dotslib.provider.BlobStore;
import com.google.apps.dots.android.dotslib.util.ObjectId;
import com.google.protos.dots.DotsShared;

/** Posts (with their preview context) as sync stored them, kept in memory once read. */
public class PostResultCache {
  private final Context appContext;
  private final BlobStore blobStore;
  private final LruCache<String, DotsShared.PostResult> cache = new LruCache<>(32);

  public PostResultCache(Context appContext, BlobStore blobStore) {
    this.appContext = appContext;
    this.blobStore = blobStore;
  }

  /** The post, or null; without an appId, the edition the post id names is used. */
  public DotsShared.PostResult get(String postId, String appId) {
    if (postId == null) {
      return null;
    }
    DotsShared.PostResult result = cache.get(postId);
    if (result == null) {
      String storeAppId = appId != null ? appId
          : ObjectId.tryFindIdOfType(postId, DotsShared.ObjectIdProto.Type.APPLICATION);
      result = (DotsShared.PostResult) blobStore.read(storeAppId, postId,
          BlobStore.BlobType.POST_RESULT, DotsShared.PostResult.newBuilder());
      if (result != null) {
        cache.put(postId, result);
      }
    }
    return result;
  }

  /** Reads the post on the disk queue; the callback gets it, or null. */
  public void get(final String postId, final String appId, AsyncHelper asyncHelper,
      final DotsSimpleCallback<DotsShared.PostResult> callback) {
    new QueueTask(DotsAsyncTask.Queue.DISK) {
      @Override
      protected void doInBackground() {
        callback.onResult(get(postId, appId));
      }
    }.execute(asyncHelper);
  }

  public void clear() {
    cache.evictAll();
  }
}
