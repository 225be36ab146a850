/*
 * Resolves resource IDs to server URIs and answers store requests from a disk cache, going to the
 * network when the cache policy calls for it. submit resolves a manifest link and a canonical
 * link, reads the cached blob's metadata and asks the cache policy what to do. Depending on the
 * answer it returns the cached file, downloads, or races a download against a timer, falling back
 * to the cached file or a cached alternative transform. download removes duplicate requests by
 * disk cache key through pendingDownloads, can answer from short-lived prefetch content, and
 * queues network calls on downloadQueue. Finished downloads write the blob, clear the store cache
 * and notify content URI listeners. An adaptive fallback timeout, guarded by timeoutLock, shrinks
 * when foreground downloads fall back to the cache and grows back over time.
 */
package com.google.apps.dots.android.newsstand.store;

import android.accounts.Account;
import android.net.Uri;
import android.text.TextUtils;

import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.NSSettableFuture;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.async.Task;
import com.google.apps.dots.android.modules.async.TaskQueue;
import com.google.apps.dots.android.modules.async.FTransform;
import com.google.apps.dots.android.modules.async.UncheckedCallback;
import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
import com.google.apps.dots.android.newsstand.debug.SystemHealthUtilImpl;
import com.google.apps.dots.android.modules.model.ProtoEnum$LinkType;
import com.google.apps.dots.android.modules.provider.DatabaseConstants$NSStoreUris;
import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.modules.server.Transform;
import com.google.apps.dots.android.modules.store.BlobFile;
import com.google.apps.dots.android.modules.store.BlobMetadata;
import com.google.apps.dots.android.modules.store.DiskCache;
import com.google.apps.dots.android.modules.store.NSStore;
import com.google.apps.dots.android.modules.store.NSStore$BlobResolver;
import com.google.apps.dots.android.modules.store.NSStore$FallbackToLocalException;
import com.google.apps.dots.android.modules.store.NSStore$NotAvailableException;
import com.google.apps.dots.android.modules.store.NSStoreUriEvents;
import com.google.apps.dots.android.modules.store.ResourceLink;
import com.google.apps.dots.android.modules.store.StoreResponse;
import com.google.apps.dots.android.modules.store.Version;
import com.google.apps.dots.android.modules.store.cache.StoreCacheImpl;
import com.google.apps.dots.android.modules.store.exceptions.MissingClientConfigException;
import com.google.apps.dots.android.modules.store.http.NSClient;
import com.google.apps.dots.android.modules.store.http.NSClient$ClientRequest;
import com.google.apps.dots.android.modules.store.http.NSClient$ClientResponse;
import com.google.apps.dots.android.modules.store.http.NetworkResponseInputStream;
import com.google.apps.dots.android.modules.store.impl.CachePolicyImpl;
import com.google.apps.dots.android.modules.store.impl.DiskCacheBlobFile;
import com.google.apps.dots.android.modules.store.impl.StoreResponseImpl;
import com.google.apps.dots.android.modules.store.request.DiskCacheKey;
import com.google.apps.dots.android.modules.store.request.RequestPriority;
import com.google.apps.dots.android.modules.store.request.StoreRequest;
import com.google.apps.dots.android.modules.store.request.StoreRequest$VersionConstraint;
import com.google.apps.dots.android.modules.system.DataUsageStatsStore$DataUsageType;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.util.storage.FileUtil;
import com.google.apps.dots.android.modules.util.trace.TraceCompat;
import com.google.apps.dots.android.modules.util.urievents.UriEventNotifier;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.proto.DotsSyncV3$PrefetchContent;
import com.google.common.base.Platform;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Lists;
import com.google.common.flogger.GoogleLogger;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.TimeUnit;

/**
 * Implementation of {@link NSStore}.
 */
public final class NSStoreImpl implements NSStore {

  public static final Logd LOGD = Logd.get("NSStoreImpl");
  public static final GoogleLogger logger = GoogleLogger.forEnclosingClass();
  /**
   * One shared instance is used to fail the combined ASAP future once the timer has fired and a
   * cached fallback transform has been found, so callers can tell it apart from a real download
   * failure.
   */
  public static final NSStore$FallbackToLocalException FALLBACK_TO_LOCAL_EXCEPTION_TIMEOUT =
      new NSStore$FallbackToLocalException("Timing out so that local transform can proceed");

  /**
   * Upper bound of the adaptive fallback timeout and its starting value: 10,000 ms.
   */
  private static final long MAX_FALLBACK_DURATION_MS = TimeUnit.SECONDS.toMillis(10);
  /**
   * Recovery speed in ms of timeout per elapsed ms: (10000 - 100) / 180000 = 0.055, so climbing
   * from the 100 ms floor back to 10,000 ms takes three minutes.
   */
  private static final float FALLBACK_DURATION_RECOVERY_RATE =
      (MAX_FALLBACK_DURATION_MS - 100f) / TimeUnit.MINUTES.toMillis(3);
  /**
   * Guards lastTimeoutChangedTimestamp and lastTimeoutDurationMs; both the decay in submit's
   * fallback and recoverCacheFallbackTimeoutMs read and write them only while holding this lock.
   */
  public final Object timeoutLock = new Object();
  /**
   * Wall-clock time of the last decay or recovery step; recovery measures elapsed time from here.
   */
  public long lastTimeoutChangedTimestamp;
  /**
   * Current fallback timeout, kept between the 100 ms floor and MAX_FALLBACK_DURATION_MS.
   */
  public long lastTimeoutDurationMs = MAX_FALLBACK_DURATION_MS;

