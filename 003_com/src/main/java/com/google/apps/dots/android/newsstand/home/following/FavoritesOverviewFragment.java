/*
 * Shows the signed-in user's library as one scrolling list of topics, sources, locations, saved
 * searches, magazines and bookmarks. When the view is created it sets up pull-to-refresh on the
 * swipe layout and, for accounts that are not signed out, asks the refresh utility to refresh the
 * library feed, plus the magazines and saved feeds when a feature flag allows. It then builds one
 * group per library section, combines them into a single data list, passes that list through a
 * card spacer filter and binds the result to the recycler view's adapter. The analytics context
 * and visual element id are fixed, and the recycler view becomes the view bound to that element
 * once it exists.
 */
package com.google.apps.dots.android.newsstand.home.following;

import android.os.Parcelable;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.DataList;
import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Elements;
import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.auth.signedout.SignedOutUtil;
import com.google.apps.dots.android.modules.data.CollectionDataAdapter;
import com.google.apps.dots.android.newsstand.widget.pulltorefresh.SupportsPullToRefresh;
import com.google.apps.dots.android.newsstand.fragment.HomeTabFragment;
import com.google.apps.dots.android.modules.nsbind.nested.NestedListUtil;
import com.google.apps.dots.android.modules.refresh.RefreshConstants;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.widgets.bound.JankBustinOnScrollListener;
import com.google.apps.dots.android.modules.widgets.card.CardSpacer$SpacerFilter;
import com.google.apps.dots.android.modules.widgets.card.CardSpacer$SpacerType;
import com.google.apps.dots.android.modules.widgets.recyclerview.NSRecyclerView;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.widget.pulltorefresh.PullToRefreshHelper;
import com.google.apps.dots.proto.DotsConstants$ElementType;

import googledata.experiments.mobile.newsstand_android.features.BookmarksRefresh;

import j$.util.Optional;

import java.util.ArrayList;

/**
 * The tab showing a list view with topics and sources that the user has added to their favorites.
 */
