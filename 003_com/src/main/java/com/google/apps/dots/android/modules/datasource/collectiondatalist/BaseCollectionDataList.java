/*
 * Keeps a card list in step with one store collection root, named by a lazily computed API URI,
 * and reloads it when the store reports a newer version. onEvent takes store URI events: an event
 * for the list's own URI goes to handleNewVersion, or to checkStoreForNewVersion when it carries
 * no version, and any other event just invalidates. Each invalidation builds a SyncRefreshTask,
 * which copies the freshen flags when it is created. Its getFreshData loads the root under
 * currentVersionLock, records currentVersion and currentVersionUri for later comparisons, then
 * hands the root to processResponse and the subclass visitor. A ReconnectRunnable is attached
 * while the list is registered for invalidation.
 */
package com.google.apps.dots.android.modules.datasource.collectiondatalist;

import android.accounts.Account;
import android.net.Uri;

import com.google.android.libraries.bind.data.DataChange;
import com.google.android.libraries.bind.data.DataException;
import com.google.android.libraries.bind.data.RefreshTask;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.async.scope.AsyncTokenRefreshTask;
import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
import com.google.apps.dots.android.modules.datasource.interfaces.DataSource;
import com.google.apps.dots.android.modules.gcm.configutil.ClientConfigRetrievalException;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.instrumentation.LatencyMonitor;
import com.google.apps.dots.android.modules.model.LibrarySnapshot;
import com.google.apps.dots.android.modules.model.traversal.ContinuationTraverser;
import com.google.apps.dots.android.modules.model.visitor.BaseCardListVisitor;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.provider.DatabaseConstants;
import com.google.apps.dots.android.modules.store.MutationResponse;
import com.google.apps.dots.android.modules.store.MutationStoreShim;
import com.google.apps.dots.android.modules.store.NSStoreUriEvents;
import com.google.apps.dots.android.modules.store.Version;
import com.google.apps.dots.android.modules.store.request.StoreRequest;
import com.google.apps.dots.android.modules.system.NSConnectivityManager;
import com.google.apps.dots.android.modules.util.exception.ExceptionUtil;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.modules.util.trace.TraceCompat;
import com.google.apps.dots.android.modules.util.urievents.EventDataList;
import com.google.apps.dots.proto.DotsSyncV3$Root;
import com.google.common.base.Objects;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.flogger.GoogleLogger;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;
import com.google.apps.dots.android.modules.model.ProtoEnum$LinkType;
import com.google.apps.dots.android.modules.provider.DatabaseConstants$NSStoreUris;

public abstract class BaseCollectionDataList extends EventDataList implements DataSource {

  public static final GoogleLogger logger = GoogleLogger.forInjectedClassName(
      "com/google/apps/dots/android/modules/datasource/collectiondatalist/BaseCollectionDataList");
  /** This list's logger, tagged with its class. */
  protected final Logd logd = Logd.get(getClass());
  /**
   * Checked non-null in the constructor; each SyncRefreshTask gets it, and so does onCreateApiUri
   * when the URI is first computed.
   */
  public final Account account;
  /**
   * Set only while the debug info card preference is on.
   */
  public MutationResponse lastMutationResponse;
  /**
   * Written together with currentVersionUri after each successful load, under currentVersionLock;
   * handleNewVersion compares incoming versions against this pair.
   */
  public Version currentVersion;
  public String currentVersionUri;
  /**
   * getFreshData holds this for a whole store load, and handleNewVersion only uses tryLock, so a
   * version event that arrives during a load is dropped rather than queued.
   */
  public final Lock currentVersionLock = new ReentrantLock();
  private final DatabaseConstants$NSStoreUris nsStoreUris;
  /**
   * The empty string means "not computed yet" for getApiUri; null is a real value meaning the list
   * has no URI.
   */
  private String apiUri = "";
  /**
   * Set by the freshen methods, read by each SyncRefreshTask constructor, and cleared by
   * getFreshData once the fresh request has been issued.
   */
  public final AtomicBoolean getFreshOnNextRequest = new AtomicBoolean(false);
  public long getFreshTimeoutMs;
  public boolean showStaleOnGetFreshTimeout;
  /**
   * True only while onEvent's invalidateData call runs, so only a task built inside that call sees
   * it.
   */
  public boolean refreshTriggeredFromContinuation;
  private final Runnable reconnectRunnable = new ReconnectRunnable(this);
  /**
   * Stays -1 until a response with store metadata arrives, so the five-minute warning in
   * SyncRefreshTask never fires before then.
   */
  public long lastResponseWriteTime = -1;

