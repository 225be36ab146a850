/*
 * Answers autocomplete queries from the on-device combined cache and reports latency for each
 * stage. provide() returns an empty Result at once when the account is not logged in; otherwise it
 * chooses between waiting on the top-N cache manager and proceeding right away, then runs
 * CombinedCacheQueryFunction on the executor once that wait ends. executeCombinedQuery merges the
 * query futures, optionally joined with a second future, into one result future, with a latency
 * callback hung on each stage. updateContextualCandidateLruMetadata writes a pick timestamp for
 * contextual candidates through the Room DAO. All callbacks run on DirectExecutor, so they run on
 * whichever thread completes the watched future.
 */
package com.google.android.libraries.social.populous.suggestions.combinedcache;

import androidx.room.RoomDatabase;
import androidx.room.guava.GuavaRoom;

import com.google.android.libraries.social.populous.core.AccountData;
import com.google.android.libraries.social.populous.core.AccountData$AccountStatus;
import com.google.android.libraries.social.populous.core.AsyncProvider;
import com.google.android.libraries.social.populous.core.ClientConfig;
import com.google.android.libraries.social.populous.core.ClientConfigInternal;
import com.google.android.libraries.social.populous.core.ClientConfigInternal$TopNCacheStatus;
import com.google.android.libraries.social.populous.core.ObjectType;
import com.google.android.libraries.social.populous.core.PeopleStackMetadata;
import com.google.android.libraries.social.populous.logging.AutocompleteExtensionLoggingIds;
import com.google.android.libraries.social.populous.logging.MetricLogger;
import com.google.android.libraries.social.populous.logging.MetricLogger$_CC;
import com.google.android.libraries.social.populous.storage.DatabaseManager;
import com.google.android.libraries.social.populous.storage.RoomContextualCandidateInfoDao;
import com.google.android.libraries.social.populous.storage.RoomContextualCandidateInfoDao_Impl;
import com.google.android.libraries.social.populous.storage.RoomContextualCandidateInfoDao_Impl$4;
import com.google.android.libraries.social.populous.suggestions.QueryState;
import com.google.android.libraries.social.populous.suggestions.Result;
import com.google.android.libraries.social.populous.suggestions.Result$Builder;
import com.google.android.libraries.social.populous.suggestions.ResultProvider;
import com.google.android.libraries.social.populous.suggestions.core.CacheManager;
import com.google.android.libraries.social.populous.suggestions.core.PeopleStackAutocompletionWrapper;
import com.google.android.libraries.social.populous.suggestions.topn.TopNCacheManager;
import com.google.common.base.Absent;
import com.google.common.base.Function;
import com.google.common.base.Optional;
import com.google.common.base.Platform;
import com.google.common.base.Stopwatch;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableList$Builder;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableSet$Builder;
import com.google.common.collect.RegularImmutableList;
import com.google.common.primitives.Ints;
import com.google.common.util.concurrent.DirectExecutor;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ImmediateFuture;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;

import googledata.experiments.mobile.populous_android.features.CombinedCacheFeature;

import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

public final class CombinedCacheResultProvider implements ResultProvider {
    public final DatabaseManager databaseManager;
    public final ListeningExecutorService executorService;
    public final ClientConfigInternal clientConfig;
    public final MetricLogger metricLogger;
    public final AsyncProvider topNCacheInfoProvider;
    public final Optional googleOwnerAvatar;

    /**
     * Starts as Absent, so readers see an empty Optional until a value is stored; the
     * AtomicReference lets threads swap the value without locking.
     */
    final transient AtomicReference storedTopNCacheInfo = new AtomicReference<>(Absent.INSTANCE);

    private final AccountData accountData;

    private final CacheManager topNCacheManager;

