/*
 * Serves AMP HTML documents as input streams, backed by a store and a small in-memory cache of
 * stream providers. A request first tries the cache, then joins a pending preload of the same URL,
 * and otherwise submits a store request whose response handling fills the cache. Preloads check
 * and register under a per-URL write lock, and response handling takes the read lock of the same
 * stripe. The cache shrinks through the trimmer it registers with.
 */
package com.google.apps.dots.android.modules.amp.store;

import androidx.collection.LruCache;

import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.model.ProtoEnum$LinkType;
import com.google.apps.dots.android.modules.store.NSStore;
import com.google.apps.dots.android.modules.store.impl.StoreResponseImpl$InputStreamProviderImpl;
import com.google.apps.dots.android.modules.store.request.StoreRequest;
import com.google.apps.dots.android.modules.store.request.StoreRequest$Builder;
import com.google.apps.dots.android.modules.util.cachetrimmer.CacheTrimmer;
import com.google.apps.dots.android.modules.util.cachetrimmer.TrimmableCache;
import com.google.apps.dots.android.modules.util.collections.Caches;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.common.flogger.GoogleLogger;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.Striped;
import com.google.common.util.concurrent.Striped$CompactStriped;
import com.google.common.util.concurrent.Striped$PowerOfTwoStriped;

import j$.util.concurrent.ConcurrentHashMap;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class AmpHtmlStore implements TrimmableCache {

  private static final GoogleLogger logger =
      GoogleLogger.forInjectedClassName("com/google/apps/dots/android/modules/amp/store/AmpHtmlStore");
  /**
   * Lock stripes chosen by URL hash; equal URLs always share a stripe, and different URLs may
   * share one too.
   */
  private final Striped stripedLock = new Striped$CompactStriped(ReentrantReadWriteLock::new);
  public static final Logd LOGD = Logd.get(AmpHtmlStore.class);
  public final NSStore nsStore;
  /**
   * URL to preload future; only preloads are added, and response handling removes them.
   */
  final ConcurrentMap pendingDownloads = new ConcurrentHashMap<>();
  /**
   * Holds at most 10 stream providers, evicting the least recently used.
   */
  final LruCache responseInputStreamProviderCache = new LruCache<>(10);

  public AmpHtmlStore(NSStore nsStore, CacheTrimmer cacheTrimmer) {
    this.nsStore = nsStore;
    cacheTrimmer.registerTrimmableCache(this);
  }

  /**
   * Returns a completed future holding a new stream from the cached provider, or null on a miss or
   * when opening the stream fails.
   */
  private ListenableFuture getCached(String ampUrl) {
    Object inputStreamProvider = responseInputStreamProviderCache.get(ampUrl);
    InputStream inputStream = null;
    if (inputStreamProvider != null) {
      try {
        inputStream =
            ((StoreResponseImpl$InputStreamProviderImpl) inputStreamProvider)
                .makeInputStream();
      } catch (IOException e) {
        logger.atWarning().withCause(e)
            .withInjectedLogSite(
                "com/google/apps/dots/android/modules/amp/store/AmpHtmlStore",
                "getCached",
                157,
                "AmpHtmlStore.java")
            .log("Exception thrown when getting AMP Html doc");
        // A provider that cannot open a stream is dropped, so the next call goes to the store.
        responseInputStreamProviderCache.remove(ampUrl);
      }
      if (inputStream != null) {
        LOGD.d("%s: found in in-memory cache. Returning", ampUrl);
        return Futures.immediateFuture(inputStream);
      }
    }
    return null;
  }

  public final ListenableFuture getInternal(AsyncToken token, String ampUrl, boolean preLoad) {
    ListenableFuture resultFuture = getCached(ampUrl);
    if (resultFuture == null) {
      // Joining here lets several callers share one download instead of submitting duplicates.
      ListenableFuture pendingDownload = (ListenableFuture) pendingDownloads.get(ampUrl);
      if (pendingDownload != null) {
        LOGD.d("%s: found a pending download. Returning", ampUrl);
        return Async.nonCancellationPropagating(pendingDownload);
      }
      StoreRequest$Builder builder = StoreRequest.builder();
      builder.setId(ampUrl);
      builder.setLinkType(ProtoEnum$LinkType.AMP_HTML);
      if (!preLoad) {
        // Requests that are not preloads accept the available version.
        builder = builder.availableVersion();
      }
      LOGD.v("%s: getInternal()", builder);
      StoreRequest request = builder.build();
      resultFuture =
          Async.transform(
              nsStore.submit(token, request),
              new AmpHtmlStore$1(this, ampUrl, token, request),
              Queues.nsStorePrivate().fallbackIfMain);
      // Preloads are tracked so that later requests can join them.
      if (preLoad) {
        // Registered after submitting; when the response handler runs on another thread, it waits
        // for the read lock until preloadIfNecessary releases the write lock, so its remove
        // follows this put.
        pendingDownloads.put(ampUrl, resultFuture);
      }
    }
    return resultFuture;
  }

  public final void preloadIfNecessary(AsyncToken token, String ampUrl) {
    LOGD.d("preloadIfNecessary called for %s", ampUrl);
    // The write lock makes the cache check, pending check and registration one step per stripe, so
    // while a preload of a URL is pending a second preload joins it instead of submitting.
    withLock(ampUrl, () -> getInternal(token, ampUrl, true), false);
  }

  @Override
  public final void trim(float level) {
    Caches.trimCache(responseInputStreamProviderCache, level);
  }

  /**
   * Runs call under the key's read lock (lockType true) or write lock (false) and returns its
   * future. The lock covers only building the future, not its completion, and any exception
   * becomes a failed future.
   */
  public final ListenableFuture withLock(String key, Callable call, boolean lockType) {
    // Picks the lock stripe for this key.
    int hashCode = key.hashCode();
    int smeared = hashCode ^ (hashCode >>> 12 ^ hashCode >>> 20);
    // Mixes high bits into low ones before masking, so keys whose hashes differ only in high bits
    // still spread over stripes.
    int index = (smeared >>> 4 ^ (smeared >>> 7 ^ smeared)) & ((Striped$PowerOfTwoStriped) stripedLock).mask;
    ReadWriteLock readWriteLock = (ReadWriteLock) ((Striped$CompactStriped) stripedLock).array[index];
    Lock lock;
    if (lockType) {
      lock = readWriteLock.readLock();
    } else {
      lock = readWriteLock.writeLock();
    }

    ListenableFuture future;
    lock.lock();
    try {
      future = (ListenableFuture) call.call();
    } catch (Exception e) {
      future = Futures.immediateFailedFuture(e);
    } finally {
      lock.unlock();
    }
    return future;
  }
}