  private final DiskCache diskCache;
  private final StoreCacheImpl storeCache;
  public final CachePolicyImpl cachePolicy;
  private final NSStore$BlobResolver manifestBlobResolver;
  private final NSStore$BlobResolver canonicalBlobResolver;
  public final NSClient nsClient;
  private final ServerUris serverUris;
  private final DatabaseConstants$NSStoreUris nsStoreUris;
  private final UriEventNotifier eventNotifier;

  /**
   * Every network request made by download is scheduled through this queue, with the
   * taskCreationTime computed there as its ordering key.
   */
  private final TaskQueue downloadQueue = new TaskQueue(5);

  /**
   * Map prefetch URIs to the PrefetchContent proto of the response
   */
  public final Map<String, DotsSyncV3$PrefetchContent> prefetchMap = new ConcurrentHashMap<>();

  /**
   * Pending request map for duplicate requests.
   */
  public final ConcurrentMap<DiskCacheKey, ListenableFuture<StoreResponse>> pendingDownloads =
      new ConcurrentHashMap<>();

  /**
   * Only stores the collaborators; no resolution, disk access or network work happens until a
   * method is called.
   */
  public NSStoreImpl(DiskCache diskCache, StoreCacheImpl storeCache,
      CachePolicyImpl cachePolicy, NSStore$BlobResolver manifestBlobResolver,
      NSStore$BlobResolver canonicalBlobResolver, NSClient nsClient,
      ServerUris ServerUris, DatabaseConstants$NSStoreUris nsStoreUris, UriEventNotifier eventNotifier) {
    this.diskCache = diskCache;
    this.storeCache = storeCache;
    this.cachePolicy = cachePolicy;
    this.manifestBlobResolver = manifestBlobResolver;
    this.nsClient = nsClient;
    this.serverUris = ServerUris;
    this.nsStoreUris = nsStoreUris;
    this.canonicalBlobResolver = canonicalBlobResolver;
    this.eventNotifier = eventNotifier;
  }

  @Override
  public CachePolicyImpl cachePolicy$ar$class_merging() {
    return cachePolicy;
  }

  @Override
  public StoreCacheImpl storeCache$ar$class_merging() {
    return storeCache;
  }

  @Override
  public ResourceLink resolve(final Account account, final String id, final ProtoEnum$LinkType type,
      final Transform transform) {
    // A manifest link wins; the canonical resolver is consulted only when the manifest resolver
    // gives null, because finishUri passes a null link through unchanged.
    ResourceLink manifestLink = getManifestUri(account, id, type, transform);
    return (manifestLink == null) ? getCanonicalUri(account, id, type, transform) : manifestLink;
  }

  public ResourceLink getManifestUri(Account account, String id, ProtoEnum$LinkType type,
      Transform transform) {
    // Returns null when the manifest resolver has no link for this id and type.
    return finishUri(account, manifestBlobResolver.resolve(account, id, type), transform);
  }

  public ResourceLink getCanonicalUri(Account account, String id, ProtoEnum$LinkType type,
      Transform transform) {
    return finishUri(account, canonicalBlobResolver.resolve(account, id, type), transform);
  }

  /**
   * URI from manifest or canonical will be qualified with the endpoint and stream reference and
   * have the transform applied
   */
  private ResourceLink finishUri(Account account, ResourceLink uri,
      Transform transform) {
    // A null link means the resolver had nothing, and it is returned as null.
    if (uri != null) {
      String path;
      // The resolved link may be relative; it is made absolute for the account before any
      // transform or parameter is added.
      Uri uri2 = serverUris.qualifyRelativeSyncUri(account, uri.uri);
      if (transform != null) {
        // Only uriType$ar$edu values 1 and 3 take a transform; any other type keeps the qualified
        // URI as it is.
        switch (uri.uriType$ar$edu) {
          case 1:
            // E.g., /mobile/data/image=s200
            path = uri2.getEncodedPath();
            // The transform's string form is concatenated straight onto the encoded path, with no
            // escaping.
            uri2 =
                uri2.buildUpon().encodedPath(path + "=" + transform).build();
            break;

          case 3:
            // Paths of five or six segments, optionally prefixed by "image", get the transform
            // as their fifth segment.
            int i = 0;
            // i2 is 1 when the first segment is "image", so i3 counts segments without it; for
            // "/image/a/b/c/d/e", size is 6 and i3 is 5.
            int i2 = 0;
            List<String> pathSegments = uri2.getPathSegments();
            int size = pathSegments.size();
            if (size > 0 && pathSegments.get(0).equals("image")) {
              i2 = 1;
            }
            int i3 = size - i2;
            if (i3 == 5 || i3 == 6) {
              // Works on a mutable copy; a leading "image" is removed and remembered in i so it
              // can be put back after the edit.
              List newArrayList = Lists.newArrayList(uri2.getPathSegments());
              if (!newArrayList.isEmpty() && ((String) newArrayList.get(0)).equals("image")) {
                newArrayList.remove(0);
                i = 1;
              }
              String transform2 = transform.toString();
              // An empty transform string leaves the segments untouched, but the path is still
              // rebuilt below.
              if (!Platform.stringIsNullOrEmpty(transform2)) {
                // With five segments the transform is inserted before the last one, e.g. a/b/c/d/e
                // with s200 becomes a/b/c/d/s200/e; with six, the existing fifth segment is
                // replaced, so a/b/c/d/old/e becomes a/b/c/d/s200/e.
                if (newArrayList.size() == 5) {
                  newArrayList.add(4, transform2);
                } else {
                  newArrayList.set(4, transform2);
                }
              }
              if (i != 0) {
                newArrayList.add(0, "image");
              }
              Uri.Builder buildUpon = uri2.buildUpon();
              String join = TextUtils.join("/", newArrayList);
              // The segments are joined back with a leading slash; an empty join would give just
              // "/".
              buildUpon = buildUpon
                  .encodedPath(join.length() != 0 ? "/".concat(join) : new String("/"));
              uri2 = buildUpon.build();
            } else {
              // Other paths get the transform appended.
              path = uri2.getEncodedPath();
              uri2 =
                  uri2.buildUpon().encodedPath(path + "=" + transform).build();
            }
            break;
        }
      }
      // Build custom params to NSClient$ClientRequest debugging of custom urls only if
      // enable developer option is selected. Otherwise, ignore the params.
      if (uri.enableDeveloperOptions) {
        // Each "&"-separated entry is expected as key=value: the key is the text before the first
        // "=", and the value is the text between the first and second "=".
        String customParams = uri.customUrlParams.get();
        if (!Platform.stringIsNullOrEmpty(customParams)) {
          Uri.Builder builder = uri2.buildUpon();
          for (String split : customParams.split("&")) {
            builder.appendQueryParameter(split.split("=")[0], split.split("=")[1]);
          }
          uri2 = builder.build();
        }
      }
      // A new link is built around the finished URI; all other fields are carried over from the
      // resolved link.
      uri = new ResourceLink(uri.id, uri.type, uri2,
          uri.version, uri.uriType$ar$edu, uri.enableDeveloperOptions, uri.customUrlParams);
    }
    return uri;
  }