    public CombinedCacheResultProvider(DatabaseManager databaseManager, ListeningExecutorService executorService, ClientConfigInternal clientConfig, AccountData accountData, MetricLogger metricLogger, AsyncProvider topNCacheInfoProvider, Optional googleOwnerAvatar, CacheManager topNCacheManager) {
        this.databaseManager = databaseManager;
        this.executorService = executorService;
        this.clientConfig = clientConfig;
        this.accountData = accountData;
        this.metricLogger = metricLogger;
        this.topNCacheInfoProvider = topNCacheInfoProvider;
        this.googleOwnerAvatar = googleOwnerAvatar;
        this.topNCacheManager = topNCacheManager;
    }

    /**
     * Maps each ObjectType to its enum name; the ImmutableSet drops duplicates and keeps the
     * input's iteration order, and an empty input gives an empty set.
     */
    public static ImmutableSet getContactTypes(Set set) {
        ImmutableSet$Builder builder = ImmutableSet.builder();
        for (Iterator it = set.iterator(); it.hasNext();) {
            builder.add$ar$ds$9466a68b_0(((ObjectType) it.next()).name());
        }
        return builder.build();
    }

    /**
     * The callback receives the stopwatch, the stage code i and the query state, and runs on the
     * completing thread.
     */
    private final void addLatencyOnlyLoggingCallback(ListenableFuture future, Stopwatch stopwatch, int i, QueryState state) {
        Futures.addCallback(future, new CombinedCacheResultProvider$2(this, i, stopwatch, state), DirectExecutor.INSTANCE);
    }

    /**
     * Gathers the contextual candidate ids from autocompletions whose metadata marks them as
     * contextual candidates, then stores currentTimeMillis for those ids; autocompletions without
     * metadata are skipped.
     */
    public final ListenableFuture updateContextualCandidateLruMetadata(List candidateList, long currentTimeMillis) {
        ImmutableList$Builder builder = ImmutableList.builder();
        Iterator it = candidateList.iterator();
        while (it.hasNext()) {
            PeopleStackAutocompletionWrapper autocompletion = (PeopleStackAutocompletionWrapper) it.next();
            Optional metadata = autocompletion.getMetadata(autocompletion.proto.get());
            if (metadata.isPresent() && ((PeopleStackMetadata) metadata.get()).isContextualCandidate()) {
                // A null id is added as an empty string, because ImmutableList builders reject
                // null elements.
                String contextualCandidateId = Platform.nullToEmpty(((PeopleStackMetadata) metadata.get()).getContextualCandidateId());
                builder.add$ar$ds$4f674a09_0(contextualCandidateId);
            }
        }
        RoomContextualCandidateInfoDao dao = this.databaseManager.contextualCandidateInfoDao$ar$class_merging();
        ImmutableList contextualCandidateIds = builder.build();
        // The cast to the Room implementation is needed to reach its database for choosing the
        // executor.
        RoomContextualCandidateInfoDao_Impl impl = (RoomContextualCandidateInfoDao_Impl) dao;
        RoomDatabase database = impl.__db;
        // Runs the last-picked update on Room's transaction executor.
        RoomContextualCandidateInfoDao_Impl$4 update = new RoomContextualCandidateInfoDao_Impl$4(impl, contextualCandidateIds, currentTimeMillis);
        return GuavaRoom.createListenableFuture(GuavaRoom.getExecutor(database, true), update);
    }

    public final void addLruMetadataUpdateCallback(ListenableFuture future) {
        // Registered on DirectExecutor, so the callback runs as soon as the update future
        // completes.
        Futures.addCallback(future, new CombinedCacheResultProvider$4(this), DirectExecutor.INSTANCE);
    }

    public static final boolean usingCacs$ar$ds(String cloudId) {
        // True only for a non-null, non-empty cloudId.
        return !Platform.stringIsNullOrEmpty(cloudId);
    }

    /**
     * allAsList waits for every input and fails if any one fails; the fixed function is then
     * applied on the completing thread.
     */
    private static final ListenableFuture collapse(List list) {
        return Futures.transform(Futures.allAsList(list), CombinedCacheResultProvider$$ExternalSyntheticLambda2.INSTANCE, DirectExecutor.INSTANCE);
    }

