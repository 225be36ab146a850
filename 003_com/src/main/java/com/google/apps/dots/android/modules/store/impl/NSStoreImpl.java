/*
 * Resolves content IDs to server URIs and serves store requests from a disk cache, downloading
 * from the network when needed. A request's URI comes from the manifest resolver first and then
 * the canonical one, and is then qualified, optionally given an image transform, and given
 * developer query parameters. Downloads for the same disk cache key are merged through
 * pendingDownloads and run through a task queue. Prefetched bytes kept for a short time in
 * prefetchMap are served without the network. The fallback timeout fields are guarded by
 * timeoutLock.
 */
package com.google.apps.dots.android.modules.store.impl;

import android.accounts.Account;
import android.net.Uri;

import com.google.android.libraries.imageurl.FifeImageUrlUtil;
import com.google.android.libraries.imageurl.FifeImageUrlUtil$AndroidUriWrapper;
import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.async.Task;
import com.google.apps.dots.android.modules.async.TaskQueue;
import com.google.apps.dots.android.modules.config.ConfigUtil;
import com.google.apps.dots.android.modules.model.ProtoEnum$LinkType;
import com.google.apps.dots.android.modules.provider.DatabaseConstants$NSStoreUris;
import com.google.apps.dots.android.modules.server.FifeTransform;
import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.modules.store.BlobMetadata;
import com.google.apps.dots.android.modules.store.DiskCache;
import com.google.apps.dots.android.modules.store.NSStore;
import com.google.apps.dots.android.modules.store.NSStore$BlobResolver;
import com.google.apps.dots.android.modules.store.NSStore$FallbackToLocalException;
import com.google.apps.dots.android.modules.store.NSStoreUriEvents;
import com.google.apps.dots.android.modules.store.ResourceLink;
import com.google.apps.dots.android.modules.store.StoreResponse;
import com.google.apps.dots.android.modules.store.Version;
import com.google.apps.dots.android.modules.store.cache.StoreCacheImpl;
import com.google.apps.dots.android.modules.store.http.NSClient;
import com.google.apps.dots.android.modules.store.http.NSClient$ClientRequest;
import com.google.apps.dots.android.modules.store.http.NetworkResponseInputStream;
import com.google.apps.dots.android.modules.store.io.BytePool;
import com.google.apps.dots.android.modules.store.request.DiskCacheKey;
import com.google.apps.dots.android.modules.store.request.StoreRequest;
import com.google.apps.dots.android.modules.store.request.StoreRequest$Builder;
import com.google.apps.dots.android.modules.store.request.StoreRequestKeyCreator;
import com.google.apps.dots.android.modules.system.ClientTimeUtil;
import com.google.apps.dots.android.modules.system.DataUsageStatsStore;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.util.urievents.UriEventNotifier;
import com.google.apps.dots.proto.DotsSyncV3$PrefetchContent;
import com.google.common.base.Function;
import com.google.common.base.Functions;
import com.google.common.base.Platform;
import com.google.common.base.Preconditions;
import com.google.common.base.Splitter;
import com.google.common.base.Supplier;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Lists;
import com.google.common.flogger.GoogleLogger;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.photos.base.BaseImageUrlUtil;
import com.google.photos.base.ImageUrlOptionsStringBuilder;

import j$.util.concurrent.ConcurrentHashMap;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.TimeUnit;

/** Stores and downloads content, backed by a disk cache. */
public final class NSStoreImpl implements NSStore {

  public static final Logd LOGD = Logd.get(NSStoreImpl.class);
  public static final GoogleLogger logger =
      GoogleLogger.forInjectedClassName("com/google/apps/dots/android/modules/store/impl/NSStoreImpl");