  // ----------------------
  // Client communication
  // ----------------------

  @Override
  public void storePrefetchContent(final Account account, final StoreRequest request,
      final DotsSyncV3$PrefetchContent content) {
    // The key is built from the canonical URI, and download looks it up with the URI it is
    // actually fetching, so stored content is used only when that URI's string matches the
    // canonical one.
    String key = getPrefetchKey(account,
        getCanonicalUri(account, request.id(),
            request.linkType(), request.transform()).uri.toString());
    // A second prefetch for the same key replaces the first; the delayed removal below still fires
    // for each put.
    prefetchMap.put(key, content);
    // All prefetch content should be burned within 5 seconds.
    AsyncToken.accountlessToken().postDelayed$ar$ds$b2e7538f_0(() -> prefetchMap.remove(key),
        TimeUnit.SECONDS.toMillis(5));
  }

  /**
   * Does nothing when no exception is given. Otherwise it deletes the whole disk-cache region
   * holding the request's key, using NSDepend.diskCache() and not the injected diskCache, so
   * neighbouring entries in that region are dropped too.
   */
  @Override
  public void deleteStoreFileForCorruptResponseIfNeeded$ar$ds(Account account, StoreRequest request,
      Exception responseException) throws IOException {
    if (responseException != null) {
      // The local file is corrupt. Nuke the region where the cached result may be in order to
      // make sure no cached result will be used.
      LOGD.w("Cached file for %s was corrupt. Deleting store region. Exception: %s", request,
          responseException);
      NSDepend.diskCache().deleteRegionForKey(request.getKey(account));
    }
  }