  public BaseCollectionDataList(int maxSize, Account account) {
    super(maxSize);
    nsStoreUris = NSInject.get(DatabaseConstants.class).nsStoreUris;
    Preconditions.checkNotNull(account);
    this.account = account;
    // Starts dirty so the first registration leads to a load.
    dataDirty = true;
  }

  protected abstract String onCreateApiUri(Account account);

  protected final Logd logd() {
    return logd;
  }

  protected abstract boolean isRefreshAfterReconnectAllowed();

  @Override
  public void onEvent(Uri uri, Map eventInfo) {
    String tag = getClass().getSimpleName();
    String listApiUri = getApiUri();
    StoreRequest storeRequest = nsStoreUris.parse(uri);
    String nsStoreApiUri = storeRequest == null ? null : storeRequest.id();
    TraceCompat.beginSection("%s event:", tag, nsStoreApiUri);
    // Objects.equal also matches when both URIs are null; checkStoreForNewVersion then returns at
    // once.
    if (Objects.equal(nsStoreApiUri, listApiUri)) {
      logd();
      Version version = (Version) eventInfo.get("version");
      if (version != null) {
        logd();
        handleNewVersion(listApiUri, version);
      } else {
        checkStoreForNewVersion(listApiUri);
      }
    } else {
      // A "next=" in the store request id marks the event as coming from a continuation page
      // rather than this list's root.
      boolean fromContinuation = nsStoreApiUri != null && nsStoreApiUri.contains("next=");
      int eventType = NSStoreUriEvents.getEventType(eventInfo);
      if (eventType == 1 || eventType == 3) {
        if (fromContinuation) {
          logd.ii("Triggering invalidation from continuation event");
          refreshTriggeredFromContinuation = true;
        }
        // The flag is cleared straight after invalidateData returns, so it reaches only a task
        // created during that call.
        invalidateData(false, 0);
        refreshTriggeredFromContinuation = false;
      } else {
        invalidateData(false, 1);
      }
    }
    TraceCompat.endSection();
  }

  protected void notifyOfNewVersion() {
    // noop
  }

  protected boolean shouldStorePermanently() {
    return false;
  }

  private void checkStoreForNewVersion(final String storeRequestUri) {
    // A list that makes its own refresh task (the assistant's conversation) has no API URI, so
    // no stored version to look for.
    if (storeRequestUri == null) {
      return;
    }
    // The callback runs on the user token; a failure or a null response leaves the list unchanged.
    AsyncToken token = NSAsyncScope.userToken();
    MutationStoreShim mutationStore = NSInject.get(MutationStoreShim.class);
    ListenableFuture<MutationResponse> availableVersionFuture =
        mutationStore.getAvailable(token, storeRequestUri);
    Futures.addCallback(
        availableVersionFuture,
        new FutureCallback<MutationResponse>() {
          @Override
          public void onSuccess(MutationResponse version) {
            if (version != null) {
              handleNewVersion(storeRequestUri, version.version);
            }
          }

          @Override
          public void onFailure(Throwable t) {
            // Nothing to compare against without an available version.
          }
        },
        token);
  }

