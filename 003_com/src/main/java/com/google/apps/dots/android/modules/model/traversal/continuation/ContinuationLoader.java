/*
 * Wraps one absolute continuation URI and fetches it from the mutation store as a collection root.
 * It starts a request only when none exists, or when a forced call follows a failed one. A
 * notification on the loader's own event URI goes out when a request completes and on every
 * loadIfNeeded call. loadFuture is read and replaced under the instance lock, while retryRunnable
 * and hasAttemptedRetry are public fields that other code can also assign.
 */
package com.google.apps.dots.android.modules.model.traversal.continuation;

import android.net.Uri;

import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.collection.edition.CollectionEdition;
import com.google.apps.dots.android.modules.model.ProtoEnum$LinkType;
import com.google.apps.dots.android.modules.model.traversal.ContinuationRequestHelper;
import com.google.apps.dots.android.modules.store.request.StoreRequest;
import com.google.apps.dots.android.modules.store.request.StoreRequest$Builder;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.modules.util.urievents.UriEventNotifier;
import com.google.common.collect.RegularImmutableMap;
import com.google.common.util.concurrent.ListenableFuture;

public final class ContinuationLoader {
  public static final int ContinuationLoader$ar$NoOp = 0;
  private static final Logd LOGD = Logd.get(ContinuationLoader.class);
  /**
   * Each event URI is this scheme with the whole continuation URI string appended as one encoded
   * path segment, so different continuation URIs give different event URIs.
   */
  private static final Uri LOAD_EVENT_BASE_URI =
      new Uri.Builder().scheme("continuation-load").build();
  private final ContinuationRequestHelper continuationRequestHelper;
  public final Uri loadEventUri;
  public final CollectionEdition readingEdition;
  private final UriEventNotifier eventNotifier;
  public final Uri continuationUri;
  public ListenableFuture loadFuture;

  public ContinuationLoader(
      ContinuationRequestHelper continuationRequestHelper,
      CollectionEdition readingEdition,
      UriEventNotifier eventNotifier,
      Uri continuationUri) {
    Preconditions.checkNotNull$ar$ds$ca384cd1_6(continuationRequestHelper);
    this.continuationRequestHelper = continuationRequestHelper;
    this.readingEdition = readingEdition;
    this.eventNotifier = eventNotifier;
    this.continuationUri = continuationUri;
    // Throws for a relative URI before the event URI is derived from it.
    Preconditions.checkArgument(continuationUri.isAbsolute(), "continuationUri must be absolute");

    this.loadEventUri =
        LOAD_EVENT_BASE_URI.buildUpon().appendPath(continuationUri.toString()).build();
  }

  final synchronized Exception getLoadException() {
    // Null when no load has started or when the load has not failed.
    return this.loadFuture == null ? null : AsyncUtil.getExceptionIfFailed(this.loadFuture);
  }

  /** Whether a load was started and produced a result. */
  public final synchronized boolean isLoaded() {
    return (this.loadFuture != null) && (AsyncUtil.nullingGetIfDone(this.loadFuture) != null);
  }

  public Runnable retryRunnable;
  public boolean hasAttemptedRetry = false;

  /**
   * force has an effect only when the previous request failed, so this method never replaces a
   * pending or successful request. forceFreshVersion chooses a really fresh version over any
   * version.
   */
  public final void loadIfNeeded$ar$ds(AsyncToken asyncToken, boolean force, boolean forceFreshVersion) {
    synchronized (this) {
      if ((this.loadFuture == null)
          || ((force) && (AsyncUtil.wasFailure(this.loadFuture)))) {
        LOGD.d("Requesting continuation: %s", this.continuationUri);
        Preconditions.checkArgument(this.continuationUri.isAbsolute());
        StoreRequest$Builder builder = StoreRequest.builder();
        builder.setId$ar$ds$a16d38d9_0(this.continuationUri.toString());
        builder.setLinkType$ar$ds(ProtoEnum$LinkType.COLLECTION_ROOT);
        if (forceFreshVersion) {
          builder.reallyFreshVersion$ar$ds();
        } else {
          builder.anyVersion$ar$ds();
        }
        this.loadFuture =
            this.continuationRequestHelper.mutationStore.get(asyncToken, builder.build());

        // Notifies again once the future completes, so observers see the finished state as well as
        // the start.
        Async.addListener(this.loadFuture, this::notifyEvent, asyncToken);
      }
      // Built once per loader. It retries with force set, so it starts a new request only after a
      // failure, and it marks the retry as attempted after the call returns.
      if (this.retryRunnable == null) {
        this.retryRunnable =
            () -> {
              ContinuationLoader.this.loadIfNeeded$ar$ds(asyncToken, true, false);
              hasAttemptedRetry = true;
            };
      }
    }
    // Runs outside the lock and on every call, even when no new request started.
    notifyEvent();
  }

  public final void notifyEvent() {
    Uri passedUri = this.loadEventUri;
    LOGD.d("Notifying %s", passedUri);
    this.eventNotifier.notify(passedUri, RegularImmutableMap.EMPTY);
  }
}