  /**
   * One shared exception instance, so callers can compare it by identity instead of building a new
   * exception for each timeout.
   */
  public static final NSStore$FallbackToLocalException FALLBACK_TO_LOCAL_EXCEPTION_TIMEOUT =
      new NSStore$FallbackToLocalException();
  /**
   * Upper bound of the cache fallback timeout (10000 ms); lastTimeoutDurationMs starts here and
   * recovers back to it.
   */
  private static final long MAX_FALLBACK_DURATION_MS = TimeUnit.SECONDS.toMillis(10);
  /**
   * Lower bound of the fallback timeout; the recovery rate is measured from this value up to the
   * maximum.
   */
  private static final long MIN_FALLBACK_DURATION_MS = 100;
  /**
   * Time to climb from the minimum back to the maximum fallback timeout: 3 minutes.
   */
  private static final long FALLBACK_RECOVERY_TIME_MS = TimeUnit.MINUTES.toMillis(3);
  /**
   * Milliseconds of timeout regained per elapsed millisecond: (10000 - 100) / 180000 = 0.055, so a
   * full climb from 100 ms to 10000 ms takes 180000 ms.
   */
  private static final float FALLBACK_DURATION_RECOVERY_RATE =
      (MAX_FALLBACK_DURATION_MS - MIN_FALLBACK_DURATION_MS) / (float) FALLBACK_RECOVERY_TIME_MS;

  /**
   * When lastTimeoutDurationMs last changed; recovery measures elapsed time from here. Read and
   * written under timeoutLock.
   */
  public long lastTimeoutChangedTimestamp;
  /**
   * Guards lastTimeoutChangedTimestamp and lastTimeoutDurationMs so a read and its update happen
   * together.
   */
  public final Object timeoutLock = new Object();
  /**
   * Holds DownloadTasks until its semaphore lets the next one run.
   */
  private final TaskQueue downloadQueue = new TaskQueue();
  /**
   * Current cache fallback timeout, from MIN_FALLBACK_DURATION_MS to MAX_FALLBACK_DURATION_MS.
   */
  public long lastTimeoutDurationMs = MAX_FALLBACK_DURATION_MS;
  private final ClientTimeUtil clientTimeUtil;

  /**
   * Maps prefetch keys (made up of account name and request URI) to DotsSyncV3.PrefetchContent.
   * Prefetch data saved here is served instead of fetching the same content from the network.
   */
  public final Map<String, DotsSyncV3$PrefetchContent> prefetchMap = new ConcurrentHashMap<>();

  /** Downloads currently pending, keyed by disk cache key. */
  public final ConcurrentMap<DiskCacheKey, ListenableFuture<StoreResponse>> pendingDownloads =
      new ConcurrentHashMap<>();

  private final NSStore$BlobResolver canonicalBlobResolver;
  private final NSStore$BlobResolver manifestBlobResolver;

  public final NSClient nsClient;
  private final ServerUris serverUris;
  private final DatabaseConstants$NSStoreUris nsStoreUris;
  private final UriEventNotifier eventNotifier;
  private final StoreCacheImpl storeCache;
  private final DiskCache diskCache;
  private final ConfigUtil configUtil;
  private final StoreRequestKeyCreator storeRequestKeyCreator;

  public final CachePolicyImpl cachePolicy;

  public final BytePool bytePool;
  public final DataUsageStatsStore dataUsageStatsStore;

  public NSStoreImpl(
      DiskCache diskCache,
      StoreCacheImpl storeCache,
      CachePolicyImpl cachePolicy,
      NSStore$BlobResolver manifestBlobResolver,
      NSStore$BlobResolver canonicalBlobResolver,
      NSClient nsClient,
      ServerUris serverUris,
      DatabaseConstants$NSStoreUris nsStoreUris,
      UriEventNotifier eventNotifier,
      ClientTimeUtil clientTimeUtil,
      BytePool bytePool,
      ConfigUtil configUtil,
      DataUsageStatsStore dataUsageStatsStore,
      StoreRequestKeyCreator storeRequestKeyCreator) {
    this.diskCache = diskCache;
    this.storeCache = storeCache;
    this.cachePolicy = cachePolicy;
    this.manifestBlobResolver = manifestBlobResolver;
    this.nsClient = nsClient;
    this.serverUris = serverUris;
    this.nsStoreUris = nsStoreUris;
    this.canonicalBlobResolver = canonicalBlobResolver;
    this.eventNotifier = eventNotifier;
    this.bytePool = bytePool;
    this.configUtil = configUtil;
    this.dataUsageStatsStore = dataUsageStatsStore;
    this.clientTimeUtil = clientTimeUtil;
    this.storeRequestKeyCreator = storeRequestKeyCreator;
  }

