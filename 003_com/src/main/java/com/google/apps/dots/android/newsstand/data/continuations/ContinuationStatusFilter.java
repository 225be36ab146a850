/*
 * Rewrites the rows of continuation cards so they show their loader's failure and offer a retry.
 * Each filter pass first clears the watched event URIs. Transform then registers each loader's
 * event URI again and, when the load failed, adds the exception and an action message to the row.
 * Loader events and connectivity changes therefore invalidate the list and run the pass again.
 * Retry actions are queued during the pass and handed to RefreshUtil.refreshAfterReconnect once it
 * ends.
 */
package com.google.apps.dots.android.newsstand.data.continuations;

import android.content.Context;
import android.util.Pair;

import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.RefreshTask;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.store.exceptions.HttpSyncException;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.modules.card.actionmessage.ActionMessage;
import com.google.apps.dots.android.newsstand.card.CardContinuationStatus;
import com.google.apps.dots.android.newsstand.data.EventObservingFilter;
import com.google.apps.dots.android.newsstand.util.RefreshUtil;

import java.util.LinkedList;
import java.util.Queue;

/**
 * Marks continuation cards with their load exception and attaches a retry action.
 */
public abstract class ContinuationStatusFilter extends EventObservingFilter {

  /**
   * This listener is registered only while the data list is registered for invalidation. During
   * that time any connectivity change runs the filter again.
   */
  private final Runnable connectivityListener = new Runnable() {
    public void run() {
      invalidate();
    }
  };
  /**
   * transform fills this queue during a pass and onPostFilter empties it. Each pass therefore
   * hands its retry actions over once.
   */
  private final Queue<Pair<Exception, Runnable>> refreshAfterReconnectQueue = new LinkedList<>();

  public ContinuationStatusFilter() {
    // Runs on the immediate bind queue with priority 2 and delivers event notifications on the
    // main-thread executor.
    super(Queues.BIND_IMMEDIATE, 2, AsyncUtil.mainThreadExecutor);
  }

  public abstract AsyncToken getLoadAsyncToken();

  @Override
  public final void onPreFilter(RefreshTask task) {
    super.onPreFilter(task);
    // Watched URIs are dropped before each pass, so only loaders still in the list are added back
    // by transform.
    clearEventUrisToWatch();
  }

  @Override
  public final boolean makeWritable$51666RRD5TJMURR7DHIIUOBECHP6UQB45TM6IOJIC5P6IPBJ5TH6IRJ45TI62T315T262T317D666RRD5TJMURR7DHIIUOBECHP6UQB45TM6IOJIC5P6IPBJ5TH6IRJ45TI62T315T96APJICLPMGL31EDLJMAAQ0(Data data) {
    // Returns true only for rows that contain the continuation loader key.
    return data.containsKey(CardContinuationStatus.DK_CONTINUATION_LOADER);
  }

  @Override
  public final Data transform$51666RRD5TJMURR7DHIIUOBECHP6UQB45TM6IOJIC5P6IPBJ5TH6IRJ45TI62T315T262T317D666RRD5TJMURR7DHIIUOBECHP6UQB45TM6IOJIC5P6IPBJ5TH6IRJ45TI62T315T96APJICLPMGL31EDLJMAACCDNMQBR7DTNMER355TGMSP3IDTKM8BRCD5H74OBID5IN6BR2D5N68BR4C5Q62BQ4C5Q62EO_0(
      Data data) {
    final ContinuationLoader loader = data.get(CardContinuationStatus.DK_CONTINUATION_LOADER);
    if (loader != null) {
      // Watching happens whether or not the load failed, so each later event from the loader
      // invalidates the list.
      addEventUriToWatch(loader.loadEventUri);
      final Exception loadException = loader.getLoadException();
      if (loadException != null) {
        data.put(CardContinuationStatus.DK_CONTINUATION_LOAD_EXCEPTION, loadException);
        Runnable action = new Runnable() {
          @Override
          public void run() {
            // A 500 or 412 response refreshes the edition card list instead of retrying the
            // continuation itself.
            boolean flushBadVotes = false;
            // Example: a cause with status 412 forces a freshen of the edition's card list. A 404,
            // a zero status or a cause that is not an HTTP error instead retries the continuation
            // with userRequested true, which restarts a failed load.
            if (loadException.getCause() instanceof HttpSyncException) {
              int responseStatus =
                  ((HttpSyncException) loadException.getCause()).getResponseStatusOrZero();
              flushBadVotes = responseStatus == 500 || responseStatus == 412;
            }
            if (flushBadVotes) {
              Context context = NSDepend.appContext();
              final AsyncToken token = getLoadAsyncToken();
              loader.readingEdition.getEditionCardList(context, token.account)
                  .freshenNowIfNeeded(/* force */ true, 0L, false);
            } else {
              loader.loadIfNeeded(getLoadAsyncToken(), true);
            }
          }
        };
        refreshAfterReconnectQueue.add(Pair.<Exception, Runnable>create(loadException, action));
        // The same action object serves as the message's action and goes into the reconnect queue.
        data.putAll(ActionMessage.getSpecificErrorConfiguration(
            NSDepend.appContext(), null, loadException, action));
      }
    }
    return data;
  }

  @Override
  public final void onPostFilter(RefreshTask task) {
    super.onPostFilter(task);

    // Removing each pair as it is handed over means no action is passed on twice across passes.
    while (!refreshAfterReconnectQueue.isEmpty()) {
      final Pair<Exception, Runnable> p = refreshAfterReconnectQueue.remove();
      RefreshUtil.refreshAfterReconnect(p.first, p.second);
    }
  }

  @Override
  public final void onDataListRegisteredForInvalidation() {
    super.onDataListRegisteredForInvalidation();
    NSDepend.connectivityManager().addConnectivityListener(connectivityListener);
  }

  @Override
  public final void onDataListUnregisteredForInvalidation() {
    // The connectivity listener is removed before the superclass stops event observation, which is
    // the reverse of the order used when registering.
    NSDepend.connectivityManager().removeConnectivityListener(connectivityListener);
    super.onDataListUnregisteredForInvalidation();
  }
}
