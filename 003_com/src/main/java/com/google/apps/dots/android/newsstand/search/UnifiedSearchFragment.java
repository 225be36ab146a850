/*
 * Shows search results for the query or entities held in fragment state, under a search toolbar
 * header. onViewCreated sets up the header list layout, which supplies the recycler view and,
 * through initializeSearchToolbar, the toolbar. It then builds two empty-state cards, creates the
 * card adapter and registers a connectivity listener that refreshes the error view. Each state
 * change in updateViews syncs the toolbar and rebuilds the adapter's data from a new SearchList.
 * onDestroyView removes the listener and detaches the adapter.
 */
package com.google.apps.dots.android.newsstand.search;

import android.graphics.drawable.ColorDrawable;
import android.support.v4.view.ViewCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.R;
import com.google.apps.dots.android.modules.async.AsyncScope;
import com.google.apps.dots.android.modules.card.actionmessage.ActionMessage;
import com.google.apps.dots.android.newsstand.card.CardSpacer;
import com.google.apps.dots.android.newsstand.card.NSCardGroupBuilder;
import com.google.apps.dots.android.modules.widgets.recyclerview.NSRecyclerView;
import com.google.apps.dots.android.modules.collectionlayout.CollectionLayoutGroup;
import com.google.apps.dots.android.newsstand.data.CollectionDataAdapter;
import com.google.apps.dots.android.newsstand.data.NSBaseEmptyViewProvider2;
import com.google.apps.dots.android.newsstand.data.NSBaseErrorViewProvider2;
import com.google.apps.dots.android.modules.fragment.StatefulFragment;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.widgets.bound.JankBustinOnScrollListener;
import com.google.apps.dots.android.newsstand.widget.NSHeaderListLayout;
import com.google.apps.dots.android.newsstand.widget.PlainConfigurator;

import java.util.concurrent.TimeUnit;

public class UnifiedSearchFragment extends StatefulFragment<UnifiedSearchFragmentState> {
  private static final Logd LOGD = Logd.get(UnifiedSearchFragment.class);

  protected final AsyncScope scope = lifetimeScope.inherit();

  private NSHeaderListLayout headerListLayout;
  private NSRecyclerView recyclerView;
  private Runnable connectivityListener;
  private CollectionDataAdapter adapter;
  private SearchToolbar searchToolbar;

  private Data initialEmptyMessageData;
  private Data noResultsEmptyMessageData;

  protected SearchActivity getSearchActivity() {
    return (SearchActivity) getActivity();
  }

  public UnifiedSearchFragment() {
    // The initial state has no query, no entities and result type 0, so it shows the initial empty
    // card and the toolbar opens in mode 3.
    super(new UnifiedSearchFragmentState(null, null, 0),
        "UnifiedSearchFragment_state", R.layout.search_fragment);
  }

  @Override
  public void onViewCreated(View view) {
    headerListLayout = (NSHeaderListLayout) view.findViewById(R.id.header_list_layout);
    // This must run before setupAdapter, because recyclerView is assigned in addContentView of
    // this configurator.
    setupHeaderListLayout();
    // The initial card has no caption (0). The no-results card has the search caption.
    initialEmptyMessageData = ActionMessage.makeStandardEmptyCardData(
        NSDepend.appContext(), R.drawable.ic_empty_search, 0);
    noResultsEmptyMessageData = ActionMessage.makeStandardEmptyCardData(
        NSDepend.appContext(), R.drawable.ic_empty_search, R.string.empty_list_caption_search);
    setupAdapter();
    connectivityListener = new Runnable() {
      @Override
      public void run() {
        refreshErrorView();
      }
    };
    NSDepend.connectivityManager().addConnectivityListener(connectivityListener);
  }

  private void setupHeaderListLayout() {
    // Sets up the header list layout with the search results list and a search toolbar header.
    headerListLayout
        .configure(new PlainConfigurator(getActivity()) {
          @Override
          protected void addContentView(LayoutInflater inflater, ViewGroup container) {
            container.addView(inflater.inflate(
                R.layout.search_fragment_content, container, false));
            recyclerView = (NSRecyclerView)
                container.findViewById(R.id.play_header_listview);
          }

          @Override
          protected int getHeaderMode() {
            return 2;
          }

          @Override
          protected void initializeSearchToolbar(SearchToolbar searchToolbar) {
            super.initializeSearchToolbar(searchToolbar);
            // The toolbar is stored here and synced at once, because updateSearchToolbar returns
            // early while searchToolbar is null.
            UnifiedSearchFragment.this.searchToolbar = searchToolbar;
            searchToolbar.setMode(true, 2);
            ViewCompat.setElevation(searchToolbar,
                NSDepend.resources().getDimension(R.dimen.action_bar_default_elevation));
            updateSearchToolbar();
          }
        });
    headerListLayout
        .setFloatingControlsBackground(new ColorDrawable(
            getResources().getColor(android.R.color.transparent)));
  }