  /**
   * Qualifies a relative URI for server resolution and applies the transform and any developer
   * URL parameters.
   *
   * @param fifeTransform may be null.
   */
  private ResourceLink finishUri(Account account, ResourceLink link, FifeTransform fifeTransform) {
    if (link == null) {
      return null;
    }
    // The result is built from the qualified URI, so even with no transform the returned link
    // differs from the input whenever qualifying changes it.
    Uri uri = serverUris.qualifyRelativeSyncUri(account, link.uri);
    if (fifeTransform != null) {
      // Uri type 1 takes the transform appended to its path; type 3 is a FIFE image URL.
      if (link.uriType$ar$edu == 1) {
        // For example, a path "/p" with transform "w100" becomes "/p=w100".
        uri =
            uri.buildUpon()
                .encodedPath(uri.getEncodedPath() + "=" + fifeTransform.toString())
                .build();
      } else if (link.uriType$ar$edu == 3) {
        try {
          ImageUrlOptionsStringBuilder options = fifeTransform.buildOptions();
          try {
            FifeImageUrlUtil$AndroidUriWrapper wrapper = new FifeImageUrlUtil$AndroidUriWrapper(uri);
            if (wrapper.getPath() == null) {
              throw new BaseImageUrlUtil.InvalidUrlException("url path is null");
            }
            // Leading "u" and its following component, or a leading "image", are dropped, and a
            // remaining pair loses its first element. What is left picks the form: fewer than 4
            // components, exactly 4 with an empty last one, or more than 6 means options go after
            // an '='; otherwise options are a path component.
            List<String> components = BaseImageUrlUtil.getPathComponents(wrapper);
            if (!components.isEmpty() && "u".equals(components.get(0))) {
              components.remove(1);
              components.remove(0);
            } else if (!components.isEmpty() && "image".equals(components.get(0))) {
              components.remove(0);
            }
            if (components.size() == 2) {
              components.remove(0);
            }
            int size = components.size();
            if (size < 4 || (size == 4 ? components.get(3).isEmpty() : size > 6)) {
              // Options follow an '=' at the end of the path.
              if (size <= 0 || size > 1 || components.get(0).isEmpty()) {
                throw new BaseImageUrlUtil.InvalidUrlException(wrapper.toString());
              }
              Preconditions.checkArgument(wrapper.getPath() != null, "url path is null");
              Splitter splitter = BaseImageUrlUtil.SPLIT_ON_EQUALS;
              // Splitting on '=' gives the base path and, when there are exactly two parts, the
              // existing options, which makeOptions merges with the new ones. With no merged
              // options the path is left as the base alone.
              List<String> pathParts = Lists.newArrayList(splitter.split(wrapper.getPath()));
              String newOptions = options.toString();
              List<String> existingParts = Lists.newArrayList(splitter.split(wrapper.getPath()));
              String mergedOptions =
                  BaseImageUrlUtil.makeOptions(
                      existingParts.size() == 2 ? existingParts.get(1) : "", newOptions);
              String basePath = pathParts.get(0);
              uri =
                  wrapper.updatePath$ar$class_merging(
                          !mergedOptions.isEmpty()
                              ? BaseImageUrlUtil.JOIN_ON_EQUALS.join(basePath, mergedOptions)
                              : basePath)
                      .uri;
            } else {
              // Options are a path component of the URL.
              Preconditions.checkArgument(wrapper.getPath() != null, "url path is null");
              // The path is read again from the wrapper, so this list starts from the full path
              // and not from the trimmed list above.
              List<String> pathComponents = BaseImageUrlUtil.getPathComponents(wrapper);
              boolean hasImagePrefix;
              if (!pathComponents.isEmpty() && pathComponents.get(0).equals("image")) {
                pathComponents.remove(0);
                hasImagePrefix = true;
              } else {
                hasImagePrefix = false;
              }
              String newOptions = options.toString();
              // Index 4 becomes the options slot. Four components get an empty slot at the end.
              // Five get one inserted before the last, so "/a/b/c/d/n.jpg" with options "w100"
              // becomes "/a/b/c/d/w100/n.jpg".
              if (pathComponents.size() == 4) {
                pathComponents.add("");
              } else if (pathComponents.size() == 5) {
                pathComponents.add(4, "");
              }
              String mergedOptions = BaseImageUrlUtil.makeOptions(pathComponents.get(4), newOptions);
              pathComponents.set(4, mergedOptions);
              // An empty slot is dropped again when a filename follows it, so the path keeps its
              // original shape.
              if (mergedOptions.isEmpty() && pathComponents.size() > 5) {
                pathComponents.remove(4);
              }
              if (hasImagePrefix) {
                pathComponents.add(0, "image");
              }
              uri =
                  wrapper.updatePath$ar$class_merging("/".concat(BaseImageUrlUtil.JOIN_ON_SLASH.join(pathComponents)))
                      .uri;
            }
          } catch (BaseImageUrlUtil.InvalidUrlException e) {
            // Converting to the FIFE exception lets the outer catch handle both failures in one
            // place.
            throw new FifeImageUrlUtil.InvalidUrlException(e);
          }
        } catch (FifeImageUrlUtil.InvalidUrlException e) {
          // On an invalid URL the transform is skipped and uri keeps the qualified value; the call
          // does not fail.
          FifeTransform.logger
              .atSevere()
              .withCause(e)
              .log("Fife url was invalid. Using un-transformed uri.");
        }
      }
    }
    boolean enableDeveloperOptions = link.enableDeveloperOptions;
    if (enableDeveloperOptions) {
      // The string is '&'-separated name=value pairs, such as "a=1&b=2", each appended as a query
      // parameter. A pair without '=' makes the [1] index throw ArrayIndexOutOfBoundsException.
      String customUrlParams = (String) link.customUrlParams.get();
      if (!Platform.stringIsNullOrEmpty(customUrlParams)) {
        Uri.Builder builder = uri.buildUpon();
        for (String params : customUrlParams.split("&")) {
          builder.appendQueryParameter(params.split("=")[0], params.split("=")[1]);
        }
        uri = builder.build();
      }
    }
    String str = link.id;
    ProtoEnum$LinkType linkType = link.type;
    Version version = link.version;
    int i = link.uriType$ar$edu;
    Supplier<String> supplier = link.customUrlParams;
    // A new ResourceLink that copies every field of the input link but carries the finished URI.
    return new ResourceLink(str, linkType, uri, version, i, enableDeveloperOptions, supplier);
  }

