/*
 * Supplies custom font typefaces keyed by attachment ID, loading each one from a file in the app
 * cache directory or, when no file exists, fetching it through NSStore and writing it to that
 * file. Two in-memory tiers hold results. activeTypefaces maps an ID to its load future plus the
 * views using it, and inactiveTypefaces is a small LRU of loaded typefaces that no view holds. A
 * view registers through getTypeface(String, CustomFontAwareView) and leaves through
 * releaseTypeface, which moves a finished typeface into the LRU or cancels an unfinished load. A
 * main-thread callback pushes each completed load to the registered views, and every lookup counts
 * its hit source in ClientStreamz.
 */
package com.google.apps.dots.android.modules.garamond;

import android.content.Context;
import android.graphics.Typeface;
import android.util.LruCache;

import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.async.Async$3;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.async.NullingCallback;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.async.UncheckedCallback;
import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
import com.google.apps.dots.android.modules.model.ProtoEnum$LinkType;
import com.google.apps.dots.android.modules.store.NSStore;
import com.google.apps.dots.android.modules.store.StoreResponse;
import com.google.apps.dots.android.modules.store.request.StoreRequest;
import com.google.apps.dots.android.modules.store.request.StoreRequest$Builder;
import com.google.apps.dots.android.modules.streamz.ClientStreamz;
import com.google.common.collect.Lists;
import com.google.common.flogger.GoogleLogger;
import com.google.common.io.ByteStreams;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

public final class GaramondTypefaceStoreImpl implements GaramondTypefaceStore {
  /**
   * Each entry lasts while its view list is non-empty. HashMap is unsynchronized, and the shown
   * callbacks touch it only through AsyncUtil.mainThreadExecutor.
   */
  public final Map activeTypefaces = new HashMap();
  /**
   * Holds at most 16 typefaces. With LruCache's default size of 1 per entry, the 17th distinct put
   * evicts the least recently used one.
   */
  public final LruCache inactiveTypefaces = new LruCache(16);
  private final NSStore nsStore;
  private final ClientStreamz clientStreamz;
  public static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/apps/dots/android/modules/garamond/GaramondTypefaceStoreImpl");

  public GaramondTypefaceStoreImpl(NSStore paramNSStore, ClientStreamz paramClientStreamz) {
    this.nsStore = paramNSStore;
    this.clientStreamz = paramClientStreamz;
  }