  @Override
  protected void onRegisterForInvalidation() {
    super.onRegisterForInvalidation();
    // Checking once on registration lets a version stored while the list was not listening still
    // reach handleNewVersion.
    checkStoreForNewVersion(getApiUri());
    if (shouldInvalidateAfterOffline()) {
      // The listener is added here and removed in onUnregisterForInvalidation under the same
      // condition, so an override of shouldInvalidateAfterOffline must give the same answer both
      // times or the listener is never removed.
      NSInject.get(NSConnectivityManager.class).addConnectivityListener(reconnectRunnable);
    }
  }

  @Override
  protected void onUnregisterForInvalidation() {
    super.onUnregisterForInvalidation();
    // Marks the data dirty again, as the constructor does.
    dataDirty = true;
    if (shouldInvalidateAfterOffline()) {
      NSInject.get(NSConnectivityManager.class).removeConnectivityListener(reconnectRunnable);
    }
  }

  protected boolean shouldInvalidateAfterOffline() {
    return true;
  }

  /** Marks the next refresh as fresh and optionally clears the data and/or invalidates now. */
  private void freshenInternal(boolean clearData, long getFreshTimeoutMs,
      boolean showStaleOnGetFreshTimeout, boolean invalidateNow) {
    if (clearData) {
      // Clearing comes before the flags are set, so the INVALIDATION update goes out with the old
      // flags still in place.
      update(null, DataChange.INVALIDATION);
    }
    this.getFreshTimeoutMs = getFreshTimeoutMs;
    this.showStaleOnGetFreshTimeout = showStaleOnGetFreshTimeout;
    getFreshOnNextRequest.set(true);
    if (invalidateNow) {
      invalidateData(false, clearData ? 2 : 0);
    }
  }

  public void freshenNow(boolean clearData, long getFreshTimeoutMs,
      boolean showStaleOnGetFreshTimeout) {
    freshenInternal(clearData, getFreshTimeoutMs, showStaleOnGetFreshTimeout, true);
  }

  /** Returns false if a fresh refresh is already running, otherwise starts one. */
  public final boolean freshenNowIfNeeded(boolean clearData, long getFreshTimeoutMs,
      boolean showStaleOnGetFreshTimeout) {
    // A fresh SyncRefreshTask that is still running already does the work, so a second fresh
    // refresh is not started.
    if (currentRefreshTask() instanceof SyncRefreshTask
        && ((SyncRefreshTask) currentRefreshTask()).getFresh
        && !currentRefreshTask().isCancelled()) {
      return false;
    }
    freshenNow(clearData, getFreshTimeoutMs, showStaleOnGetFreshTimeout);
    return true;
  }

  /**
   * Refreshes the list. With forceIfPossible (the section pager, when the store holds no local
   * copy) the refresh asks for fresh data, unless a fresh refresh is already running.
   */
  public final void refresh(boolean forceIfPossible) {
    if (forceIfPossible) {
      // For example, refresh(true) calls freshenNowIfNeeded(false, 0, true). A timeout of 0 makes
      // getFreshData wait on the fresh request with no limit, so the stale fallback is never used.
      freshenNowIfNeeded(false, 0, true);
    } else {
      refresh();
    }
  }

  public final void freshenOnNextRequest(long getFreshTimeoutMs) {
    // Sets the flags without invalidating, so the fresh load waits for the next refresh task built
    // by makeRefreshTask.
    freshenInternal(false, getFreshTimeoutMs, true, false);
  }

  /** freshenOnNextRequest under the name the edition card lists declare. */
  public final void freshenOnNextRequest$ar$ds(long getFreshTimeoutMs) {
    freshenOnNextRequest(getFreshTimeoutMs);
  }

  @Override
  protected RefreshTask makeRefreshTask(int priority) {
    // The task copies the freshen flags and the API URI in its constructor, so flag changes made
    // after this call do not affect it.
    return new SyncRefreshTask(account, priority);
  }

  protected boolean ignoreClientConfigError() {
    return false;
  }

  protected abstract String getLatencyEventName(boolean fresh, int priority);

  protected abstract BaseCardListVisitor visitor(
      RefreshTask refreshTask, AsyncToken token, LibrarySnapshot librarySnapshot);

