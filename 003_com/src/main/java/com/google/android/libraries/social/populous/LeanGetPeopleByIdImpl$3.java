/*
 * Handles the result of the local database lookup in a by-id people lookup. On failure it reports
 * every requested id as not found in one final callback. On success it first sends the found
 * people, then gathers the unresolved and stale ids and looks them up through the RPC provider,
 * with LeanGetPeopleByIdImpl$4 handling that answer. The outer impl, the stopwatch, the options
 * and the callback are captured in the constructor and passed on unchanged to the next stage.
 */
package com.google.android.libraries.social.populous;

import com.google.android.libraries.social.populous.core.CallbackError;
import com.google.android.libraries.social.populous.core.DataSourceResponseStatusTransformer;
import com.google.android.libraries.social.populous.lookup.LookupProvider$_CC;
import com.google.android.libraries.social.populous.lookup.LookupResult;
import com.google.common.base.Stopwatch;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableList$Builder;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.RegularImmutableList;
import com.google.common.collect.RegularImmutableMap;
import com.google.common.collect.RegularImmutableSet;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

final class LeanGetPeopleByIdImpl$3 implements FutureCallback<LookupResult> {
    public final void onFailure(Throwable throwable) {
            // The error is built with code 9 and the status derived from the throwable. It is the
            // only entry in the errors list.
            CallbackError error = CallbackError.createIfError$ar$edu(9, DataSourceResponseStatusTransformer.fromThrowable$ar$edu(throwable));
            InternalLookupCallback internalLookupCallback = lookupCallback;
            ImmutableMap emptyMap = RegularImmutableMap.EMPTY;
            PeopleLookupMetadata$Builder builder = PeopleLookupMetadata.builder();
            builder.setIsLastCallback$ar$ds(true);
            // No results exist here, so every requested id is listed as not found, and duplicate
            // ids collapse into one.
            builder.setNotFoundIds$ar$ds(ImmutableSet.copyOf(ids));
            builder.setErrors$ar$ds(ImmutableList.of(error));
            AutoValue_PeopleLookupMetadata$Builder autoValue_PeopleLookupMetadata$Builder = ((AutoValue_PeopleLookupMetadata$Builder) builder);
            autoValue_PeopleLookupMetadata$Builder.callbackDelayStatus$ar$edu = 3;
            autoValue_PeopleLookupMetadata$Builder.numberSentToNetwork = 0;
            internalLookupCallback.onResultsAvailable(emptyMap, builder.build());
        }

    public final void onSuccess(LookupResult lookupResult) {
            ImmutableList asList;
            // With no stale ids the unresolved set is reused as a list; otherwise both are joined,
            // unresolved ids first. Example: unresolved {b} and stale {c} give [b, c].
            if (lookupResult.staleIds.isEmpty()) {
                asList = lookupResult.unresolvedIds.asList();
            } else {
                ImmutableList$Builder builder = ImmutableList.builder();
                builder.addAll$ar$ds$2104aa48_0(lookupResult.unresolvedIds);
                builder.addAll$ar$ds$2104aa48_0(lookupResult.staleIds);
                asList = builder.build();
            }

            ImmutableMap convertFoundResults = outer.convertFoundResults(lookupResult, RegularImmutableSet.EMPTY);
            PeopleLookupMetadata$Builder builder2 = PeopleLookupMetadata.builder();
            // This is the final callback only when nothing is left unresolved. If only stale ids
            // remain, they are still sent to the network, and LeanGetPeopleByIdImpl$4 returns
            // early without a further callback because its unresolved set is empty.
            builder2.setIsLastCallback$ar$ds(lookupResult.unresolvedIds.isEmpty());
            builder2.setNotFoundIds$ar$ds(lookupResult.notFoundIds);
            AutoValue_PeopleLookupMetadata$Builder autoValue_PeopleLookupMetadata$Builder = ((AutoValue_PeopleLookupMetadata$Builder) builder2);
            autoValue_PeopleLookupMetadata$Builder.callbackDelayStatus$ar$edu = 3;
            autoValue_PeopleLookupMetadata$Builder.numberSentToNetwork = 0;
            builder2.setErrors$ar$ds(RegularImmutableList.EMPTY);
            // Found results are delivered before any network request starts, so the listener
            // receives local data first.
            lookupCallback.onResultsAvailable(convertFoundResults, builder2.build());

            // Unresolved and stale ids are looked up over the network.
            if (!asList.isEmpty()) {
                LeanGetPeopleByIdImpl impl = outer;
                ListenableFuture future = LookupProvider$_CC.$default$lookup(impl.rpcLookupProvider, impl.config, asList);
                impl.addLoggingCallback$ar$edu$ar$ds(future, 10, apiStopwatch);
                // The network answer is handled on the impl's executorService. It passes the
                // database unresolved set and the stale set separately, so the next stage can tell
                // which ids still need a final answer.
                Futures.addCallback(future,
                        new LeanGetPeopleByIdImpl$4(outer, lookupResult.unresolvedIds, asList, options, lookupResult.staleIds,
                        lookupCallback, apiStopwatch), impl.executorService);
            }
        }

    public LeanGetPeopleByIdImpl$3(LeanGetPeopleByIdImpl outer, InternalLookupCallback internalLookupCallback, Stopwatch stopwatch, PeopleLookupOptions peopleLookupOptions, List ids) {
        this.outer = outer;
        this.lookupCallback = internalLookupCallback;
        this.apiStopwatch = stopwatch;
        this.options = peopleLookupOptions;
        this.ids = ids;
    }

    final LeanGetPeopleByIdImpl outer;
    final Stopwatch apiStopwatch;
    final InternalLookupCallback lookupCallback;
    final PeopleLookupOptions options;
    final List ids;
}