  /**
   * Applies cache policy and possibly returns a version of a file
   */
  @Override
  public ListenableFuture<StoreResponse> submit(final AsyncToken token, final StoreRequest request) {
    // All resolution, metadata reading and policy checks run as a task on the private store queue;
    // the task starts only when the callable passed to withCachedConfig below executes it.
    final Task<StoreResponse> showAsyncProgress = new Task<StoreResponse>(Queues.nsStorePrivate()) {
      @Override
      public ListenableFuture<StoreResponse> call() throws IOException {
        // Both links are resolved up front because triggerDownload tries the manifest link first
        // and then the canonical one.
        ResourceLink manifestUri = getManifestUri(
            token.account, request.id(), request.linkType(), request.transform());
        ResourceLink canonicalUri = getCanonicalUri(token.account,
            request.id(), request.linkType(), request.transform());
        LOGD.i(
            "%s: resolved to %s", request, (manifestUri == null) ? canonicalUri : manifestUri);
        // The blob file is a wrapper for this account and request; its metadata may be null, and
        // the logging below allows for that.
        BlobFile file = getBlobFile(token.account, request);
        BlobMetadata metadata = getBlobMetadata(file);
        // The switch below handles 0 (MAY_USE), 1 (MAY_USE_OFFLINE) and 2 (DONT_USE); any other
        // value throws IllegalStateException.
        int mayUseCachedVersion =
            cachePolicy.mayUseCachedVersion(metadata, request);
        // Diagnostic only: logs first-page read-now collection roots that are not forced fresh
        // when the cache is not plainly usable, with timeSinceWritten reported as 0 when there is
        // no metadata.
        if (request != null && request.linkType() == ProtoEnum$LinkType.COLLECTION_ROOT
            && request.id().contains("read-now") && !request.id().contains("next=")
            && request.versionConstraint() != StoreRequest$VersionConstraint.FRESH
            && request.versionConstraint() != StoreRequest$VersionConstraint.REALLY_FRESH
            && mayUseCachedVersion != 0) {
          long timeSinceWritten = metadata == null ? 0L : System.currentTimeMillis() - metadata.writeTime;
          logger.atWarning().log("CollectionCachePolicyResult: uri %s | constraint %s | allowedUsage %s | hasMetadata %s | timeSinceWritten %s",
              request.id(),
              request.versionConstraint(),
              mayUseCachedVersion,
              metadata != null,
              timeSinceWritten);
        }
        switch (mayUseCachedVersion) {
          case 2: // DONT_USE
            // When downloading is not allowed, the task fails with NotAvailableException, so the
            // caller's future fails rather than returning stale data.
            if (request.mayDownload()) {
              LOGD.i("%s: DONT_USE. Triggering download", request);
              // ASAP requests that allow a fallback race the download against a timer. The checks
              // below require such a request to be an ATTACHMENT and throw
              // IllegalArgumentException otherwise.
              if (request.priority() == RequestPriority.ASAP
                  && request.getAllowedFallback() != 0) {
                // Download, but once the timeout passes fail with the fallback exception if a
                // cached attachment with a fallback transform is available.
                Preconditions.checkArgument(request.getAllowedFallback() != 0);
                Preconditions.checkArgument(request.linkType() == ProtoEnum$LinkType.ATTACHMENT);
                Preconditions.checkArgument(request.priority() == RequestPriority.ASAP);
                // Settled by whichever comes first: the download's result, or the fallback
                // exception once the timer has fired and a cached fallback transform was found.
                final NSSettableFuture<StoreResponse> combinedResponseFuture =
                    NSSettableFuture.create();
                token.track(combinedResponseFuture);
                ListenableFuture<StoreResponse> downloadFuture =
                    triggerDownload(token, request, manifestUri, canonicalUri, file, metadata);
                // The timer length is the current adaptive timeout; reading it through
                // recoverCacheFallbackTimeoutMs also applies any recovery due since the last
                // change.
                ListenableFuture<?> timerFuture = Async.makeTimerFuture(
                    recoverCacheFallbackTimeoutMs(), Queues.nsClientPrivate());
                token.track(timerFuture);
                // Runs only after the timer fires, and succeeds with the first candidate transform
                // whose cached attachment the policy allows.
                final ListenableFuture<Transform> delayedFallbackTransformFuture =
                    Async.transform(timerFuture, new FTransform<Object, Transform>() {
                      @Override
                      public ListenableFuture<? extends Transform> apply(Object input) {
                        Preconditions.checkArgument(request.getAllowedFallback() != 0);
                        List<ListenableFuture<Transform>> fallbackTransformFutures =
                            new ArrayList<>(2);
                        // Up to two candidates are checked: the default transform and the largest
                        // known transform, each only if the request allows it.
                        if (request.isFallbackToDefaultTransformAllowed()) {
                          fallbackTransformFutures.add(checkIfTransformedAttachmentIsAvailable(
                              request, token, NSDepend.attachmentStore().transformUtil
                                  .getDefaultTransform(token, request.id(), true)));
                        }
                        if (request.isFallbackToLargestKnownTransformAllowed()) {
                          fallbackTransformFutures.add(checkIfTransformedAttachmentIsAvailable(
                              request, token, NSDepend.attachmentStore().transformUtil
                                  .getLargestKnownTransform(token, request.id())));
                        }
                        return Async.firstToSucceed$ar$ds(fallbackTransformFutures);
                      }

                      @Override
                      public ListenableFuture<? extends Transform> fallback(Throwable e) {
                        // A failed or cancelled timer is passed on, so no fallback is reported.
                        return Futures.immediateFailedFuture(e);
                      }
                    });
                token.track(delayedFallbackTransformFuture);
                Async.addCallback(downloadFuture, new FutureCallback<StoreResponse>() {
                  @Override
                  public void onSuccess(StoreResponse response) {
                    // The download result wins; the pending fallback check is cancelled so it
                    // cannot later fail the combined future.
                    combinedResponseFuture.set(response);
                    delayedFallbackTransformFuture.cancel(false);
                  }

                  @Override
                  public void onFailure(Throwable e) {
                    // A download failure fails the combined future, even if a fallback could have
                    // been found later.
                    combinedResponseFuture.setException(e);
                  }
                });
                Async.addCallback(delayedFallbackTransformFuture, new FutureCallback<Transform>() {
                  @Override
                  public void onSuccess(Transform transform) {
                    // The download itself is not cancelled here; only the combined future fails,
                    // so the caller can load the fallback transform.
                    combinedResponseFuture.setException(FALLBACK_TO_LOCAL_EXCEPTION_TIMEOUT);
                  }

                  @Override
                  public void onFailure(Throwable e) {
                    // Cancellation is the expected outcome after a successful download, so only
                    // other failures are logged.
                    if (!(e instanceof CancellationException)) {
                      LOGD.d("Failed to get original transform for %s. Exception: %s", request, e);
                    }
                  }
                });
                return combinedResponseFuture;
              }
              // Any other DONT_USE request just downloads; its failure reaches the caller
              // unchanged.
              return triggerDownload(token, request, manifestUri, canonicalUri, file, metadata);
            } else {
              LOGD.i("%s: DONT_USE. Download not permitted", request);
              throw new NSStore$NotAvailableException(request);
            }
          case 1: // MAY_USE_OFFLINE
            // The cached copy is usable offline, but a fresh download is tried first and the cache
            // serves as the fallback.
            LOGD.i("%s: MAY_USE_OFFLINE. Triggering download", request);
            // Every priority except BACKGROUND counts as foreground and runs under the adaptive
            // timeout.
            final boolean isForegroundRequest =
                request.priority() != RequestPriority.BACKGROUND;
            ListenableFuture<StoreResponse> dataSourceFuture;
            if (isForegroundRequest) {
              // We expect to have something quickly. Try to get a response within a timeout,
              // otherwise the future will time out and the fallback below will return the file
              // we have.
              long timeoutMillis = recoverCacheFallbackTimeoutMs();
              // When the timeout passes, the expiring future fails, which sends the code into the
              // fallback below with the cached file.
              dataSourceFuture = Async.makeExpiringFuture(
                  triggerDownload(token, request, manifestUri, canonicalUri, file, metadata), false,
                  timeoutMillis, Queues.nsStorePrivate());
            } else {
              dataSourceFuture = triggerDownload(
                  token, request, manifestUri, canonicalUri, file, metadata);
            }
            // If download throws, use offline file instead
            return Async.withFallback(
                dataSourceFuture, (Throwable input) -> {
                  // Any failure, whether network error or timeout, ends in the cached file rather
                  // than an error.
                  LOGD.ii("%s: download failed (%s). Returning cached version.", request, input);
                  if (isForegroundRequest) {
                    // Foreground fallbacks shrink the timeout by 15%, never below 100 ms: 10000
                    // goes to 8500, then 7225, and about 29 fallbacks in a row reach the floor.
                    // Once at 100 ms, the timestamp stops changing.
                    synchronized (timeoutLock) {
                      if (lastTimeoutDurationMs > 100) {
                        lastTimeoutChangedTimestamp = System.currentTimeMillis();
                        lastTimeoutDurationMs = Math.max(100, (long) (lastTimeoutDurationMs * 0.85f));
                        LOGD.v("Cache fallback timeout decayed to %d", lastTimeoutDurationMs);
                        if (lastTimeoutDurationMs == 100) {
                          LOGD.di("Cache fallback timeout at min (%d ms).", 100L);
                        }
                      }
                    }
                  }
                  // Builds the response from the cached file and its metadata, with the version
                  // from lastModified or writeTime.
                  return Futures.immediateFuture(
                      new StoreResponseImpl(Futures.immediateFuture(file), null, metadata,
                          getBlobFileVersion(metadata), NSDepend.bytePool(), true));
                });
          case 0: // MAY_USE
            // No network work: the cached file is returned as it is.
            LOGD.i("%s: MAY_USE. Returning cached version", request);
            return Futures.immediateFuture(new StoreResponseImpl(Futures.immediateFuture(file), null,
                metadata, getBlobFileVersion(metadata), NSDepend.bytePool(), true));
          default:
            throw new IllegalStateException();
        }
      }
    };
    // The store task runs inside withCachedConfig, and the caller receives the future that this
    // call returns.
    ListenableFuture<StoreResponse> future = NSDepend.configUtil()
        .withCachedConfig(token, new Callable<ListenableFuture<StoreResponse>>() {
          @Override
          public ListenableFuture<StoreResponse> call() {
            return showAsyncProgress.execute(token);
          }
        });
    // Permanent requests should always eventually store the data they are requesting forever.
    // This transform does nothing except to allow us to apply a callback to the BlobFile.
    if (request.isPermanent()) {
      // Pinning happens after the response's blob file resolves; a pin IOException is only logged
      // and does not change the future returned to the caller.
      Async.addCallback(Async.transform(future,
          new AsyncFunction<StoreResponse, BlobFile>() {
            @Override
            public ListenableFuture<BlobFile> apply(StoreResponse input) {
              return input.getBlobFileFuture();
            }
          }),
          new UncheckedCallback<BlobFile>() {
            @Override
            public void onSuccess(BlobFile file) {
              try {
                file.pin$ar$ds();
              } catch (IOException e) {
                logger.atSevere().withCause(e).log("Failed to permanently pin %s.", request);
              }
            }
          });
    }
    return future;
  }

