/*
 * Keeps the home screen's app bar, content container and floating action button in step with the
 * selected tab. onViewCreated caches the views. updateViews then reads the tab's toolbar style to
 * install CoordinatorLayout behaviors and either a fixed or an offset-driven app bar elevation,
 * and finally lets the tab configure the FAB. In the offset-driven mode, offset changes and the
 * end of flings both call updateAppBarShadow, which raises the app bar when it is partly collapsed
 * or the list is scrolled. The offset listener is detached again in onDestroy.
 */
package com.google.apps.dots.android.newsstand.readnow;

import android.graphics.Color;
import android.os.Build.VERSION;
import android.os.Build.VERSION_CODES;
import android.support.design.tabs.TabLayout;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.stitch.lifecycle.Lifecycle;
import com.google.android.libraries.stitch.lifecycle.LifecycleInterfaces;
import com.google.android.libraries.stitch.lifecycle.LifecycleObserver;
import com.google.apps.dots.android.modules.fragment.StatefulFragmentInterfaces$OnViewCreated;
import com.google.apps.dots.android.modules.fragment.StatefulFragmentInterfaces$UpdateViews;
import com.google.apps.dots.android.modules.util.WidgetUtil;
import com.google.apps.dots.android.modules.widgets.design.NSCoordinatorLayout;
import com.google.apps.dots.android.modules.widgets.recyclerview.NSRecyclerView;
import com.google.common.base.Objects;
import com.google.common.base.Supplier;
import com.google.android.libraries.stitch.lifecycle.LifecycleInterfaces$OnDestroy;
import com.google.apps.dots.android.modules.home.HomeFragmentState;

import android.support.v7.widget.RecyclerView$OnScrollListener;
/**
 * Mixin for HomeFragment that manages chrome state. Chrome, in this context, means AppBarLayout,
 * Toolbar and FloatingActionButton.
 */
