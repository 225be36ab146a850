/*
 * Shows the user's offers as cards in a recycler view, with error and empty views, and scrolls to
 * the offer whose id is held in the fragment state. onViewCreated sets up the header layout and
 * builds the adapter and its data chain: the offers data source, filtered by a compact-card filter
 * and laid out by a card group builder. It then tracks the screen and asks for a refresh of the
 * offers URI. The connectivity listener and data observer added in setUpAdapter are removed in
 * onDestroyView. updateTopOffer runs both when the state's starting id changes and when the
 * adapter data changes, so the scroll happens whichever of the two arrives last.
 */
package com.google.apps.dots.android.newsstand.home.explore;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.libraries.bind.card.BindRecyclerView;
import com.google.android.libraries.bind.card.CardGroupBuilder;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataList;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.R;
import com.google.apps.dots.android.newsstand.analytics.trackable.OffersScreen;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.card.actionmessage.ActionMessage;
import com.google.apps.dots.android.newsstand.card.CardSpacer;
import com.google.apps.dots.android.newsstand.card.CompactCardFilter;
import com.google.apps.dots.android.newsstand.card.NSCardGroupBuilder;
import com.google.apps.dots.android.modules.widgets.recyclerview.NSRecyclerView;
import com.google.apps.dots.android.modules.collectionlayout.CollectionLayoutGroup;
import com.google.apps.dots.android.newsstand.data.CollectionDataAdapter;
import com.google.apps.dots.android.newsstand.data.NSBaseErrorViewProvider2;
import com.google.apps.dots.android.newsstand.data.NSEmptyViewProvider2;
import com.google.apps.dots.android.newsstand.datasource.DataSources;
import com.google.apps.dots.android.newsstand.fragment.RestorableFragment;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.newsstand.navigation.HomeIntentBuilder;
import com.google.apps.dots.android.modules.home.HomeTab;
import com.google.apps.dots.android.newsstand.util.RefreshUtil;
import com.google.apps.dots.android.modules.widgets.bound.JankBustinOnScrollListener;
import com.google.apps.dots.android.newsstand.widget.NSHeaderListLayout;
import com.google.apps.dots.android.newsstand.widget.PlainConfigurator;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener;
import com.google.common.base.Objects;
import com.google.common.base.Strings;

import android.support.v7.widget.RecyclerView$AdapterDataObserver;
public class OffersFragment extends RestorableFragment<OffersFragmentState> {
  /**
   * The data list containing the offers.
   */
  private DataList offersList;

  /**
   * The collection data adapter backing the recycler view for this fragment.
   */
  private CollectionDataAdapter adapter;

  /**
   * An observer that scrolls to the top offer when the adapter's dataset changes
   */
  private RecyclerView$AdapterDataObserver offersObserver;

  private NSHeaderListLayout headerListLayout;
  private NSRecyclerView recyclerView;
  private Runnable connectivityListener;

  private static final Logd LOGD = Logd.get(OffersFragment.class);

  public OffersFragment() {
    super(null, "OffersFragment_state", R.layout.offers_fragment);
  }

  @Override
  public void onViewCreated(View view) {
    headerListLayout = (NSHeaderListLayout) view.findViewById(R.id.header_list_layout);
    setupHeaderListLayout();
    recyclerView = (NSRecyclerView) view.findViewById(R.id.play_header_listview);
    recyclerView.setRecycledViewPool(viewPool());
    // The recycler view must already be found, because setUpAdapter attaches the adapter to it.
    // updateErrorView, on the next line, uses the adapter, so it must run after this call.
    setUpAdapter();
    updateErrorView();
    sendAnalyticsEvent();
    refreshIfNeeded();
  }

  private void setupHeaderListLayout() {
    headerListLayout.configure(new PlainConfigurator(getActivity()) {
      @Override
      protected void addContentView(LayoutInflater inflater, ViewGroup contentParent) {
        inflater.inflate(R.layout.offers_fragment_content, contentParent, true);
      }
    });
    headerListLayout.setFloatingControlsBackground(
        new ColorDrawable(getResources().getColor(R.color.app_color_material)));
  }

  private void refreshIfNeeded() {
    // The token ties the refresh to this fragment's lifetime scope, and its account picks whose
    // offers URI is refreshed.
    AsyncToken token = lifetimeScope.token();
    NSDepend.refreshUtil().refreshIfNeeded(token, NSDepend.serverUris().getMyOffers(token.account));
  }

  @Override
  public Bundle getHelpFeedbackInfo() {
    Bundle bundle = super.getHelpFeedbackInfo();
    // Adds this screen's help context to the bundle built by the superclass.
    bundle.putString("help_context_key", "mobile_offers");
    return bundle;
  }

  @Override
  public void onResume() {
    super.onResume();
    // A resume that follows a short pause skips the refresh. Only a pause longer than the
    // threshold triggers refreshIfNeeded again.
    if (RefreshUtil.getMsSincePause() > RefreshUtil.ON_RESUME_REFRESH_THRESHOLD_MS) {
      refreshIfNeeded();
    }
  }

  @Override
  protected Logd logd() {
    return LOGD;
  }

  @Override
  protected boolean getHasOptionsMenu() {
    return false;
  }