  /**
   * The version comes from the server's lastModified when present, and otherwise from the local
   * write time.
   */
  public static Version getBlobFileVersion(BlobMetadata blobMetadata) {
    return blobMetadata.lastModified != null
        ? new Version(blobMetadata.lastModified)
        : new Version(blobMetadata.writeTime);
  }

  public ListenableFuture<StoreResponse> checkIfTransformedAttachmentIsAvailable(
      StoreRequest request, AsyncToken token, ListenableFuture<StoreResponse> response) {
    // The given future yields a candidate transform; it counts only when the disk cache holds it
    // (the first commit's lambda, as the older newsstand NSStoreImpl does it).
    return Async.transform(response, new NSStoreImpl$$ExternalSyntheticLambda2(this, request, token));
  }

  @Override
  public ListenableFuture<Void> deleteFileFromStore(AsyncToken token, StoreRequest request) {
    LOGD.i("Deleting file for %s", request);
    // A named (local) task: the flat NSStoreImpl$N files hold the anonymous-class names.
    final class DeleteFileTask extends Task<Void> {
      DeleteFileTask() {
        super(Queues.nsStorePrivate());
      }

      @Override
      protected ListenableFuture<Void> doInBackground() throws Exception {
        // The blob is looked up by the disk cache key for the account and request, so a missing
        // file is logged and not treated as an error.
        DiskCacheBlobFile blob = getBlobFile(token.account, request);
        if (blob.exists()) {
          blob.delete();
        } else {
          LOGD.i("Blob for %s does not exist", request);
        }
        // The store cache is cleared even when no blob existed, so no cached entry outlives the
        // file.
        invalidateStoreCache(token.account, request);
        final ResourceLink resourceLink =
            resolve(token.account, request.id(), request.linkType(), request.transform());
        // Data usage records are removed only when the request still resolves to a URI. The result
        // then waits for that deletion, but its value is replaced by null.
        if (resourceLink != null) {
          ListenableFuture<?> future =
              dataUsageStatsStore.deleteContent(
                  token.account, resourceLink.uri.toString(), resourceLink.type);
          if (future != null) {
            return Async.transform(future, Functions.constant(null));
          }
        }
        return Futures.immediateFuture(null);
      }
    }
    return new DeleteFileTask().execute(token);
  }