public final class HomeFragmentChromeMixin implements StatefulFragmentInterfaces$OnViewCreated,
    StatefulFragmentInterfaces$UpdateViews, LifecycleInterfaces$OnDestroy, LifecycleObserver {
  private final HomeFragment fragment;
  private final Supplier<HomeFragmentState> stateSupplier;

  /**
   * Last vertical offset reported by the app bar; 0 means fully expanded. Only updated while the
   * offset listener is attached.
   */
  public int appBarOffset;

  private NSCoordinatorLayout coordinatorLayout;
  public TabLayout toolbarTabs;
  private ViewGroup contentContainer;

  private AppBarLayout appBarLayout;
  private FloatingActionButton floatingActionButton;
  private RecyclerView currentRecyclerView;  // cached lookup, reset when the state changes


  @Override
  public void onViewCreated(View view) {
    // These lookups must run before updateViews, which dereferences the cached views.
    coordinatorLayout = (NSCoordinatorLayout) view.findViewById(R.id.coordinator_layout);
    contentContainer = (ViewGroup) view.findViewById(R.id.home_fragment_content);
    appBarLayout = (AppBarLayout) view.findViewById(R.id.appbar);
    appBarLayout.findViewById(R.id.toolbar);
    toolbarTabs = (TabLayout) appBarLayout.findViewById(R.id.toolbar_tabs);
    floatingActionButton = (FloatingActionButton) view.findViewById(R.id.floating_action_button);

    // A transparent status bar background lets the app bar show under the status bar.
    coordinatorLayout.setStatusBarBackgroundColor(Color.TRANSPARENT);
    if (VERSION.SDK_INT >= VERSION_CODES.LOLLIPOP) {
      appBarLayout.setStateListAnimator(null); // No elevation.
    }
  }

  @Override
  public void updateViews(Object state, Object prevState) {
    HomeFragmentState homeFragmentState = (HomeFragmentState) state;
    HomeFragmentState homeFragmentPrevState = (HomeFragmentState) prevState;
    // A null previous state is the first update, which must always run; only a repeat of an equal
    // state is skipped.
    if (homeFragmentPrevState != null &&
        Objects.equal(homeFragmentPrevState, homeFragmentState)) {
      return;
    }
    // Dropping the cache forces the next getCurrentRecyclerView call to search again, because a
    // new state may show a different list.
    currentRecyclerView = null;
    // The tab comes from the state supplier, not from the state argument; with no tab there is
    // nothing to configure, and the FAB is left untouched too.
    if (state().homeTab == null) {
      return;
    }
    switch(state().homeTab.toolbarStyle()) {
      // Styles 0 and 1 use the stock behaviors with a fixed elevation. Any style without a case
      // here, such as 4, keeps whatever behaviors are already installed.
      case 0:
      case 1:
        updateCoordinatorLayoutBehaviors(new AppBarLayout.Behavior(), new AppBarLayout.ScrollingViewBehavior(), true);
        break;
      // Style 2 starts flat and lets elevation follow the scroll position, via the offset listener
      // and this fling hook.
      case 2:
        updateCoordinatorLayoutBehaviors(new AppBarLayout.Behavior() {
          @Override
          public boolean onNestedPreFling(CoordinatorLayout coordinatorLayout, final View child, View target, float velocityX,
              float velocityY) {
          AppBarLayout appLayout = (AppBarLayout)child;
          if (VERSION.SDK_INT >= VERSION_CODES.LOLLIPOP) {
            // A fling keeps scrolling after the gesture ends, so the shadow is rechecked only once
            // the list comes to rest.
            RecyclerView currentRecyclerView = getCurrentRecyclerView();
            if (currentRecyclerView != null) {
              currentRecyclerView.addOnScrollListener(new RecyclerView$OnScrollListener() {
                @Override
                public void onScrollStateChanged(final RecyclerView recyclerView, int newState) {
                  super.onScrollStateChanged(recyclerView, newState);
                  if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // At rest the list may now be at the top or away from it, so
                    // canScrollVertically gives the final answer.
                    updateAppBarShadow();
                    // Always wait another tick to remove the listener
                    recyclerView.post(() -> recyclerView.removeOnScrollListener(this));
                  }
                }
              });
            }
          }
          return super.onNestedPreFling(coordinatorLayout, appLayout, target, velocityX, velocityY);
          }
        }, new AppBarLayout.ScrollingViewBehavior(), false);
        break;
    }
    // Remove old FAB before potentially attaching a new one
    CoordinatorLayout.Behavior<?> behavior = null;
    if (state().homeTab != null) {
      // The tab returns the FAB behavior to install; the default HomeTab hides the FAB and returns
      // null, which clears any behavior left by the previous tab.
      behavior = state().homeTab.configureFab(floatingActionButton, fragment);
      CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) floatingActionButton.getLayoutParams();
      params.setBehavior(behavior);
    }
  }
  HomeFragmentChromeMixin(HomeFragment homeFragment, Lifecycle lifecycle, Supplier<HomeFragmentState> stateSupplier) {
    // Registering with the lifecycle is what lets onDestroy and the view callbacks reach this
    // mixin.
    lifecycle.addObserver(this);
    fragment = homeFragment;
    this.stateSupplier = stateSupplier;
  }

  @Override
  public void onDestroy() {
    // Null when the view was never created; removing a listener that was not added has no effect.
    if (appBarLayout != null) {
      appBarLayout.removeOnOffsetChangedListener(onOffsetChangedListener);
    }
  }

  /**
   * Read on every call, so it always reflects the supplier's current state.
   */
  private HomeFragmentState state() {
    return stateSupplier.get();
  }

  /** Tracks the app bar offset and refreshes the app bar shadow. */
  private final AppBarLayout.OnOffsetChangedListener onOffsetChangedListener = (layout, newOffset) -> {
    appBarOffset = newOffset;
    updateAppBarShadow();
  };

  /** Returns the current active RecyclerView, if any, else null. */
  RecyclerView getCurrentRecyclerView() {
    if (currentRecyclerView == null) {
      // Finds the first NSRecyclerView under the fragment's view. If none exists the field stays
      // null, and every later call searches again.
      currentRecyclerView = (RecyclerView) WidgetUtil.findDescendant(fragment.getView(), view -> view instanceof NSRecyclerView);
    }
    return currentRecyclerView;
  }

  /**
   * Both behaviors must be set on the CoordinatorLayout params to take effect on the next layout
   * pass.
   */
  private void updateCoordinatorLayoutBehaviors(AppBarLayout.Behavior appBarBehavior, CoordinatorLayout.Behavior contentBehavior, boolean hasElevation) {
    CoordinatorLayout.LayoutParams appBarParams = (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
    CoordinatorLayout.LayoutParams contentParams = (CoordinatorLayout.LayoutParams) contentContainer.getLayoutParams();

    contentParams.setBehavior(contentBehavior);
    appBarParams.setBehavior(appBarBehavior);

    if (VERSION.SDK_INT >= VERSION_CODES.LOLLIPOP) {
      // With hasElevation the elevation is fixed at the design dimension; otherwise it starts at 0
      // and updateAppBarShadow raises it later.
      appBarLayout.setElevation(hasElevation ? fragment.getActivity().getResources().getDimensionPixelSize(R.dimen.design_appbar_elevation) : 0f);

      // A fixed elevation must not be overwritten by offset callbacks, so the listener is removed;
      // the dynamic mode needs it attached.
      if (hasElevation) {
        appBarLayout.removeOnOffsetChangedListener(onOffsetChangedListener);
      } else {
        appBarLayout.addOnOffsetChangedListener(onOffsetChangedListener);
      }
    }
  }

  /** Updates the AppBarLayout's shadow based on its offset and the underlying recycler view state. */
  void updateAppBarShadow() {
    // Example: an offset of -40 means partly collapsed, so the bar is elevated. An offset of 0
    // with the list at its top gives 0, and an offset of 0 with the list scrolled down gives
    // elevation.
    boolean applyAppBarElevation;

    if (appBarOffset != 0) {
      applyAppBarElevation = true;
    } else {
      RecyclerView recyclerView = getCurrentRecyclerView();
      // canScrollVertically(-1) is true when the content can still scroll up, meaning it is not at
      // its top.
      applyAppBarElevation = recyclerView != null && recyclerView.canScrollVertically(-1);
    }

    appBarLayout.setElevation(applyAppBarElevation ? fragment.getActivity().getResources().getDimensionPixelSize(R.dimen.design_appbar_elevation) : 0f);
  }
}