public final class FavoritesOverviewFragment extends Hilt_FavoritesOverviewFragment
    implements HomeTabFragment, SupportsPullToRefresh {

  /**
   * Shared logger returned by logd() so the base fragment logs under this tab's tag.
   */
  private static final Logd LOGD = Logd.get("FavoritesOverviewFragment");
  /**
   * The view fields below are null until onViewCreated assigns them from the inflated layout.
   */
  private NSRecyclerView recyclerView;
  private CollectionDataAdapter adapter;
  private PullToRefreshHelper pullToRefreshHelper;
  private SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Passes a new, empty state object up through the Hilt base to NSPrimaryFragment, which also
   * receives the state key and layout.
   */
  public FavoritesOverviewFragment() {
    super(new FavoritesOverviewFragmentState());
  }

  @Override
  protected A2Context a2Context(A2Path path) {
    // The incoming path is ignored; every call builds a fresh context from the ALL_SUBSCRIPTIONS
    // element alone.
    A2Path allSubscriptionsPath = A2Elements.create(DotsConstants$ElementType.ALL_SUBSCRIPTIONS);
    return NSDepend.a2ContextFactory().fromPath(allSubscriptionsPath);
  }

  @Override
  protected Optional<Integer> getVEId() {
    return Optional.of(97654);
  }

  @Override
  protected Optional<View> getViewToBindWithVE() {
    // Before onViewCreated runs, recyclerView is null, so this yields an empty Optional and no
    // view is bound.
    return Optional.ofNullable(recyclerView);
  }

  @Override
  public void onPulledToRefresh(boolean fromDrag) {}

  @Override
  public void onTabReselected() {}

  @Override
  public View rootView() {
    // Returns the fragment's own view, which Android leaves null before the view is created and
    // after it is destroyed.
    return getView();
  }

  @Override
  protected Logd logd() {
    return LOGD;
  }

  @Override
  protected boolean getHasOptionsMenu() {
    return false;
  }

  @Override
  public void onDestroyView() {
    // Releases the helper made in onViewCreated before the base class tears the view down.
    pullToRefreshHelper.onDestroy();
    super.onDestroyView();
  }

  @Override
  public void onViewCreated(View view) {
    swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipe_refresh_layout);
    // The helper's three callbacks are constants, so its behaviour does not depend on any fragment
    // state.
    pullToRefreshHelper =
        new PullToRefreshHelper(
            getContext(),
            swipeRefreshLayout,
            () -> 30,
            () -> {},
            () -> false);

    // Setup must run before update, since update works on the layout that setup has prepared.
    pullToRefreshHelper.setUpPullToRefresh();
    pullToRefreshHelper.updatePullToRefresh();

    recyclerView = (NSRecyclerView) view.findViewById(R.id.recycler_view);

    // Don't bother to refresh following data when signed out
    if (!SignedOutUtil.isZwiebackAccount(lifetimeScope.token().account)) {
      // The library list refresh does not depend on the BookmarksRefresh flag. All three requests
      // share the infrequent refresh interval.
      NSDepend.refreshUtil()
          .refreshIfNeededWithInterval(
              lifetimeScope.token(),
              NSDepend.serverUris().getMyLibraryV4(account()),
              Long.valueOf(RefreshConstants.INFREQUENT_GET_FRESH_DATA_REFRESH_INTERVAL_MS));

      // With the flag off, a signed-in open refreshes only the library list; with it on, it
      // refreshes the library, magazines and saved feeds, all three on the same infrequent
      // interval.
      if (BookmarksRefresh.INSTANCE.get().enableOnLibraryOpen()) {
        // My magazines
        NSDepend.refreshUtil()
            .refreshIfNeededWithInterval(
                lifetimeScope.token(),
                NSDepend.serverUris().getMyMagazines(account()),
                Long.valueOf(RefreshConstants.INFREQUENT_GET_FRESH_DATA_REFRESH_INTERVAL_MS));

        // Bookmarks
        NSDepend.refreshUtil()
            .refreshIfNeededWithInterval(
                lifetimeScope.token(),
                NSDepend.serverUris().getSaved(account()),
                Long.valueOf(RefreshConstants.INFREQUENT_GET_FRESH_DATA_REFRESH_INTERVAL_MS));
      }
    }

    adapter = new CollectionDataAdapter();

    FragmentActivity activity = getActivity();
    // Each addGroup call appends one section to this list; the boolean is true for every group
    // except bookmarks.
    ArrayList groups = new ArrayList<>();
    CombinedLibraryList.addGroup(groups, activity, FilteredLibraryGroup.TOPICS, true);
    CombinedLibraryList.addGroup(groups, activity, FilteredLibraryGroup.SOURCES, true);
    CombinedLibraryList.addGroup(groups, activity, FilteredLibraryGroup.LOCATIONS, true);
    CombinedLibraryList.addGroup(groups, activity, FilteredLibraryGroup.SAVED_SEARCHES, true);
    CombinedLibraryList.addGroup(groups, activity, new MagazinesGroup(), true);
    CombinedLibraryList.addGroup(groups, activity, new BookmarksGroup(), false);

    // The root list holds the section groups, and the combined list below flattens them through a
    // nested-list filter.
    CombinedLibraryList$LibraryGroupsList rootLibraryGroupsList =
        new CombinedLibraryList$LibraryGroupsList(groups);
    DataList libraryList =
        new CombinedLibraryList(
            rootLibraryGroupsList, NestedListUtil.newFilter$ar$ds$ar$class_merging());
    // The root group list is told to refresh once, while the combined list starts its own ongoing
    // auto refresh.
    rootLibraryGroupsList.autoRefreshOnce$ar$ds();
    libraryList.startAutoRefresh$ar$ds();
    // Wraps the combined list in a spacer filter that runs on the BIND_IMMEDIATE queue, is keyed
    // by the library list's primary key, and uses the DEFAULT and BOTTOM_NAV_BAR spacer types.
    DataList collectionList =
        libraryList.filter$ar$class_merging(
            new CardSpacer$SpacerFilter(
                Queues.BIND_IMMEDIATE,
                getActivity(),
                libraryList.primaryKey,
                CardSpacer$SpacerType.DEFAULT,
                CardSpacer$SpacerType.BOTTOM_NAV_BAR));
    // The adapter is given the filtered list, not libraryList, so the spacer cards appear in the
    // rows shown.
    adapter.setDataList$ar$ds(collectionList);
    recyclerView.setAdapter(adapter);
    // The scroll listener is added after the adapter, so it sees every scroll of the bound list.
    recyclerView.addOnScrollListener(new JankBustinOnScrollListener());
  }

  @Override
  public boolean useFavoriteSearchZeroState() {
    return true;
  }

  @Override
  public void updateViews(Parcelable oldState, Parcelable newState) {
    FavoritesOverviewFragmentState oldFooState = (FavoritesOverviewFragmentState) oldState;
    FavoritesOverviewFragmentState newFooState = (FavoritesOverviewFragmentState) newState;
  }

  @Override
  public void triggerPullToRefresh$ar$ds() {}
}
