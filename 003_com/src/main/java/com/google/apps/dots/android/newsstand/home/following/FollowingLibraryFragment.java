/*
 * Shows the library of followed items. onViewCreated finds the views, starts a page controller
 * over the swipe layout, sets the app bar and the add button, and refreshes two library feeds
 * unless the account is a Zwieback account. It then adds four filtered groups and a bookmarks
 * group, combines them, adds card spacers and binds the result to the recycler view through a
 * CollectionDataAdapter. The data source is always the all-subscriptions collection. Most view
 * fields stay null until onViewCreated runs, and onActivityCreated, onDestroyView and
 * getUiComponents all read them.
 */
package com.google.apps.dots.android.newsstand.home.following;

import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.newsstand.util.RefreshUtil;
import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.modules.analytics.a2.A2ContextFactory;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.widgets.recyclerview.NSRecyclerView;
import com.google.apps.dots.android.newsstand.R;

import j$.util.Optional;

import java.util.ArrayList;

import unnamed.A2Paths;
import com.google.apps.dots.android.modules.auth.signedout.SignedOutUtil;
import unnamed.AddButtonListener;
import com.google.apps.dots.android.modules.style.EdgeToEdgeUtil$UiComponent;
import com.google.apps.dots.android.modules.data.CollectionDataAdapter;
import com.google.apps.dots.android.modules.widgets.card.CardSpacer$SpacerFilter;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.widgets.card.CardSpacer$SpacerType;
import unnamed.CollectionType;
import com.google.apps.dots.android.modules.refresh.RefreshConstants;
import unnamed.DataSource;
import com.google.android.libraries.bind.data.DataList;
import com.google.apps.dots.android.modules.nsbind.nested.NestedListUtil;
import unnamed.FollowingEmptyCallback;
import unnamed.FollowingErrorCallback;
import unnamed.FollowingRetryCallback;
import unnamed.FragmentNavigable;
import unnamed.LoadingHost;
import unnamed.LogTag;
import unnamed.PageController;
import unnamed.SpacingDecoration;
import unnamed.SubscriptionsProvider;
import unnamed.ToolbarHost;
import com.google.common.collect.ImmutableList;
import android.support.v4.app.FragmentActivity;

/**
 * A library of the user's followed topics, sources, locations and saved searches, shown as groups
 * of cards.
 */
