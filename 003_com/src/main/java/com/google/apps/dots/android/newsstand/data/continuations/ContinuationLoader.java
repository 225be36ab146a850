package com.google.apps.dots.android.newsstand.data.continuations;

import android.net.Uri;

import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.collection.edition.CollectionEdition;
import com.google.apps.dots.android.modules.model.ProtoEnum$LinkType;
import com.google.apps.dots.android.modules.model.traversal.ContinuationRequestHelper;
import com.google.apps.dots.android.modules.store.request.StoreRequest;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.common.base.Preconditions;
import com.google.apps.dots.android.modules.util.urievents.UriEventNotifier;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.common.collect.RegularImmutableMap;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.apps.dots.proto.DotsShared$ContinuationSummary;

/**
 * Manages the loading of a card continuation. Calling {@link #loadIfNeeded(AsyncToken, boolean)}
 * initiates a fetch of the continuation. Always uses anyVersion in the underlying store request.
 */
public final class ContinuationLoader {
  private static final Logd LOGD = Logd.get("ContinuationLoader");
  /**
   * Each loader's event URI is this scheme plus the full continuation URI appended as a single
   * encoded path segment. This lets filters watch one card's load.
   */
  private static final Uri LOAD_EVENT_BASE_URI = new Uri.Builder().scheme("continuation-load").build();

  private final ContinuationRequestHelper continuationRequestHelper;
  public final CollectionEdition readingEdition;
  private final UriEventNotifier eventNotifier;
  public final Uri continuationUri;
  public final Uri loadEventUri;
  private ListenableFuture<?> loadFuture;

  /**
   * Creates a loader for the supplied {@code continuationSummary} under the given
   * {@code editionRootUrl}, or returns null if no continuation URI can be built.
   */
  public static ContinuationLoader forSummary(String editionRootUrl, CollectionEdition edition,
                                              DotsShared$ContinuationSummary continuationSummary) {
    ContinuationRequestHelper helper = NSDepend.continuationRequestHelper();
    Uri uri = helper.getContinuationUri(editionRootUrl, continuationSummary);
    if (uri == null) {
      return null; // can't load invalid continuations.
    }
    return new ContinuationLoader(helper, edition, NSDepend.eventNotifier(), uri);
  }

  /**
   * Sent once when a load starts and again when its future completes, so observers re-read the
   * load state both times.
   */
  final void notifyEvent() {
    LOGD.d("Notifying %s", loadEventUri);
  	eventNotifier.notify(loadEventUri, RegularImmutableMap.EMPTY);
  }

  private ContinuationLoader(ContinuationRequestHelper continuationRequestHelper,
                             CollectionEdition readingEdition, UriEventNotifier eventNotifier, Uri continuationUri) {
    this.continuationRequestHelper = Preconditions.checkNotNull(continuationRequestHelper);
    this.readingEdition = readingEdition;
    this.eventNotifier = eventNotifier;
    this.continuationUri = Preconditions.checkNotNull(continuationUri);
    Preconditions.checkArgument(continuationUri.isAbsolute(), "continuationUri must be absolute");
    this.loadEventUri = LOAD_EVENT_BASE_URI.buildUpon().appendPath(continuationUri.toString()).build();
  }

  /**
   * Loads a continuation if it has not been loaded previously, or if the previous request failed
   * and {@code userRequested} is true. This will return the same future for a given continuation
   * unless it failed and is retried.
   */
  public final ListenableFuture<?> loadIfNeeded(AsyncToken token, boolean userRequested) {
    boolean eventNeeded = false;
    ListenableFuture<?> result;
    // Only the future is guarded. The start notification is sent after the lock is released, so
    // observer code never runs under this loader's lock.
    synchronized (this) {
      // A new request starts only when none was made yet, or when a user retry follows a failed
      // load. A pending or succeeded future is returned unchanged.
      if ((loadFuture == null) || (userRequested && AsyncUtil.wasFailure(loadFuture))) {
        LOGD.d("Requesting continuation: %s", continuationUri);
        Preconditions.checkArgument(continuationUri.isAbsolute());
        StoreRequest request = NSDepend.storeRequestFactory().make(
            continuationUri.toString(), ProtoEnum$LinkType.COLLECTION_ROOT).anyVersion();
        loadFuture = continuationRequestHelper.mutationStore.get(token, request);
        Async.addListener(loadFuture, new Runnable() {
          @Override
          public void run() {
            notifyEvent();
          }
        }, token);
        eventNeeded = true;
      }
      result = loadFuture;
    }
    if (eventNeeded) {
      notifyEvent();
    }
    return result;
  }

  /**
   * Returns whether the load was explicitly started *and* produced a result.
   */
  public final synchronized boolean isLoaded() {
    return (loadFuture != null) && (AsyncUtil.nullingGetIfDone(loadFuture) != null);
  }

  /** @return the exception thrown during the load, or {@code null} if no exception was thrown. */
  final synchronized Exception getLoadException() {
    // Before any load is requested there is no exception to report.
    if (loadFuture == null) {
      return null;
    }
    return AsyncUtil.getExceptionIfFailed(loadFuture);
  }
}