  /**
   * Resolves to the given transform if the attachment with that transform may be used from the
   * cache, and fails otherwise.
   */
  public ListenableFuture<Transform> checkIfTransformedAttachmentIsAvailable(
      final StoreRequest request, final AsyncToken token, ListenableFuture<Transform> transformFuture) {
    // Fails when the candidate transform is null or equals the request's own transform, so the
    // request's own transform is never reported as a fallback.
    return Async.transform(transformFuture, new AsyncFunction<Transform, Transform>() {
      @Override
      public ListenableFuture<Transform> apply(Transform transform)
          throws MissingClientConfigException {
        if (transform != null && !transform.equals(request.transform())) {
          // The lookup runs on a clone that carries the candidate transform, so the caller's
          // request keeps its own transform.
          StoreRequest fallbackRequest = request.clone().setTransform(transform);
          BlobFile file = getBlobFile(token.account, fallbackRequest);
          BlobMetadata metadata = null;
          try {
            // An unreadable metadata entry counts as no metadata, and the cache policy decides
            // from that.
            metadata = getBlobMetadata(file);
          } catch (IOException e) {
            // Ignored.
          }
          int mayUseCachedVersion =
              cachePolicy.mayUseCachedVersion(metadata, fallbackRequest);
          // Both MAY_USE and MAY_USE_OFFLINE are accepted, because the fallback only needs a
          // cached copy that may be shown.
          if (mayUseCachedVersion == 0
              || mayUseCachedVersion == 1) {
            LOGD.d("Fallback attachment available for %s. Fallback version: %s.", request,
                fallbackRequest);
            return Futures.immediateFuture(transform);
          } else {
            LOGD.v("No fallback attachment available for %s", request);
          }
        }
        return Futures.immediateFailedFuture(
            new IOException(
                "Transform " + transform + " not cached for attachment " + request.id()));
      }
    });
  }

