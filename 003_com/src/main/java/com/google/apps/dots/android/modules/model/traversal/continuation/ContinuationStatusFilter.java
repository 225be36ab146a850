/*
 * For each row that holds a continuation loader, watches the loader's event URI so that load
 * events refresh the list. For a failed loader it writes the exception into the row and installs a
 * retry action. Each pass first drops every watched URI, so only the loaders seen in the current
 * pass stay watched. Observation and the connectivity listener start and stop with the data list's
 * registration.
 */
package com.google.apps.dots.android.modules.model.traversal.continuation;

import android.content.Context;
import android.net.Uri;
import android.util.Pair;

import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.RefreshTask;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.datasource.RefreshUtilShim;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.system.NSConnectivityManager;
import com.google.apps.dots.android.modules.util.urievents.EventObservingFilter;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.Map;
import java.util.Queue;

public abstract class ContinuationStatusFilter extends EventObservingFilter {
  /**
   * Any connectivity change re-runs the filter, and that pass drains refreshAfterReconnectQueue in
   * onPostFilter.
   */
  private final Runnable connectivityListener =
      new Runnable() {
        public void run() {
          ContinuationStatusFilter.this.invalidate();
        }
      };
  /**
   * Holds pairs of a failure and a runnable, queued by retry actions and handed to RefreshUtilShim
   * at the end of the next pass; the failure queued here is always null.
   */
  private final Queue refreshAfterReconnectQueue = new LinkedList();
  public final Context context;

  protected abstract AsyncToken getLoadAsyncToken();

  public ContinuationStatusFilter(Context context) {
    super(Queues.BIND_IMMEDIATE, 2, AsyncUtil.mainThreadExecutor);
    this.context = context;
  }

  @Override
  public final boolean isWritable$ar$ds(Data data) {
    return data.containsKey(CardContinuationStatus.DK_CONTINUATION_LOADER);
  }

  @Override
  public final void onPreFilter(RefreshTask refreshTask) {
    // Iterates over a copy, because removing entries while iterating the aggregator's own
    // collection could fail.
    for (Uri observedEventUri : new ArrayList<Uri>(eventAggregator.getObservedEventUris())) {
      eventAggregator.removeObservedEventUri(observedEventUri);
    }
  }

  @Override
  public final void onPostFilter(RefreshTask refreshTask) {
    while (!this.refreshAfterReconnectQueue.isEmpty()) {
      Pair p = (Pair) this.refreshAfterReconnectQueue.remove();
      NSInject.get(RefreshUtilShim.class)
          .refreshAfterReconnect((Throwable) p.first, (Runnable) p.second);
    }
  }

  @Override
  public final void transform$ar$ds$14ae7c91_0(Data data) {
    ContinuationLoader loader =
        data.get(CardContinuationStatus.DK_CONTINUATION_LOADER);
    if (loader != null) {
      final Uri uri = loader.loadEventUri;
      addEventUriToWatch(uri);
      Exception exception = loader.getLoadException();
      if (exception != null) {
        data.put(CardContinuationStatus.DK_CONTINUATION_LOAD_EXCEPTION, exception);
        // Each pass adds this URI and then removes it again while the load stays failed, so the
        // loader's events trigger no refresh until startObservingRunnable watches the URI again.
        eventAggregator.removeObservedEventUri(uri);
        Runnable startObservingRunnable =
            new Runnable() {
              public void run() {
                ContinuationStatusFilter.this.addEventUriToWatch(uri);
                loader.readingEdition
                    .getEditionCardList(context, getLoadAsyncToken().account)
                    .freshenNowIfNeeded(true, 0L, false);
              }
            };

        // Replaces the loader's own retry on each pass. Before any retry has been attempted, it
        // queues startObservingRunnable for refreshAfterReconnect and forces a connectivity
        // refresh; after one has been attempted, startObservingRunnable runs directly.
        loader.retryRunnable =
            loader.hasAttemptedRetry ? startObservingRunnable : new Runnable() {
              public void run() {
                ContinuationStatusFilter.this.refreshAfterReconnectQueue.add(
                    new Pair(
                        null,
                        // The bind data list keeps no destroyed state, so the retry runs as it is.
                        startObservingRunnable));

                NSInject.get(NSConnectivityManager.class)
                    .forceRefreshConnectivityState();
              }
            };
      }
    }
  }

  @Override
  public final void onEvent(Uri observedEventUri, Map eventExtras) {
    // Any watched event, whatever its extras, refreshes the whole invalidation data list.
    invalidationDataList.refresh();
  }

  @Override
  public final void onDataListRegisteredForInvalidation() {
    eventAggregator.startObserving();
    NSInject.get(NSConnectivityManager.class)
        .addConnectivityListener$ar$ds(this.connectivityListener);
  }

  @Override
  public final void onDataListUnregisteredForInvalidation() {
    NSInject.get(NSConnectivityManager.class)
        .removeConnectivityListener(this.connectivityListener);
    eventAggregator.stopObserving();
  }
}
