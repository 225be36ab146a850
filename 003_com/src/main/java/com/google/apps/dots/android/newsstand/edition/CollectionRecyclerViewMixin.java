/*
 * Sets up and tears down a fragment's collection RecyclerView and ties the continuation preload
 * listener to the current edition. onViewCreated finds the list and installs the supplied adapter,
 * the fragment's view pool, the visibility hint and two scroll listeners. updateViews restarts
 * editionScope whenever the edition in the fragment state changes. It also creates the preload
 * listener once per view, and that listener takes its load tokens from editionScope. onDestroyView
 * stops the listener and detaches the adapter; both it and updateViews rely on onViewCreated
 * having set recyclerView first.
 */
package com.google.apps.dots.android.newsstand.edition;

import com.google.apps.dots.android.modules.edition.PlainEditionFragmentState;
import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.RecyclerViewAdapter;
import com.google.android.libraries.bind.data.VisibleRangeScrollListener;
import com.google.android.libraries.stitch.lifecycle.FragmentInterfaces$OnDestroyView;
import com.google.android.libraries.stitch.lifecycle.FragmentInterfaces$OnSetUserVisibleHint;
import com.google.android.libraries.stitch.lifecycle.Lifecycle;
import com.google.android.libraries.stitch.lifecycle.LifecycleObserver;
import com.google.apps.dots.android.modules.async.AsyncScope;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.collection.edition.CollectionEdition;
import com.google.apps.dots.android.modules.data.CollectionDataAdapter;
import com.google.apps.dots.android.modules.fragment.NSFragment;
import com.google.apps.dots.android.modules.fragment.StatefulFragmentInterfaces$OnViewCreated;
import com.google.apps.dots.android.modules.fragment.StatefulFragmentInterfaces$UpdateViews;
import com.google.apps.dots.android.modules.model.traversal.continuation.RecyclerViewContinuationPreloadListener;
import com.google.apps.dots.android.modules.widgets.bound.JankBustinOnScrollListener;
import com.google.apps.dots.android.modules.widgets.recyclerview.NSRecyclerView;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.common.base.Objects;
import com.google.common.base.Supplier;
import com.google.common.flogger.GoogleLogger;
import com.google.frameworks.client.logging.android.ClientLoggingParameter;

/**
 * Mixin for a collection fragment, for the recyclerView and its continuation listener and adapter.
 */