public class FollowingLibraryFragment extends Hilt_FollowingLibraryFragment<FollowingLibraryFragmentState>
    implements LoadingHost, ToolbarHost, FragmentNavigable {
  /** Injected (Hilt_FollowingLibraryFragment). */
  public RefreshUtil refreshUtil;
  /**
   * Supplies the library and magazines URIs that onViewCreated refreshes.
   */
  public ServerUris serverUris;
  public A2ContextFactory a2ContextFactory;
  private static final Logd LOGD = Logd.get(FollowingLibraryFragment.class);
  /**
   * The initial index read in onViewCreated; the constructor builds its state with the same value,
   * 0, written out.
   */
  public static final int INITIAL_INDEX = 0;
  public Resources resources;
  public SubscriptionsProvider subscriptionsProvider;

  private static final LogTag logger = LogTag.of(FollowingLibraryFragment.class);

  private CoordinatorLayout coordinatorLayout;
  private AppBarLayout appBarLayout;
  private SwipeRefreshLayout swipeRefreshLayout;
  private NSRecyclerView recyclerView;
  private FloatingActionButton floatingButton;
  private View emptyView;
  private CollectionDataAdapter adapter;
  private PageController pageController;

  @Override
  protected final boolean isToolbarVisible() {
    return false;
  }

  /** No options menu: the app bar's search and settings buttons stand for it (onActivityCreated). */
  @Override
  protected final boolean getHasOptionsMenu() {
    return false;
  }

  /** The fragment's state stack, as its activity saves it. */
  public final Bundle saveState() {
    Bundle state = new Bundle();
    // Fills a new bundle through the fragment's own onSaveInstanceState, so the activity gets the
    // bundle the fragment itself would save.
    onSaveInstanceState(state);
    return state;
  }

  public FollowingLibraryFragment() {
    // Starts from an empty library state, saved under this bundle key, with this fragment layout.
    super(new FollowingLibraryFragmentState(0), "FollowingLibraryFragment_state", R.layout.following_library_fragment);
  }

  @Override
  protected final DataSource createDataSource(A2Path path) {
    // The path argument is not used; every call asks the provider for the all-subscriptions
    // collection.
    return this.subscriptionsProvider.provide(A2Paths.forCollection(CollectionType.ALL_SUBSCRIPTIONS));
  }

  @Override
  protected final Optional<Integer> getVEId() {
    return Optional.of(97654);
  }

  @Override
  protected final Optional<NSRecyclerView> getViewToBindWithVE() {
    // Uses ofNullable because the recycler view stays null until onViewCreated finds it.
    return Optional.ofNullable(recyclerView);
  }

  @Override
  public final void setRefreshing(boolean refreshing) {}

  @Override
  public final void onRetry() {}

  @Override
  public final ViewGroup getFullscreenContainer() {
    return coordinatorLayout;
  }

  @Override
  public final void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // appBarLayout is set in onViewCreated; if that has not run yet, null is passed here.
    setUpToolbarActions(appBarLayout, 6, 8);
  }

  @Override
  protected final LogTag getLogger() {
    return logger;
  }

  @Override
  public final RecyclerView getEdgeToEdgeRecyclerView() {
    return recyclerView;
  }

  @Override
  public final void onDestroyView() {
    // Resets the page controller before the base tears down the view. onViewCreated must have
    // created it, or this line throws.
    pageController.reset();
    super.onDestroyView();
  }

  @Override
  public final void onPause() {}

  @Override
  public final boolean isRefreshEnabled() {
    return true;
  }

  @Override
  public final ImmutableList getUiComponents() {
    // The add button and the empty view are both listed with the same value, 2.
    return ImmutableList.of(new EdgeToEdgeUtil$UiComponent(floatingButton, 2),
        new EdgeToEdgeUtil$UiComponent(emptyView, 2));
  }

  @Override
  public final void onViewCreated(View view) {
    coordinatorLayout = view.findViewById(R.id.coordinator_layout);
    swipeRefreshLayout = view.findViewById(R.id.swipe_container);
    recyclerView = view.findViewById(R.id.recycler_view);

    // The empty, error and retry callbacks decide what the page shows. The controller is attached
    // before load is called.
    pageController = new PageController(getContext(), swipeRefreshLayout,
        new FollowingEmptyCallback(),
        new FollowingErrorCallback(),
        new FollowingRetryCallback());
    pageController.attach();
    pageController.load();

    appBarLayout = view.findViewById(R.id.app_bar);
    updateToolbar(appBarLayout, getString(R.string.following_library_title), false);

    floatingButton = view.findViewById(R.id.floating_button);
    emptyView = view.findViewById(R.id.empty_view);

    floatingButton.show();
    floatingButton.setImageResource(R.drawable.quantum_ic_add_vd_theme_24);
    floatingButton.setContentDescription(resources.getString(R.string.add_following_library_add_following_title));
    floatingButton.setOnClickListener(new AddButtonListener(this));

    // Zwieback accounts skip the refresh. For any other account, each of the two feeds is
    // refreshed only if its last fetch is older than the infrequent interval.
    if (!SignedOutUtil.isZwiebackAccount(lifetimeScope.token().account)) {
      refreshUtil.refreshIfNeededWithInterval(
          lifetimeScope.token(), serverUris.getMyLibraryV4(account()), RefreshConstants.INFREQUENT_GET_FRESH_DATA_REFRESH_INTERVAL_MS);
      refreshUtil.refreshIfNeededWithInterval(
          lifetimeScope.token(), serverUris.getMyMagazines(account()), RefreshConstants.INFREQUENT_GET_FRESH_DATA_REFRESH_INTERVAL_MS);
    }

    adapter = new CollectionDataAdapter();

    FragmentActivity activity = getActivity();
    int initialIndex = INITIAL_INDEX;
    // Groups are added in this order: topics, sources, locations, saved searches and bookmarks.
    // The last argument is true for the four filtered groups and false for bookmarks.
    ArrayList groups = new ArrayList<>();
    CombinedLibraryList.addGroup(groups, activity, FilteredLibraryGroup.TOPICS, true);
    CombinedLibraryList.addGroup(groups, activity, FilteredLibraryGroup.SOURCES, true);
    CombinedLibraryList.addGroup(groups, activity, FilteredLibraryGroup.LOCATIONS, true);
    CombinedLibraryList.addGroup(groups, activity, FilteredLibraryGroup.SAVED_SEARCHES, true);
    CombinedLibraryList.addGroup(groups, activity, new BookmarksGroup(), false);
    // The groups list is refreshed once, while the combined list is started on auto-refresh.
    CombinedLibraryList$LibraryGroupsList library = new CombinedLibraryList$LibraryGroupsList(groups);
    DataList transform = new CombinedLibraryList(library, NestedListUtil.newFilter$ar$ds$ar$class_merging());
    library.autoRefreshOnce$ar$ds();
    transform.startAutoRefresh$ar$ds();
    // Spacers are added over the combined list, keyed by its primary key and bound at once. The
    // adapter gets this filtered list rather than the combined one.
    transform = transform.filter(
        new CardSpacer$SpacerFilter(Queues.BIND_IMMEDIATE, getActivity(), transform.primaryKey,
            CardSpacer$SpacerType.DEFAULT, null));
    adapter.setDataList(transform);

    recyclerView.ac(adapter);
    recyclerView.addItemDecoration(new SpacingDecoration());
  }

  @Override
  public final void applyState(FollowingLibraryFragmentState oldState, FollowingLibraryFragmentState newState) {}

  @Override
  public final void updateViews(FollowingLibraryFragmentState _newState, FollowingLibraryFragmentState _oldState) {
    FollowingLibraryFragmentState oldState = _oldState;
    FollowingLibraryFragmentState newState = _newState;
  }

  @Override
  protected final Logd logd() {
    return LOGD;
  }
}
