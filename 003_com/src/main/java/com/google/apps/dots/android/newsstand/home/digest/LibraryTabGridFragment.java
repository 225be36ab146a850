/*
 * Shows the Library tab as a pull-to-refresh, drag-editable grid of the user's followed sources,
 * followed by an add-more card and a magazines carousel or an info card. onViewCreated wires the
 * analytics scroll listener, the adapter, the card groups and pull-to-refresh, in that order,
 * because each step uses what the one before it built. The library list is derived from the v4
 * library card list through two filters, and observers on the subscriptions and pinned lists
 * invalidate it so the filters run again. Drag edits on the grid come back through the commit
 * handler and become subscription removals or reorders. Refreshes start from pull-to-refresh, from
 * the tab becoming visible and from resuming after a long enough pause.
 */
package com.google.apps.dots.android.newsstand.home.digest;

import com.google.apps.dots.android.modules.inject.NSInject;

import com.google.apps.dots.android.modules.store.StoreRequestFactory;

import com.google.apps.dots.proto.DotsClient$EditionProto$EditionType;

import com.google.apps.dots.android.modules.model.ProtoEnum$LinkType;

import android.accounts.Account;
import android.app.Activity;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import com.google.android.libraries.bind.card.EditableCardGroup;
import com.google.android.libraries.bind.card.FlowGridGroup;
import com.google.android.libraries.bind.data.BaseReadWriteFilter;
import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataChange;
import com.google.android.libraries.bind.data.DataException;
import com.google.android.libraries.bind.data.DataList;
import com.google.android.libraries.bind.data.DataObserver;
import com.google.android.libraries.bind.data.FlowDataAdapter;
import com.google.android.libraries.bind.data.RefreshTask;
import com.google.android.libraries.bind.data.Snapshot;
import com.google.android.libraries.bind.experimental.card.GroupEditOperation;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.R;
import com.google.apps.dots.android.newsstand.analytics.trackable.LibraryScreen;
import com.google.apps.dots.android.newsstand.analytics2.A2CollectionElements;
import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2ContextFactory;
import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.NullingCallback;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.async.UncheckedCallback;
import com.google.apps.dots.android.newsstand.card.ActionableInfoCardHelper;
import com.google.apps.dots.android.newsstand.card.CardCarousel;
import com.google.apps.dots.android.newsstand.card.CardMagazineItem;
import com.google.apps.dots.android.newsstand.card.CardSourceItem;
import com.google.apps.dots.android.newsstand.card.CardSpacer;
import com.google.apps.dots.android.newsstand.card.GotItCardsUtil;
import com.google.apps.dots.android.newsstand.card.LibraryCustomizationCards;
import com.google.apps.dots.android.newsstand.card.NSCardGroupBuilder;
import com.google.apps.dots.android.newsstand.card.WarmWelcomeBuilder;
import com.google.apps.dots.android.newsstand.card.WarmWelcomeFilter;
import com.google.apps.dots.android.newsstand.card.WarmWelcomeProvider;
import com.google.apps.dots.android.newsstand.data.CollectionDataAdapter;
import com.google.apps.dots.android.newsstand.data.NSLoadingViewProvider2;
import com.google.apps.dots.android.modules.model.ApplicationList;
import com.google.apps.dots.android.newsstand.datasource.DataSources;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.model.LibrarySnapshot;
import com.google.apps.dots.android.newsstand.fragment.HomeTabFragment;
import com.google.apps.dots.android.newsstand.fragment.RestorableFragment;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.newsstand.navigation.MagazinesIntentBuilder;
import com.google.apps.dots.android.newsstand.ondevice.OnDeviceAppFilter;
import com.google.apps.dots.android.newsstand.readnow.HomeFragment;
import com.google.apps.dots.android.modules.home.HomeTab;
import com.google.apps.dots.android.modules.subscription.SubscriptionUtil;
import com.google.apps.dots.android.modules.store.MutationResponse;
import com.google.apps.dots.android.modules.store.request.StoreRequest;
import com.google.apps.dots.android.newsstand.sync.Pinner;
import com.google.apps.dots.android.newsstand.util.RefreshUtil;
import com.google.apps.dots.android.newsstand.widget.CardSourceItemClickableMenuView;
import com.google.apps.dots.android.newsstand.widget.EditableRecyclerView;
import com.google.apps.dots.android.modules.widgets.editionicon.EditionIcon;
import com.google.apps.dots.android.modules.widgets.editionicon.EditionIcon$Builder;
import com.google.apps.dots.android.modules.widgets.bound.HomeFragmentViewPager;
import com.google.apps.dots.android.modules.widgets.bound.JankBustinOnScrollListener;
import com.google.apps.dots.android.newsstand.widget.PageViewOnScrollListener;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener;
import com.google.apps.dots.android.newsstand.widget.pulltorefresh.PullToRefreshHelper;
import com.google.apps.dots.android.newsstand.widget.pulltorefresh.SupportsPullToRefresh;
import com.google.common.collect.Lists;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import com.google.android.libraries.bind.data.FlowDataAdapter$LayoutTransform;