public final class CollectionRecyclerViewMixin implements LifecycleObserver,
    StatefulFragmentInterfaces$OnViewCreated, FragmentInterfaces$OnDestroyView,
    FragmentInterfaces$OnSetUserVisibleHint,
    StatefulFragmentInterfaces$UpdateViews {
  public static final GoogleLogger logger = GoogleLogger.forInjectedClassName(
      "com/google/apps/dots/android/newsstand/edition/CollectionRecyclerViewMixin");

  // This asyncScope closes and reopens any time the edition changes.
  public final AsyncScope editionScope;
  /**
   * Queried at each use rather than cached, so the jump warning names the edition current at that
   * moment.
   */
  public final Supplier<CollectionEdition> editionSupplier;
  public final NSFragment fragment;
  private final CollectionRecyclerViewRangeOverride rangeOverride;
  private final Supplier<RecyclerViewAdapter> adapterSupplier;
  private NSRecyclerView recyclerView;
  /**
   * Created in updateViews and set back to null in onDestroyView, so a recreated view gets a new
   * listener bound to its own list.
   */
  public RecyclerViewContinuationPreloadListener continuationPreloadListener;

  CollectionRecyclerViewMixin(NSFragment fragment, Lifecycle lifecycle,
      Supplier<CollectionEdition> editionSupplier,
      Supplier<RecyclerViewAdapter> adapterSupplier) {
    rangeOverride = CollectionRecyclerViewRangeOverride.INSTANCE;
    this.fragment = fragment;
    this.editionSupplier = editionSupplier;
    this.adapterSupplier = adapterSupplier;
    this.editionScope = fragment.lifetimeScope.inherit();
    lifecycle.addObserver$ar$ds(this);
  }

  // Lifecycle transition methods.

  @Override
  public final void onDestroyView() {
    // Stopping the listener and clearing the field lets updateViews build a new one for the next
    // view; the null check covers a view destroyed before any updateViews.
    if (continuationPreloadListener != null) {
      continuationPreloadListener.stopListening();
      continuationPreloadListener = null;
    }
    // Detaches the adapter from the list whose view is being destroyed.
    recyclerView.setAdapter(null);
  }

  @Override
  public final void onSetUserVisibleHint(boolean isVisibleToUser) {
    // A hint change can arrive before onViewCreated has found the list.
    if (recyclerView != null) {
      recyclerView.setUserVisibleHint(isVisibleToUser);
    }
  }

  @Override
  public final void onViewCreated(View view) {
    this.recyclerView = (NSRecyclerView) view.findViewById(R.id.recycler_view);
    // adapterSupplier is read once per view creation, so each new view gets whatever adapter the
    // supplier returns at that time.
    recyclerView.setAdapter(adapterSupplier.get());
    recyclerView.setRecycledViewPool(fragment.viewPool());
    // Seeds the hint from the fragment, since onSetUserVisibleHint may have fired before the list
    // existed.
    recyclerView.setUserVisibleHint(fragment.getUserVisibleHint());

    recyclerView.addOnScrollListener(new JankBustinOnScrollListener());

    // Logs a warning when the list jumps from far down back near the top.
    recyclerView.addOnScrollListener(new VisibleRangeScrollListener() {
      // Starts at 0, so the first range change can never trigger a warning.
      int lastKnownFirstVisiblePosition = 0;

      @Override
      public void onVisibleRangeChanged$ar$ds(int first) {
        // Warns only when the previous first position was above 10 and the new one is 5 or less;
        // for example 40 to 3 warns, while 8 to 2 and 40 to 6 do not.
        if (lastKnownFirstVisiblePosition > 10 && first <= 5) {
          CollectionEdition edition = editionSupplier.get();
          // A null edition is logged as null rather than suppressing the warning.
          String editionStr = (edition != null) ? edition.readingCollectionUri(
              NSDepend.prefs().getAccount()) : null;
          logger.atWarning().withInjectedLogSite(
              "com/google/apps/dots/android/newsstand/edition/CollectionRecyclerViewMixin$3",
              "onVisibleRangeChanged",
              177, "CollectionRecyclerViewMixin.java").log("RecyclerView jumped backwards from %s to %s in edition %s", (Object) new ClientLoggingParameter(1, Integer.valueOf(lastKnownFirstVisiblePosition)), (Object) new ClientLoggingParameter(1, Integer.valueOf(first)), (Object) new ClientLoggingParameter(1, editionStr));
        }
        // Updated on every call, so after one warning the next check compares against the new
        // position near the top.
        lastKnownFirstVisiblePosition = first;
      }
    });
  }

  @Override
  public final void updateViews(Object newState_, Object oldState_) {
    PlainEditionFragmentState newState = (PlainEditionFragmentState) newState_,
        oldState = (PlainEditionFragmentState) oldState_;
    // A missing old or new state counts as an edition change; for example, an update with no old
    // state restarts the scope, which closes and reopens it for the new edition.
    if (oldState == null || newState == null || !Objects.equal(newState.edition, oldState.edition)) {
      editionScope.restart$ar$ds();
      // The tag is refreshed only when the edition changes, not on every state update.
      recyclerView.setTag(newState);
    }
    // Built once and kept across later updates; because getLoadAsyncToken asks editionScope on
    // each call, loads after a restart get tokens from the reopened scope.
    if (continuationPreloadListener == null) {
      continuationPreloadListener =
          new RecyclerViewContinuationPreloadListener(
              recyclerView) {
            @Override
            protected AsyncToken getLoadAsyncToken() {
              return editionScope.token();
            }
          };
    }
  }
}