  /**
   * Returns a future for the typeface of attachment ID paramString. paramBoolean marks a preload,
   * which only changes which counter is bumped. On success, the typeface is pushed to whichever
   * views are registered for the ID at completion time; filing it into the LRU is left to callers.
   */
  private final ListenableFuture loadTypeface(final String paramString, Context paramContext, AsyncToken paramAsyncToken, boolean paramBoolean) {
    // Each attachment ID gets one file, named by the ID, inside a fixed subdirectory of the cache
    // dir.
    final File localFile1 = new File(paramContext.getCacheDir(), "_garamond_font_cache");
    final File localFile2 = new File(localFile1, paramString);
    if (localFile2.exists()) {
      if (paramBoolean) {
        this.clientStreamz.incrementTypefaceCachePreloadCount("disk_cache");
      } else {
        this.clientStreamz.incrementTypefaceCacheDisplayCount("disk_cache");
      }
      // An empty file is only logged here; decoding still goes ahead.
      if (localFile2.length() == 0L) {
        logger.atWarning().withInjectedLogSite("com/google/apps/dots/android/modules/garamond/GaramondTypefaceStoreImpl", "loadTypeface", 147, "GaramondTypefaceStoreImpl.java").log("Attempting to load empty font file from attachment ID %s", paramString);
      }
      // Decoding runs on the disk queue so that file reading stays off the main thread.
      ListenableFuture localListenableFuture2 = Queues.disk().submit(() -> Typeface.createFromFile(localFile2));
      UncheckedCallback local1 = new UncheckedCallback() {
        @Override	
        public final void onSuccess(Object param) {
          setTypefaceOnActiveViews(paramString, (Typeface)param);
        }
      };
      Executor localExecutor = AsyncUtil.mainThreadExecutor;
      // Runs on the main thread because it touches views and activeTypefaces.
      Futures.addCallback(localListenableFuture2, local1, localExecutor);
      return localListenableFuture2;
    }
    // No cache file was found, so the miss is counted against the store and the attachment is
    // requested by ID and link type.
    if (paramBoolean) {
      this.clientStreamz.incrementTypefaceCachePreloadCount("ns_store");
    } else {
      this.clientStreamz.incrementTypefaceCacheDisplayCount("ns_store");
    }
    NSStore localNSStore = this.nsStore;
    StoreRequest$Builder localBuilder = StoreRequest.builder();
    localBuilder.setId$ar$ds$a16d38d9_0(paramString);
    localBuilder.setLinkType$ar$ds(ProtoEnum$LinkType.ATTACHMENT);
     ListenableFuture localListenableFuture1 = localNSStore.submit(paramAsyncToken, localBuilder.build());
    // Converts the store response into a typeface on the disk queue. Every failure that apply
    // handles resolves to a null result rather than a failed future. withFallback with Async$3
    // wraps the whole chain.
    ListenableFuture localListenableFuture3 = Async.withFallback(Async.transform(localListenableFuture1, new AsyncFunction() {
      @Override	
      public final ListenableFuture apply(Object param2) {
         StoreResponse localStoreResponse = (StoreResponse)param2;
        if (localStoreResponse != null) {
          // Blocking on the stream future is acceptable here because this runs on the disk queue,
          // not the main thread.
          InputStream localInputStream = (InputStream)Futures.getUnchecked(localStoreResponse.getInputStreamFuture());
          // Creates the cache directory on first use. When it already exists, mkdirs returns
          // false, and that result is ignored.
          localFile1.mkdirs();
          // try-with-resources closes both streams even when the copy throws.
          try (InputStream localInputStream2 = localInputStream;
              FileOutputStream localOutputStream = new FileOutputStream(localFile2)) {
            ByteStreams.copy(localInputStream2, localOutputStream);
          } catch (IOException localIOException) {
            logger.atWarning().withCause(localIOException).withInjectedLogSite("com/google/apps/dots/android/modules/garamond/GaramondTypefaceStoreImpl", "loadTypefaceFromStoreResponse", 194, "GaramondTypefaceStoreImpl.java").log("Failed to copy font %s to cache file", paramString);
            // The partial file must go, because the exists() check on the next load would treat
            // any leftover file as a disk-cache hit.
            localFile2.delete();
            return Futures.immediateFuture(null);
          }
          Typeface localTypeface = Typeface.createFromFile(localFile2);
          // Typeface.DEFAULT is treated as a failed decode, so control falls through to the
          // warning and a null result.
          if (localTypeface != Typeface.DEFAULT) {
            return Futures.immediateFuture(localTypeface);
          }
        }
        logger.atWarning().withInjectedLogSite("com/google/apps/dots/android/modules/garamond/GaramondTypefaceStoreImpl", "loadTypefaceFromStoreResponse", 202, "GaramondTypefaceStoreImpl.java").log("Failed to load font from attachment ID %s", paramString);
        return Futures.immediateFuture(null);
      }
    }, Queues.disk()), new Async$3(null));
    // Unlike the disk path, this result can be null, so views are updated only with a real
    // typeface.
    Futures.addCallback(localListenableFuture3, new NullingCallback() {
      @Override
      public final void onSuccess(Object param) {
        if (param != null) {
          setTypefaceOnActiveViews(paramString, (Typeface)param);
        }
      }
    }, AsyncUtil.mainThreadExecutor);
    return localListenableFuture3;
  }

  /** Pushes the typeface to every view that currently holds this ID. */
  private void setTypefaceOnActiveViews(String paramString, Typeface paramTypeface) {
    Map localMap = this.activeTypefaces;
    // A missing entry means every view released the ID before the load finished, so nothing is
    // updated.
    if (localMap.containsKey(paramString)) {
      Iterator localIterator = ((ActiveTypeface)localMap.get(paramString)).activeViews.iterator();
      while (localIterator.hasNext()) {
        ((CustomFontAwareView)localIterator.next()).setTypeface(paramTypeface);
      }
    }
  }

