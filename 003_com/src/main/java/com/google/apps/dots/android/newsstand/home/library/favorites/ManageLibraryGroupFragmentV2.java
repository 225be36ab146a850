/*
 * Fragment that shows one library group for management: a toolbar with the group's title, a search
 * bar that opens search, an optional help menu, and a RecyclerView of subscribed and suggested
 * items. onViewCreated finds the views and then fills the toolbar and the list. updateViews
 * restarts groupScope and redoes that work whenever the state changes. A page-view event measures
 * the time from onResume to onPause.
 */
package com.google.apps.dots.android.newsstand.home.library.favorites;

import android.graphics.PorterDuff;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;

import com.google.android.apps.magazines.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2ContextFactory;
import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.analytics.trackable.PageViewEvent;
import com.google.apps.dots.android.modules.async.AsyncScope;
import com.google.apps.dots.android.modules.data.CollectionDataAdapter;
import com.google.apps.dots.android.modules.experiments.ExperimentalFeatureUtils;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.util.logd.Logd;
import android.support.v7.widget.RecyclerView;
import com.google.apps.dots.android.modules.widgets.recyclerview.NSRecyclerView;
import com.google.apps.dots.android.newsstand.drawer.HelpFeedbackUtilImpl;
import com.google.apps.dots.android.newsstand.home.following.FilteredLibraryGroup;
import com.google.apps.dots.proto.DotsShared$ClientLink;
import com.google.apps.dots.proto.DotsShared$ClientLink$UrlOptions;
import com.google.common.base.Objects;

public class ManageLibraryGroupFragmentV2 extends Hilt_ManageLibraryGroupFragmentV2<ManageLibraryGroupFragmentStateV2> {
  private static final Logd LOGD = Logd.get(ManageLibraryGroupFragmentV2.class);

  /**
   * Child of lifetimeScope; restarted on each state change so updateAdapter gets a fresh token for
   * the new group's suggestion refresh.
   */
  private final AsyncScope groupScope;
  /**
   * Time of the last onResume in milliseconds; zero means no page view is pending, so
   * logPageEndEvent logs at most once per resume.
   */
  public long startSeenTimestamp;
  private CollectionDataAdapter adapter;
  private AppBarLayout appBarLayout;
  private NSRecyclerView recyclerView;
  private CoordinatorLayout coordinatorLayout;
  private EditText queryView;
  private Toolbar toolbar;

  public ManageLibraryGroupFragmentV2() {
    // The layout is chosen once at construction by the GM3 flag; onViewCreated applies the GM3
    // overflow-icon tint under the same flag.
    super(null, "ManageLibraryGroupFragmentV2_state",
        ExperimentalFeatureUtils.isGm3UiEnabled()
            ? R.layout.manage_library_group_fragment_v2_gm3
            : R.layout.manage_library_group_fragment_v2);
    groupScope = lifetimeScope.inherit();
  }

  private final void updateAdapters() {
    if (state() == null) {
      return;
    }
    FilteredLibraryGroup libraryGroup = state().libraryGroup;
    // The previous adapter is passed back, so only the first call builds and attaches the list;
    // later calls only refresh suggestions.
    adapter = ManageLibraryGroupFragmentUtil.updateAdapter(getActivity(), groupScope.token(), libraryGroup, adapter, recyclerView, true);
  }

  private final void updateToolbar() {
    // Returns early until the app bar has been found and a state exists.
    if (appBarLayout == null || state() == null) {
      return;
    }
    FilteredLibraryGroup libraryGroup = state().libraryGroup;
    ((TextView) appBarLayout.findViewById(R.id.toolbar_title)).setText(getContext().getString(libraryGroup.manageLibraryGroupV2TitleResId));
    // The click listener goes on queryView itself, with navigation to the landing page allowed.
    ManageLibraryGroupFragmentUtil.updateSearchBarClickListener(getActivity(), libraryGroup, queryView, true);
  }

  @Override
  protected final A2Context a2Context(A2Path parent) {
    if (state() == null) {
      return null;
    }
    FilteredLibraryGroup libraryGroup = state().libraryGroup;
    // Null when there is no state, no group or no A2 path.
    if (libraryGroup != null && libraryGroup.getA2Path() != null) {
      return NSInject.get(A2ContextFactory.class).fromPath(
          libraryGroup.getA2Path());
    }
    return null;
  }

  @Override
  public final ViewGroup getEdgeToEdgeContainer() {
    return coordinatorLayout;
  }

  @Override
  protected final boolean getHasOptionsMenu() {
    return true;
  }

  @Override
  public final RecyclerView getEdgeToEdgeRecyclerView() {
    return recyclerView;
  }

