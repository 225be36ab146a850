/*
 * Reads each edition's design from the blob store on a miss and keeps up to 32 of them in an LRU
 * cache; put writes to disk first. The synchronous reads hit the disk, so the async forms run them
 * on the DISK queue and hand the result to a callback. The section and form lookups pick their
 * piece out of the design through ApplicationDesignUtil.
 */
package com.google.apps.dots.android.dotslib.content;

import android.content.Context;
import android.util.LruCache;

import com.google.apps.dots.android.dotslib.DotsDepend;
import com.google.apps.dots.android.dotslib.async.AsyncHelper;
import com.google.apps.dots.android.dotslib.async.DotsAsyncTask;
import com.google.apps.dots.android.dotslib.async.DotsSimpleCallback;
import com.google.apps.dots.android.dotslib.async.QueueTask;
import com.google.apps.dots.android.dotslib.provider.BlobStore;
import com.google.apps.dots.android.dotslib.util.ApplicationDesignUtil;
import com.google.protos.dots.DotsShared;

import java.io.IOException;

/**
 * The design (sections, forms) of each edition, as sync stored it in the blob store, kept in
 * memory once read.
 */
public class ApplicationDesignCache {
  private final Context appContext;
  private final BlobStore blobStore;
  private final LruCache<String, DotsShared.ApplicationDesign> cache = new LruCache<>(32);

  public ApplicationDesignCache(Context appContext, BlobStore blobStore) {
    this.appContext = appContext;
    this.blobStore = blobStore;
  }

  public static ApplicationDesignCache getSingleton() {
    return DotsDepend.appDesignCache();
  }

  /** The edition's design, or null when none is stored. Reads the disk; not on the main thread. */
  public DotsShared.ApplicationDesign get(String appId) {
    DotsShared.ApplicationDesign design = cache.get(appId);
    if (design == null) {
      // The edition id serves as both blob keys; a null result is not cached, so a later call
      // reads the disk again.
      design = (DotsShared.ApplicationDesign) blobStore.read(appId, appId,
          BlobStore.BlobType.APP_DESIGN, DotsShared.ApplicationDesign.newBuilder());
      if (design != null) {
        cache.put(appId, design);
      }
    }
    return design;
  }

  /** Reads the design on the disk queue; the callback gets it, or null. */
  public void get(final String appId, AsyncHelper asyncHelper,
      final DotsSimpleCallback<DotsShared.ApplicationDesign> callback) {
    DotsShared.ApplicationDesign cached = cache.get(appId);
    // A cache hit is delivered at once on the calling thread; otherwise the callback runs on the
    // disk queue's thread, not on the helper's handler.
    if (cached != null && callback != null) {
      callback.onResult(cached);
      return;
    }
    new QueueTask(DotsAsyncTask.Queue.DISK) {
      @Override
      protected void doInBackground() {
        DotsShared.ApplicationDesign design = get(appId);
        if (callback != null) {
          callback.onResult(design);
        }
      }
    }.execute(asyncHelper);
  }

  public void put(String appId, DotsShared.ApplicationDesign design) throws IOException {
    // Written to disk before the cache, so an IOException leaves memory unchanged.
    blobStore.write(appId, appId, BlobStore.BlobType.APP_DESIGN, design);
    cache.put(appId, design);
  }

  public DotsShared.Section getSection(String appId, String sectionId) {
    DotsShared.ApplicationDesign design = get(appId);
    return design == null ? null : ApplicationDesignUtil.getSection(design, sectionId);
  }

  public void getSection(String appId, final String sectionId, AsyncHelper asyncHelper,
      final DotsSimpleCallback<DotsShared.Section> callback) {
    get(appId, asyncHelper, new DotsSimpleCallback<DotsShared.ApplicationDesign>() {
      @Override
      public void onResult(DotsShared.ApplicationDesign design) {
        // Unlike in get, the callback must be non-null here, since it is called unconditionally.
        callback.onResult(design == null ? null
            : ApplicationDesignUtil.getSection(design, sectionId));
      }
    });
  }

  public DotsShared.Form getFormForSection(String appId, String sectionId) {
    DotsShared.ApplicationDesign design = get(appId);
    return design == null ? null : ApplicationDesignUtil.getFormForSection(design, sectionId);
  }

  /**
   * Evicts memory only; stored designs stay on disk.
   */
  public void clear() {
    cache.evictAll();
  }
}