  private void setUpAdapter() {
    // The same SEARCH_BAR spacer type is given to the adapter, both view providers and the card
    // group builder.
    adapter = new CollectionDataAdapter(CardSpacer.SpacerType.SEARCH_BAR);

    // A connectivity change re-evaluates the error view. The listener is kept in a field so that
    // onDestroyView can remove this same instance.
    connectivityListener = new Runnable() {
      @Override
      public void run() {
        updateErrorView();
      }
    };
    NSDepend.connectivityManager().addConnectivityListener(connectivityListener);

    adapter.setErrorViewProvider(new NSBaseErrorViewProvider2(CardSpacer.SpacerType.SEARCH_BAR) {
      @Override
      public Data getErrorMessageData() {
        // The message is built from the adapter's last refresh exception at the moment the error
        // view asks for it. Its retry action refreshes the data list only if the last load failed.
        return ActionMessage.getSpecificErrorConfiguration(NSDepend.appContext(), null,
            adapter.lastRefreshException(), new Runnable() {
                  @Override
                  public void run() {
                    adapter.dataList().refreshIfFailed(true);
                  }
                });
      }
    });

    Data emptyMessage =
        ActionMessage.makeStandardEmptyCardData(NSDepend.appContext(),
                                                R.drawable.ic_empty_news,
                                                R.string.empty_list_caption_offers);

    // Set custom action text and click listener for button on emptyView.
    emptyMessage.put(ActionMessage.DK_ACTION_TEXT,
                     getResources().getString(R.string.visit_subscriptions));
    // The empty view's button opens the home screen on the library tab.
    emptyMessage.put(ActionMessage.DK_ACTION_ON_CLICK_LISTENER, new SafeOnClickListener() {
      @Override
      public void onClickSafely(View v, Activity activity) {
        new HomeIntentBuilder(getActivity()).setHomeTab(HomeTab.LIBRARY_TAB).start();
      }
    });

    NSEmptyViewProvider2 emptyViewProvider =
        new NSEmptyViewProvider2(CardSpacer.SpacerType.SEARCH_BAR)
            .setEmptyMessageData(emptyMessage);
    adapter.setEmptyViewProvider(emptyViewProvider);

    // This data list contains all the offers in the user's account and creates a card for each
    // entry.
    DataList allOffers = DataSources.offersList(NSDepend.appContext());
    // The filter gets the source list's primary key, so filtered rows keep the same keys that
    // updateTopOffer later looks up by offer id.
    offersList = allOffers.filter(
        new CompactCardFilter(NSDepend.appContext(), allOffers.primaryKey(), false));

    // This card list contains all the items that will be shown to the user.
    CardGroupBuilder cardGroupBuilder = new NSCardGroupBuilder(getActivity()).useSpacerHeaderPadding(
        CardSpacer.SpacerType.SEARCH_BAR);

    cardGroupBuilder.append(new CollectionLayoutGroup(getActivity(), offersList));
    // finishUpdate completes the group layout, and the resulting card list is what the adapter
    // binds and what findPositionForId searches.
    DataList cardList = cardGroupBuilder.finishUpdate()
        .cardList();
    adapter.setDataList(cardList);

    // Scroll to the starting offer whenever the data changes, including the first time.
    offersObserver = new BindRecyclerView.BindAdapterObserver() {
      @Override
      public void onChanged() {
        updateTopOffer();
      }
    };
    adapter.registerAdapterDataObserver(offersObserver);

    // The adapter is attached last, once its data list, view providers and observer are all in
    // place.
    recyclerView.setAdapter(adapter);
    recyclerView.addOnScrollListener(new JankBustinOnScrollListener());
  }

  private void updateErrorView() {
    adapter.refreshErrorView();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Undoes setUpAdapter. Without this removal, the connectivity manager keeps a reference to
    // this fragment through the anonymous listener after the view is gone.
    NSDepend.connectivityManager().removeConnectivityListener(connectivityListener);
    adapter.unregisterAdapterDataObserver(offersObserver);
    recyclerView.setAdapter(null);
  }

  private void sendAnalyticsEvent() {
    // Runs once per view creation and uses the root view as the tracking context.
    new OffersScreen().fromView(rootView()).track(false);
  }

  @Override
  public void updateViews(OffersFragmentState newState, OffersFragmentState oldState) {
    // A null oldState means this is the first state to arrive. An unchanged starting id skips the
    // scroll, so the user's own scroll position is kept.
    if (oldState == null || !Objects.equal(oldState.startingOfferId, newState.startingOfferId)) {
      updateTopOffer();
    }
  }

  private void updateTopOffer() {
    // The state can be null before one is set. A null or empty id means no scroll at all.
    String startingOfferId = state() == null ? null : state().startingOfferId;
    if (!Strings.isNullOrEmpty(startingOfferId)) {
      int index = adapter.dataList().findPositionForId(startingOfferId);
      // An id not in the list, or a position at or past the item count, leaves the scroll
      // unchanged. For example, an id found at position 5 while only 3 items are counted causes no
      // scroll.
      if (index >= 0 && index < adapter.getItemCount()) {
        recyclerView.scrollToPosition(index);
      }
    }
  }
}
