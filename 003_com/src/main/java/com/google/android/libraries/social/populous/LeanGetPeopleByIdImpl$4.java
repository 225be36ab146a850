/*
 * Handles the RPC answer for ids that the database left unresolved or stale, sending the network
 * results and the final not-found set to the lookup callback. When the custom data sources feature
 * is on, some ids are still unfound and low-priority custom providers are configured, the network
 * callback is not the final one. Each such provider then gets its own error callback, and the last
 * one carries the leftover not-found ids. All callbacks report callbackDelayStatus 2 and the
 * number of ids sent to the network.
 */
package com.google.android.libraries.social.populous;

import com.google.android.libraries.social.populous.core.CallbackError;
import com.google.android.libraries.social.populous.core.DataSourceResponseStatusTransformer;
import com.google.android.libraries.social.populous.logging.AutoValue_MetricApiResultDetails$Builder;
import com.google.android.libraries.social.populous.logging.AutocompleteExtensionLoggingIds;
import com.google.android.libraries.social.populous.logging.MetricApiResultDetails;
import com.google.android.libraries.social.populous.logging.MetricApiResultDetails$Builder;
import com.google.android.libraries.social.populous.logging.MetricLogger;
import com.google.android.libraries.social.populous.logging.MetricLogger$_CC;
import com.google.android.libraries.social.populous.lookup.LookupResult;
import com.google.common.base.Stopwatch;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.RegularImmutableList;
import com.google.common.collect.RegularImmutableMap;
import com.google.common.collect.RegularImmutableSet;
import com.google.common.collect.Sets;
import com.google.common.collect.UnmodifiableListIterator;
import com.google.common.util.concurrent.FutureCallback;

import googledata.experiments.mobile.populous_android.features.ClientApiFeature;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

final class LeanGetPeopleByIdImpl$4 implements FutureCallback<LookupResult> {
    /**
     * On failure, every unresolved id sent to the network is reported not found in one final
     * callback, with a single error. numberSentToNetwork is the number of ids sent.
     */
    public final void onFailure(Throwable throwable) {
            // If the database left nothing unresolved, only stale ids were sent. Their earlier
            // results already ended the lookup, so no callback is sent here.
            if (databaseUnresolvedIds.isEmpty()) {
                return;
            }
            // Code 10 marks this error as coming from the network stage, where the database stage
            // uses 9.
            CallbackError error = CallbackError.createIfError$ar$edu(10, DataSourceResponseStatusTransformer.fromThrowable$ar$edu(throwable));
            InternalLookupCallback internalLookupCallback = lookupCallback;
            ImmutableMap emptyMap = RegularImmutableMap.EMPTY;
            PeopleLookupMetadata$Builder builder = PeopleLookupMetadata.builder();
            builder.setIsLastCallback$ar$ds(true);
            builder.setNotFoundIds$ar$ds(databaseUnresolvedIds);
            builder.setErrors$ar$ds(ImmutableList.of(error));
            AutoValue_PeopleLookupMetadata$Builder autoValue_PeopleLookupMetadata$Builder = ((AutoValue_PeopleLookupMetadata$Builder) builder);
            autoValue_PeopleLookupMetadata$Builder.callbackDelayStatus$ar$edu = 2;
            autoValue_PeopleLookupMetadata$Builder.numberSentToNetwork = personIds.size();
            internalLookupCallback.onResultsAvailable(emptyMap, builder.build());
        }