  @Override
  public void deleteStoreFileForCorruptResponseIfNeeded$ar$ds(
      Account account, StoreRequest request, Exception exception) throws IOException {
    // A null exception means the response was fine and nothing is deleted. Otherwise the whole
    // disk cache region holding the key is removed, not just this blob.
    if (exception != null) {
      LOGD.w("Cached file for %s was corrupt. Deleting store region. Exception: %s", request, exception);
      DiskCacheKey diskCacheKey = storeRequestKeyCreator.getKey(account, request);
      diskCache.deleteRegionForKey(diskCacheKey);
    }
  }

  @Override
  public ListenableFuture<Void> deleteUriFromStore(AsyncToken token, String id) {
    // Builds a minimal request from the ID with the COLLECTION_ROOT link type and reuses the
    // normal file deletion.
    final StoreRequest$Builder builder = StoreRequest.builder();
    builder.setId(id);
    builder.setLinkType(ProtoEnum$LinkType.COLLECTION_ROOT);
    return deleteFileFromStore(token, builder.build());
  }

  public ListenableFuture<StoreResponse> download(
      AsyncToken token,
      StoreRequest request,
      ResourceLink resourceLink,
      DiskCacheBlobFile blob,
      BlobMetadata metadata) {
    // With no link there is nothing to fetch, so the caller gets a failed future rather than an
    // exception.
    if (resourceLink == null) {
      return Futures.immediateFailedFuture(new Exception("No URI for " + request));
    }
    Account account = token.account;

    // See if we already have a download pending for this resourceLink. If not,
    // register our new download into the map.
    DiskCacheKey key = storeRequestKeyCreator.getKey(account, request);
    // Looking up and registering the pending download under the map's lock keeps two callers from
    // both starting a download for the same key.
    synchronized (pendingDownloads) {
      ListenableFuture<StoreResponse> downloadPending = pendingDownloads.get(key);
      // Requests with post data are never merged: they always start a new download, and its future
      // replaces the map entry.
      if (downloadPending != null && request.postData() == null) {
        LOGD.i("%s: found pending download for %s", request, resourceLink);
      } else {
        String uri = resourceLink.uri.toString();
        // Prefetched content is found only when the account name and this link's URI string match
        // the key used by storePrefetchContent.
        DotsSyncV3$PrefetchContent prefetchContent = prefetchMap.get(getPrefetchKey(account, uri));
        if (prefetchContent != null) {
          // The etag comes from the prefetch, and the expiry is the server time plus its max age,
          // e.g. serverNow 1000 plus maxAgeMs 60000 gives 61000.
          BlobMetadata prefetchMetadata =
              new BlobMetadata(
                  /* version= */ 0L,
                  /* writeTime= */ System.currentTimeMillis(),
                  prefetchContent.etag_,
                  null,
                  clientTimeUtil.serverNow() + prefetchContent.maxAgeMs_,
                  null);
          byte[] prefetchData = prefetchContent.encodedBytes_.toByteArray();
          final class PrefetchWriteTask extends Task<Void> {
            PrefetchWriteTask() {
              super(Queues.nsStorePrivate());
            }

            @Override
            protected ListenableFuture<Void> doInBackground() throws Exception {
              LOGD.i("Writing prefetch content to blob file: %s", blob);
              blob.write(prefetchData, prefetchMetadata);
              notifyContentProvider(token.account, request, NSClient.getResponseVersion(prefetchMetadata));
              return Futures.immediateFuture(null);
            }
          }
          // The first commit's NSStoreImpl$12 writes, clears the store cache, notifies and resolves to the blob.
          ListenableFuture<?> prefetchWrite = new NSStoreImpl$12(this, Queues.nsStorePrivate(), request, prefetchContent, blob, prefetchData, prefetchMetadata, token).execute(new AsyncToken(account));
          // The caller reads the prefetched bytes straight away while the disk write runs in the
          // background. This path does not register in pendingDownloads.
          return Futures.immediateFuture(
              new StoreResponseImpl(
                  prefetchWrite,
                  new NetworkResponseInputStream(prefetchData),
                  prefetchMetadata,
                  getBlobFileVersion(prefetchMetadata),
                  bytePool,
                  false));
        }

        int priority = request.priority();
        // Existing metadata supplies eTag and lastModified for a conditional request; with no
        // metadata both are null.
        NSClient$ClientRequest clientRequest =
            new NSClient$ClientRequest(
                uri,
                request.postData(),
                metadata != null ? metadata.eTag : null,
                metadata != null ? metadata.lastModified : null,
                priority,
                request.locale(),
                request.prefetch() ? ImmutableMap.of("X-Dots-Prefetch", "true") : ImmutableMap.of(),
                "GET",
                request.allowResponseOn404(),
                request.linkType(),
                request.includeConsistencyTokenInHeader());
        LOGD.i("%s: submitting download %s", request, clientRequest);

        AsyncToken asyncToken = new AsyncToken(account);
        // Priority 1 runs in arrival order ahead of the rest; each further priority level
        // pushes the deadline back by five minutes.
        long nanoTime = System.nanoTime();
        long deadline;
        if (priority == 1) {
          // Priority 1 uses the negated current time. Any other priority adds five minutes per
          // level above 1, e.g. priority 3 gives nanoTime + 10 minutes in nanoseconds.
          deadline = -nanoTime;
        } else {
          deadline = nanoTime + (priority - 1) * TimeUnit.MINUTES.toNanos(5);
        }
        final class DownloadTask extends Task<Object> {
              DownloadTask() {
                super(Queues.nsStorePrivate(), deadline);
              }

              @Override
              protected ListenableFuture<Object> doInBackground() throws Exception {
                // The network response is logged and then handed to the lambda along with the
                // blob, which turns it into a StoreResponse.
                ListenableFuture<Object> response = nsClient.request(asyncToken, clientRequest);
                return Async.transform(
                    Async.transform(
                        response,
                        (Function<Object, Object>) nsClientResponse -> {
                          logger.atInfo().log("%s: clientResponse %s", request, nsClientResponse);
                          return nsClientResponse;
                        }),
                    new NSStoreImpl$$ExternalSyntheticLambda1(
                        NSStoreImpl.this, asyncToken, request, clientRequest, blob));
              }
            }
        Task<Object> task = new DownloadTask();

        // The task is queued first, and its nextFuture is read under the task's lock. The future
        // is thus held before the semaphore can poll and run the task.
        downloadQueue.tasks.add(task);
        ListenableFuture nextFuture;
        synchronized (task.lock) {
          nextFuture = task.nextFuture;
        }
        // Run the next queued download once the queue lets it through.
        downloadQueue.semaphore.with(
            () -> ((Task<?>) downloadQueue.tasks.poll()).execute(Async.sameThreadExecutor));

        downloadPending =
            Async.transform(
                nextFuture,
                (Function<StoreResponse, StoreResponse>) clientResponse -> {
                  LOGD.i("%s: received %s for %s into %s", request, clientResponse, clientRequest, blob);
                  return clientResponse;
                });

        // Later callers with the same key find this future until it completes.
        pendingDownloads.put(key, downloadPending);

        // Removal runs on completion, whether it succeeds, fails or is cancelled, so a failed
        // download does not block a retry.
        Async.addListener(
            downloadPending,
            () -> {
              LOGD.i("%s: download finished %s", request, resourceLink);
              synchronized (pendingDownloads) {
                pendingDownloads.remove(key);
              }
            });
      }
      // Callers share the pending download; cancelling their future must not cancel it.
      final ListenableFuture<StoreResponse> sharedDownload = downloadPending;
      return Async.nonCancellationPropagating(sharedDownload);
    }
  }

