/*
 * Shows the user's activity history as a set of tabs in a swipeable pager, keeping the selected
 * tab in step with the fragment state's tabIndex. onViewCreated looks up the views, builds the tab
 * adapter, obtains the shared tab list (binding it from the activity's component only if none is
 * set yet) and attaches the adapter. Every state change, whether from updateViews or the
 * onStateChanged callback, goes through applyState, which turns a tab id into a pager position.
 * applyState reads tabState, viewPager and tabLayout, so it needs onViewCreated to have run first;
 * onDestroyView releases the adapter.
 */
package com.google.apps.dots.android.newsstand.social;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.apps.dots.android.modules.navigation.impl.ActivityHistoryFragmentState;
import com.google.apps.dots.android.modules.widgets.bound.HomeFragmentViewPager;
import com.google.apps.dots.android.newsstand.R;

import j$.util.Optional;

import unnamed.ActivityComponent;
import unnamed.ActivityHistoryTabAdapter;
import unnamed.ActivityHistoryTabState;
import com.google.apps.dots.android.modules.inject.Key;
import com.google.android.libraries.bind.data.DataList;
import unnamed.ComponentProvider;
import unnamed.ConfigProvider;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.util.logd.Logd;
import unnamed.StateChangeListener;
import unnamed.TabAdapter;
import unnamed.TabPageChangeListener;
import unnamed.TransitionType;

public class ActivityHistoryFragment extends Hilt_ActivityHistoryFragment implements StateChangeListener {
  private static final Logd LOGGER = Logd.get(ActivityHistoryFragment.class);

  private TabLayout tabLayout;

  private HomeFragmentViewPager viewPager;

  private CoordinatorLayout coordinatorLayout;
  /**
   * Assigned only when still null in onViewCreated and never cleared in this class, so a list
   * assigned earlier is reused when the view is recreated.
   */
  public DataList tabState;
  public TabAdapter tabAdapter;

  public ActivityHistoryFragment() {
    super(new ActivityHistoryFragmentState(0), "ActivityHistoryFragment_state", R.layout.activity_grid_page);
  }

  @Override
  protected final boolean getHasOptionsMenu() {
    return false;
  }

  @Override
  protected final boolean usesDefaultToolbar() {
    return false;
  }

  @Override
  public final void applyState(ActivityHistoryFragmentState newState, ActivityHistoryFragmentState oldState) {
    // A null oldState marks the first application, so the pager is positioned even though no
    // previous tab exists; after that, only a real tab change moves it.
    if (oldState == null
        || newState.tabIndex != oldState.tabIndex) {
      int position = tabState.findPositionForId(newState.tabIndex);
      // The lookup yields -1 when the tab id is not in the list; e.g. a stale tabIndex then lands
      // on position 0, the first page, rather than an invalid page.
      position = position == -1 ? 0 : position;
      viewPager.setCurrentItem(position);
      // Linked after the current item is set so the highlighted tab matches the chosen page; the
      // false argument turns off the tab layout's automatic refresh when the adapter changes.
      tabLayout.setupWithViewPager(viewPager, false);
      tabLayout.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public final void updateViews(ActivityHistoryFragmentState state, ActivityHistoryFragmentState lastState) {
    applyState(state, lastState);
  }

  @Override
  public final Optional getLoggingId() {
    return Optional.of(105357);
  }

  @Override
  public final Optional getViewPagerOptional() {
    return Optional.ofNullable(viewPager);
  }

  @Override
  public final ViewGroup getSnackbarParent() {
    return coordinatorLayout;
  }

  @Override
  protected final Logd logd() {
    return LOGGER;
  }

  @Override
  public final void onDestroyView() {
    // The adapter is released before the superclass tears down the view, while the adapter and its
    // pages still exist.
    tabAdapter.release();
    super.onDestroyView();
  }

  @Override
  public final void onViewCreated(View rootView) {
    AppBarLayout appBarLayout = (AppBarLayout) rootView.findViewById(R.id.appbar);
    tabLayout = (TabLayout) appBarLayout.findViewById(R.id.tabs);

    viewPager = (HomeFragmentViewPager) rootView.findViewById(R.id.view_pager);
    coordinatorLayout = (CoordinatorLayout) rootView.findViewById(R.id.coordinator_layout);

    setupAppBar(appBarLayout, 6, 8);

    setupToolbar(appBarLayout, getString(R.string.title_activity_grid_node), false);

    // Set up view pager.
    tabAdapter =
        new ActivityHistoryTabAdapter(this,
            getActivityContext(),
            TransitionType.NONE);

    // Binding through the activity component lets this fragment share one tab list with other
    // users of that component.
    if (tabState == null) {
      ActivityComponent activityComponent =
          NSInject.getFrom(getHostActivity(), ActivityComponent.class);
      tabState =
          (ActivityHistoryTabState) activityComponent.bind(new Key(ActivityHistoryTabState.class, null), new ComponentProvider(activityComponent));
    }

    // Page swipes go to TabPageChangeListener, which gets this fragment as well as the pager.
    viewPager.addOnPageChangeListener(new TabPageChangeListener(this, viewPager));
    tabAdapter.setState(tabState);
    // Fallback tab for the adapter, used alongside the config loaded on the next line.
    tabAdapter.defaultTab = ActivityHistoryTabState.DEFAULT;
    tabAdapter.setConfig(NSInject.get(ConfigProvider.class).getConfig());
    viewPager.setAdapter(tabAdapter);

  }

  @Override
  public final void onStateChanged(Object newState, Object oldState) {
    // Both states are cast, so a state object of any other type throws ClassCastException.
    applyState((ActivityHistoryFragmentState) newState, (ActivityHistoryFragmentState) oldState);
  }
}
