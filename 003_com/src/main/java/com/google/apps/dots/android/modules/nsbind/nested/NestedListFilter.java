/*
 * Expands outer rows that carry an inner list into that list's items, an error card, or a card
 * shown by a visibility predicate. It also keeps an observer on each inner list while the output
 * list is registered for invalidation. Each refresh first runs onPreFilter, which records the
 * observed lists and their current snapshots under the task. transform then finds the inner lists
 * the rows name and either builds the output or defers, and onPostFilter applies the recorded
 * subscription changes. observedInnerLists is the state shared across passes, and it is replaced
 * only in updateSubscriptions.
 */
package com.google.apps.dots.android.modules.nsbind.nested;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataList;
import com.google.android.libraries.bind.data.DataList$DataListListener;
import com.google.android.libraries.bind.data.DataObserver;
import com.google.android.libraries.bind.data.InvalidatingFilter;
import com.google.android.libraries.bind.data.RefreshTask;
import com.google.android.libraries.bind.data.Snapshot;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.card.actions.util.ActionMessageFillerUtil;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.visitor.BaseCardListVisitor;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.newsstand.home.following.CombinedLibraryList;
import com.google.apps.dots.android.newsstand.home.following.CombinedLibraryList$$ExternalSyntheticLambda0;
import com.google.apps.dots.android.newsstand.home.following.LibraryGroup;
import com.google.common.cache.Cache;
import com.google.common.cache.CacheBuilder;
import com.google.common.cache.LocalCache$Strength;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableMap$Builder;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Maps;
import com.google.common.collect.RegularImmutableMap;
import com.google.common.collect.RegularImmutableSet;
import com.google.common.collect.Sets;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class NestedListFilter extends InvalidatingFilter implements DataList$DataListListener {
    /**
     * This single observer instance is attached to every observed inner list; reusing one instance
     * lets hasDataObserver detect an existing registration.
     */
    private final DataObserver innerListObserver = new NestedListFilter$1(this);
    /**
     * Maps each inner-list ID to its list as of the last applied subscription update; it starts
     * empty.
     */
    private ImmutableMap observedInnerLists;
    /**
     * Holds the per-refresh TaskState keyed by RefreshTask with weak keys, so an entry can be
     * dropped once its task is no longer referenced elsewhere.
     */
    private final Cache taskStates;
    /**
     * Always true here, so transform withholds output while any found inner list is still loading.
     */
    private final boolean waitForAllToRefresh;

    public NestedListFilter() {
        super(Queues.cpu(), 0);
        CacheBuilder cacheBuilder = new CacheBuilder();
        cacheBuilder.setKeyStrength$ar$ds(LocalCache$Strength.WEAK);
        this.taskStates = cacheBuilder.build();
        this.observedInnerLists = RegularImmutableMap.EMPTY;
        this.waitForAllToRefresh = true;
    }

    /**
     * Adds the row only if its predicate, or ALWAYS_VISIBLE when none is stored, accepts three
     * flags: loaded (not loading), loaded-empty (valid and empty) and has-items (any non-empty
     * snapshot, even an invalid one). For example, a null snapshot gives false, false, false, and
     * a failed snapshot that still holds items gives true, false, true.
     */
    private static final void addCardIfVisibilityCriteriaMet(List list, Snapshot snapshot, Data data) {
        NestedListUtil$CardVisibilityPredicate predicate = (NestedListUtil$CardVisibilityPredicate) data.get(NestedListUtil.DK_VISIBILITY_PREDICATE);
        if (predicate == null) {
            predicate = NestedListUtil$CardVisibilityPredicate.ALWAYS_VISIBLE;
        }
        boolean z = false;
        boolean z2 = !isLoading(snapshot);
        boolean z3 = snapshot != null && !snapshot.isInvalid() && snapshot.isEmpty();
        if (snapshot != null && !snapshot.isEmpty()) {
            z = true;
        }
        if (predicate.shouldShowCard$ar$ds(z2, z3, z)) {
            list.add(data);
        }
    }

    /**
     * A missing snapshot counts as loading. An invalid one counts as loading only until it carries
     * an exception, so a failed list is treated as finished.
     */
    private static boolean isLoading(Snapshot snapshot) {
        if (snapshot != null) {
            return snapshot.isInvalid() && !snapshot.hasException();
        }
        return true;
    }

    /**
     * Must run on the main thread; returns false when no output list has been attached yet.
     */
    private final boolean isOutputListRegisteredForInvalidation() {
        AsyncUtil.checkMainThread();
        DataList dataList = this.invalidationDataList;
        if (dataList == null || !dataList.registeredForInvalidation) {
            return false;
        }
        return true;
    }

    /**
     * Skips lists that already hold the observer, so repeated calls do not register it twice.
     */
    private final void registerObserverIfNeeded(DataList dataList) {
        Preconditions.checkNotNull$ar$ds$ca384cd1_6(dataList);
        if (!dataList.hasDataObserver(this.innerListObserver)) {
            dataList.registerDataObserver(this.innerListObserver);
        }
    }

    /**
     * Attaches the observer to each list in observedInnerLists; it runs when the output list
     * becomes registered for invalidation, or when a new output list is already registered.
     */
    private final void startObserving() {
        AsyncUtil.checkMainThread();
        Iterator it = this.observedInnerLists.values_2().iterator_2();
        while (it.hasNext()) {
            registerObserverIfNeeded((DataList) it.next());
        }
    }

    @Override
    public final void onDataListRegisteredForInvalidation() {
        startObserving();
    }

    /**
     * Detaches the observer from every observed list but keeps observedInnerLists, so a later
     * registration reattaches to the same lists through startObserving.
     */
    @Override
    public final void onDataListUnregisteredForInvalidation() {
        AsyncUtil.checkMainThread();
        Iterator it = this.observedInnerLists.values_2().iterator_2();
        while (it.hasNext()) {
            ((DataList) it.next()).unregisterDataObserver(this.innerListObserver);
        }
    }

    /**
     * Listens to the new output list so the register and unregister callbacks reach this filter.
     * If the list is already registered, observation starts at once rather than waiting for a
     * callback.
     */
    @Override
    public final void onNewDataList(DataList dataList) {
        DataList dataList2 = dataList;
        super.onNewDataList(dataList2);
        dataList2.addListener(this);
        if (isOutputListRegisteredForInvalidation()) {
            startObserving();
        }
    }

    @Override
    public final void onPostFilter(RefreshTask refreshTask) {
        // Applies whatever state is stored for this task; transform may already have posted the
        // same update when it returned early.
        updateSubscriptions((NestedListFilter$TaskState) this.taskStates.getIfPresent(refreshTask));
    }

    @Override
    public final void onPreFilter(RefreshTask refreshTask) {
        RefreshTask refreshTask2 = refreshTask;
        // Captures each observed list's current snapshot under its ID, so transform reads
        // snapshots as of this moment rather than querying the lists.
        ImmutableMap$Builder immutableMap$Builder = new ImmutableMap$Builder();
        Iterator it = this.observedInnerLists.entrySet().iterator_2();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            immutableMap$Builder.put$ar$ds$de9b9d28_0((String) entry.getKey(), ((DataList) entry.getValue()).getSnapshot());
        }
        ImmutableMap immutableMap = this.observedInnerLists;
        ImmutableMap build = immutableMap$Builder.buildOrThrow();
        RegularImmutableSet regularImmutableSet = RegularImmutableSet.EMPTY;
        // The found lists and both diffs start empty, and transform fills them in.
        this.taskStates.put(refreshTask2, new AutoValue_NestedListFilter_TaskState(immutableMap, build, RegularImmutableMap.EMPTY, regularImmutableSet, regularImmutableSet));
    }

    @Override
    public final List transform(List list, RefreshTask refreshTask) {
        List list2 = list;
        NestedListFilter$TaskState previousState = (NestedListFilter$TaskState) this.taskStates.getIfPresent(refreshTask);
        // onPreFilter must have stored state for this task; if it has not, the check fails with
        // the task in its message.
        Preconditions.checkNotNull$ar$ds$6d33923_0(previousState, "Somehow lost state for %s", refreshTask);
        // Collects the inner list of each outer row that has one, keyed by the row's inner-list
        // ID. The ID must be present, and buildOrThrow throws IllegalArgumentException if two rows
        // share an ID.
        ImmutableMap$Builder immutableMap$Builder = new ImmutableMap$Builder();
        Iterator it = list2.iterator();
        while (it.hasNext()) {
            Data data = (Data) it.next();
            DataList innerList = NestedListUtil.getInnerList(data);
            if (innerList != null) {
                String innerListId = NestedListUtil.getInnerListId(data);
                Preconditions.checkNotNull$ar$ds$ca384cd1_6(innerListId);
                immutableMap$Builder.put$ar$ds$de9b9d28_0(innerListId, innerList);
            }
        }
        ImmutableMap build = immutableMap$Builder.buildOrThrow();
        // Diffs by list, not by ID: with observed lists {A, B} and found lists {B, C}, toSubscribe
        // is {C} and toUnsubscribe is {A}.
        ImmutableSet copyOf = ImmutableSet.copyOf(previousState.observedInnerLists().values_2());
        ImmutableSet copyOf2 = ImmutableSet.copyOf(build.values_2());
        AutoValue_NestedListFilter_TaskState taskState = new AutoValue_NestedListFilter_TaskState(previousState.observedInnerLists(), previousState.snapshots(), build, Sets.difference(copyOf2, copyOf).immutableCopy(), Sets.difference(copyOf, copyOf2).immutableCopy());
        // Replaces the pre-filter state so that onPostFilter applies these diffs.
        this.taskStates.put(refreshTask, taskState);
        // If the rows name lists other than those the snapshots were taken from, the snapshots do
        // not cover them. The subscription update is posted to the main thread and no list is
        // returned this pass.
        if (!Maps.equalsImpl(taskState.foundInnerLists, taskState.observedInnerLists)) {
            AsyncUtil.postOnMainThread(() -> updateSubscriptions(taskState));
            return null;
        } else if (this.waitForAllToRefresh) {
            // Hold back the output until no inner list is still loading.
            Iterator it2 = taskState.foundInnerLists.keySet_2().iterator_2();
            while (it2.hasNext()) {
                // Here the found keys equal the observed keys, so each key looks up a snapshot
                // taken in onPreFilter; one loading list defers the whole output.
                if (isLoading((Snapshot) taskState.snapshots.get((String) it2.next()))) {
                    AsyncUtil.postOnMainThread(() -> updateSubscriptions(taskState));
                    return null;
                }
            }
        }
        // Rows without an inner-list ID pass through unchanged. A row with one is replaced by the
        // inner list's items or by an error card, kept as the predicate decides, or dropped.
        ArrayList arrayList = new ArrayList(list.size());
        Iterator it3 = list2.iterator();
        while (it3.hasNext()) {
            Data data2 = (Data) it3.next();
            String innerListId2 = NestedListUtil.getInnerListId(data2);
            if (innerListId2 == null) {
                arrayList.add(data2);
            } else {
                Snapshot snapshot = (Snapshot) taskState.snapshots.get(innerListId2);
                DataList innerList2 = NestedListUtil.getInnerList(data2);
                // A snapshot is usable only when it exists and is valid, and its items then take
                // the place of the placeholder row.
                boolean z = snapshot != null && !snapshot.isInvalid();
                if (innerList2 != null) {
                    if (z) {
                        arrayList.addAll(snapshot.list);
                    } else if (snapshot != null && snapshot.hasException()
                            && NestedListUtil.getErrorCardProvider(data2) != null) {
                        // For a failed inner list whose row has an error card provider, builds a
                        // card from the snapshot's exception; a retry handler is offered only when
                        // the row stores a retry handler provider.
                        DataList innerList3 = NestedListUtil.getInnerList(data2);
                        CombinedLibraryList$$ExternalSyntheticLambda0 errorCardProvider = NestedListUtil.getErrorCardProvider(data2);
                        NestedListUtil$1 retryHandler = null;
                        if (((NestedListUtil$$ExternalSyntheticLambda0) data2.get(NestedListUtil.DK_RETRY_HANDLER_PROVIDER)) != null) {
                            // The retry handler is given the output list, every observed inner
                            // list and the failed list.
                            retryHandler = new NestedListUtil$1(this.invalidationDataList, taskState.observedInnerLists.values_2(), innerList3);
                        }
                        Data specificErrorConfiguration = NSInject.get(ActionMessageFillerUtil.class).getSpecificErrorConfiguration$ar$ds(errorCardProvider.f$0, snapshot.exception, retryHandler, null);
                        specificErrorConfiguration.put(BindAdapter.DK_VIEW_RES_ID, R.layout.library_group_error_view);
                        LibraryGroup libraryGroup = errorCardProvider.f$1;
                        // Keys the card by the library group's cluster key plus "_error", so a
                        // cluster key "k" gives "k_error" and a null key gives "null_error".
                        specificErrorConfiguration.putInternal(BaseCardListVisitor.DEFAULT_PRIMARY_KEY, String.valueOf(libraryGroup.getClusterKey()).concat("_error"));
                        CombinedLibraryList.applyInlineFlow(specificErrorConfiguration);
                        // If the card has no value under the output list's primary key, the outer
                        // row's value for that key is copied onto the card.
                        int i = this.invalidationDataList.primaryKey;
                        if (!specificErrorConfiguration.containsKey(i)) {
                            specificErrorConfiguration.copy(data2, i, i);
                        }
                        arrayList.add(specificErrorConfiguration);
                    } else if (data2.getAsInteger(BindAdapter.DK_VIEW_RES_ID) != null) {
                        // Here the snapshot is missing or invalid and no error card was made; the
                        // row is kept only when it has its own view resource and its predicate
                        // accepts it, and otherwise it is dropped.
                        addCardIfVisibilityCriteriaMet(arrayList, snapshot, data2);
                    }
                } else {
                    // A row carrying only an ID and a predicate is shown or hidden by the state of
                    // the inner list with that ID.
                    addCardIfVisibilityCriteriaMet(arrayList, snapshot, data2);
                }
            }
        }
        return arrayList;
    }

    /**
     * Must run on the main thread. Detaches from lists no longer named, and attaches to newly
     * named ones only while the output list is registered. It always makes the found lists the
     * observed ones, so an unregistered output list still holds the right set for startObserving
     * later.
     */
    public final void updateSubscriptions(NestedListFilter$TaskState taskState) {
        AsyncUtil.checkMainThread();
        Preconditions.checkNotNull$ar$ds$ca384cd1_6(taskState);
        boolean isOutputListRegisteredForInvalidation = isOutputListRegisteredForInvalidation();
        Iterator it = taskState.toUnsubscribe().iterator_2();
        while (it.hasNext()) {
            ((DataList) it.next()).unregisterDataObserver(this.innerListObserver);
        }
        if (isOutputListRegisteredForInvalidation) {
            Iterator it2 = taskState.toSubscribe().iterator_2();
            while (it2.hasNext()) {
                registerObserverIfNeeded((DataList) it2.next());
            }
        }
        this.observedInnerLists = taskState.foundInnerLists();
    }
}