  @Override
  public StoreCacheImpl storeCache() {
    return storeCache;
  }

  @Override
  public CachePolicyImpl cachePolicy() {
    return cachePolicy;
  }

  public DiskCacheBlobFile getBlobFile(Account account, StoreRequest request) {
    // Two requests that give the same disk cache key share one blob file.
    DiskCacheKey key = storeRequestKeyCreator.getKey(account, request);
    return new DiskCacheBlobFile(diskCache, key);
  }

  /** Returns a canonical URI for the content. */
  public ResourceLink getCanonicalUri(
      Account account, String id, ProtoEnum$LinkType linkType, FifeTransform fifeTransform) {
    // Resolving can yield null, and finishUri then returns null.
    return finishUri(
        account, canonicalBlobResolver.resolve(account, id, linkType), fifeTransform);
  }

  /** Returns a manifest URI for the content. */
  public ResourceLink getManifestUri(
      Account account, String id, ProtoEnum$LinkType linkType, FifeTransform fifeTransform) {
    return finishUri(account, manifestBlobResolver.resolve(account, id, linkType), fifeTransform);
  }

  public void invalidateStoreCache(Account account, StoreRequest request) {
    storeCache.clear(account, request);
  }

  void notifyContentProvider(Account account, StoreRequest request, Version version) {
    String id = request.id();
    Uri uri = nsStoreUris.contentUri(request.linkType(), id);
    eventNotifier.notify(uri, NSStoreUriEvents.makeNotificationExtras(account, version, 1));
  }