  private void setupAdapter() {
    adapter = new CollectionDataAdapter(CardSpacer.SpacerType.SEARCH_BAR);
    adapter.setErrorViewProvider(new NSBaseErrorViewProvider2(CardSpacer.SpacerType.SEARCH_BAR) {
      @Override
      public Data getErrorMessageData() {
        // The error card is built from the last refresh exception and offers refreshRunnable as
        // its retry action.
        return ActionMessage.getSpecificErrorConfiguration(NSDepend.appContext(), null,
            adapter.lastRefreshException(), refreshRunnable);
      }
    });
    adapter.setEmptyViewProvider(new NSBaseEmptyViewProvider2(CardSpacer.SpacerType.SEARCH_BAR) {
      @Override
      public Data getEmptyMessageData() {
        // Only the query is checked. An entity-only search with no results has a null query, so it
        // still shows the initial card.
        return state().query == null ? initialEmptyMessageData : noResultsEmptyMessageData;
      }
    });
    recyclerView.setAdapter(adapter);
    recyclerView.addOnScrollListener(new JankBustinOnScrollListener());
  }

  private final Runnable refreshRunnable = new Runnable() {
    @Override
    public void run() {
      adapter.dataList().refreshIfFailed(true);
    }
  };

  private void refreshErrorView() {
    // This guards against a connectivity callback that arrives before setupAdapter has made the
    // adapter.
    if (adapter != null) {
      adapter.refreshErrorView();
    }
  }

  private void updateAdapter() {
    if (adapter == null) {
      return;
    }
    // The previous results are dropped even when no new search starts, so with neither a query nor
    // entities the list stays empty.
    adapter.setDataList(null);
    if (state().query != null || state().entityMids != null) {
      // A new SearchList is built for each state, set to refresh automatically, and freshened
      // right away with a 5 s (5000 ms) argument.
      SearchList dataList = new SearchList(
          getContext(), state().query, state().entityMids, state().resultType);
      dataList.startAutoRefresh();
      dataList.freshenNow(true, TimeUnit.SECONDS.toMillis(5), true);
      NSCardGroupBuilder builder = new NSCardGroupBuilder();
      // Spacer padding for the search bar lets the cards start below the toolbar header.
      builder.useSpacerHeaderPadding(CardSpacer.SpacerType.SEARCH_BAR);
      builder.append(new CollectionLayoutGroup(getContext(), dataList));
      adapter.setDataList(builder.finishUpdate().cardList());
    }
  }

  @Override
  protected boolean getHasOptionsMenu() {
    return false;
  }

  @Override
  public void updateViews(
      UnifiedSearchFragmentState oldState, UnifiedSearchFragmentState newState) {
    // Update the query in the search toolbar.
    updateSearchToolbar();

    // Show results if there is a search query or entity.
    updateAdapter();
  }

  private void updateSearchToolbar() {
    if (searchToolbar == null || state() == null) {
      return;
    }
    // With neither a query nor entities, the toolbar goes to mode 3 and the keyboard is asked to
    // show. Otherwise the query is shown, even when it is null for an entity-only search, and the
    // keyboard is hidden.
    if (state().query == null && state().entityMids == null) {
      // If there is no search query, focus the search box and try to open up the keyboard.
      searchToolbar.switchToMode(3);
      getSearchActivity().getWindow().setSoftInputMode(
          WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    } else {
      // If there is search query, show the query and close the keyboard.
      searchToolbar.setQuery(state().query);
      searchToolbar.switchToMode(2);
      getSearchActivity().getWindow().setSoftInputMode(
          WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // The null check covers a view that was destroyed before onViewCreated registered the
    // listener.
    if (connectivityListener != null) {
      NSDepend.connectivityManager().removeConnectivityListener(connectivityListener);
    }
    // Detaching the adapter releases the recycler view's hold on it.
    recyclerView.setAdapter(null);
  }

  @Override
  protected Logd logd() {
    return LOGD;
  }

}