  protected abstract LibrarySnapshot getLibrarySnapshot();

  protected abstract Set<String> getCachedBookmarks(AsyncToken token);

  /** Return the nsStore request uri backing this list */
  protected String getApiUri() {
    // The URI is computed on first use; if onCreateApiUri returns the empty string, it is computed
    // again on the next call.
    if ("".equals(apiUri)) {
      setApiUri(onCreateApiUri(account), false);
    }
    return apiUri;
  }

  /**
   * Moves the watched collection-root event URI from the old API URI to the new one. It does
   * nothing when the value is unchanged, and registers nothing for a null or empty URI.
   */
  public final void setApiUri(String apiUri, boolean invalidate) {
    if (!Objects.equal(this.apiUri, apiUri)) {
      if (!Strings.isNullOrEmpty(this.apiUri)) {
        removeEventUriToWatch(
            nsStoreUris.contentUri(ProtoEnum$LinkType.COLLECTION_ROOT, this.apiUri));
      }
      this.apiUri = apiUri;
      if (!Strings.isNullOrEmpty(apiUri)) {
        addEventUriToWatch(
            nsStoreUris.contentUri(ProtoEnum$LinkType.COLLECTION_ROOT, this.apiUri));
      }
      logd();
      if (invalidate) {
        invalidateData();
      }
    }
  }

  /** Recomputes the api uri for the given account on the main thread. */
  public final void invalidateApiUri(Account account) {
    // The URI is set on the main thread and the list invalidated, since the account may have
    // changed what it should load.
    AsyncUtil.postOnMainThread(() -> setApiUri(onCreateApiUri(account), true));
  }

  /**
   * A version triggers a reload only if it is for the list's current URI, and only when nothing
   * has loaded yet or it is newer than the version loaded from that same URI. For example, if
   * nothing has loaded yet the list invalidates with 0; if version 5 was loaded and 6 arrives, it
   * logs and invalidates with 1.
   */
  public final void handleNewVersion(String apiUri, Version version) {
    logd();
    if (currentVersionLock.tryLock()) {
      try {
        if (Objects.equal(apiUri, getApiUri())
            && (currentVersion == null
                || currentVersionUri.equals(apiUri) && version.newerThan(currentVersion))) {
          if (currentVersion != null) {
            logd.ii("Triggering invalidation from new version %s | old version %s", version,
                currentVersion);
          }
          invalidateData(false, currentVersion == null ? 0 : 1);
          notifyOfNewVersion();
        }
      } finally {
        currentVersionLock.unlock();
      }
    }
  }

  /**
   * Records the debug response and write time, fills the snapshot's bookmark ids, then walks the
   * root and its continuations with the subclass visitor and returns what the visitor collected.
   */
  public final List processResponse(RefreshTask refreshTask,
      AsyncToken dataListToken, DotsSyncV3$Root responseRoot, MutationResponse response,
      LibrarySnapshot librarySnapshot) {
    if (NSInject.get(Preferences.class).global().showDebugInfoCard() && response != null) {
      lastMutationResponse = response;
    }
    if (response != null && response.storeResponse != null) {
      // Read by the SyncRefreshTask constructor's five-minute check.
      lastResponseWriteTime = response.storeResponse.getBlobMetadata().writeTime;
    }

    TraceCompat.beginSection("CDL pre-processing " + this.hashCode());
    // The snapshot's savedBookmarkIds is filled in place and must be empty on entry, so passing
    // the same non-empty snapshot twice fails the check. The cached bookmarks are the saved
    // articles' identifiers (as isBookmarked looks them up), not strings.
    if (librarySnapshot != LibrarySnapshot.EMPTY_SNAPSHOT) {
      Set<?> modifiedBookmarkIds = getCachedBookmarks(dataListToken);
      Set<Object> bookmarkIds = librarySnapshot.savedBookmarkIds;
      Preconditions.checkState(bookmarkIds.isEmpty());
      for (Object savedBookmarkId : modifiedBookmarkIds) {
        bookmarkIds.add(savedBookmarkId);
      }
    }
    TraceCompat.endSection();
    BaseCardListVisitor visitor = visitor(refreshTask, dataListToken, librarySnapshot);
    try {
      // If the traversal is cancelled part-way, an empty list is returned instead of partial
      // results.
      new ContinuationTraverser(dataListToken, responseRoot).traverse(visitor);
    } catch (CancellationException e) {
      return ImmutableList.of();
    }
    return visitor.resultsList;
  }