  /**
   * Each call builds a new DiskCacheBlobFile for the account and request; no I/O happens here.
   */
  public BlobFile getBlobFile(Account account, StoreRequest request)
      throws MissingClientConfigException {
    return new DiskCacheBlobFile(diskCache, account, request);
  }

  /**
   * The file must be a DiskCacheBlobFile, otherwise the cast throws ClassCastException; metadata
   * is read from its own disk cache under its key.
   */
  public static BlobMetadata getBlobMetadata(BlobFile file) throws IOException {
    DiskCacheBlobFile dcFile = (DiskCacheBlobFile) file;
    return dcFile.diskCache.getMetadata(dcFile.key);
  }

  /**
   * The metadata must not be null. lastModified is used when present, otherwise writeTime.
   */
  public Version getBlobFileVersion(BlobMetadata metadata) {
    return (metadata.lastModified != null) ? new Version(metadata.lastModified)
        : new Version(metadata.writeTime);
  }

  public ListenableFuture<StoreResponse> triggerDownload(final AsyncToken token,
      final StoreRequest request, ResourceLink uri, final ResourceLink canonicalUri,
      final BlobFile file, final BlobMetadata metadata) throws MissingClientConfigException {
    // With a manifest link, any failure of that download retries once with the canonical link;
    // without one, the canonical link is used directly. If both are null, download fails at once
    // with "No URI".
    if (uri != null) {
      return Async.withFallback(download(token, request, uri, file, metadata),
          new AsyncFunction<Throwable, StoreResponse>() {
            @Override
            public ListenableFuture<StoreResponse> apply(Throwable input)
                throws MissingClientConfigException {
              LOGD.i("%s: Trouble downloading (%s) with manifest URI: %s, falling back to "
                  + "canonical URI: %s", request, input.getMessage(), uri, canonicalUri);

              return download(token, request, canonicalUri, file, metadata);
            }
          });
    }
    return download(token, request, canonicalUri, file, metadata);
  }