  public long recoverCacheFallbackTimeoutMs() {
    synchronized (timeoutLock) {
      // The timeout only grows here, and only while below the maximum. For example, 100 ms with
      // 60000 ms elapsed gains round(60000 * 0.055) = 3300 and becomes 3400 ms; it is capped at
      // 10000 ms.
      if (lastTimeoutDurationMs < MAX_FALLBACK_DURATION_MS) {
        long now = System.currentTimeMillis();
        lastTimeoutDurationMs +=
            Math.round((now - lastTimeoutChangedTimestamp) * FALLBACK_DURATION_RECOVERY_RATE);
        lastTimeoutDurationMs = Math.min(lastTimeoutDurationMs, MAX_FALLBACK_DURATION_MS);
        // Restarting the clock keeps the next call from counting the same elapsed time twice.
        lastTimeoutChangedTimestamp = now;
        LOGD.v("Cache fallback timeout recovered to %d", lastTimeoutDurationMs);
        if (lastTimeoutDurationMs == MAX_FALLBACK_DURATION_MS) {
          LOGD.di("Cache fallback timeout at max (%d ms).", MAX_FALLBACK_DURATION_MS);
        }
      }
      return lastTimeoutDurationMs;
    }
  }

  @Override
  public ResourceLink resolve(
      Account account, String id, ProtoEnum$LinkType linkType, FifeTransform fifeTransform) {
    // A manifest URI wins; the canonical URI is tried only when the manifest resolver yields none.
    // When both yield none the result is null.
    ResourceLink link = getManifestUri(account, id, linkType, fifeTransform);
    if (link != null) {
      return link;
    }
    return getCanonicalUri(account, id, linkType, fifeTransform);
  }

