/*
 * Listener that turns autocompletion callbacks into the result of a single get-person-by-id future
 * and logs the outcome. The first callback with at least one autocompletion completes the future
 * with that first person and logs a found result with latency and cache status at query and at
 * result time. Callback errors are collected across calls. On the last callback, any collected
 * error fails the future with GetPersonByIdException. Otherwise an empty result is logged and the
 * future completes with null. Once the future is done, every later callback is ignored.
 */
package com.google.android.libraries.social.populous;

import com.google.android.libraries.social.populous.core.CallbackError;
import com.google.android.libraries.social.populous.core.Enums;
import com.google.android.libraries.social.populous.core.ClientConfigInternal$TopNCacheStatus;
import com.google.android.libraries.social.populous.logging.AutoValue_MetricApiResultDetails$Builder;
import com.google.android.libraries.social.populous.logging.AutocompleteExtensionLoggingIds;
import com.google.android.libraries.social.populous.logging.MetricApiResultDetails;
import com.google.android.libraries.social.populous.logging.MetricApiResultDetails$Builder;
import com.google.android.libraries.social.populous.logging.MetricLogger;
import com.google.common.base.Stopwatch;
import com.google.common.base.Supplier;
import com.google.common.util.concurrent.SettableFuture;

import java.util.ArrayList;
import java.util.List;

public final class GetPersonByIdUtil$1 implements AutocompletionListener {
    final int val$apiLabel$ar$edu;
    final Stopwatch val$stopwatch;
    final ClientConfigInternal$TopNCacheStatus val$statusAtQuery;
    final SettableFuture val$getPersonByIdFuture;
    final MetricLogger val$metricLogger;
    /**
     * Collects errors from earlier callbacks so the decision on the last callback covers the whole
     * sequence, not just its final call.
     */
    private final List<CallbackError> callbackErrors;
    final Supplier val$currentCacheStatusSupplier;

    public GetPersonByIdUtil$1(SettableFuture settableFuture, MetricLogger metricLogger, int i, Stopwatch stopwatch, ClientConfigInternal$TopNCacheStatus topNCacheStatus, Supplier supplier) {
        this.val$getPersonByIdFuture = settableFuture;
        this.val$metricLogger = metricLogger;
        this.val$apiLabel$ar$edu = i;
        this.val$stopwatch = stopwatch;
        this.val$statusAtQuery = topNCacheStatus;
        this.val$currentCacheStatusSupplier = supplier;
        this.callbackErrors = new ArrayList<>();
    }

    @Override // com.google.android.libraries.social.populous.AutocompletionListener
    public final void onAutocompletionsAvailable(Autocompletion[] autocompletionArr, AutocompletionCallbackInfo autocompletionCallbackInfo) {
        // Ignoring callbacks after completion keeps the result, and its logged metric, tied to the
        // first decisive callback.
        if (!this.val$getPersonByIdFuture.isDone()) {
            // A non-empty array wins immediately, even if earlier callbacks reported errors. Only
            // the first autocompletion's person is used, and the item count is logged as 1.
            if (autocompletionArr.length > 0) {
                MetricApiResultDetails$Builder foundDetails = MetricApiResultDetails.builder();
                foundDetails.setItemCount$ar$ds(1);
                AutoValue_MetricApiResultDetails$Builder foundDetailsImpl = (AutoValue_MetricApiResultDetails$Builder) foundDetails;
                foundDetailsImpl.latency = this.val$stopwatch;
                foundDetailsImpl.cacheStatusAtQuery$ar$edu = Enums.map$ar$edu$ar$edu(this.val$statusAtQuery.metadataCacheStatus$ar$edu);
                // Cache status is read again through the supplier at result time, so it can differ
                // from the status captured when the query started.
                foundDetailsImpl.cacheStatusAtResult$ar$edu = Enums.map$ar$edu$ar$edu(((ClientConfigInternal$TopNCacheStatus) this.val$currentCacheStatusSupplier.get()).metadataCacheStatus$ar$edu);
                this.val$metricLogger.logApiResult$ar$edu(this.val$apiLabel$ar$edu, 2, foundDetails.build(), null, AutocompleteExtensionLoggingIds.EMPTY);
                this.val$getPersonByIdFuture.set(autocompletionArr[0].getPerson());
                return;
            }
            // The error is only recorded here. A callback that is not the last leaves the future
            // pending.
            CallbackError callbackError = autocompletionCallbackInfo.callbackError;
            if (callbackError != null) {
                this.callbackErrors.add(callbackError);
            }
            if (autocompletionCallbackInfo.isLastCallback) {
                // Any recorded error outranks an empty result, so the future fails instead of
                // completing with null.
                if (!this.callbackErrors.isEmpty()) {
                    this.val$metricLogger.logApiResult$ar$edu(this.val$apiLabel$ar$edu, 4, MetricApiResultDetails.builder().build(), null, AutocompleteExtensionLoggingIds.EMPTY);
                    this.val$getPersonByIdFuture.setException(new GetPersonByIdException());
                    return;
                }
                MetricApiResultDetails$Builder emptyDetails = MetricApiResultDetails.builder();
                emptyDetails.setItemCount$ar$ds(0);
                AutoValue_MetricApiResultDetails$Builder emptyDetailsImpl = (AutoValue_MetricApiResultDetails$Builder) emptyDetails;
                emptyDetailsImpl.latency = this.val$stopwatch;
                emptyDetailsImpl.cacheStatusAtQuery$ar$edu = Enums.map$ar$edu$ar$edu(this.val$statusAtQuery.metadataCacheStatus$ar$edu);
                emptyDetailsImpl.cacheStatusAtResult$ar$edu = Enums.map$ar$edu$ar$edu(((ClientConfigInternal$TopNCacheStatus) this.val$currentCacheStatusSupplier.get()).metadataCacheStatus$ar$edu);
                this.val$metricLogger.logApiResult$ar$edu(this.val$apiLabel$ar$edu, 3, emptyDetails.build(), null, AutocompleteExtensionLoggingIds.EMPTY);
                // An extra counter is incremented only for this API label combined with this cache
                // status reported on the final callback.
                if (this.val$apiLabel$ar$edu == 8 && autocompletionCallbackInfo.autocompletionCallbackMetadata.getCurrentCacheStatus$ar$edu() == 3) {
                    this.val$metricLogger.increment(2, AutocompleteExtensionLoggingIds.EMPTY);
                }
                // A null value completes the future with no person, which is how an empty lookup
                // is reported.
                this.val$getPersonByIdFuture.set(null);
            }
        }
    }
}