  @Override 
  public final Typeface getTypeface(final String paramString, Context paramContext) {
    Typeface localTypeface = (Typeface)this.inactiveTypefaces.get(paramString);
    if (localTypeface != null) {
      this.clientStreamz.incrementTypefaceCacheDisplayCount("memory_cache");
      return localTypeface;
    }
    ListenableFuture localListenableFuture = loadTypeface(paramString, paramContext, NSAsyncScope.userToken(), false);
    Futures.addCallback(localListenableFuture, new NullingCallback() {
      @Override	
      public final void onSuccess(Object param) {
         Typeface localTypeface = (Typeface)param;
         if (localTypeface != null) {
          GaramondTypefaceStoreImpl localGaramondTypefaceStoreImpl = GaramondTypefaceStoreImpl.this;
          String str = paramString;
          // For an active ID, the typeface reaches the LRU later, when releaseTypeface drops the
          // last view.
          if (!localGaramondTypefaceStoreImpl.activeTypefaces.containsKey(str))
            localGaramondTypefaceStoreImpl.inactiveTypefaces.put(str, localTypeface);
          return;
        }
      }
    }, AsyncUtil.mainThreadExecutor);
    return localTypeface;
  }

  @Override 
  public final void preloadTypeface(final String paramString, Context paramContext, AsyncToken paramAsyncToken) {
    // LruCache.get also marks a hit entry as most recently used, so this check refreshes its
    // eviction position.
    if ((!this.activeTypefaces.containsKey(paramString)) && (this.inactiveTypefaces.get(paramString) == null)) {
      Futures.addCallback(loadTypeface(paramString, paramContext, paramAsyncToken, true), new NullingCallback() {
        @Override		
        public final void onSuccess(Object param) {
          Typeface localTypeface = (Typeface)param;
          if (localTypeface != null) {
            GaramondTypefaceStoreImpl localGaramondTypefaceStoreImpl = GaramondTypefaceStoreImpl.this;
            String str = paramString;
            if (!localGaramondTypefaceStoreImpl.activeTypefaces.containsKey(str))
              localGaramondTypefaceStoreImpl.inactiveTypefaces.put(str, localTypeface);
            return;
          }
        }
      }, AsyncUtil.mainThreadExecutor);
      return;
    }
    this.clientStreamz.incrementTypefaceCachePreloadCount("memory_cache");
  }

  @Override 
  public final void releaseTypeface(String paramString, CustomFontAwareView paramCustomFontAwareView) {
    Map localMap = this.activeTypefaces;
    if (localMap.containsKey(paramString)) {
      ActiveTypeface localActiveTypeface = (ActiveTypeface)localMap.get(paramString);
      List localList = localActiveTypeface.activeViews;
      localList.remove(paramCustomFontAwareView);
      if (localList.isEmpty()) {
        localMap.remove(paramString);
        ListenableFuture localListenableFuture = localActiveTypeface.typefaceFuture;
        if (localListenableFuture.isDone()) {
          Typeface localTypeface = (Typeface)AsyncUtil.nullingGetIfDone(localListenableFuture);
          if (localTypeface != null)
            this.inactiveTypefaces.put(paramString, localTypeface);
          return;
        }
        // A cancelled future triggers no onSuccess, so neither loadTypeface nor the callers push
        // or cache this typeface.
        localListenableFuture.cancel(true);
      }
      return;
    }
  }

  @Override 
  public final Typeface getTypeface(String paramString, CustomFontAwareView paramCustomFontAwareView) {
    Map localMap = this.activeTypefaces;
    if (localMap.containsKey(paramString)) {
      this.clientStreamz.incrementTypefaceCacheDisplayCount("memory_cache");
      ActiveTypeface localActiveTypeface = (ActiveTypeface)localMap.get(paramString);
      localActiveTypeface.activeViews.add(paramCustomFontAwareView);
      ListenableFuture localListenableFuture2 = localActiveTypeface.typefaceFuture;
      // For a load that is still running, the view instead gets the typeface from the load's
      // main-thread callback.
      return (Typeface)AsyncUtil.nullingGetIfDone(localListenableFuture2);
    }
    ListenableFuture localListenableFuture1;
    // An LRU hit is wrapped in an immediate future so the new entry has the same shape as a
    // loading one. The typeface also stays in the LRU.
    Typeface localTypeface1 = (Typeface)this.inactiveTypefaces.get(paramString);
    if (localTypeface1 != null) {
      localListenableFuture1 = Futures.immediateFuture(localTypeface1);
      this.clientStreamz.incrementTypefaceCacheDisplayCount("memory_cache");
    } else {
      localListenableFuture1 = loadTypeface(paramString, paramCustomFontAwareView.getContext(), NSAsyncScope.userToken(), false);
    }
    localMap.put(paramString, new ActiveTypeface(localListenableFuture1, Lists.newArrayList(new CustomFontAwareView[] { paramCustomFontAwareView })));
    // Null when a fresh load was started; the cached typeface on an LRU hit.
    return localTypeface1;
  }
}