  @Override
  public void storePrefetchContent(
      Account account, StoreRequest request, DotsSyncV3$PrefetchContent prefetchContent) {
    // The key is built from the canonical URI, so a download whose link is a manifest URI with a
    // different string will not find this entry.
    String uri = getCanonicalUri(account, request.id(), request.linkType(), request.transform()).uri.toString();
    String prefetchKey = getPrefetchKey(account, uri);
    // A second put for the same key replaces the earlier content.
    prefetchMap.put(prefetchKey, prefetchContent);
    long delay = TimeUnit.SECONDS.toMillis(5);
    AsyncToken token = new AsyncToken(null);
    // The entry is dropped after 5000 ms, so prefetched content serves only downloads that start
    // soon after it is stored.
    token.postDelayed(() -> prefetchMap.remove(prefetchKey), delay);
  }

  @Override
  public ListenableFuture<StoreResponse> submit(AsyncToken token, StoreRequest request) {
    Task<StoreResponse> task = new NSStoreImpl$1(this, Queues.nsStorePrivate(), token, request);
    // Run the request once the cached configuration is available.
    ListenableFuture<StoreResponse> future =
        configUtil.withCachedConfig(token, () -> task.execute(token));

    // For permanent requests the response's blob file is pinned in a separate chain that only
    // logs. The caller still gets the original future.
    if (request.permanent()) {
      // Gets the response's blob file future; both callbacks see its outcome, and failures here
      // never reach the caller's future.
      ListenableFuture<Object> blobFile =
          Async.transform(
              future, (AsyncFunction<StoreResponse, Object>) response -> response.getBlobFileFuture());
      Async.addCallback(blobFile, new NSStoreImpl$3(request));
      final class PermanentLogCallback implements FutureCallback<Object> {
        @Override
        public void onSuccess(Object response) {
          logger.atInfo().log("%s: Made permanent!", request);
        }

        @Override
        public void onFailure(Throwable t) {
          logger.atInfo().withCause(t).log("%s: Failed making permanent.", request);
        }
      }
      Async.addCallback(blobFile, new PermanentLogCallback());
    }
    return future;
  }

  /**
   * Downloads from {@code resourceLink}, falling back to {@code fallbackResourceLink} if that
   * download fails.
   *
   * @param resourceLink may be null in which case the fallback is downloaded right away.
   */
  public ListenableFuture<StoreResponse> triggerDownload(
      AsyncToken token,
      final StoreRequest request,
      final ResourceLink resourceLink,
      final ResourceLink fallbackResourceLink,
      final DiskCacheBlobFile blob,
      final BlobMetadata metadata) {
    // Any failure of the first download, of any kind, leads to downloading the fallback link with
    // the same blob and metadata. If the fallback link is null, that second attempt fails with "No
    // URI".
    if (resourceLink != null) {
      return Async.withFallback(
          download(token, request, resourceLink, blob, metadata),
          ex -> {
             return download(
                token,
                request,
                fallbackResourceLink,
                blob,
                metadata);
          });
    }
    return download(token, request, fallbackResourceLink, blob, metadata);
  }

  private static String getPrefetchKey(Account account, String uri) {
    // The account name and URI joined by ':', e.g. account "a" and URI "u" give "a:u".
    return account.name + ":" + uri;
  }

  @Override
  public ListenableFuture<Void> writeFileToStore(
      AsyncToken token, final StoreRequest request, final byte[] byteArray, final BlobMetadata metadata) {
    final class WriteFileTask extends Task<Void> {
      WriteFileTask() {
        super(Queues.nsStorePrivate());
      }

      @Override
      protected ListenableFuture<Void> doInBackground() throws Exception {
        DiskCacheBlobFile blob = getBlobFile(token.account, request);
        // Data and metadata are written together. Listeners are notified before the store cache
        // is cleared.
        blob.write(byteArray, metadata);
        Version version = NSClient.getResponseVersion(metadata);
        notifyContentProvider(token.account, request, version);
        invalidateStoreCache(token.account, request);
        return Futures.immediateFuture(null);
      }

      @Override
      public String toString() {
        // Describes the task by the request it writes.
        return "assigning data to " + request;
      }
    }
    return new WriteFileTask().execute(token);
  }
}