  public ListenableFuture<StoreResponse> download(final AsyncToken token, final StoreRequest request,
      final ResourceLink uri, final BlobFile file, final BlobMetadata metadata)
      throws MissingClientConfigException {
    // A null link becomes a failed future rather than an exception, so withFallback chains still
    // run.
    if (uri == null) {
      return Futures.immediateFailedFuture(new Exception("No URI for " + request));
    }
    ListenableFuture<StoreResponse> responseFuture;
    final DiskCacheKey key = request.getKey(token.account);
    // Lookup and registration of pending downloads happen under the same lock.
    synchronized (pendingDownloads) {
      // Try to find a matching in-flight download Future for this request
      responseFuture = pendingDownloads.get(key);
      // POST requests always start their own request, and their future replaces any map entry for
      // the key.
      if (responseFuture == null || request.postData() != null) {
        // No in-flight (or POST): add the download Future to the map.
        String uriStr = uri.uri.toString();
        final DotsSyncV3$PrefetchContent content =
            prefetchMap.get(getPrefetchKey(token.account, uriStr));
        // A prefetch hit answers without any network call, and the result is not registered in
        // pendingDownloads.
        if (content != null) {
          long writeTime = System.currentTimeMillis();

          String eTag = content.etag_;
          // Expiry is the server's current time plus the prefetch max age, and writeTime is local
          // time.
          Long expiration = NSDepend.clientTimeUtil().serverNow() + content.maxAgeMs_;
          final BlobMetadata prefetchMetadata =
              new BlobMetadata(0, writeTime, eTag, null, expiration, null);
          final byte[] prefetchBytes = content.encodedBytes_.toByteArray();

          ListenableFuture<BlobFile> fileFuture =
              new Task<BlobFile>(Queues.nsStorePrivate()) {
                @Override
                public ListenableFuture<BlobFile> call() throws IOException {
                  TraceCompat.beginSection("NSStore-stream", "%s:%s",
                      request.linkType(), request.id());
                  try {
                    // The bytes are written only if bit 0x4 of bitField0_ is set; the store cache
                    // is cleared and listeners are notified in either case.
                    if ((content.bitField0_ & 0x4) != 0) {
                      file.write(prefetchBytes, prefetchMetadata);
                    }
                  } finally {
                    TraceCompat.endSection();
                  }
                  invalidateStoreCache(token.account, request);
                  notifyContentProvider(
                      token.account, request, getBlobFileVersion(prefetchMetadata));

                  return Futures.immediateFuture(file);
                }
              }.execute(NSAsyncScope.createToken$ar$ds(token.account));

          // The caller reads the prefetched bytes from memory, while the disk write runs
          // separately in fileFuture.
          NetworkResponseInputStream responseStream = new NetworkResponseInputStream(prefetchBytes);
          Version version = getBlobFileVersion(prefetchMetadata);

          return Futures.<StoreResponse>immediateFuture(new StoreResponseImpl(fileFuture,
              responseStream, prefetchMetadata, version, NSDepend.bytePool(), false));
        }

        // Prefetch requests carry an extra header; all others send no extra headers.
        final ImmutableMap<String, String> nsClientHeaders = request.isPrefetch()
            ? ImmutableMap.of("X-Dots-Prefetch", "true")
            : ImmutableMap.<String,String>of();

        // The cached eTag and lastModified are sent so the server can answer a conditional
        // request; both are null when nothing is cached.
        final NSClient$ClientRequest nsClientRequest = new NSClient$ClientRequest(
            uri.uri.toString(),
            request.postData(),
            metadata != null ? metadata.eTag : null,
            metadata != null ? metadata.lastModified : null,
            request.priority(),
            request.locale(),
            nsClientHeaders,
            "GET",
            request.getAllowResponseOn404());

        LOGD.i("%s: submitting download %s", request, nsClientRequest);

        // The network call runs under a new token scoped to the account rather than under the
        // caller's token.
        final AsyncToken token2 = NSAsyncScope.createToken$ar$ds(token.account);
        // Ordering key for the download queue: ASAP requests use the negated time, others are
        // offset by their priority.
        long nanoTime = System.nanoTime();
        // Ordering key for the download queue. ASAP requests use the negated nanoTime. Other
        // priorities add (priority - ASAP) * 300000000000 to nanoTime, so a lower priority gets a larger key for
        // the same creation time.
        long taskCreationTime;
        // For example, with nanoTime at 1,000,000,000, an ASAP task gets the key -1,000,000,000,
        // and a task whose priority is one above ASAP gets 301,000,000,000.
        if (request.priority() != RequestPriority.ASAP) {
          taskCreationTime =
              nanoTime + (request.priority() - RequestPriority.ASAP) * TimeUnit.MINUTES.toNanos(5);
        } else {
          taskCreationTime = -nanoTime;
        }
        Task<NSClient$ClientResponse> task =
            new Task<NSClient$ClientResponse>(Queues.nsStorePrivate(), taskCreationTime) {
              @Override
              public ListenableFuture<? extends NSClient$ClientResponse> call() {
                return nsClient.request(token2, nsClientRequest);
              }
            };

        // The task waits in downloadQueue until the queue runs it, and nsClient.request is called
        // only then.
        ListenableFuture<NSClient$ClientResponse> responseFuture2 = downloadQueue.addTask(task);
        // Callback to write file and then return the cache response
        responseFuture = Async.transform(responseFuture2,
            new AsyncFunction<NSClient$ClientResponse, StoreResponse>() {
              @Override
              public ListenableFuture<StoreResponse>
                  apply(final NSClient$ClientResponse clientResponse) {
                LOGD.i("%s: got response %s", request, clientResponse);
                // The write time is now; COLLECTION_ROOT responses also get a 4-hour value in the
                // last field, and other types get null.
                BlobMetadata responseMetadata = new BlobMetadata(0, System.currentTimeMillis(),
                    clientResponse.eTag, clientResponse.lastModified, clientResponse.expiration,
                    request.linkType() == ProtoEnum$LinkType.COLLECTION_ROOT
                        ? TimeUnit.HOURS.toMillis(4) : null);
                ListenableFuture<BlobFile> fileFuture = new Task<BlobFile>(Queues.nsStorePrivate()) {
                  @Override
                  public ListenableFuture<BlobFile> call() throws MissingClientConfigException {
                    // With no response data nothing is written, but the store cache is still
                    // cleared and listeners are notified.
                    if (clientResponse.data != null) {
                      TraceCompat.beginSection("NSStore-stream", "%s:%s",
                          request.linkType(), request.id());
                      try {
                        long size = ((DiskCacheBlobFile) file).diskCache.writeStream(
                            ((DiskCacheBlobFile) file).key, clientResponse.data, responseMetadata);
                        // Integer megabytes: 15,000,000 bytes gives 14, which is over the 10 MB
                        // warning threshold.
                        long mb = size / (1024 * 1024);

                        if (mb >= 10) {
                          logger.atWarning().log(
                              "Large file downloaded. Background: %s | Size in MB: %s | endpoint %s",
                              RequestPriority.BACKGROUND == request.priority(),
                              mb,
                              nsClientRequest.uri);
                        }

                        // Only writes over 10 KiB count toward data usage; BACKGROUND requests go
                        // to the background type, and foreground ones are split between
                        // attachments and everything else.
                        if (size > 10 * 1024) {
                          NSDepend.impl.getDataUsageStatsStore()
                              .accumulateDataUsage(
                                  request.priority()
                                              == RequestPriority.BACKGROUND
                                          ? DataUsageStatsStore$DataUsageType.NSSTORE_BACKGROUND
                                          : (request.linkType()
                                      == ProtoEnum$LinkType.ATTACHMENT)
                                  ? DataUsageStatsStore$DataUsageType.NSSTORE_FOREGROUND_ATTACHMENT
                                  : DataUsageStatsStore$DataUsageType.NSSTORE_FOREGROUND_OTHER,
                              size);
                        }
                        SystemHealthUtilImpl.isEnabled$ar$ds$d1acc87c_0();
                      } catch (Exception e) {
                        logger.atWarning().withCause(e).log("NSStoreImpl handleDownloadedClientResponse - Exception when writing to stream");
                        return Futures.immediateFailedFuture(e);
                      } finally {
                        FileUtil.closeQuietly(clientResponse.data);
                        TraceCompat.endSection();
                      }
                    }
                    invalidateStoreCache(token.account, request);
                    notifyContentProvider(
                        token.account, request, getBlobFileVersion(responseMetadata));

                    return Futures.immediateFuture(file);
                  }
                }.execute(NSAsyncScope.createToken$ar$ds(token.account));
                return Futures.<StoreResponse>immediateFuture(new StoreResponseImpl(fileFuture,
                    clientResponse.data, responseMetadata,
                    getBlobFileVersion(responseMetadata), NSDepend.bytePool(), false));
              }
            });

        // Registering the future lets later calls with the same key share it; for POST requests
        // this overwrites any earlier entry.
        pendingDownloads.put(key, responseFuture);

        // On success or failure, remove the request from the pending map
        Async.addListener(responseFuture, new Runnable() {
          @Override
          public void run() {
            LOGD.i("%s: removing pending download %s", request, uri);
            pendingDownloads.remove(key);
          }
        });
      } else {
        LOGD.i("%s: found pending download for %s", request, uri);
      }
      // Use the read-only copy so that the canceling result handler doesn't
      // cancel the network op as well
      return Async.nonCancellationPropagating(responseFuture);
    }
  }