    public final void onSuccess(LookupResult lookupResult) {
            boolean enableCustomDataSources;
            boolean isLastProvider = true;
            // The same rule as in onFailure: with nothing unresolved by the database, a success
            // for stale ids only sends no callback.
            if (!databaseUnresolvedIds.isEmpty()) {
                // Ids sent but missing from the network results. Example: personIds [a, b, c] with
                // found key a gives {b, c}.
                ImmutableSet unfoundIds = ImmutableSet.copyOf(Sets.difference(ImmutableSet.copyOf(personIds), lookupResult.foundResults.keySet()));
                // enableCustomDataSources is used here as the last-callback flag. It is false only
                // when low-priority providers still have ids to try, and then the providers loop
                // below sends the final callback.
                if (ClientApiFeature.enableCustomDataSources() && !unfoundIds.isEmpty() && !((AutoValue_PeopleLookupOptions) options).lowPriorityCustomDataProviderIds.isEmpty()) {
                    enableCustomDataSources = false;
                } else {
                    enableCustomDataSources = true;
                }
                ImmutableMap convertFoundResults = outer.convertFoundResults(lookupResult, databaseStaleIds);
                InternalLookupCallback internalLookupCallback = lookupCallback;
                PeopleLookupMetadata$Builder builder = PeopleLookupMetadata.builder();
                builder.setIsLastCallback$ar$ds(enableCustomDataSources);
                ImmutableSet notFoundIds;
                if (enableCustomDataSources) {
                    // With the feature on, the network's unresolved ids count as not found;
                    // otherwise only its notFoundIds do.
                    Set remainingIds = new HashSet<>(ClientApiFeature.enableCustomDataSources() ? lookupResult.unresolvedIds
                            : lookupResult.notFoundIds);
                    if (!databaseStaleIds.isEmpty()) {
                        // Stale ids are taken out so that the not-found set does not include them.
                        remainingIds.removeAll(databaseStaleIds);
                    }
                    notFoundIds = ImmutableSet.copyOf(remainingIds);
                } else {
                    // Not-found ids are left empty here because the last low-priority provider
                    // callback reports them.
                    notFoundIds = RegularImmutableSet.EMPTY;
                }
                builder.setNotFoundIds$ar$ds(notFoundIds);
                AutoValue_PeopleLookupMetadata$Builder autoValue_PeopleLookupMetadata$Builder = ((AutoValue_PeopleLookupMetadata$Builder) builder);
                autoValue_PeopleLookupMetadata$Builder.callbackDelayStatus$ar$edu = 2;
                // Example: sending [b, c] gives numberSentToNetwork 2, in this callback and in
                // onFailure alike.
                autoValue_PeopleLookupMetadata$Builder.numberSentToNetwork = personIds.size();
                builder.setErrors$ar$ds(RegularImmutableList.EMPTY);
                internalLookupCallback.onResultsAvailable(convertFoundResults, builder.build());
                if (!enableCustomDataSources) {
                    LeanGetPeopleByIdImpl leanGetPeopleByIdImpl = outer;
                    // Each low-priority provider gets one callback in turn; only the one for the
                    // last provider is the final callback.
                    UnmodifiableListIterator listIterator = ((AutoValue_PeopleLookupOptions) options).lowPriorityCustomDataProviderIds.listIterator();
                    ImmutableList asList = unfoundIds.asList();
                    PeopleLookupOptions peopleLookupOptions = options;
                    InternalLookupCallback internalLookupCallback2 = lookupCallback;
                    Stopwatch stopwatch = apiStopwatch;
                    ClientApiFeature.INSTANCE.get().lowPriorityLookupCustomDataSourceTimeoutMs$ar$ds();
                    while (listIterator.hasNext()) {
                        Object providerId = listIterator.next();
                        // Computed before the provider lookup so that the callback below can mark
                        // itself final and end the method.
                        isLastProvider = !listIterator.hasNext();
                        CustomResultProviderWrapper customResultProviderWrapper = (CustomResultProviderWrapper) leanGetPeopleByIdImpl.customResultProviderMap.get(providerId);
                        // A provider id with no registered wrapper fails with status 21. A registered
                        // one fails with status 22, as in ControllerImpl: no scheduled executor is set
                        // here to time its lookup. Either is logged as a result with zero items.
                        int status = 21;
                        if (customResultProviderWrapper != null) {
                            status = 22;
                        }
                        // Each provider attempt is logged as an API result with data source 20 and
                        // an item count of 0.
                        MetricLogger metricLogger = leanGetPeopleByIdImpl.metricLogger;
                        MetricApiResultDetails$Builder builder2 = MetricApiResultDetails.builder();
                        ((AutoValue_MetricApiResultDetails$Builder) builder2).dataSource$ar$edu$f7068aae_0 = 20;
                        builder2.setItemCount$ar$ds(0);
                        MetricLogger$_CC.$default$logApiResult$ar$edu(metricLogger, 10, 4, builder2.build(), null,
                                AutocompleteExtensionLoggingIds.EMPTY);
                        PeopleLookupMetadata$Builder builder3 = PeopleLookupMetadata.builder();
                        builder3.setIsLastCallback$ar$ds(isLastProvider);
                        // Earlier providers report no not-found ids, and only the last one reports
                        // all the ids the network did not find, so the set is sent exactly once.
                        builder3.setNotFoundIds$ar$ds(isLastProvider ? ImmutableSet.copyOf(asList) : RegularImmutableSet.EMPTY);
                        // The error uses code 14 with the status chosen above, 21 or 22.
                        builder3.setErrors$ar$ds(ImmutableList.of(CallbackError.createIfError$ar$edu(14, status)));
                        internalLookupCallback2.onResultsAvailable((ImmutableMap) RegularImmutableMap.EMPTY, builder3.build());
                        if (isLastProvider) {
                            return;
                        }
                    }
                    leanGetPeopleByIdImpl.callDatabaseLookupAndCallback(asList, internalLookupCallback2, stopwatch, peopleLookupOptions);
                }
            }
        }

    public LeanGetPeopleByIdImpl$4(LeanGetPeopleByIdImpl outer, ImmutableSet immutableSet, List list, PeopleLookupOptions peopleLookupOptions, ImmutableSet immutableSet2, InternalLookupCallback internalLookupCallback, Stopwatch stopwatch) {
        this.outer = outer;
        this.databaseUnresolvedIds = immutableSet;
        this.personIds = list;
        this.options = peopleLookupOptions;
        this.databaseStaleIds = immutableSet2;
        this.lookupCallback = internalLookupCallback;
        this.apiStopwatch = stopwatch;
    }

    final LeanGetPeopleByIdImpl outer;
    final ImmutableSet databaseUnresolvedIds;
    final List personIds;
    final PeopleLookupOptions options;
    final ImmutableSet databaseStaleIds;
    final InternalLookupCallback lookupCallback;
    final Stopwatch apiStopwatch;
}
