/*
 * Tracks how far and how long the user reads a fragment's recycler view, and reports it through
 * the current Edition. Construction registers the mixin with the fragment lifecycle. onViewCreated
 * attaches a scroll listener that raises maxPageSeen and reports each snapped page. Resume and
 * visibility-hint changes report page 0. A visible period starts in onFragmentVisible by stamping
 * startSeenTimestamp, and onFragmentHidden closes it with a page-end event carrying maxPageSeen
 * and the elapsed milliseconds. The root visual element's visibility follows whether such a period
 * is open.
 */
package com.google.apps.dots.android.modules.edition.mixins;

import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.logging.ve.ClientVisualElement;
import com.google.android.libraries.stitch.lifecycle.FragmentInterfaces$OnDestroyView;
import com.google.android.libraries.stitch.lifecycle.FragmentInterfaces$OnSetUserVisibleHint;
import com.google.android.libraries.stitch.lifecycle.Lifecycle;
import com.google.android.libraries.stitch.lifecycle.LifecycleInterfaces$OnPause;
import com.google.android.libraries.stitch.lifecycle.LifecycleInterfaces$OnResume;
import com.google.android.libraries.stitch.lifecycle.LifecycleObserver;
import com.google.apps.dots.android.modules.fragment.NSFragment;
import com.google.apps.dots.android.modules.fragment.NSFragment$OnRootVECreated;
import com.google.apps.dots.android.modules.fragment.StatefulFragmentInterfaces$OnViewCreated;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.widgets.recyclerview.NSRecyclerView;
import com.google.apps.dots.android.newsstand.widget.PageViewOnScrollListener;
import com.google.common.base.Supplier;
import com.google.common.logging.VisualElementLite$VisualElementLiteProto$Visibility;

/**
 * PageViewAnalyticsMixin sends page view and page end events as the user scrolls through the
 * fragment's recycler view. The max page seen is tracked and reported with the page end event when
 * the fragment is paused while visible to the user. The max page is reset every time the view is
 * created.
 */
public class PageViewAnalyticsMixin implements LifecycleObserver,
    StatefulFragmentInterfaces$OnViewCreated, LifecycleInterfaces$OnPause,
    LifecycleInterfaces$OnResume, FragmentInterfaces$OnSetUserVisibleHint,
    FragmentInterfaces$OnDestroyView, NSFragment$OnRootVECreated {

  public static final Logd logd = Logd.get(PageViewAnalyticsMixin.class);

  public final NSFragment fragment;
  public final Supplier editionSupplier;
  public NSRecyclerView recyclerView;
  /**
   * Highest snap index reported since the last onViewCreated, and it only grows: snaps 0, 3, 1
   * leave it at 3.
   */
  public int maxPageSeen = 0;
  /**
   * Wall-clock milliseconds when the current visible period began; 0 means no period is open,
   * which both onFragmentHidden and onRootVECreated rely on.
   */
  private long startSeenTimestamp;
  private PageViewOnScrollListener pageViewOnScrollListener;
  /**
   * Stays null until onRootVECreated, so visibility updates made before then do nothing.
   */
  private ClientVisualElement rootVE;

  public PageViewAnalyticsMixin(NSFragment fragment, Lifecycle lifecycle, Supplier editionSupplier) {
    this.fragment = fragment;
    this.editionSupplier = editionSupplier;
    // Without this registration none of the lifecycle callbacks below would reach the mixin.
    lifecycle.addObserver$ar$ds(this);
  }

  private final void updateRootVEVisibility(
      VisualElementLite$VisualElementLiteProto$Visibility visibility) {
    if (rootVE != null) {
      rootVE.setVisibility(visibility);
    }
  }

  @Override
  public void onDestroyView() {
    // Detaches the listener added in onViewCreated, so scrolling the old view no longer reports
    // pages; the next onViewCreated installs a fresh one.
    recyclerView.removeOnScrollListener(pageViewOnScrollListener);
  }

  public final void onFragmentHidden() {
    Edition edition = (Edition) editionSupplier.get();
    // A zero timestamp means no open period, for example a second pause without a resume, so no
    // end event is sent. Started at 10000 ms and hidden at 25000 ms gives timeSpent 15000.
    if (edition != null && startSeenTimestamp > 0) {
      long timeSpent = System.currentTimeMillis() - startSeenTimestamp;
      edition.trackCollectionPageEndView(maxPageSeen, recyclerView, timeSpent);
    }
    // Cleared even when the edition is null, so the next end event measures only from the next
    // onFragmentVisible.
    startSeenTimestamp = 0;
    updateRootVEVisibility(VisualElementLite$VisualElementLiteProto$Visibility.VISIBILITY_HIDDEN);
  }

  /**
   * Assumes that the visibility of the fragment is checked before calling this method.
   */
  public final void onFragmentVisible() {
    startSeenTimestamp = System.currentTimeMillis();
    updateRootVEVisibility(VisualElementLite$VisualElementLiteProto$Visibility.VISIBILITY_VISIBLE);
  }

  @Override
  public void onPause() {
    // Only a user-visible fragment has a visible period to close.
    if (fragment.getUserVisibleHint()) {
      onFragmentHidden();
    }
  }

  @Override
  public void onResume() {
    // Page 0 is reported on every resume; sendAnalyticsEditionEventIfNeeded applies its own
    // visibility checks.
    sendAnalyticsEditionEventIfNeeded((Edition) editionSupplier.get(), 0);
    if (fragment.getUserVisibleHint()) {
      onFragmentVisible();
    }
  }

  @Override
  public final void onSetUserVisibleHint(boolean isVisibleToUser) {
    // The isVisibleToUser argument is not read; the check inside sendAnalyticsEditionEventIfNeeded
    // uses the fragment's current hint instead.
    sendAnalyticsEditionEventIfNeeded((Edition) editionSupplier.get(), 0);
  }

  @Override
  public void onViewCreated(View view) {
    recyclerView = (NSRecyclerView) view.findViewById(R.id.recycler_view);
    pageViewOnScrollListener = new PageViewOnScrollListener() {
      @Override
      public final void onPageView(int currentSnapIndex) {
        logd.i("onPageView: %d", currentSnapIndex);
        Edition edition = (Edition) editionSupplier.get();
        if (edition == null) {
          return;
        }
        if (currentSnapIndex > maxPageSeen) {
          maxPageSeen = currentSnapIndex;
        }
        sendAnalyticsEditionEventIfNeeded(edition, currentSnapIndex);
      }
    };
    recyclerView.addOnScrollListener(pageViewOnScrollListener);
    // Reset after the listener is attached, so every new view starts counting from page 0.
    maxPageSeen = 0;
  }

  @Override
  public final void onRootVECreated(ClientVisualElement rootVE) {
    this.rootVE = rootVE;
    // if the page isn't visible, hide it
    boolean visible = startSeenTimestamp != 0;
    // A root element created before onFragmentVisible starts out hidden, and a later
    // onFragmentVisible marks it visible.
    updateRootVEVisibility(visible ? VisualElementLite$VisualElementLiteProto$Visibility.VISIBILITY_VISIBLE
        : VisualElementLite$VisualElementLiteProto$Visibility.VISIBILITY_HIDDEN);
  }

  public final void sendAnalyticsEditionEventIfNeeded(Edition edition, int pageNumber) {
    // All three must hold: the fragment is shown, its user-visible hint is true and an edition
    // exists.
    if (fragment.isVisible() && fragment.getUserVisibleHint() && edition != null) {
      edition.trackCollectionPageView(pageNumber, recyclerView);
    }
  }
}
