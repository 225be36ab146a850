/*
 * Shows the contents of one FilteredLibraryGroup, taken from its state, as a list with a title, a
 * search field and an optional share action. setUpViews binds the views and toolbar, then fills
 * the title and adapter once. updateViews runs the same steps again, after restarting the
 * controller scope, whenever the state really changes. The menu callbacks add the share item only
 * for shareable groups, set its title from the group state and, on selection, pass the group's
 * share info to GroupSharing.
 */
package com.google.apps.dots.android.newsstand.home.library.following;

import android.graphics.PorterDuff;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.widgets.recyclerview.NSRecyclerView;
import com.google.apps.dots.android.newsstand.R;
import com.google.apps.dots.android.newsstand.home.following.FilteredLibraryGroup;

import j$.util.Objects;

import unnamed.AnalyticsContext;
import unnamed.AnalyticsContextFactory;
import com.google.apps.dots.android.modules.async.AsyncScope;
import unnamed.GroupAdapter;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.util.logd.Logd;
import unnamed.GroupSharing;
import unnamed.GroupAdapterHelper;
import unnamed.GroupSettings;
import unnamed.GroupState;
import android.support.v4.app.FragmentActivity;

public class ManageLibraryGroupFragmentV2 extends Hilt_ManageLibraryGroupFragmentV2<ManageLibraryGroupFragmentStateV2> {

  private static final Logd LOG = Logd.get(ManageLibraryGroupFragmentV2.class);

  /**
   * This is the scope that updateViews restarts on each real state change.
   */
  private final AsyncScope controller = asyncScope.inherit();

  private CoordinatorLayout coordinatorLayout;
  private AppBarLayout appBarLayout;
  private Toolbar toolbar;
  private NSRecyclerView recyclerView;

  private EditText searchEditText;
  private GroupAdapter groupAdapter;

  // Constructor
  public ManageLibraryGroupFragmentV2() {
    // The state is kept under this key, and the view comes from fragment_manage_library_group.
    super(null, "ManageLibraryGroupFragmentV2_state", R.layout.fragment_manage_library_group);
  }

  // Update when state changes.

  @Override
  protected boolean setThisActionBar0() {
    return true;
  }

  @Override
  public void updateViews(
      ManageLibraryGroupFragmentStateV2 state, ManageLibraryGroupFragmentStateV2 oldState) {
    // The first update (oldState null) always counts as a change. After that, the state's equals
    // compares groups, so re-delivering the same group does nothing.
    boolean stateChanged = oldState == null || !Objects.equals(oldState, state);
    if (stateChanged) {
      controller.restart$ar$ds();
      updateTitle();
      updateAdapter();
      if (state() != null) {
        FilteredLibraryGroup group = state().group;
        // The search field is refreshed for the new group only after the title and adapter have
        // been redone.
        GroupAdapterHelper.refreshSearch(D(), group, searchEditText);
      }
      onViewsUpdated();
    }
  }

  @Override
  public void onStateChanged(Object state, Object oldState) {
    updateViews((ManageLibraryGroupFragmentStateV2) state, (ManageLibraryGroupFragmentStateV2) oldState);
  }

  @Override
  protected AnalyticsContext getAnalyticsContext(A2Path path) {
    // Analytics is reported only when there is a state and its group has an analytics path;
    // otherwise this returns null.
    if (state() == null) {
      return null;
    }

    FilteredLibraryGroup group = state().group;
    if (group != null && group.getAnalyticsPath() != null) {
      return ((AnalyticsContextFactory) NSInject.get(AnalyticsContextFactory.class))
          .create(group.getAnalyticsPath());
    }

    return null;
  }

  @Override
  public void setUpViews(View view) {
    coordinatorLayout = view.findViewById(R.id.manage_library_group_coordinator_layout);
    appBarLayout = view.findViewById(R.id.appbar);
    toolbar = view.findViewById(R.id.toolbar);
    // The icon returned by toolbar.f() is tinted with SRC_IN, which keeps the icon's shape but
    // replaces its colour.
    toolbar
        .f()
        .setColorFilter(
            x().getColor(R.color.actionbar_toolbar_icon_color), PorterDuff.Mode.SRC_IN);
    // The result of D() is cast to FragmentActivity, so this fragment must be hosted by one.
    FragmentActivity activity = (FragmentActivity) D();
    activity.k(toolbar);
    actionBar().j(null);

    recyclerView = view.findViewById(R.id.manage_library_group_recycler_view);

    searchEditText = view.findViewById(R.id.manage_library_group_search_edit_text);
    // Filling the title and adapter here covers a state that arrived before the views existed.
    // updateTitle skips while appBarLayout is still null.
    updateTitle();
    updateAdapter();
  }

  /** Rebuilds the group adapter for the current state. */
  private void updateAdapter() {
    if (state() != null) {
      FilteredLibraryGroup group = state().group;
      // The current adapter, null on the first call, is passed in, and whatever the helper returns
      // is kept for the next rebuild.
      groupAdapter =
          GroupAdapterHelper.updateAdapter(
              D(), asyncScope.token(), group, groupAdapter, recyclerView, true,
              asyncScope.account());
    }
  }

  @Override
  public ViewGroup getContainer() {
    // This is null until setUpViews has run.
    return coordinatorLayout;
  }

  @Override
  public void Z(Menu menu, MenuInflater inflater) {
    super.Z(menu, inflater);
    // The share menu is inflated only for shareable groups. ad then sets the item's title and
    // visibility.
    if (state() != null && state().group.isShareable()) {
      inflater.inflate(R.menu.menu_manage_library_group, menu);
    }
  }

  @Override
  public boolean aA(MenuItem item) {
    if (state() != null && item.getItemId() == R.id.menu_manage_library_group_toggle_share) {
      // When settingsCase is 5, settings is read as GroupSettings; any other case uses
      // DEFAULT_INSTANCE's shareInfo. Returning true consumes the selection.
      GroupState groupState = state().group.getGroupState();
      GroupSharing.onShareSelected(
          this,
          (groupState.settingsCase == 5
                  ? (GroupSettings) groupState.settings
                  : GroupSettings.DEFAULT_INSTANCE)
              .shareInfo);
      return true;
    } else {
      return super.aA(item);
    }
  }

  @Override
  public void ad(Menu menu) {
    super.ad(menu);
    // al gets true for shareable groups and false otherwise. The item's title is set only when
    // both the item and the group state exist.
    if (state() != null && state().group.isShareable()) {
      // Handle Toggle Share menu item.
      al(true);
      MenuItem menuItem = menu.findItem(R.id.menu_manage_library_group_toggle_share);
      if (menuItem != null) {
        GroupState groupState = state().group.getGroupState();
        if (groupState != null) {
          menuItem.setTitle(groupState.title).setVisible(true);
        }
      }
    } else {
      al(false);
    }
  }

  /** Update the title. */
  private void updateTitle() {
    // With no app bar yet, or no state, nothing happens here; setUpViews calls this again once the
    // views exist.
    if (appBarLayout != null && state() != null) {
      FilteredLibraryGroup group = state().group;

      TextView titleView = appBarLayout.findViewById(R.id.title);
      // titleResId is a string resource id, resolved through x().
      titleView.setText(x().getString(group.titleResId));
      GroupAdapterHelper.configureSearch(D(), group, searchEditText, true);
    }
  }

  @Override
  protected Logd logd() {
    return LOG;
  }

  @Override
  public RecyclerView getRecyclerView() {
    return recyclerView;
  }
}