    public final ListenableFuture executeCombinedQuery(Stopwatch stopwatch, List list, ListenableFuture future, QueryState state) {
        // With the feature flag on and exactly one future, that future is reused as is instead of
        // being wrapped by allAsList.
        ListenableFuture collapse = list.size() == 1 && CombinedCacheFeature.skipUnnecessaryFutureTransforms() ? (ListenableFuture) list.get(0) : Futures.allAsList(list);
        addLatencyOnlyLoggingCallback(collapse, stopwatch, 24, state);
        if (future != null) {
            // The optional second future gets its own latency stage under the same starting
            // stopwatch.
            addLatencyOnlyLoggingCallback(future, stopwatch, 76, state);
        }
        // In the general case the results are collapsed and then sorted by the natural order of
        // their elements, so the elements must be Comparable; the single-future shortcut skips
        // both steps.
        ListenableFuture collapse2 = list.size() == 1 && CombinedCacheFeature.skipUnnecessaryFutureTransforms() ? (ListenableFuture) list.get(0) : Futures.transform(collapse(list), (Function<ImmutableList, ImmutableList>) ImmutableList::sortedCopyOf, DirectExecutor.INSTANCE);
        // A fresh stopwatch, so stage 31 is timed from here rather than from the caller's start.
        Stopwatch createStopwatch = this.metricLogger.createStopwatch();
        ListenableFuture transform = Futures.transformAsync(collapse2, new CombinedCacheResultProvider$$ExternalSyntheticLambda3(this, state), DirectExecutor.INSTANCE);
        addLatencyOnlyLoggingCallback(transform, createStopwatch, 31, state);
        if (future != null) {
            Stopwatch createStopwatch2 = this.metricLogger.createStopwatch();
            ListenableFuture transform2 = Futures.transform(future, CombinedCacheResultProvider$$ExternalSyntheticLambda9.INSTANCE, DirectExecutor.INSTANCE);
            addLatencyOnlyLoggingCallback(transform2, createStopwatch2, 77, state);
            // When a second future exists, its transformed value is collapsed with the main
            // result, so the returned future fails if either one fails.
            transform = collapse(ImmutableList.of(transform, transform2));
        }
        return transform;
    }

