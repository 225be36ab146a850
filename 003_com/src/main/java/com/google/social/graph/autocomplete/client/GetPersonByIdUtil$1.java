/*
 * Turns autocompletion callbacks for one person-id lookup into the outcome of a SettableFuture,
 * logging one API metric when it settles. A non-empty batch sets the future to the first
 * autocompletion's person. Otherwise any callback error is kept, and on the last callback the
 * future fails with GetPersonByIdException if errors were collected, or is set to null if none
 * were. The error list is shared across calls of the same listener, so the decision waits for the
 * batch marked last. Once the future is done, later callbacks are ignored.
 */
package com.google.social.graph.autocomplete.client;

import com.google.common.base.Stopwatch;
import com.google.common.base.Supplier;
import com.google.common.util.concurrent.SettableFuture;
import com.google.social.graph.autocomplete.client.common.AutocompletionCallbackMetadata;
import com.google.social.graph.autocomplete.client.common.CallbackError;
import com.google.social.graph.autocomplete.client.common.ClientConfigInternal.TopNCacheStatus;
import com.google.social.graph.autocomplete.client.common.PersonId;
import com.google.android.libraries.social.populous.logging.MetricApiLabel;
import com.google.social.graph.autocomplete.client.logging.MetricApiResultDetails;
import com.google.android.libraries.social.populous.logging.MetricApiStatus;
import com.google.social.graph.autocomplete.client.logging.MetricCacheStatus;
import com.google.social.graph.autocomplete.client.logging.MetricCountLabel;
import com.google.social.graph.autocomplete.client.logging.MetricLogger;

import java.util.ArrayList;
import java.util.List;

/** Runs logic needed for getPersonById results. */
public final class GetPersonByIdUtil$1 implements AutocompletionListener {

  /**
   * Completed at most once, either by the first non-empty batch or when the last callback arrives.
   */
  private final SettableFuture getPersonByIdFuture;
  private final MetricLogger metricLogger;
  private final MetricApiLabel apiLabel;
  /**
   * Supplies the latency for both the success and no-results metrics; the failure metric carries
   * no latency.
   */
  private final Stopwatch stopwatch;
  /**
   * Cache status captured when the query was issued, logged next to the status read from the
   * supplier when the result arrives.
   */
  private final TopNCacheStatus statusAtQuery;
  /**
   * Raw Supplier whose value is cast to TopNCacheStatus each time it is read.
   */
  private final Supplier currentCacheStatusSupplier;
  private final PersonId personId;
  /**
   * Collects errors from every empty batch so they can all be reported once the last callback
   * arrives.
   */
  private final List<CallbackError> callbackErrors;

  /** Handles autocompletion results returned for a getPersonById lookup. */
  @Override
  public final void onAutocompletionsAvailable(
      Autocompletion[] autocompletions,
      AutocompletionCallbackInfo autocompletionCallbackInfo) {
    // Callbacks can keep coming after a person was delivered; returning here stops a second metric
    // from being logged and the future from being touched again.
    if (this.getPersonByIdFuture.isDone()) {
      return;
    }
    // Only the first autocompletion is used; with three results, autocompletions[0] supplies the
    // person and the other two are dropped.
    if (autocompletions.length > 0) {
      this.metricLogger.logApiResult(
          this.apiLabel,
          MetricApiStatus.SUCCESS,
          MetricApiResultDetails.builder()
              .setLatency(this.stopwatch)
              .setCacheStatusAtQuery(
                  MetricCacheStatus.fromCacheStatus(this.statusAtQuery.metadataCacheStatus))
              .setCacheStatusAtResult(
                  MetricCacheStatus.fromCacheStatus(
                      ((TopNCacheStatus)
                              this.currentCacheStatusSupplier.get())
                          .metadataCacheStatus))
              .build());
      this.getPersonByIdFuture.set(autocompletions[0].getPerson());
      return;
    }
    // Reached only for empty batches, because a non-empty batch returned above, so errors that
    // arrive alongside results are never recorded.
    if (autocompletionCallbackInfo.callbackError != null) {
      this.callbackErrors.add(autocompletionCallbackInfo.callbackError);
    }
    // Non-final empty batches change nothing but the error list; the outcome is decided only here.
    if (autocompletionCallbackInfo.isLastCallback) {
      if (!this.callbackErrors.isEmpty()) {
        this.metricLogger.logApiResult(
            this.apiLabel,
            MetricApiStatus.FAILED_UNKNOWN,
            MetricApiResultDetails.builder().build());
        this.getPersonByIdFuture.setException(
            new GetPersonByIdException(this.personId, this.callbackErrors));
      } else {
        this.metricLogger.logApiResult(
            this.apiLabel,
            MetricApiStatus.NO_RESULTS,
            MetricApiResultDetails.builder()
                .setLatency(this.stopwatch)
                .setCacheStatusAtQuery(
                    MetricCacheStatus.fromCacheStatus(this.statusAtQuery.metadataCacheStatus))
                .setCacheStatusAtResult(
                    MetricCacheStatus.fromCacheStatus(
                        ((TopNCacheStatus)
                                this.currentCacheStatusSupplier.get())
                            .metadataCacheStatus))
                .build());
        // The cold-cache counter is incremented only for the fast lookup label when the callback
        // metadata reports an EMPTY cache.
        if (this.apiLabel == MetricApiLabel.GET_PERSON_BY_ID_FAST
            && autocompletionCallbackInfo.autocompletionCallbackMetadata
                    .getCurrentCacheStatus()
                == AutocompletionCallbackMetadata.CacheStatus.EMPTY) {
          this.metricLogger.increment(MetricCountLabel.COLD_CACHE);
        }
        // A null value means that no person was found and no errors occurred, which callers can
        // tell apart from the exception path.
        this.getPersonByIdFuture.set(null);
      }
    }
  }

  public GetPersonByIdUtil$1(
      SettableFuture getPersonByIdFuture,
      MetricLogger metricLogger,
      MetricApiLabel apiLabel,
      Stopwatch stopwatch,
      TopNCacheStatus statusAtQuery,
      Supplier currentCacheStatusSupplier,
      PersonId personId) {
    this.getPersonByIdFuture = getPersonByIdFuture;
    this.metricLogger = metricLogger;
    this.apiLabel = apiLabel;
    this.stopwatch = stopwatch;
    this.statusAtQuery = statusAtQuery;
    this.currentCacheStatusSupplier = currentCacheStatusSupplier;
    this.personId = personId;
    // Each listener gets its own list, so errors from different lookups stay separate.
    this.callbackErrors = new ArrayList<>();
  }
}
