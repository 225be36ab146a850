/*
 * Reports page views from a fragment's recycler view, and a timed end-of-view summary, to the
 * current Edition. The mixin registers itself with the lifecycle it is given. onViewCreated finds
 * the recycler view and attaches a scroll listener that raises maxPageSeen and reports each viewed
 * position. onResume starts a timer when the fragment is user-visible, and onPause reports the
 * elapsed time together with the highest position seen. Page views are sent only while the
 * fragment is visible and user-visible. onViewCreated must run before onDestroyView or any report,
 * because they use recyclerView.
 */
package com.google.apps.dots.android.newsstand.edition;

import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.stitch.lifecycle.FragmentInterfaces$OnDestroyView;
import com.google.android.libraries.stitch.lifecycle.FragmentInterfaces$OnSetUserVisibleHint;
import com.google.android.libraries.stitch.lifecycle.Lifecycle;
import com.google.android.libraries.stitch.lifecycle.LifecycleInterfaces$OnPause;
import com.google.android.libraries.stitch.lifecycle.LifecycleInterfaces$OnResume;
import com.google.android.libraries.stitch.lifecycle.LifecycleObserver;
import com.google.apps.dots.android.modules.fragment.NSFragment;
import com.google.apps.dots.android.modules.fragment.StatefulFragmentInterfaces$OnViewCreated;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.widgets.recyclerview.NSRecyclerView;
import com.google.apps.dots.android.newsstand.widget.PageViewOnScrollListener;
import com.google.common.base.Supplier;

/**
 * Analytics mixin that tracks page views in the fragment's recycler view and reports the
 * end of a page view along with the time it was seen.
 */
class PageViewAnalyticsMixin implements LifecycleObserver, StatefulFragmentInterfaces$OnViewCreated,
    LifecycleInterfaces$OnPause, LifecycleInterfaces$OnResume,
    FragmentInterfaces$OnSetUserVisibleHint, FragmentInterfaces$OnDestroyView {

  public static final Logd logd = Logd.get("PageViewAnalyticsMixin");

  protected final NSFragment fragment;
  protected NSRecyclerView recyclerView;
  final Supplier<Edition> editionSupplier;

  private PageViewOnScrollListener pageViewOnScrollListener;
  /**
   * Highest position the scroll listener has seen since the view was created. It only ever grows,
   * and onViewCreated resets it to 0.
   */
  public int maxPageSeen = 0;
  /**
   * Wall-clock start of the current timed view, in milliseconds. A value of 0 means nothing is
   * being timed, so logViewPageEnd sends nothing. Example: a start of 10,000 and an end of 13,500
   * reports 3,500 ms.
   */
  private long startSeenTimestamp;

  PageViewAnalyticsMixin(NSFragment fragment, Lifecycle lifecycle,
                         Supplier<Edition> editionSupplier) {
    this.fragment = fragment;
    this.editionSupplier = editionSupplier;
    lifecycle.addObserver$ar$ds(this);
  }

  public final void logViewPageEnd() {
    Edition currentEdition = editionSupplier.get();
    // A pause with no timer running, or a second pause in a row, sends nothing here. Clearing the
    // timestamp below allows at most one end report per start.
    if (currentEdition != null && startSeenTimestamp > 0) {
      long endTimestamp = System.currentTimeMillis();
      currentEdition.trackCollectionPageEndView(maxPageSeen, recyclerView,
          endTimestamp - startSeenTimestamp);
      startSeenTimestamp = 0;
    }
  }

  public final void resetStartSeenTimestamp() {
    startSeenTimestamp = System.currentTimeMillis();
  }

  public void onDestroyView() {
    recyclerView.removeOnScrollListener(pageViewOnScrollListener);
  }

  public void onPause() {
    // This uses the same user-visible condition that onResume uses to start the timer.
    if (fragment.getUserVisibleHint()) {
      logViewPageEnd();
    }
  }

  public void onResume() {
    Edition currentEdition = editionSupplier.get();
    // Reports position 0 on each resume. sendAnalyticsEditionEventIfNeeded drops it unless the
    // fragment is visible and user-visible.
    sendAnalyticsEditionEventIfNeeded(currentEdition, 0);

    if (fragment.getUserVisibleHint()) {
      // Record the start time, used to compute how long the page was seen.
      resetStartSeenTimestamp();
    }
  }

  public final void onSetUserVisibleHint(boolean visible) {
    // Reports position 0 for the current edition. Whether it is sent depends on the fragment's
    // current hint, checked in sendAnalyticsEditionEventIfNeeded.
    sendAnalyticsEditionEventIfNeeded(editionSupplier.get(), 0);
  }

  @Override
  public void onViewCreated(View view) {
    recyclerView = (NSRecyclerView) view.findViewById(R.id.recycler_view);

    pageViewOnScrollListener = new PageViewOnScrollListener() {
      @Override
      public final void onPageView(int position) {
        logd.i("onPageView: %d", position);
        final Edition currentEdition = editionSupplier.get();
        if (currentEdition != null) {
          // Example: positions 2, 5, 3 leave maxPageSeen at 5, while every one of them is still
          // reported.
          if (position > maxPageSeen) {
            maxPageSeen = position;
          }
          sendAnalyticsEditionEventIfNeeded(currentEdition, position);
        }
      }
    };
    recyclerView.addOnScrollListener(pageViewOnScrollListener);
    // The reset happens on every view creation, so a recreated view starts counting from 0.
    maxPageSeen = 0;
  }

  public final void sendAnalyticsEditionEventIfNeeded(final Edition edition, int position) {
    // The fragment must be visible, its user-visible hint must be set and the edition must be
    // non-null. If any of these fails, nothing is tracked.
    if (fragment.isVisible() && fragment.getUserVisibleHint() && edition != null) {
      edition.trackCollectionPageView(position, recyclerView);
    }
  }
}