/**
 * The Library grid of subscribed sources and magazines.
 */
public class LibraryTabGridFragment extends RestorableFragment<LibraryTabGridFragmentState> implements HomeTabFragment,
    SupportsPullToRefresh {

  private static final Logd LOGD = Logd.get(LibraryTabGridFragment.class);
  /**
   * Primary key id for the header card list.
   */
  private static final int PRIMARY_KEY = R.id.LibraryTabGridFragment_primaryKey;
  /**
   * Placeholder editions stored under DK_EDITION on the synthetic cards that this fragment adds,
   * so those cards can be told apart from real editions and from each other.
   */
  private static final Edition MAGAZINES_PRIMARY_KEY_VALUE = Edition.newsEdition("magazines");
  private static final Edition ADD_MORE_PRIMARY_KEY_VALUE = Edition.newsEdition("add_more");
  private static final Edition NO_DOWNLOAD_PRIMARY_KEY_VALUE = Edition.newsEdition("no_download");
  /**
   * Read once, when the class loads, so a later change to the preference does not affect spacers
   * in this process.
   */
  private static final CardSpacer.SpacerType SPACER_TYPE =
      NSDepend.prefs().getN2Enabled() ? CardSpacer.SpacerType.SEARCH_BAR : CardSpacer.SpacerType.DEFAULT;

  /**
   * Created in setupListView and replaced each time a view is created; its loading and error state
   * is read from libraryList.
   */
  private CollectionDataAdapter adapter;
  private PageViewOnScrollListener pageViewOnScrollListener;
  private SwipeRefreshLayout swipeRefreshLayout;
  protected EditableRecyclerView recyclerView;
  /**
   * Lists re-invalidated on every resume. Each view creation adds the header list and the library
   * list, and onDestroyView empties it again so lists from an old view are not kept.
   */
  private List<DataList> dataListsToInvalidate;
  private DataList libraryList;

  /**
   * Any change to the library list redraws the whole adapter, so the loading and error views are
   * re-evaluated along with the items.
   */
  private final DataObserver subListObserver = new DataObserver() {
    @Override
    public void onDataChanged(DataChange dataChange) {
      adapter.notifyDataSetChanged();
    }
  };

  // Observes the dataList from which the libraryList is derived to trigger invalidation
  private final DataObserver libraryInvalidatingObserver = new DataObserver() {
    @Override
    public void onDataChanged(DataChange dataChange) {
      libraryList.invalidateData();
    }
  };

  /**
   * Bridges the editable library card group to commitNewsEdit and onNewsOperationDisallowed.
   */
  private final GroupEditOperation.CommitHandler newsCommitHandler =
      new GroupEditOperation.CommitHandler() {
        @Override
        public void commitEditOperation(DataList dataList, GroupEditOperation editOperation) {
          commitNewsEdit(dataList, editOperation);
        }

        @Override
        public void onOperationDisallowed(DataList dataList, GroupEditOperation editOperation) {
          onNewsOperationDisallowed(dataList, editOperation);
        }
      };


  /**
   * Passes a fresh default state, the key used to save that state, and the content layout to the
   * base fragment.
   */
  public LibraryTabGridFragment() {
    super(new LibraryTabGridFragmentState(), "LibraryTabGridFragment_state",
        R.layout.library_tab_grid_fragment_content);
    dataListsToInvalidate= new ArrayList<>();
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
  public void onTabReselected() {
    jumpToTop(true);
    expandToolbar();
  }

  @Override
  public boolean showDownloadToggle() {
    return true;
  }

  @Override
  protected A2Context a2Context(A2Path path) {
    // The analytics context always comes from the all-subscriptions collection element.
    return NSInject.get(A2ContextFactory.class).fromPath(A2CollectionElements.allSubscriptions());
  }

  @Override
  public void onViewCreated(View fragmentRootView) {
    // The layout's root view is the SwipeRefreshLayout itself.
    swipeRefreshLayout = (SwipeRefreshLayout) fragmentRootView;

    recyclerView = (EditableRecyclerView) fragmentRootView.findViewById(R.id.play_header_listview);
    recyclerView.setRecycledViewPool(viewPool());

    // Order matters here: the scroll listener must exist before setupListView adds it, and the
    // adapter must exist before setupDataListsForAdapter gives it a data list and refreshes its
    // error view.
    setupPageViewAnalytics();
    setupListView();
    setupDataListsForAdapter();
    setupPullToRefresh();
  }

  @Override
  public void updateViews(LibraryTabGridFragmentState oldState,
      LibraryTabGridFragmentState newState) {
  }

  private void invalidateLists() {
    for (DataList data : dataListsToInvalidate) {
      // Passing true asks for a forced invalidation on each list.
      data.invalidateData(true);
    }
  }

  private void expandToolbar() {
    HomeFragment homeFragment = getHomeFragment();
    if (homeFragment != null) {
      homeFragment.expandToolbar();
    }
  }

  // The home fragment may be any ancestor of this fragment.
  private HomeFragment getHomeFragment() {
    Fragment fragment = getParentFragment();
    // Walks up the parent chain and stops at the first HomeFragment; the method returns null when
    // none is found.
    while (fragment != null && !(fragment instanceof HomeFragment)) {
      fragment = fragment.getParentFragment();
    }
    return fragment instanceof HomeFragment ? (HomeFragment) fragment : null;
  }

  private void setupListView() {
    adapter = new CollectionDataAdapter(SPACER_TYPE) {
      @Override
      protected boolean isLoading() {
        // The list is loading when no error is shown and it has not finished a first refresh. When
        // libraryList is still null it also counts as loading, so the spinner appears before the
        // data lists are set up.
        return !showErrorView() && (libraryList == null || !libraryList.hasRefreshedOnce());
      }

      @Override
      protected boolean showErrorView() {
        if (libraryList != null) {
          Snapshot snapshot = libraryList.getSnapshot();
          // An error is shown only when the current snapshot carries an exception; a null list or
          // snapshot means no error.
          return snapshot != null && snapshot.hasException();
        }
        return false;
      }
    };
    adapter.setLoadingViewProvider(new NSLoadingViewProvider2(SPACER_TYPE));
    adapter.setSupportsLoadingView(true);
    adapter.setSupportsErrorView(true);
    recyclerView.setAdapter(adapter);
    recyclerView.setDragShadowResId(0);
    recyclerView.addOnScrollListener(pageViewOnScrollListener);
    // Both scroll listeners are added after the page-view listener has been built in
    // setupPageViewAnalytics.
    recyclerView.addOnScrollListener(new JankBustinOnScrollListener());
  }

  private void setupPageViewAnalytics() {
    pageViewOnScrollListener = new PageViewOnScrollListener() {
      @Override
      public void onPageView(int tabPosition) {
        sendAnalyticsEventIfNeeded(tabPosition);
      }
    };
  }

  private void setupPullToRefresh() {
    swipeRefreshLayout.setColorSchemeResources(R.color.app_color_material, R.color.app_color_material_dark,
        R.color.app_color_material, R.color.app_color_material_light);
    swipeRefreshLayout.setEnabled(true);

    int toolbarHeight = NSDepend.resources().getDimensionPixelSize(R.dimen.search_toolbar_height);
    // The spinner travels from 30 px down to 30 px plus the toolbar height, so it clears the
    // toolbar. For example, a 100 px toolbar gives a resting offset of 130 px.
    int swipeRefreshStart = 30;
    swipeRefreshLayout.setProgressViewOffset(false, swipeRefreshStart, swipeRefreshStart + toolbarHeight);
    swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override
      public void onRefresh() {
        onPulledToRefresh(false);
      }
    });
  }

  @Override
  public void triggerPullToRefresh$ar$ds() {
    onPulledToRefresh(false);
  }

  @Override
  public void onPulledToRefresh(boolean shouldRefreshTab) {
    // Scrolls to the top before the refresh starts, so the spinner appears above the first card.
    jumpToTop(true);
    // The spinner is cleared from the success callback of the library refresh, which
    // NullingCallback also runs (with null) when the refresh fails.
    refreshLibraryCollectionAndStartSync(new Runnable() {
      @Override
      public void run() {
          swipeRefreshLayout.setRefreshing(false);
      }
    });
  }

  /**
   * Requests a fresh version of the library collection and starts a full sync.
   */
  private void refreshLibraryCollectionAndStartSync(final Runnable onRefreshCompleted) {
    // The token is tied to the fragment's lifetime scope, and it supplies the account used to
    // build both refresh URIs.
    final AsyncToken token = lifetimeScope.token();
    String libraryPageRefreshUri = getLibraryPageRefreshUri(token.account);
    // freshVersion asks the store for a fresh copy of the library collection, so a pull skips any
    // cached copy.
    StoreRequest request = NSInject.get(StoreRequestFactory.class).make(libraryPageRefreshUri, ProtoEnum$LinkType.COLLECTION_ROOT).freshVersion();
    ListenableFuture<MutationResponse> freshnessFuture = NSDepend.mutationStore().get(token, request);
    // The full sync and the completion runnable run only after the library request finishes; a
    // null runnable is skipped.
    token.addCallback(freshnessFuture, new NullingCallback<MutationResponse>() {
      @Override
      public void onSuccess(MutationResponse response) {
        // No matter what the response is, we start a full sync
        NSDepend.syncUtil().startFullSyncIfConnected();
        if (onRefreshCompleted != null) {
          onRefreshCompleted.run();
        }
      }
     });

    // The magazines refresh starts alongside the library request. Its result is not awaited, so
    // the spinner can stop before it completes.
    NSInject.get(RefreshUtil.class).refreshIfNeeded(token, getMagazinesRefreshUri(token.account));
  }

  private void jumpToTop(boolean animate) {
    PullToRefreshHelper.jumpToTop(recyclerView, animate);
  }

  private void setupDataListsForAdapter() {
    // Builds the card list in two groups: a single-column header group for info cards, then the
    // editable library grid.
    NSCardGroupBuilder cardGroupBuilder= new NSCardGroupBuilder(getActivity());

    // Use spacer header for the first card group to padd the top of the view.
    cardGroupBuilder.useSpacerHeaderPadding(SPACER_TYPE);
    // Add header card list.
    DataList headerCardList = getHeaderDataList();
    cardGroupBuilder.append(new FlowGridGroup(headerCardList, getActivity()).setFixedNumColumns(1));

    // Card for Library feeds.
    libraryList = getLibraryList();
    // Observers are registered here and removed in onDestroyView. This keeps the adapter and the
    // library list in step with the data sources only while this view exists.
    libraryList.registerDataObserver(subListObserver);
    DataSources.combinedSubscriptionsDataList().registerDataObserver(libraryInvalidatingObserver);
    NSDepend.dataSources(account()).pinnedList().registerDataObserver(libraryInvalidatingObserver);

    EditableCardGroup libraryFeedGroup = new FlowGridGroup(libraryList, getActivity())
        .setColumnWidthResId(R.dimen.my_sources_column_width_library)
        .makeEditable(newsCommitHandler);
    libraryFeedGroup.setPlaceHolderCardLayoutResId(R.layout.my_news_item_placeholder);

    cardGroupBuilder.append(libraryFeedGroup);

    DataList mainCardList = cardGroupBuilder.finishUpdate().cardList();
    // The adapter shows the combined card list from the builder, not libraryList directly.
    adapter.setDataList(mainCardList);

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
      recyclerView.setA11yCallback(new EditableRecyclerView.A11yCallback() {
        private long lastAnnounceTime = 0;
        @Override
        public void onItemDraggedToPosition(int position) {
          long currentTime = System.currentTimeMillis();
          // Throttle announcements so they don't happen too often.
          if (currentTime - lastAnnounceTime > 500) {
            recyclerView.announceForAccessibility(String.format(getString(R.string.moved_to_position), position));
            lastAnnounceTime = currentTime;
          }
        }

        @Override
        public void onItemDraggedToDelete() {
          long currentTime = System.currentTimeMillis();
          // Throttle announcements so they don't happen too often.
          if (currentTime - lastAnnounceTime > 500) {
            recyclerView.announceForAccessibility(getString(R.string.remove));
            lastAnnounceTime = currentTime;
          }
        }
      });
      // Runs only on this API path, after the data list has been set on the adapter.
      updateErrorView();
    }
  }

  private DataList getHeaderDataList() {
    // Its base data is always an empty list, so any cards in the header come only from the
    // info-card filter applied on return.
    DataList headerCardList = new DataList(PRIMARY_KEY) {
      @Override
      protected RefreshTask makeRefreshTask(int flags) {
        return new RefreshTask(this, Queues.BIND_IMMEDIATE) {
          @Override
          protected List<Data> getFreshData() throws DataException {
            return Collections.emptyList();
          }
        };
      }
    };
    // Auto refresh makes the empty base load, so the filter gets a chance to add its cards.
    headerCardList.startAutoRefresh();
    dataListsToInvalidate.add(headerCardList);
    return headerCardList.filter(getInfoCardFilter());
  }

  private DataList getLibraryList() {
    DataList libraryList =
        DataSources.libraryV4CardList()
            .filter(new OnDeviceAppFilter(Queues.cpu()))
            .filter(new BaseReadWriteFilter(Queues.BIND_IMMEDIATE) {
              private LibrarySnapshot librarySnapshot;

              @Override
              public void onPreFilter() {
                // Takes one library snapshot per filter pass, so that transform and the magazine
                // helpers all see the same subscriptions.
                librarySnapshot = NSDepend.subscriptionUtil().getLibrarySnapshot();
              }

              @Override
              public boolean load(Data data, RefreshTask refreshTask) {
                Edition edition = (Edition) data.get(ApplicationList.DK_EDITION);
                // Read Now cards can be neither moved nor removed. Store-purchased cards can be
                // moved but are marked not removable, and every item is kept since load returns
                // true.
                boolean isReadNow = edition.getType() == DotsClient$EditionProto$EditionType.READ_NOW;
                boolean isStorePurchased = SubscriptionUtil.isStorePurchased(data);
                data.put(EditableRecyclerView.DK_IS_EDITABLE, !isReadNow);
                data.put(EditableRecyclerView.DK_IS_REMOVABLE, !isReadNow && !isStorePurchased);
                data.put(CardSourceItemClickableMenuView.DK_ANALYTICS_SCREEN_NAME, "TopicsAndSources");
                return true;
              }

              @Override
              public List<Data> transform(List<Data> list, RefreshTask refreshTask) {
                boolean onDeviceOnly = NSDepend.prefs().getOnDeviceOnly();

                // Add the "add more" pseudo-topic card at the end if not in no downloads mode
                if (!onDeviceOnly) {
                  // In downloads-only mode there is no add-more card, so the list ends with the
                  // followed sources and at most one magazine card.
                  list.add(getAddMoreCard());
                }

                // Add front page magazines carousel and/or info card
                List<Data> magazines = getMagazineCarouselList(librarySnapshot);
                // At most one of three cards is added, checked in this order. Magazines to show
                // give the carousel. With none, online mode with an archived edition gives the
                // archive link. With none, downloads-only mode with no followed edition pinned
                // gives the no-download card. Otherwise nothing is added. The carousel and the
                // archive link share a placeholder key but never appear together.
                if (!magazines.isEmpty()) {
                  list.add(getMagazinesCarousel(magazines));
                } else if (!onDeviceOnly && librarySnapshot.hasArchivedEdition()) {
                  // Online mode with no magazines but has an archive
                  list.add(getArchivedMagazinesLink());
                } else if (onDeviceOnly && !hasPinnedSubscribedEdition(librarySnapshot)) {
                  // Downloads mode with no magazines to show
                  list.add(getNoDownload());
                }

                return list;
              }
            });

    dataListsToInvalidate.add(libraryList);
    return libraryList;
  }

  /**
   * Returns true as soon as any followed edition is pinned for the current account, and false for
   * an empty followed set.
   */
  private boolean hasPinnedSubscribedEdition(LibrarySnapshot librarySnapshot) {
    Set<Edition> subscribedEditionSet = librarySnapshot.getFollowedEditionSet();
    Pinner pinner = NSDepend.pinner();
    Account account = NSDepend.prefs().getAccount();
    for (Edition edition : subscribedEditionSet) {
      if (pinner.isPinned(account, edition)) {
        return true;
      }
    }
    return false;
  }

  private WarmWelcomeFilter getInfoCardFilter() {
    WarmWelcomeProvider libraryEligibleProvider =
        LibraryCustomizationCards.makeLibraryDeferredOnboardingProvider(
            new WarmWelcomeProvider.EligibilityProvider() {
              @Override
              public boolean isEligible(LibrarySnapshot snapshot) {
                // Eligibility ignores the snapshot and depends only on the legacy got-it cards
                // setting.
                return GotItCardsUtil.useLegacyGotItCardsInNonHighlightsContext();
              }
            });
    return WarmWelcomeFilter.newBuilder().add(libraryEligibleProvider).build();
  }

  // Builds the cards shown in the magazines carousel, at most 10.
  private List<Data> getMagazineCarouselList(LibrarySnapshot librarySnapshot) {
    // The snapshot's sorted order is kept, and the loop stops once 10 cards are collected or the
    // summaries run out.
    final List<EditionSummary> editionSummaries = librarySnapshot.sortedMagazineEditionSummaries();
    final List<Data> inCarouselCardList = Lists.newArrayList();

    boolean showOnlyDownloadedMagazines = NSDepend.prefs().getOnDeviceOnly();
    Pinner pinner = NSDepend.pinner();
    Account account = NSDepend.prefs().getAccount();

    for (int i = 0; i < editionSummaries.size() && inCarouselCardList.size() < 10; i++) {
      EditionSummary editionSummary = editionSummaries.get(i);
      // In downloads-only mode unpinned magazines are skipped without counting toward the cap. For
      // example, 15 summaries with 3 pinned give 3 cards, while online mode gives the first 10.
      if (!showOnlyDownloadedMagazines || pinner.isPinned(account, editionSummary.edition)) {
        Data linkData = new Data();
        linkData.put(ApplicationList.DK_EDITION, editionSummary.edition);
        CardMagazineItem.fillInData(
            linkData,
            editionSummary.appSummary.getTitle(),
            editionSummary.appFamilySummary,
            editionSummary.appSummary,
            "TopicsAndSources");
        linkData.put(CardSourceItemClickableMenuView.DK_ANALYTICS_SCREEN_NAME, "TopicsAndSources");

        inCarouselCardList.add(linkData);
      }
    }
    return inCarouselCardList;
  }

  private Data getMagazinesCarousel(List<Data> magazinesList) {
    Data carouselData = new Data();
    // Uses the magazines placeholder edition as the card's DK_EDITION.
    addFullWidthData(carouselData, MAGAZINES_PRIMARY_KEY_VALUE);
    CardCarousel.fillInData(
        getContext(),
        carouselData,
        CardCarousel.LAYOUT_EDITION,
        ApplicationList.DK_EDITION,
        magazinesList,
        getContext().getString(R.string.digest_magazine_carousel_title),
        null,
        new SafeOnClickListener() {
          @Override
          public void onClickSafely(View view, Activity activity) {
            // Opens the magazines screen without archived issues, while the archive link below
            // opens it with them.
            new MagazinesIntentBuilder(activity).setShowArchived(false).start();
          }
        },
        false,
        "TopicsAndSources",
        CardCarousel.Type.EDITION_CAROUSEL,
        null);

    return carouselData;
  }

  private Data getNoDownload() {
    Data data = new WarmWelcomeBuilder(ActionableInfoCardHelper.LAYOUT_HORIZONTAL_LIGHT)
        .setTitle(R.string.no_downloaded_edition_available_title)
        .setBody(R.string.no_downloaded_edition_available_description)
        .setMainButton(R.string.no_downloaded_edition_available_go_online, new SafeOnClickListener() {
          @Override
          public void onClickSafely(View view, Activity activity) {
            // Turning off downloads-only mode changes the preference; the library cards then
            // differ, for example by showing the add-more card.
            NSDepend.prefs().setOnDeviceOnly(false);
          }
        })
        .build().get();
    addFullWidthData(data, NO_DOWNLOAD_PRIMARY_KEY_VALUE);
    return data;
  }

  private Data getArchivedMagazinesLink() {
    Data data = new WarmWelcomeBuilder(ActionableInfoCardHelper.LAYOUT_HORIZONTAL_LIGHT)
        .setTitle(R.string.all_magazines_archived)
        .setMainButton(R.string.view_library, new SafeOnClickListener() {
          @Override
          public void onClickSafely(View view, Activity activity) {
            new MagazinesIntentBuilder(activity).setShowArchived(true).start();
          }
        })
        .build().get();
    addFullWidthData(data, MAGAZINES_PRIMARY_KEY_VALUE);
    return data;
  }

  private void addFullWidthData(Data data, Edition magazinesPrimaryKeyValue) {
    // Sets the given placeholder edition and a layout transform with a flow value of -3 on the
    // card.
    data.put(ApplicationList.DK_EDITION, magazinesPrimaryKeyValue);
    FlowDataAdapter$LayoutTransform layoutTransform = new FlowDataAdapter$LayoutTransform().setFlow(-3);
    data.put(FlowDataAdapter.DK_VIEW_LAYOUT_TRANSFORM, layoutTransform);
  }

  private Data getAddMoreCard() {
    Data addMoreData = new Data();
    addMoreData.put(ApplicationList.DK_EDITION, ADD_MORE_PRIMARY_KEY_VALUE);
    // Uses the standard source item layout and equality fields, so the add-more card renders like
    // a followed source.
    addMoreData.put(BindAdapter.DK_VIEW_RES_ID, CardSourceItem.LAYOUT_DEFAULT);
    addMoreData.put(BindAdapter.DK_VIEW_EQUALITY_FIELDS, CardSourceItem.EQUALITY_FIELDS);
    addMoreData.put(CardSourceItem.DK_SOURCE_NAME, getContext().getResources().getString(R.string.add_more));

    EditionIcon$Builder editionIcon = EditionIcon.forRectIcon$ar$ds(R.drawable.ic_add_more, 0);
    editionIcon.withRectIconInset$ar$ds(getContext().getResources().getDimensionPixelSize(R.dimen.add_more_icon_inset));
    editionIcon.fillInData(addMoreData, getResources());

    addMoreData.put(CardSourceItem.DK_SOURCE_CLICKHANDLER, new SafeOnClickListener() {
      @Override
      public void onClickSafely(View view, Activity activity) {
        // Go to the "Explore" subtab to add more.
        getHomeFragment().selectTab(HomeTab.EXPLORE_TAB);
      }
    });

    return addMoreData;
  }

  // Fetch the library page v4 URI
  private String getLibraryPageRefreshUri(Account account) {
    return NSDepend.serverUris().getMyLibraryV4(account);
  }

  // Fetch the library page magazines URI
  private String getMagazinesRefreshUri(Account account) {
    return NSDepend.serverUris().getMyMagazines(account);
  }

  private void updateErrorView() {
    adapter.refreshErrorView();
  }

  private void sendAnalyticsEventIfNeeded(int verticalOffset) {
    // Tracks only while the tab is visible to the user and the root view exists. The offset is
    // passed through as the screen's vertical offset.
    if (getUserVisibleHint() && rootView() != null) {
      new LibraryScreen("TopicsAndSources", verticalOffset).fromView(rootView()).track(false);
    }
  }

  // Called by the news commit handler when the user removes or reorders a news card.
  void commitNewsEdit(DataList newsList, final GroupEditOperation editOperation) {
    // An edit whose id is no longer in the list is ignored.
    final int position = newsList.findPositionForId(editOperation.editId);
    if (position != -1) {
      Data cardData = newsList.getData(position);
      final boolean isStorePurchased = SubscriptionUtil.isStorePurchased(cardData);
      switch (editOperation.type) {
        // Removal: the edition summary is loaded first, since removing the subscription needs it
        // along with the purchase flag read from the card.
        case 1:
          final Edition edition = (Edition) cardData.get(ApplicationList.DK_EDITION);
          AsyncToken token = lifetimeScope.token();
          ListenableFuture<EditionSummary> editionSummaryFuture = edition.editionSummaryFuture(token);
          token.addCallback(editionSummaryFuture, new UncheckedCallback<EditionSummary>() {
            @Override
            public void onSuccess(EditionSummary editionSummary) {
              SubscriptionUtil.removeNewsSubscription(getNSActivity(), account(),
                  editionSummary, isStorePurchased);
            }
          });
          break;
        // Reorder: the server is given the moved card's app family and that of the card that will
        // precede it, or null when it moves to the front.
        case 2:
          String currAppFamilyId = cardData.getAsString(ApplicationList.DK_APP_FAMILY_ID);
          String prevAppFamilyId;
          if (editOperation.position > 0) {
            int index = editOperation.position - 1;
            // Positions are read from the list before the move. When the target is after the
            // source, the moving card still sits in an earlier slot, so the preceding card is one
            // index further on. For example, moving C from position 2 to 5 in A through G reads
            // index 5, F, which precedes C in A,B,D,E,F,C,G.
            Data prevCardData = (index < position) ? newsList.getData(index)
                : newsList.getData(index + 1);
            prevAppFamilyId = prevCardData.getAsString(ApplicationList.DK_APP_FAMILY_ID);
          } else {
            prevAppFamilyId = null;
          }
          SubscriptionUtil.reorderNewsSubscription(account(), currAppFamilyId, prevAppFamilyId);
          break;
      }
    }
  }

  // Called by the news commit handler when the user attempts to remove an edition that cannot be
  // removed.
  void onNewsOperationDisallowed(DataList newsList, final GroupEditOperation editOperation) {
    // Only a rejected removal is handled: a cancel-purchase dialog is shown for the edition
    // instead of removing it. Other rejected edit types do nothing.
    if (editOperation.type == 1) {
      final int position = newsList.findPositionForId(editOperation.editId);
      if (position != -1) {
        Data cardData = newsList.getData(position);
        final Edition edition = (Edition) cardData.get(ApplicationList.DK_EDITION);
        AsyncToken token = lifetimeScope.token();
        token.addCallback(edition.editionSummaryFuture(token), new UncheckedCallback<EditionSummary>() {
          @Override
          public void onSuccess(EditionSummary editionSummary) {
            SubscriptionUtil.showCancelPurchaseDialog(getNSActivity(), editionSummary);
          }
        });
      }
    }
  }

  @Override
  public void onDestroyView() {
    // Observers are removed before the adapter is detached, so later data changes reach neither
    // this view nor its lists.
    if (libraryList != null) {
      libraryList.unregisterDataObserver(subListObserver);
    }
    DataSources.combinedSubscriptionsDataList().unregisterDataObserver(libraryInvalidatingObserver);
    NSDepend.dataSources(account()).pinnedList().unregisterDataObserver(libraryInvalidatingObserver);
    recyclerView.setAdapter(null);
    // Stops the spinner in case a refresh was still running when the view went away.
    swipeRefreshLayout.setRefreshing(false);
    // The lists belong to this view; the next view adds its own.
    dataListsToInvalidate.clear();
    super.onDestroyView();
  }

  private void refreshIfNeeded() {
    AsyncToken token = lifetimeScope.token();
    // Both the library and the magazines URIs go through RefreshUtil.refreshIfNeeded, which
    // decides whether to fetch.
    NSInject.get(RefreshUtil.class).refreshIfNeeded(token, getLibraryPageRefreshUri(token.account));
    NSInject.get(RefreshUtil.class).refreshIfNeeded(token, getMagazinesRefreshUri(token.account));
  }

  @Override
  public void setUserVisibleHint(boolean isUserVisible) {
    super.setUserVisibleHint(isUserVisible);
    // Becoming visible triggers a refresh check and a page view event at offset 0; hiding does
    // neither.
    if (isUserVisible) {
      refreshIfNeeded();
      sendAnalyticsEventIfNeeded(0);
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    // Lists are invalidated on every resume. A network refresh happens only after a pause longer
    // than the threshold, and the analytics event is sent either way.
    invalidateLists();
    if (RefreshUtil.getMsSincePause() > RefreshUtil.ON_RESUME_REFRESH_THRESHOLD_MS) {
      refreshIfNeeded();
    }
    sendAnalyticsEventIfNeeded(0);
  }

  public HomeFragmentViewPager getPagerForToolbarTabs() {
    return null;
  }
}
