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
import unnamed.AccountIdResolver;
import com.google.apps.dots.android.modules.auth.signedout.SignedOutUtil;
import unnamed.AddButtonListener;
import unnamed.AnalyticsLogger;
import unnamed.AnimatableView;
import unnamed.AppConfig;
import unnamed.CardAdapter;
import unnamed.CardContext;
import unnamed.CardLoader;
import unnamed.CardStyle;
import unnamed.CollectionType;
import unnamed.Constants;
import unnamed.DataSource;
import com.google.android.libraries.bind.data.DataList;
import unnamed.DefaultGroup;
import unnamed.FollowingEmptyCallback;
import unnamed.FollowingErrorCallback;
import unnamed.FollowingRetryCallback;
import unnamed.FragmentNavigable;
import unnamed.GroupList;
import unnamed.LibraryGroupsBuilder;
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
  public ServerUris serverUris;
  public A2ContextFactory a2ContextFactory;
  private static final Logd LOGD = Logd.get(FollowingLibraryFragment.class);
  public static final int INITIAL_INDEX = 0;
  public Resources resources;
  public AnalyticsLogger analyticsLogger;
  public AccountIdResolver preferences;
  public SubscriptionsProvider subscriptionsProvider;

  private static final LogTag logger = LogTag.of(FollowingLibraryFragment.class);

  private CoordinatorLayout coordinatorLayout;
  private AppBarLayout appBarLayout;
  private SwipeRefreshLayout swipeRefreshLayout;
  private NSRecyclerView recyclerView;
  private FloatingActionButton floatingButton;
  private View emptyView;
  private CardAdapter adapter;
  private PageController pageController;

  @Override
  protected final boolean isToolbarVisible() {
    return false;
  }

  public FollowingLibraryFragment() {
    // Starts at index 0. The state is saved under the given key.
    super(new FollowingLibraryFragmentState(0), "FollowingLibraryFragment_state", R.layout.following_library_fragment);
  }

  @Override
  protected final DataSource createDataSource(A2Path path) {
    // The path argument is ignored. The data source always covers all subscriptions.
    return this.subscriptionsProvider.provide(A2Paths.forCollection(CollectionType.ALL_SUBSCRIPTIONS));
  }

  @Override
  protected final Optional<Integer> getRequestCode() {
    // This fixed code identifies this fragment's requests.
    return Optional.of(97654);
  }

  @Override
  protected final Optional<NSRecyclerView> findRecyclerView() {
    // Empty until setupViews has run.
    return Optional.ofNullable(recyclerView);
  }

  @Override
  public final void setRefreshing(boolean refreshing) {}

  @Override
  public final void onRetry() {}

  @Override
  public final ViewGroup getContainer() {
    return coordinatorLayout;
  }

  @Override
  public final void dl(Bundle savedInstanceState) {
    super.dl(savedInstanceState);
    configureAppBar(appBarLayout, 6, 8);
  }

  @Override
  protected final LogTag getLogger() {
    return logger;
  }

  @Override
  public final RecyclerView getRecyclerView() {
    return recyclerView;
  }

  @Override
  public final void h() {
    // pageController is assigned only in setupViews, so this call relies on the views having been
    // set up.
    pageController.reset();
    super.h();
  }

  @Override
  public final void onPause() {}

  @Override
  public final boolean isRefreshEnabled() {
    return true;
  }

  @Override
  public final ImmutableList getAnimations() {
    return ImmutableList.q(new AnimatableView(floatingButton, 2),
        new AnimatableView(emptyView, 2));
  }

  @Override
  public final void setupViews(View view) {
    coordinatorLayout = view.findViewById(R.id.coordinator_layout);
    swipeRefreshLayout = view.findViewById(R.id.swipe_container);
    recyclerView = view.findViewById(R.id.recycler_view);

    // The page controller is attached and loading starts before the app bar and the button are set
    // up.
    pageController = new PageController(x(), swipeRefreshLayout,
        new FollowingEmptyCallback(),
        new FollowingErrorCallback(),
        new FollowingRetryCallback());
    pageController.attach();
    pageController.load();

    appBarLayout = view.findViewById(R.id.app_bar);
    configureToolbar(appBarLayout, T(R.string.following_library_title), false);

    floatingButton = view.findViewById(R.id.floating_button);
    emptyView = view.findViewById(R.id.empty_view);

    floatingButton.e(true);
    floatingButton.setImageResource(R.drawable.quantum_ic_add_vd_theme_24);
    floatingButton.setContentDescription(resources.getString(R.string.add_following_library_add_following_title));
    floatingButton.setOnClickListener(new AddButtonListener(this));

    // Account name and id are logged only for a signed-in account.
    if (!SignedOutUtil.isZwiebackAccount(propertyHolder.token().account)) {
      analyticsLogger.logEvent(
          propertyHolder.token(), preferences.getAccountName(getAccountPath()), Constants.NO_VALUE);
      analyticsLogger.logEvent(
          propertyHolder.token(), preferences.getAccountId(getAccountPath()), Constants.NO_VALUE);
    }

    adapter = new CardAdapter();

    FragmentActivity activity = D();
    int initialIndex = LibraryGroupsBuilder.INITIAL_INDEX;
    // Groups are appended in this order: the four filtered groups with true, then the default
    // group with false.
    ArrayList groups = new ArrayList<>();
    LibraryGroupsBuilder.addGroup(groups, activity, FilteredLibraryGroup.TOPICS, true);
    LibraryGroupsBuilder.addGroup(groups, activity, FilteredLibraryGroup.SOURCES, true);
    LibraryGroupsBuilder.addGroup(groups, activity, FilteredLibraryGroup.LOCATIONS, true);
    LibraryGroupsBuilder.addGroup(groups, activity, FilteredLibraryGroup.SAVED_SEARCHES, true);
    LibraryGroupsBuilder.addGroup(groups, activity, new DefaultGroup(), false);
    GroupList library = new GroupList(groups);
    DataList transform = new LibraryGroupsBuilder(library, new CardLoader());
    // Groups are refreshed and the transform started before it is filtered with the card context.
    // The adapter receives the filtered transform.
    library.refreshGroups();
    transform.startRefresh();
    transform = transform.filter(
        new CardContext(AppConfig.appContext, D(), transform.primaryKey,
            CardStyle.DEFAULT, null));
    adapter.setSections(transform);

    recyclerView.ac(adapter);
    recyclerView.t(new SpacingDecoration());
  }

  /**
   * State changes do not touch this fragment's views.
   */
  @Override
  public final void applyState(FollowingLibraryFragmentState oldState, FollowingLibraryFragmentState newState) {}

  @Override
  public final void onStateChanged(Object _oldState, Object _newState) {
    FollowingLibraryFragmentState oldState = (FollowingLibraryFragmentState) _oldState;
    FollowingLibraryFragmentState newState = (FollowingLibraryFragmentState) _newState;
  }

  @Override
  protected final Logd logd() {
    return LOGD;
  }
}
