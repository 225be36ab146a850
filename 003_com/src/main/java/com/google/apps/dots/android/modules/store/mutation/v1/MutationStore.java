/*
 * Keeps on-disk logs of pending store mutations, one per account and collection id, and serves
 * collection-root responses, sharing one response future per key in memory for allowlisted ids.
 * get sends the request to the NSStore and passes the result through two transform steps. mutate
 * updates any cached future for the same key, then appends to the log through the AsyncLock that
 * lockSpace holds for that file. upload goes through the same per-file lock, and a delayed cleanup
 * task on the disk queue uploads every log it finds. Account changes clear the key cache, and
 * collection-root invalidation events drop memory entries.
 */
package com.google.apps.dots.android.modules.store.mutation.v1;

import android.accounts.Account;
import android.accounts.OnAccountsUpdateListener;
import android.content.Context;
import android.net.Uri;
import android.os.StrictMode;
import android.util.Pair;
import android.util.Patterns;

import com.google.android.libraries.bind.async.DelayedRunnable;
import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.async.AsyncLock;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.async.AsyncUtil$$ExternalSyntheticLambda5;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.auth.AccountManagerDelegate;
import com.google.apps.dots.android.modules.auth.AccountNameManager;
import com.google.apps.dots.android.modules.config.ConfigUtil;
import com.google.apps.dots.android.modules.model.ProtoEnum$LinkType;
import com.google.apps.dots.android.modules.provider.DatabaseConstants$NSStoreUris;
import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.modules.store.BackendSimulatorShim;
import com.google.apps.dots.android.modules.store.MutationResponse;
import com.google.apps.dots.android.modules.store.MutationRetryPolicy;
import com.google.apps.dots.android.modules.store.MutationStoreShim;
import com.google.apps.dots.android.modules.store.NSStore;
import com.google.apps.dots.android.modules.store.NSStoreUriEvents;
import com.google.apps.dots.android.modules.store.StoreMutation;
import com.google.apps.dots.android.modules.store.Version;
import com.google.apps.dots.android.modules.store.cache.StoreCacheImpl;
import com.google.apps.dots.android.modules.store.impl.CachePolicyImpl;
import com.google.apps.dots.android.modules.store.io.BytePool;
import com.google.apps.dots.android.modules.store.request.AutoValue_StoreRequest;
import com.google.apps.dots.android.modules.store.request.AutoValue_StoreRequest$Builder;
import com.google.apps.dots.android.modules.store.request.StoreRequest;
import com.google.apps.dots.android.modules.store.request.StoreRequest$Builder;
import com.google.apps.dots.android.modules.system.ImpairmentMitigationHelper;
import com.google.apps.dots.android.modules.system.NSConnectivityManager;
import com.google.apps.dots.android.modules.util.StringUtil;
import com.google.apps.dots.android.modules.util.cachetrimmer.CacheTrimmer;
import com.google.apps.dots.android.modules.util.cachetrimmer.TrimmableCache;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.modules.util.proto.ProtoUtil;
import com.google.apps.dots.android.modules.util.trace.TraceCompat;
import com.google.apps.dots.android.modules.util.urievents.UriEventNotifier;
import com.google.apps.dots.android.modules.util.urievents.UriEventNotifier$UriEventObserver;
import com.google.apps.dots.android.newsstand.store.BackendSimulator;
import com.google.apps.dots.proto.DotsClient$MutationLog;
import com.google.apps.dots.proto.DotsSyncV3$Root;
import com.google.apps.dots.proto.DotsSyncV3$Root$Builder;
import com.google.common.base.Strings;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;
import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;
import com.google.common.flogger.GoogleLogger;
import com.google.common.io.Closer;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.File;
import java.io.FileInputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/** Stores mutations in offline logs and serves the corresponding simulated responses. */
public final class MutationStore implements MutationStoreShim, OnAccountsUpdateListener,
    TrimmableCache {
  public static final GoogleLogger logger = GoogleLogger.forEnclosingClass();
  public static final Logd LOGD = Logd.get(MutationStore.class);
  /**
   * Passed by requestCleanup as the batching delay of the cleanup runnable, so several cleanup
   * requests close together can be handled by one delayed run.
   */
  public static final long CLEANUP_BATCH_DELAY_MS = TimeUnit.SECONDS.toMillis(20);
  public static final long CLEANUP_BATCH_DENYLIST_DELAY_MS = TimeUnit.SECONDS.toMillis(10);
  public static final long CLEANUP_ASAP_DELAY_MS = TimeUnit.SECONDS.toMillis(3);
  /**
   * useInMemoryCache matches ids against these with endsWith, so an id such as "x/library_v4"
   * qualifies and "library_v4x" does not.
   */
  private static final String[] MEMORY_LAYER_MUTATION_ID_SUFFIX_ALLOWLIST = {"library_v4"};

  public final NSStore nsStore;
  public final BackendSimulatorShim backendSimulator;
  public final StoreCacheImpl storeCache$ar$class_merging;
  public final UriEventNotifier eventNotifier;
  public final AccountNameManager accountNameManager;
  public final MutationRetryPolicy retryPolicy;
  private final ConfigUtil configUtil;
  public final CachePolicyImpl cachePolicy$ar$class_merging;
  public final NSConnectivityManager connectivityManager;
  /**
   * Guards every read and write of memoryCache, because HashMap is not safe for concurrent use.
   */
  public final Object memoryCacheLock = new Object();
  /**
   * Response futures keyed by getMutationKey, so the same collection id under two accounts gets
   * two separate entries.
   */
  public final HashMap<String, ListenableFuture> memoryCache = new HashMap<>();

  /**
   * One AsyncLock per log file, loaded on demand by MutationStore$1. The values are weak, so a
   * lock nobody references can be collected and a later lookup builds a new one. Keys are compared
   * with File.equals, so two File objects for the same path share one lock.
   */
  public final LoadingCache lockSpace = CacheBuilder.newBuilder().weakValues()
      .build(new MutationStore$1());
  /**
   * Holds at most 20 keys; evicted pairs are simply recomputed, and the stable hash gives the same
   * result again.
   */
  private final LoadingCache<Pair<Account, String>, String> mutationKeyCache =
      CacheBuilder.newBuilder()
          .maximumSize(20)
          .build(CacheLoader.from((Pair<Account, String> input) -> {
            // The key uses the account's original name, so it has to be recomputed when accounts
            // change; onAccountsUpdated clears this cache for that reason.
            String accountEmail = MutationStore.this.accountNameManager.getOriginalName(input.first);
            String path = input.second;
            // The hash of name plus path is encoded for use in a file name. For example, name
            // "a@x" and path "/p" hash the string "a@x/p".
            return StringUtil.filenameEncoder.encode(StringUtil.stableHash256(accountEmail + path));
          }));

  private final DelayedRunnable cleanupRunnable;
  /**
   * Memoized so the directory File is resolved once and then reused by every log file lookup and
   * by the cleanup scan.
   */
  public final Supplier<File> mutationLogsDir;
  public final DatabaseConstants$NSStoreUris nsStoreUris;
  public final BytePool bytePool;
  private final ServerUris serverUris;
  private final ImpairmentMitigationHelper impairmentMitigationHelper;

  public MutationStore(Context context, NSStore nsStore,
                       StoreCacheImpl storeCache, UriEventNotifier eventNotifier,
                       AccountNameManager accountNameManager, AccountManagerDelegate accountManager,
                       DatabaseConstants$NSStoreUris nsStoreUris,
                       CacheTrimmer cacheTrimmer,
                       BytePool bytePool, ServerUris serverUris,
                       ConfigUtil configUtil,
                       BackendSimulatorShim backendSimulator,
                       ImpairmentMitigationHelper impairmentMitigationHelper,
                       CachePolicyImpl cachePolicy,
                       NSConnectivityManager connectivityManager) {
    this.mutationLogsDir = Suppliers.memoize(
        () -> {
          // Allows disk access on the calling thread while the files directory is resolved. The
          // old policy is restored in finally, so the caller's thread policy is unchanged even if
          // the lookup throws.
          StrictMode.ThreadPolicy oldPolicy = StrictMode.allowThreadDiskWrites();
          try {
            return new File(context.getFilesDir(), "mutationLogs");
          } finally {
            StrictMode.setThreadPolicy(oldPolicy);
          }
        });
    this.nsStore = nsStore;
    this.backendSimulator = backendSimulator;
    this.storeCache$ar$class_merging = storeCache;
    this.retryPolicy = new MutationRetryPolicy();
    this.eventNotifier = eventNotifier;
    this.accountNameManager = accountNameManager;
    this.nsStoreUris = nsStoreUris;
    this.bytePool = bytePool;
    this.serverUris = serverUris;
    this.configUtil = configUtil;
    this.impairmentMitigationHelper = impairmentMitigationHelper;
    this.cachePolicy$ar$class_merging = cachePolicy;
    this.connectivityManager = connectivityManager;
    // When it fires, the delayed runnable only submits the scan to the disk queue, so the
    // directory listing never runs on the posting thread.
    cleanupRunnable = new DelayedRunnable(new AsyncUtil$$ExternalSyntheticLambda5(),
        () ->
            Queues.disk()
                .submit(
                    // Lambdas, not anonymous classes: the flat MutationStore$N files hold those names.
                    (Callable<Void>) () -> {
                        // listFiles returns null if the directory is missing or cannot be read,
                        // which the null check below treats as nothing to upload.
                        final File[] mutations =
                            mutationLogsDir
                                .get()
                                .listFiles(
                                    (FilenameFilter) (dir, filename) -> {
                                        // Matches the "<key>.mut" names built by
                                        // getMutationLogFile, but it also matches any other name
                                        // that ends in "mut".
                                        return filename.endsWith("mut");
                                    });
                        if (mutations != null) {
                          for (File mutation : mutations) {
                            LOGD.i("Cleanup: found %s", mutation);
                            // Each log goes through upload and so through its file lock. An upload
                            // for one file does not wait for the others; the result of each is
                            // handed to MutationStore$5.
                            Async.addCallback$ar$ds$fbb7fcaf_0(upload(mutation),
                                new MutationStore$5(MutationStore.this));
                          }
                        }
                        return null;
                    }));
    // Account changes are delivered on the main-thread handler and end in onAccountsUpdated.
    accountManager.addOnAccountsUpdatedListener(this, AsyncUtil.mainThreadHandler, false);
    // Listens for collection-root URI events. Only event type 1 is handled here: it drops the
    // matching memory entry without notifying anyone.
    eventNotifier.registerObserver(nsStoreUris.contentUri(ProtoEnum$LinkType.COLLECTION_ROOT),
        (UriEventNotifier$UriEventObserver) (Uri uri, Map extras) -> {
            int eventType = NSStoreUriEvents.getEventType(extras);
            if (eventType == 1) {
              // The allowlist suffix is tested against the whole URI string, not against a parsed
              // id.
              if (useInMemoryCache(uri.toString())) {
                StoreRequest request = nsStoreUris.parse(uri);
                // A URI that cannot be parsed into a request is ignored.
                if (request != null) {
                  Account account = (Account) extras.get("account");
                  clearMemoryCacheForId(account, ((AutoValue_StoreRequest) request).id, false);
                }
              }
            }
        });
    cacheTrimmer.registerTrimmableCache(this);
  }

  /**
   * Drops the in-memory response for {@code id}; observers are notified only if
   * {@code notifyObservers} is set and a cached response was removed.
   */
  public final void clearMemoryCacheForId(Account account, String id, boolean notifyObservers) {
    // The same key as get and mutate, so this removes exactly the entry those methods share.
    String key = getMutationKey(account, id);
    boolean removed;
    synchronized (memoryCacheLock) {
      // Only the removal happens under the lock; the notification below is sent after the lock is
      // released.
      removed = memoryCache.remove(key) != null;
    }
    if (removed && notifyObservers) {
      LOGD.w("Notifying observers of %s for cleared memory cache", id);
      // Sends event type 2 for the cleared id. A null-id miss or a missing entry sends nothing.
      eventNotifier.notify(nsStoreUris.contentUri(ProtoEnum$LinkType.COLLECTION_ROOT, id),
          NSStoreUriEvents.makeNotificationExtras(account, null, 2));
    }
  }

  @Override
  public ListenableFuture<MutationResponse> get(final AsyncToken token, final StoreRequest request) {
    // The whole lookup runs inside withCachedConfig, and the returned future is whatever the
    // callable returns.
    return configUtil.withCachedConfig(token, () -> {
      AutoValue_StoreRequest storeRequest = (AutoValue_StoreRequest) request;
      String id = storeRequest.id;
      LOGD.i("%s: getting.", id);
      // Only collection-root requests are accepted; any other link type fails this precondition
      // before the store is touched.
      Preconditions.checkArgument(storeRequest.linkType == ProtoEnum$LinkType.COLLECTION_ROOT);
      // The store submit and both transforms are built before the memory-cache check, so the
      // submit is issued even when an existing cached future is returned below.
      ListenableFuture future =
          Async.transform(
              Async.transform(
                  nsStore.submit(token, request),
                  new MutationStore$$ExternalSyntheticLambda7(this, token, request)),
              new MutationStore$$ExternalSyntheticLambda8(this, token, request));
      if (useInMemoryCache(id)) {
        synchronized (memoryCacheLock) {
          String key = getMutationKey(token.account, id);
          // Reuse the saved future unless it is missing or has failed.
          if (!memoryCache.containsKey(key) || AsyncUtil.wasFailure((Future) memoryCache.get(key))) {
            memoryCache.put(key, future);
          }
          // Callers share one future per key. If the first call stores F1, a second call while F1
          // is pending or done returns F1. If F1 has failed, the new future F2 replaces it and is
          // returned.
          return memoryCache.get(key);
        }
      }
      // Ids outside the allowlist, or any id while memory-heavy operations are disabled, get a
      // fresh future each call.
      return future;
    });
  }

  @Override
  public ListenableFuture<MutationResponse> getAvailable(AsyncToken token, String id) {
    // The get variants below differ only in the version selector, priority and consistency-header
    // flag they set on an otherwise identical collection-root request.
    StoreRequest$Builder builder = StoreRequest.builder();
    builder.setId$ar$ds$a16d38d9_0(id);
    builder.setLinkType$ar$ds(ProtoEnum$LinkType.COLLECTION_ROOT);
    builder.availableVersion$ar$ds();
    return get(token, builder.build());
  }

  @Override
  public ListenableFuture<MutationResponse> getAny(AsyncToken token, String id) {
    StoreRequest$Builder builder = StoreRequest.builder();
    builder.setId$ar$ds$a16d38d9_0(id);
    builder.setLinkType$ar$ds(ProtoEnum$LinkType.COLLECTION_ROOT);
    builder.anyVersion$ar$ds();
    return get(token, builder.build());
  }

  @Override
  public ListenableFuture<MutationResponse> getFresh(AsyncToken token, String id) {
    StoreRequest$Builder builder = StoreRequest.builder();
    builder.setId$ar$ds$a16d38d9_0(id);
    builder.setLinkType$ar$ds(ProtoEnum$LinkType.COLLECTION_ROOT);
    builder.freshVersion$ar$ds();
    return get(token, builder.build());
  }

  /**
   * Builds the same request as getFresh but discards the resulting future.
   */
  @Override
  public void getFresh$ar$ds(AsyncToken token, String id) {
    StoreRequest$Builder builder = StoreRequest.builder();
    builder.setId$ar$ds$a16d38d9_0(id);
    builder.setLinkType$ar$ds(ProtoEnum$LinkType.COLLECTION_ROOT);
    builder.freshVersion$ar$ds();
    get(token, builder.build());
  }

  /**
   * A variant of the above method that also sets the priority of the request and returns the
   * response.
   */
  @Override
  public ListenableFuture<MutationResponse> getFresh$ar$edu$ar$ds(AsyncToken token, String id) {
    StoreRequest$Builder builder = StoreRequest.builder();
    builder.setId$ar$ds$a16d38d9_0(id);
    builder.setLinkType$ar$ds(ProtoEnum$LinkType.COLLECTION_ROOT);
    builder.freshVersion$ar$ds();
    ((AutoValue_StoreRequest$Builder) builder).priority$ar$edu$50586750_0 = 3;
    return get(token, builder.build());
  }

  @Override
  public ListenableFuture<MutationResponse> getFresh(AsyncToken token, String id, int priority) {
    StoreRequest$Builder builder = StoreRequest.builder();
    builder.setId$ar$ds$a16d38d9_0(id);
    builder.setLinkType$ar$ds(ProtoEnum$LinkType.COLLECTION_ROOT);
    builder.freshVersion$ar$ds();
    ((AutoValue_StoreRequest$Builder) builder).priority$ar$edu$50586750_0 = priority;
    return get(token, builder.build());
  }

  @Override
  public ListenableFuture<MutationResponse> getReallyFresh(AsyncToken token, String id) {
    StoreRequest$Builder builder = StoreRequest.builder();
    builder.setId$ar$ds$a16d38d9_0(id);
    builder.setLinkType$ar$ds(ProtoEnum$LinkType.COLLECTION_ROOT);
    builder.reallyFreshVersion$ar$ds();
    return get(token, builder.build());
  }

  @Override
  public ListenableFuture<MutationResponse> getReallyFreshWithoutConsistencyTokenInRequestHeader(
      AsyncToken token, String id) {
    StoreRequest$Builder builder = StoreRequest.builder();
    builder.setId$ar$ds$a16d38d9_0(id);
    builder.setLinkType$ar$ds(ProtoEnum$LinkType.COLLECTION_ROOT);
    // The only variant that turns off the consistency token header; it otherwise matches
    // getReallyFresh.
    builder.setIncludeConsistencyTokenInHeader$ar$ds(false);
    builder.reallyFreshVersion$ar$ds();
    return get(token, builder.build());
  }

  public final String getMutationKey(Account account, String id) {
    // Pair equality compares both the account and the id, so each distinct pair gets its own cache
    // entry.
    Pair<Account, String> key = Pair.create(account, id);
    return mutationKeyCache.getUnchecked(key);
  }

  @Override
  public void onAccountsUpdated(Account[] accounts) {
    // Drops every key; the next lookup recomputes it from the account's current original name.
    mutationKeyCache.asMap().clear();
  }

  @Override
  public void trim(float desiredPercentage) {
  }

  /**
   * Submits a mutation: updates the in-memory response if one exists, then appends the mutation
   * to its log while holding the lock of the log file.
   *
   * @param account  the user account that submitted the mutation.
   * @param mutation the mutation to be submitted.
   */
  @Override
  public ListenableFuture<MutationResponse> mutate(final Account account, final StoreMutation mutation) {
    String storeRequestId = mutation.id;
    // The log file name comes from the same key as the memory cache, so both refer to one account
    // and collection pair.
    final File mutationLogFile = getMutationLogFile(account, storeRequestId);
    LOGD.i("%s: submitting mutation %s", storeRequestId,
        mutation.action.uri_);

    String key = getMutationKey(account, storeRequestId);
    boolean hasMemoryCache;
    // The check and the replacement happen under one lock hold, so a concurrent get cannot install
    // a different future in between.
    synchronized (memoryCacheLock) {
      hasMemoryCache = memoryCache.containsKey(key);
      if (hasMemoryCache) {
        // The cached future is replaced by one chained after it. Later get calls therefore see a
        // response that only completes after this mutation has been applied to the earlier one.
        memoryCache.put(key, Async.transform(memoryCache.get(key),
            new MutationStore$6(this, mutation)));
        // The callback is attached to the new chained future that was just stored, not to the one
        // it replaced.
        Async.addCallback$ar$ds$fbb7fcaf_0(memoryCache.get(key),
            new MutationStore$7(this, mutation, account));
      }
    }

    // The append runs under the file's lock on the store-mutation queue. hasMemoryCache is passed
    // along so that step knows whether a memory entry existed when the mutation was submitted.
    return ((AsyncLock) lockSpace.getUnchecked(mutationLogFile)).with(
        new MutationStore$3(this, Queues.storeMutation(), mutation, account, mutationLogFile,
            hasMemoryCache));
  }

  /** Uploads the pending library mutations of the account, if there are any. */
  @Override
  public ListenableFuture<?> uploadLibraryMutations(Account account) {
    // The library id comes from ServerUris and is turned into the same "<key>.mut" name that
    // mutate writes.
    File mutationLogFile =
        getMutationLogFile(account, serverUris.getMyLibraryV4(account));
    if (mutationLogFile.exists()) {
      return upload(mutationLogFile);
    }
    // With no log file present, the result is an already-completed future holding null.
    return Futures.immediateFuture(null);
  }

  final File getMutationLogFile(Account account, String id) {
    // For a key "abc", the result is "abc.mut" in the mutationLogs directory.
    String filename = String.format("%s.%s", getMutationKey(account, id), "mut");
    return new File(mutationLogsDir.get(), filename);
  }

  @Override
  public void requestCleanup(long minimumDelayMs) {
    // Posts the cleanup scan after at least minimumDelayMs, with CLEANUP_BATCH_DELAY_MS as the
    // batching delay.
    cleanupRunnable.postDelayed$ar$ds$5208d74f_0(minimumDelayMs, CLEANUP_BATCH_DELAY_MS, 2);
  }

  /**
   * Apply the effects of a mutation to the latest response.
   *
   * @param currentResponse    the latest response
   * @param mutationToSimulate the mutation to apply
   * @return a newly constructed simulated response object
   */
  public final MutationResponse updateMutationResponse(MutationResponse currentResponse,
                                                       StoreMutation mutationToSimulate) {
    // toBuilder gives a builder holding a copy of the root, so the simulator's changes never alter
    // currentResponse.
    DotsSyncV3$Root$Builder dataCopy =
        currentResponse.simulatedRoot.toBuilder();
    ((BackendSimulator) backendSimulator).applyActionToInternal(
        dataCopy,
        mutationToSimulate.action);
    DotsSyncV3$Root updatedData = dataCopy.build();
    Version version = currentResponse.version;
    // The server version and the store response are kept unchanged. A version with
    // localMutationCount 4 becomes 5.
    return new MutationResponse(
        updatedData,
        // Count the simulated mutation as one more local mutation.
        new Version(version.serverVersion, version.localMutationCount + 1),
        currentResponse.storeResponse);
  }

  /**
   * Uploads the mutations of a log while holding the lock of the log file.
   *
   * @param mutationLogFile the file that stores appended mutations.
   */
  final ListenableFuture upload(final File mutationLogFile) {
    LOGD.i("%s: Uploading mutations", mutationLogFile.getName());
    // Uses the same per-file lock as mutate, so an upload and an append to one file both go
    // through one AsyncLock.
    return ((AsyncLock) lockSpace.getUnchecked(mutationLogFile)).with(
        new MutationStore$4(this, Queues.storeMutation(), mutationLogFile));
  }

  /** Whether responses for {@code id} are kept in the in-memory cache. */
  final boolean useInMemoryCache(String id) {
    // When memory-heavy operations are disabled, no id uses the memory cache, whatever its suffix.
    if (impairmentMitigationHelper.isMemoryHeavyOperationDisabled()) {
      return false;
    }
    for (String suffix : MEMORY_LAYER_MUTATION_ID_SUFFIX_ALLOWLIST) {
      if (id.endsWith(suffix)) {
        return true;
      }
    }
    return false;
  }

  /**
   * Reads the mutation log from a file, deleting the file if the log is corrupted.
   *
   * @param mutationLogFile the file to examine.
   * @return the mutation log, or null if the file does not exist.
   * @throws IOException if a log exists but cannot be read or is invalid
   */
  final DotsClient$MutationLog getMutationLog(File mutationLogFile)
      throws IOException {
    DotsClient$MutationLog mutationLog = null;
    Closer closer = Closer.create();
    TraceCompat.beginSection("MutStore-loading", "log %s", mutationLogFile);
    try {
      // A missing file is not an error; mutationLog stays null and is returned as such.
      if (mutationLogFile.exists()) {
        FileInputStream is = new FileInputStream(mutationLogFile);
        closer.register(is);
        // The file length is the size hint for reading through the byte pool. It is cast to int,
        // so the length is expected to fit in that range.
        mutationLog = (DotsClient$MutationLog) ProtoUtil
            .readFromStream(
                DotsClient$MutationLog.DEFAULT_INSTANCE.getParserForType(), is, bytePool,
                (int) mutationLogFile.length());
        String batchEndpointUri = mutationLog.batchEndpointUri_;
        // A log is rejected if its endpoint is empty, is not a web URL, or contains
        // "read-states/null"; the IOException thrown here goes through the catch below.
        if (Strings.isNullOrEmpty(batchEndpointUri)
            || !Patterns.WEB_URL.matcher(batchEndpointUri).matches()
            || batchEndpointUri.contains("read-states/null")) {
          LOGD.w("Bad batchEndPointUri: %s", batchEndpointUri);
          throw new IOException(String.format("Bad mutation log: %s", mutationLogFile.getName()));
        }
        LOGD.i("%s: found valid mutation log, %d actions", mutationLog.batchEndpointUri_,
            mutationLog.action_.size());
      }
    } catch (Throwable t) {
      LOGD.ll("Mutation log corrupted");
      // Any failure, from opening, parsing or the endpoint check, deletes the file before
      // rethrowing, so the same bad log is not read again.
      mutationLogFile.delete();
      // Closer.rethrow rethrows IOExceptions, runtime exceptions and errors as they are and wraps
      // anything else; the stream is still closed in finally.
      throw closer.rethrow(t);
    } finally {
      TraceCompat.endSection();
      closer.close();
    }
    return mutationLog;
  }
}
