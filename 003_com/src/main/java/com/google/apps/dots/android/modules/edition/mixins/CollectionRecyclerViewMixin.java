/*
 * Fragment mixin that owns the collection's RecyclerView. When the view is created, it wires up
 * the adapter, the shared view pool, the visibility hint and the scroll listeners. It restarts an
 * edition-scoped async scope whenever the shown edition changes, and adds a
 * continuation-preloading filter to the edition's data list. Call order matters: onViewCreated
 * sets recyclerView, updateViews then creates the continuation preload listener, and
 * addDataListFilters uses that listener. onDestroyView stops and drops the listener and detaches
 * the adapter, so the next view is wired up fresh.
 */
package com.google.apps.dots.android.modules.edition.mixins;

import android.app.Activity;
import android.support.v7.widget.RecyclerView$Adapter;
import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.DataList;
import com.google.android.libraries.stitch.lifecycle.FragmentInterfaces$OnDestroyView;
import com.google.android.libraries.stitch.lifecycle.FragmentInterfaces$OnSetUserVisibleHint;
import com.google.android.libraries.stitch.lifecycle.Lifecycle;
import com.google.android.libraries.stitch.lifecycle.LifecycleObserver;
import com.google.apps.dots.android.modules.async.AsyncScope;
import com.google.apps.dots.android.modules.edition.PlainEditionFragmentState;
import com.google.apps.dots.android.modules.fragment.NSFragment;
import com.google.apps.dots.android.modules.fragment.StatefulFragmentInterfaces$OnViewCreated;
import com.google.apps.dots.android.modules.fragment.StatefulFragmentInterfaces$UpdateViews;
import com.google.apps.dots.android.modules.fragment.filter.FragmentFilterAdder;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.traversal.continuation.RecyclerViewContinuationPreloadListener;
import com.google.apps.dots.android.modules.widgets.bound.JankBustinOnScrollListener;
import com.google.apps.dots.android.modules.widgets.recyclerview.NSRecyclerView;
import com.google.common.base.Objects;
import com.google.common.base.Supplier;
import com.google.common.flogger.GoogleLogger;

public final class CollectionRecyclerViewMixin implements LifecycleObserver, StatefulFragmentInterfaces$OnViewCreated, FragmentInterfaces$OnDestroyView, FragmentInterfaces$OnSetUserVisibleHint, StatefulFragmentInterfaces$UpdateViews, FragmentFilterAdder {
    private final Supplier adapterSupplier;
    public final Supplier editionSupplier;
    /**
     * Child of the fragment's lifetime scope, restarted in updateViews each time the edition
     * changes.
     */
    public final AsyncScope editionScope;
    private final NSFragment fragment;
    private RecyclerViewContinuationPreloadListener continuationPreloadListener;
    private NSRecyclerView recyclerView;
    /**
     * Public so that the scroll listener in CollectionRecyclerViewMixin$3 can log through it.
     */
    public static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/apps/dots/android/modules/edition/mixins/CollectionRecyclerViewMixin");
    private final CollectionRecyclerViewMixin$$ExternalSyntheticLambda0 rangeOverride = new CollectionRecyclerViewMixin$$ExternalSyntheticLambda0();

    public CollectionRecyclerViewMixin(NSFragment fragment, Lifecycle lifecycle, Supplier editionSupplier, Supplier adapterSupplier) {
        this.fragment = fragment;
        this.editionSupplier = editionSupplier;
        this.adapterSupplier = adapterSupplier;
        this.editionScope = fragment.lifetimeScope.inherit();
        lifecycle.addObserver$ar$ds(this);
    }

    @Override
    public final DataList addDataListFilters(Edition edition, DataList dataList, Activity activity) {
        // A null edition, or one without continuations, gets the list back unchanged and starts no
        // listener.
        if (edition == null || !edition.supportsContinuations()) {
            return dataList;
        }
        // Relies on updateViews having already created the listener; if this runs first for an
        // edition that supports continuations, the field is still null.
        this.continuationPreloadListener.startListening();
        return dataList.filter$ar$ds$d8a5dda2_0$ar$class_merging(new CollectionRecyclerViewMixin$2(this, activity));
    }

    @Override
    public final void onDestroyView() {
        if (this.continuationPreloadListener != null) {
            RecyclerViewContinuationPreloadListener recyclerViewContinuationPreloadListener = this.continuationPreloadListener;
            recyclerViewContinuationPreloadListener.stopListening();
            // Clearing the field lets the next updateViews build a listener for the new recycler
            // view.
            this.continuationPreloadListener = null;
        }
        this.recyclerView.setAdapter(null);
    }

    @Override
    public final void onSetUserVisibleHint(boolean isVisibleToUser) {
        // The hint can arrive before onViewCreated has set the view, so a null view is skipped;
        // onViewCreated later copies the fragment's current hint.
        NSRecyclerView nSRecyclerView = this.recyclerView;
        if (nSRecyclerView != null) {
            nSRecyclerView.setUserVisibleHint(isVisibleToUser);
        }
    }

    @Override
    public final void onViewCreated(View view) {
        this.recyclerView = (NSRecyclerView) view.findViewById(R.id.recycler_view);
        this.recyclerView.setAdapter((RecyclerView$Adapter) this.adapterSupplier.get());
        this.recyclerView.setRecycledViewPool(this.fragment.viewPool());
        this.recyclerView.setUserVisibleHint(this.fragment.getUserVisibleHint());
        this.recyclerView.addOnScrollListener(new JankBustinOnScrollListener());
        this.recyclerView.addOnScrollListener(new CollectionRecyclerViewMixin$3(this));
    }

    @Override
    public final void updateViews(Object newObject, Object oldObject) {
        CollectionRecyclerViewMixin collectionRecyclerViewMixin = this;
        PlainEditionFragmentState newState = (PlainEditionFragmentState) newObject;
        PlainEditionFragmentState oldState = (PlainEditionFragmentState) oldObject;
        // Objects.equal compares editions without failing on null. Example: a new state with the
        // same edition but a different display config keeps the scope running. A first state (old
        // state null) or a changed edition restarts the scope and retags the view.
        if (oldState == null || newState == null || !Objects.equal(newState.edition, oldState.edition)) {
            collectionRecyclerViewMixin.editionScope.restart$ar$ds();
            collectionRecyclerViewMixin.recyclerView.setTag(newState);
        }
        // Built once per view and kept across state updates, with rangeOverride passed in.
        if (collectionRecyclerViewMixin.continuationPreloadListener == null) {
            NSRecyclerView recyclerView = collectionRecyclerViewMixin.recyclerView;
            collectionRecyclerViewMixin.continuationPreloadListener = new CollectionRecyclerViewMixin$1(collectionRecyclerViewMixin, recyclerView, collectionRecyclerViewMixin.rangeOverride);
        }
    }
}