  /** A RefreshTask that loads this list's collection root from the store and processes it. */
  public class SyncRefreshTask extends AsyncTokenRefreshTask {
    final boolean getFresh;
    final boolean isOfflineOnly;
    final long timeoutMs;
    final boolean showStaleOnTimeout;
    final AtomicBoolean hasFetchedData;
    final String refreshApiUri;
    final boolean refreshTriggeredFromContinuation;
    protected LibrarySnapshot librarySnapshot;

    public SyncRefreshTask(Account account, int priority) {
      this(account, priority, false);
    }

    public SyncRefreshTask(Account account, int priority, boolean isOfflineOnly) {
      // Tasks run on the shared collectionRefresh queue with the priority given by
      // makeRefreshTask.
      super(account, BaseCollectionDataList.this, Queues.impl.collectionRefresh, priority);
      refreshApiUri = getApiUri();
      getFresh = getFreshOnNextRequest.get();
      timeoutMs = getFreshTimeoutMs;
      showStaleOnTimeout = showStaleOnGetFreshTimeout;
      hasFetchedData = new AtomicBoolean();
      refreshTriggeredFromContinuation = BaseCollectionDataList.this.refreshTriggeredFromContinuation;
      librarySnapshot = getLibrarySnapshot();

      // Fails only when onCreateApiUri returned the empty string; a null URI gets through here and
      // makes getFreshData throw DataException.
      Preconditions.checkState(!"".equals(refreshApiUri));
      this.isOfflineOnly = isOfflineOnly; // Refetches only cached content.
      logd();
      // For example, a fresh task built two minutes after the last write logs a warning; with
      // lastResponseWriteTime still -1, the gap is huge and nothing is logged.
      if (getFresh && System.currentTimeMillis() - lastResponseWriteTime < TimeUnit.MINUTES.toMillis(5)) {
        logger.atWarning().log("Requesting refresh within 5 minutes");
      }
    }

    @Override
    public final void cancel() {
      super.cancel();
      logd();
    }