    @Override // com.google.android.libraries.social.populous.suggestions.ResultProvider
    public final ListenableFuture provide(QueryState queryState) {
        int i;
        ListenableFuture future;
        // Accounts that are not logged in never touch the cache: they get an immediate Result with
        // source 1, status 18 and no autocompletions.
        if (this.accountData.accountStatus != AccountData$AccountStatus.SUCCESS_LOGGED_IN) {
            Result$Builder builder = Result.builder();
            builder.source$ar$edu$efd8fd46_0 = 1;
            builder.status$ar$edu$c987380a_0 = 18;
            int i2 = ImmutableList.ImmutableList$ar$NoOp;
            builder.setAutocompletions$ar$ds(RegularImmutableList.EMPTY);
            return Futures.immediateFuture(builder.build());
        }
        // Times the whole provide call; the callback registered at the end receives it.
        Stopwatch createStopwatch = this.metricLogger.createStopwatch();
        AutocompleteExtensionLoggingIds autocompleteExtensionLoggingIds = queryState.autocompleteExtensionLoggingIds;
        // Subtracting 1 moves the age code onto the cases: ages 2 and 3 fall into cases 1 and 2
        // and log nothing, and any other age, for example 1 (case 0), increments counter 2.
        switch (this.topNCacheManager.getAge$ar$edu() - 1) {
            case 1:
            case 2:
                break;
            default:
                MetricLogger$_CC.$default$increment$ar$edu$fa0c841e_0(this.metricLogger, 2, autocompleteExtensionLoggingIds);
                break;
        }
        // When an EMPTY cache state is acceptable, the query does not wait: it starts at once with
        // a completed null future and, unless the age is already 2, begins or joins a cache update
        // in the background.
        if (this.clientConfig.minimumTopNCacheCallbackStatus == ClientConfigInternal$TopNCacheStatus.EMPTY) {
            future = ImmediateFuture.NULL;
            // Requires the manager to be a TopNCacheManager; any other CacheManager makes this
            // cast throw ClassCastException.
            TopNCacheManager topNCacheManager = (TopNCacheManager) this.topNCacheManager;
            if (topNCacheManager.getAge$ar$edu() != 2) {
                topNCacheManager.joinOrBeginNewUpdate(2, AutocompleteExtensionLoggingIds.EMPTY, true);
            }
            MetricLogger$_CC.$default$increment$ar$edu$fa0c841e_0(this.metricLogger, 3, autocompleteExtensionLoggingIds);
            i = 2;
        } else {
            Stopwatch createStopwatch2 = this.metricLogger.createStopwatch();
            future = this.topNCacheManager.whenStaleOrFresh(autocompleteExtensionLoggingIds);
            // An already finished wait is counted like the immediate path (counter 3, mode 2);
            // only a pending wait gets a latency callback and mode 1.
            if (future.isDone()) {
                MetricLogger$_CC.$default$increment$ar$edu$fa0c841e_0(this.metricLogger, 3, autocompleteExtensionLoggingIds);
                i = 2;
            } else {
                addLatencyOnlyLoggingCallback(future, createStopwatch2, 6, queryState);
                i = 1;
            }
        }
        // The query function runs on executorService rather than the completing thread; i tells it
        // which of the two paths was taken.
        ListenableFuture transform = Futures.transformAsync(future, new CombinedCacheQueryFunction(this, queryState, i), this.executorService);
        // The callback is given the transform future itself in addition to the stopwatch and query
        // state.
        Futures.addCallback(transform, new CombinedCacheResultProvider$1(this, createStopwatch, queryState, transform), DirectExecutor.INSTANCE);
        return transform;
    }

    @Override // com.google.android.libraries.social.populous.suggestions.ResultProvider
    public final void onSessionCreated(ClientConfig clientConfig) {
    }

    @Override // com.google.android.libraries.social.populous.suggestions.ResultProvider
    public final int getSource$ar$edu$c97ee5ed_0() {
        // Matches the source code 1 set on the logged-out Result in provide().
        return 1;
    }

    @Override // com.google.android.libraries.social.populous.suggestions.ResultProvider
    public final ListenableFuture warmUp() {
        // Logged-out accounts skip warm-up with an already completed null future; otherwise the
        // returned future follows the top-N cache becoming stale or fresh.
        if (this.accountData.accountStatus != AccountData$AccountStatus.SUCCESS_LOGGED_IN) {
            return ImmediateFuture.NULL;
        }
        return this.topNCacheManager.whenStaleOrFresh(AutocompleteExtensionLoggingIds.EMPTY);
    }

    /**
     * Widens queryLimit by the number of selected fields, then multiplies it by a flag chosen by
     * whether the trimmed query is empty; saturatedCast clamps that flag into int range. Example:
     * limit 10, 2 selected fields and a multiplier of 3 give (10 + 2) × 3 = 36.
     */
    public static final int getQueryLimit$ar$ds(QueryState queryState, int queryLimit) {
        int freshAutocompletions;
        int size = queryLimit + queryState.sessionContext.selectedFields.size();
        if (queryState.trimmedQuery.isEmpty()) {
            freshAutocompletions = Ints.saturatedCast(CombinedCacheFeature.INSTANCE.get().emptyQueryLimitMultiplier());
        } else {
            freshAutocompletions = Ints.saturatedCast(CombinedCacheFeature.INSTANCE.get().nonEmptyQueryLimitMultiplier());
        }
        return size * freshAutocompletions;
    }
}