  /**
   * Runs asynchronously, and the caller gets no future. A failed delete is ignored, the store
   * cache is still cleared, and no content notification is sent.
   */
  @Override
  public void deleteFileFromStore$ar$ds(final AsyncToken token, final StoreRequest request) {
    LOGD.i("Deleting file for %s", request);
    new Task<Void>(Queues.nsStorePrivate()) {
      @Override
      public ListenableFuture<Void> call() throws MissingClientConfigException {
        BlobFile file = getBlobFile(token.account, request);
        // At this point, file deletion is best effort.  Even if the file is already deleted, we can
        // ignore the exception and move on.
        try {
          ((DiskCacheBlobFile) file).diskCache.delete(((DiskCacheBlobFile) file).key);
        } catch (IOException ignored) {
        }
        invalidateStoreCache(token.account, request);
        return Futures.immediateFuture(null);
      }
    }.execute(token);
  }

  /**
   * A write IOException fails the returned future before the store cache is cleared or listeners
   * are notified.
   */
  @Override
  public ListenableFuture<StoreResponse> writeFileToStore(final AsyncToken token,
      final StoreRequest request, final byte[] data, final BlobMetadata metadata) {
    return new Task<StoreResponse>(Queues.nsStorePrivate()) {
      @Override
      public ListenableFuture<StoreResponse> call() throws IOException {
        BlobFile file = getBlobFile(token.account, request);
        file.write(data, metadata);
        StoreResponseImpl response =
            new StoreResponseImpl(Futures.immediateFuture(file), null,
                metadata, getBlobFileVersion(metadata), NSDepend.bytePool(), true);
        invalidateStoreCache(token.account, request);
        notifyContentProvider(token.account, request, response.version);
        return Futures.immediateFuture(response);
      }
    }.execute(token);
  }

  public void invalidateStoreCache(Account account, StoreRequest storeRequest)
      throws MissingClientConfigException {
    // Drops the request's entry from the in-memory store cache, so the next read goes back to the
    // disk.
    storeCache.clear(account, storeRequest);
  }

  // ----------------------------
  // Notify ContentProvider
  // ----------------------------

  void notifyContentProvider(Account account, StoreRequest storeRequest, Version version) {
    // Listeners are notified on the content URI built from the request's type and id, with the
    // account and new version as extras.
    eventNotifier.notify(nsStoreUris.contentUri(storeRequest.getType(), storeRequest.getId()),
        NSStoreUriEvents.makeNotificationExtras(account, version, 1));
  }

  // --------
  // Helpers
  // --------

  private static String getPrefetchKey(Account account, String uri) {
    // The key is "accountName:uri", so identical URIs fetched for different accounts never share
    // prefetch content.
    return account.name + ":" + uri;
  }

  /**
   * Moves the cache fallback timeout back toward its maximum in proportion to the time since it
   * last changed, and returns it.
   */
  public long recoverCacheFallbackTimeoutMs() {
    // At the maximum nothing changes and the timestamp stays as it was. Below it, the timeout
    // grows by 0.055 ms per elapsed ms: from 100 ms, 60 s later it becomes 100 + 3300 = 3400 ms,
    // capped at 10,000.
    synchronized (timeoutLock) {
      if (lastTimeoutDurationMs < MAX_FALLBACK_DURATION_MS) {
        long currentTime = System.currentTimeMillis();
        long elapsedTime = currentTime - lastTimeoutChangedTimestamp;
        long timeToRecover = Math.round(elapsedTime * FALLBACK_DURATION_RECOVERY_RATE);
        lastTimeoutDurationMs += timeToRecover;
        lastTimeoutDurationMs = Math.min(lastTimeoutDurationMs, MAX_FALLBACK_DURATION_MS);
        lastTimeoutChangedTimestamp = currentTime;

        LOGD.v("Cache fallback timeout recovered to %d", lastTimeoutDurationMs);
        if (lastTimeoutDurationMs == MAX_FALLBACK_DURATION_MS) {
          LOGD.di("Cache fallback timeout at max (%d ms).", MAX_FALLBACK_DURATION_MS);
        }
      }
      return lastTimeoutDurationMs;
    }
  }

}