    @Override
    protected List getFreshData() throws DataException {
      if (refreshApiUri == null) {
        throw new DataException();
      }
      // The trace depth is saved so the finally block can close any sections an exception left
      // open.
      int traceDepth = TraceCompat.nestingLevel.get()[0];
      String latencyEventName = getLatencyEventName(getFresh, priority);
      if (!Strings.isNullOrEmpty(latencyEventName)) {
        NSInject.get(LatencyMonitor.class).startTimingEvent(latencyEventName);
      }
      try {
        currentVersionLock.lock();
        MutationResponse response;
        try {
          TraceCompat.beginSection("CDL-load", "fresh: %s, uri: %s", getFresh, refreshApiUri);
          // This any-version request is the default and is also the fallback after a fresh request
          // times out.
          StoreRequest requestForRefresh = StoreRequest.builder()
              .setId(refreshApiUri)
              .setLinkType(ProtoEnum$LinkType.COLLECTION_ROOT)
              .anyVersion()
              .setPermanent(shouldStorePermanently())
              .build();
          StoreRequest storeRequest = requestForRefresh;

          // Offline-only wins over getFresh; it asks for the available version and leaves the
          // permanent flag unset.
          if (isOfflineOnly) {
            storeRequest = StoreRequest.builder()
                .setId(refreshApiUri)
                .setLinkType(ProtoEnum$LinkType.COLLECTION_ROOT)
                .availableVersion()
                .build();
          } else if (getFresh) {
            storeRequest = StoreRequest.builder()
                .setId(refreshApiUri)
                .setLinkType(ProtoEnum$LinkType.COLLECTION_ROOT)
                .freshVersion()
                .setPermanent(shouldStorePermanently())
                .build();
          }

          storeRequest = storeRequest.toBuilder()
              .setFromContinuation(refreshTriggeredFromContinuation).build();

          MutationStoreShim mutationStore = NSInject.get(MutationStoreShim.class);
          ListenableFuture<MutationResponse> future =
              mutationStore.get(asyncToken(), storeRequest);
          // The flag is cleared as soon as the fresh request is issued, whether or not it later
          // succeeds or times out.
          if (getFresh) {
            getFreshOnNextRequest.set(false);
            try {
              future =
                  Futures.immediateFuture(
                      timeoutMs > 0
                          ? future.get(timeoutMs, TimeUnit.MILLISECONDS)
                          : future.get());
            } catch (TimeoutException e) {
              // We can get a TimeoutException before the underlying request has finished, so we
              // fall back to a new any-version request that may return stale data.
              TraceCompat.beginSection("CDL-timeout", "uri: %s", refreshApiUri);
              logd().w("Stale data returned for uri: ", refreshApiUri);
              // Without stale fallback a timeout becomes a DataException, and because the flag was
              // already cleared, the next task will not ask for fresh data again.
              if (!showStaleOnTimeout) {
                throw new DataException(e);
              }
              future = mutationStore.get(asyncToken(), requestForRefresh);
              TraceCompat.endSection();
            }
          }
          response = future.get();
          TraceCompat.endSection();
          // A cancelled task returns before recording the version, so handleNewVersion still
          // compares against the previous load.
          if (isCancelled()) {
            return null;
          }

          currentVersion = response.version;
          currentVersionUri = refreshApiUri;
        } finally {
          currentVersionLock.unlock();
        }

        // Once data has been fetched, swallowInvalidation stops hiding lower-priority
        // invalidations except in its first-refresh case.
        hasFetchedData.set(true);
        TraceCompat.beginSection("CDL",
            "processing v: %s, for api: %s, fresh: %s",
            response.version, refreshApiUri, getFresh);
        List results = processResponse(this, asyncToken(),
            response.simulatedRoot,
            response,
            librarySnapshot);
        TraceCompat.endSection();
        return isCancelled() ? null : results;
      } catch (InterruptedException e) {
        // Restores the interrupt flag and falls through to return null.
        Thread.currentThread().interrupt();
      } catch (ExecutionException e) {
        logd().w("Error requesting data: %s", e);
        // Subclasses that opt in treat a client config failure as no data rather than an error.
        if (ignoreClientConfigError() && ExceptionUtil.extractCause(e) instanceof ClientConfigRetrievalException) {
          return null;
        }
        throw new DataException(e.getCause());
      } catch (CancellationException e) {
        logd();
      } finally {
        if (!Strings.isNullOrEmpty(latencyEventName)) {
          NSInject.get(LatencyMonitor.class).stopTimingEvent(latencyEventName);
        }
        // Closes any trace sections above the saved depth, including ones left open by an
        // exception.
        TraceCompat.endSection(traceDepth);
      }
      return null;
    }

    @Override
    public boolean swallowInvalidation(int newRefreshTaskPriority) {
      return priority > newRefreshTaskPriority
          && (!hasFetchedData.get() || (newRefreshTaskPriority == 0 && !hasRefreshedOnce()));
    }

    @Override
    public final String toString() {
      return "SyncRefreshTask{" +
                "refreshApiUri='" + refreshApiUri + '\'' +
                ", priority=" + priority +
                ", getFresh=" + getFresh +
                ", timeoutMs=" + timeoutMs +
                ", showStaleOnTimeout=" + showStaleOnTimeout +
                '}';
    }
  }
}