  @Override
  protected final Logd logd() {
    return LOGD;
  }

  public final void logPageEndEvent() {
    // Tracks the time since onResume as a page view and clears the timestamp; for example, a
    // resume at 1000 and a pause at 6000 logs 5000 ms, and a second call before the next resume
    // logs nothing.
    if (startSeenTimestamp > 0) {
      new PageViewEvent(true, null).fromView(rootView).track(
          System.currentTimeMillis() - startSeenTimestamp, false);
      startSeenTimestamp = 0;
    }
  }

  public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    super.onCreateOptionsMenu(menu, inflater);
    // Inflated only for groups that ask for an overflow menu; onPrepareOptionsMenu keeps
    // setHasOptionsMenu in step with the same check.
    if (state() != null && state().libraryGroup.shouldShowOverflowMenuForManageLibraryGroupV2()) {
      inflater.inflate(R.menu.manage_library_group_fragment_v2_menu, menu);
    }
  }

  public final boolean onOptionsItemSelected(MenuItem item) {
    if (state() != null && item.getItemId() == R.id.menu_help) {
      DotsShared$ClientLink helpCenterArticleLinkV2 = state().libraryGroup.getHelpCenterArticleLink();
      // When linkOptionsCase_ is 5 the options are cast to URL options and their href is used;
      // otherwise the default instance's href is used.
      String url = (helpCenterArticleLinkV2.linkOptionsCase_ == 5 ? (DotsShared$ClientLink$UrlOptions) helpCenterArticleLinkV2.linkOptions_ : DotsShared$ClientLink$UrlOptions.DEFAULT_INSTANCE).href_;
      HelpFeedbackUtilImpl.openHelpArticleByUrl(this, url);
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  public final void onPause() {
    super.onPause();
    logPageEndEvent();
  }

  public final void onPrepareOptionsMenu(Menu menu) {
    super.onPrepareOptionsMenu(menu);
    if (state() == null || !state().libraryGroup.shouldShowOverflowMenuForManageLibraryGroupV2()) {
      setHasOptionsMenu(false);
      return;
    }
    setHasOptionsMenu(true);
    MenuItem helpItem = menu.findItem(R.id.menu_help);
    if (helpItem != null) {
      DotsShared$ClientLink helpCenterArticleLinkV2 = state().libraryGroup.getHelpCenterArticleLink();
      // The help item takes the link text as its title and is made visible only when the group
      // supplies a link.
      if (helpCenterArticleLinkV2 != null) {
        helpItem.setTitle(helpCenterArticleLinkV2.linkText_).setVisible(true);
      }
    }
  }

  public final void onResume() {
    super.onResume();
    // Opens the page-view interval that logPageEndEvent closes in onPause.
    startSeenTimestamp = System.currentTimeMillis();
  }

  public final void onViewCreated(View view) {
    coordinatorLayout = (CoordinatorLayout) view.findViewById(R.id.coordinator_layout);
    appBarLayout = (AppBarLayout) view.findViewById(R.id.appbar);
    toolbar = (Toolbar) view.findViewById(R.id.toolbar);
    if (ExperimentalFeatureUtils.isGm3UiEnabled()) {
      toolbar.getOverflowIcon().setColorFilter(ContextCompat.getColor(getContext(), R.color.gm3_top_app_bar_icon_color), PorterDuff.Mode.SRC_IN);
    }
    ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
    // The toolbar becomes the activity's action bar with its title cleared; the group title goes
    // into the separate toolbar_title view instead.
    getSupportActionBar().setTitle(null);
    recyclerView = (NSRecyclerView) view.findViewById(R.id.recycler_view);
    queryView = (EditText) view.findViewById(R.id.manage_library_group_search);
    // Views must be assigned first, since both calls read them; each returns early if no state is
    // set yet.
    updateToolbar();
    updateAdapters();
  }

  @Override
    public final void updateViews(ManageLibraryGroupFragmentStateV2 newState, ManageLibraryGroupFragmentStateV2 oldState) {
    // Work is redone only for a first state or one whose library group differs from the old one.
    if (oldState == null || !Objects.equal(oldState, newState)) {
      // Restarting first means the refresh started by updateAdapters uses the new token.
      groupScope.restart$ar$ds();
      updateToolbar();
      updateAdapters();
      if (state() != null) {
        ManageLibraryGroupFragmentUtil.updateSearchBarHintText(getActivity(), state().libraryGroup, queryView);
      }
      // Rebuilds the menu so onPrepareOptionsMenu reads the new group's overflow setting and help
      // link.
      invalidateOptionsMenu();
    }
  }
}
