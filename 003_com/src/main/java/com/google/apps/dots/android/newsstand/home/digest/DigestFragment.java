/*
 * Shows the user's library on a home tab as one of two pages, a library grid or a clusters digest,
 * chosen by a toolbar tab and saved in prefs. One combined card list is built from a header group,
 * a digest group and a library group, and filters inside each group let items through only for the
 * current page; a page change invalidates the lists so those filters run again. Pull-to-refresh
 * goes through a shared helper on the clusters page and through a fresh store fetch plus full sync
 * on the library page. Removals and reorders in the library grid are committed through a commit
 * handler, and observers registered while building the lists are removed in onDestroyView.
 */
package com.google.apps.dots.android.newsstand.home.digest;

import com.google.apps.dots.android.modules.inject.NSInject;

import com.google.apps.dots.android.modules.store.StoreRequestFactory;

import com.google.apps.dots.proto.DotsClient$EditionProto$EditionType;

import com.google.apps.dots.android.modules.model.ProtoEnum$LinkType;

import android.accounts.Account;
import android.app.Activity;
import android.content.res.Resources;
import android.os.Build;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import com.google.android.libraries.bind.card.EditableCardGroup;
import com.google.android.libraries.bind.card.FlowGridGroup;
import com.google.android.libraries.bind.data.BaseReadWriteFilter;
import com.google.android.libraries.bind.data.BaseReadOnlyFilter;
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
import com.google.apps.dots.android.modules.analytics.a2.A2Elements;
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
import com.google.apps.dots.android.newsstand.card.WarmWelcomeFilter;
import com.google.apps.dots.android.newsstand.card.WarmWelcomeProvider;
import com.google.apps.dots.android.newsstand.data.CollectionDataAdapter;
import com.google.apps.dots.android.newsstand.data.NSLoadingViewProvider2;
import com.google.apps.dots.android.modules.model.traversal.continuation.ContinuationStatusFilter;
import com.google.apps.dots.android.modules.model.traversal.continuation.RecyclerViewContinuationPreloadListener;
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
import com.google.apps.dots.android.modules.widgets.bound.JankBustinOnScrollListener;
import com.google.apps.dots.android.newsstand.widget.PageViewOnScrollListener;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener;
import com.google.apps.dots.android.newsstand.widget.pulltorefresh.PullToRefreshHelper;
import com.google.apps.dots.android.newsstand.widget.pulltorefresh.SupportsPullToRefresh;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import com.google.android.libraries.bind.data.FlowDataAdapter$LayoutTransform;

/**
 * A RestorableFragment to display the current user's subscriptions.
 */
public class DigestFragment extends RestorableFragment<DigestFragmentState> implements HomeTabFragment,
    SupportsPullToRefresh {
  private static final Logd LOGD = Logd.get(DigestFragment.class);
  /**
   * Primary key of the header DataList built in getHeaderDataList.
   */
  private static final int PRIMARY_KEY = R.id.DigestFragment_primaryKey;
  /**
   * Synthetic edition stored under ApplicationList.DK_EDITION on the magazine carousel row, so
   * that row carries an edition key like the real library rows.
   */
  private static final Edition MAGAZINES_PRIMARY_KEY_VALUE = Edition.newsEdition("magazines");
  /**
   * Synthetic edition stored under ApplicationList.DK_EDITION on the add-more card, for the same
   * reason as the magazines key.
   */
  private static final Edition ADD_MORE_PRIMARY_KEY_VALUE = Edition.newsEdition("add_more");
  /**
   * Returned by getSelectedToolbarTabTag while there is no state yet. isClustersMode, by contrast,
   * treats a null state as clusters.
   */
  public static final DigestFragmentState.DigestPage DEFAULT_PAGE = DigestFragmentState.DigestPage.LIBRARY;
  /**
   * Created in setupListView. Its loading and error overrides read digestList and libraryList.
   */
  private CollectionDataAdapter adapter;
  /**
   * Digest edition list after the mode and continuation filters. It stays null until
   * setupDataListsForAdapter runs, which is why the adapter overrides check it.
   */
  private DataList digestList;
  /**
   * Library list after the on-device and mode filters. It is null until setupDataListsForAdapter
   * runs.
   */
  private DataList libraryList;
  private PageViewOnScrollListener pageViewOnScrollListener;
  private RecyclerViewContinuationPreloadListener continuationPreloadListener;
  protected EditableRecyclerView recyclerView;
  private SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Fires on any change to digestList or libraryList. A full notify makes the adapter recompute
   * isLoading and showErrorView, which depend on the state of those two lists.
   */
  private final DataObserver subListObserver = new DataObserver() {
    @Override
    public void onDataChanged(DataChange change) {
      adapter.notifyDataSetChanged();
    }
  };

  /* Invalidate a subscription data list on changes so that all data lists are in sync. */
  private final DataObserver libraryInvalidatingObserver = new DataObserver() {
    @Override
    public void onDataChanged(DataChange change) {
      // Re-runs the library filters, including the magazine carousel, whose on-device check
      // depends on which editions are pinned.
      libraryList.invalidateData();
    }
  };

  public DigestFragment() {
    // The starting page is restored from the value onToolbarTabSelected saved in prefs. The string
    // is the key under which the state is stored.
    super(new DigestFragmentState(NSDepend.prefs().getDigestPage()), "DigestFragment_state",
        R.layout.digest_fragment_content);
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
    // Scrolls smoothly back to the first card.
    jumpToTop(true);

    // Ensure the toolbar is showing so users can see pull-to-refresh is available.
    expandToolbar();
  }

  @Override
  public boolean showDownloadToggle() {
    // The toggle shows only on the library page. A null state counts as clusters here, so the
    // toggle is hidden then.
    return !isClustersMode();
  }

  public List<TabLayout.Tab> getToolbarTabs(TabLayout tabLayout) {
    Resources res = getContext().getResources();
    // The order of the tabs is library, then clusters. Each tag is a DigestPage value, which
    // onToolbarTabSelected checks before changing state.
    return ImmutableList.of(
        tabLayout.newTab()
            .setTag(DigestFragmentState.DigestPage.LIBRARY)
            .setText(res.getString(R.string.library_tab_library_view_tab).toUpperCase()),
        tabLayout.newTab()
            .setTag(DigestFragmentState.DigestPage.CLUSTERS)
            .setText(res.getString(R.string.library_tab_digest_view_tab).toUpperCase()));
  }

  public Object getSelectedToolbarTabTag() {
    return state() == null ? DEFAULT_PAGE : state().digestPage;
  }

  public void onToolbarTabSelected(TabLayout.Tab tab) {
    // A tab whose tag is not a DigestPage leaves the page unchanged, but the drawer entries are
    // still updated below.
    if (tab.getTag() instanceof DigestFragmentState.DigestPage) {
      DigestFragmentState.DigestPage newPage = (DigestFragmentState.DigestPage) tab.getTag();
      // Saved first so the constructor reopens this page the next time the fragment is created.
      NSDepend.prefs().setDigestPage(newPage);
      changeState(new DigestFragmentState(newPage), true);
    }

    // After a tab is selected update the drawer entries to match the selected page.
    HomeFragment homeFragment = getHomeFragment();
    if (homeFragment != null) {
      homeFragment.updateDrawerEntries();
    }
  }

  private boolean isClustersMode() {
    // Every mode filter calls this while it runs, so what a list holds depends on the page at the
    // time it last filtered.
    return state() == null || state().digestPage == DigestFragmentState.DigestPage.CLUSTERS;
  }

  @Override
  protected A2Context a2Context(A2Path path) {
    // The analytics element depends on the page: digest for clusters, all subscriptions for
    // library. Both sit under the library pager.
    return NSInject.get(A2ContextFactory.class).fromPath(isClustersMode() ?
        A2CollectionElements.digest() : A2CollectionElements.allSubscriptions())
        .parentedBy(A2Elements.libraryPager());
  }

  @Override
  public void onViewCreated(View view) {
    // The root of R.layout.digest_fragment_content must itself be a SwipeRefreshLayout for this
    // cast to succeed.
    swipeRefreshLayout = (SwipeRefreshLayout) view;
    recyclerView = (EditableRecyclerView) view
        .findViewById(R.id.play_header_listview);
    recyclerView.setRecycledViewPool(viewPool());

    // Must come before setupListView, which adds pageViewOnScrollListener to the recycler view.
    setupPageViewAnalytics();
    // Creates adapter and continuationPreloadListener. setupDataListsForAdapter uses both of them,
    // so it has to run after this.
    setupListView();
    setupDataListsForAdapter();
    setupPullToRefresh();
  }

  @Override
  public void updateViews(DigestFragmentState newState, DigestFragmentState oldState) {
    // The first update, with no old state, counts as a page change. A repeat of the same page does
    // nothing.
    boolean pageChanged = oldState == null || !oldState.digestPage.equals(newState.digestPage);
    if (pageChanged) {
      // The group filters depend on the page, so the lists must be invalidated before the other
      // page's items can appear.
      updatePage();
      // Refresh the data in case it is out of date.
      refreshIfNeeded();
      // Page 0 is reported because the new page starts scrolled to the top.
      sendAnalyticsEventIfNeeded(0);
    }
  }

  private void updatePage() {
    // Restarts page counting for the newly shown page.
    pageViewOnScrollListener.reset();
    invalidateLists();
    expandToolbar();
  }

  /**
   * Filled by getHeaderDataList, getDigestList and getLibraryList each time the lists are built.
   * onDestroyView clears it so that a new view does not also invalidate the old lists.
   */
  private List<DataList> dataListsToInvalidate = new ArrayList<>();

  private void invalidateLists() {
    for (DataList list : dataListsToInvalidate) {
      // The true argument differs from the plain invalidateData call used by
      // libraryInvalidatingObserver.
      list.invalidateData(true);
    }
  }

  private void expandToolbar() {
    HomeFragment homeFragment = getHomeFragment();
    // Does nothing when this fragment is not hosted by a HomeFragment.
    if (homeFragment != null) {
      homeFragment.expandToolbar();
    }
  }

  private HomeFragment getHomeFragment() {
    Fragment parent = getParentFragment();
    return parent instanceof HomeFragment ? ((HomeFragment) parent) : null;
  }

  private void setupListView() {
    adapter = new CollectionDataAdapter(CardSpacer.SpacerType.DEFAULT) {
      @Override
      protected boolean isLoading() {
        // An error takes priority, so the loading view and the error view never show together.
        if (showErrorView()) {
          return false;
        }

        // Only the list of the active page counts. For example, in clusters mode a library list
        // that has already refreshed still shows loading until digestList has refreshed once.
        return digestList == null || libraryList == null
            || (isClustersMode() ? !digestList.hasRefreshedOnce() : !libraryList.hasRefreshedOnce());
      }

      @Override
      protected boolean showErrorView() {
        // Before the lists exist there is nothing that could have failed.
        if (digestList == null || libraryList == null) {
          return false;
        }

        Snapshot snapshot = isClustersMode() ? digestList.getSnapshot() : libraryList.getSnapshot();
        // An error is shown only when the active page's latest snapshot carries an exception. A
        // null snapshot counts as no error.
        return snapshot != null && snapshot.hasException();
      }
    };
    adapter.setLoadingViewProvider(new NSLoadingViewProvider2(CardSpacer.SpacerType.DEFAULT));
    adapter.setSupportsLoadingView(true);
    adapter.setSupportsErrorView(true);
    recyclerView.setAdapter(adapter);
    recyclerView.setDragShadowResId(0);
    recyclerView.addOnScrollListener(pageViewOnScrollListener);
    recyclerView.addOnScrollListener(new JankBustinOnScrollListener());
    // The token is taken once, when the view is set up, and every continuation load uses it.
    // ContinuationStatusFilter instead asks lifetimeScope for a token on each call.
    final AsyncToken token = lifetimeScope.token();
    continuationPreloadListener = new RecyclerViewContinuationPreloadListener(recyclerView) {
      @Override
      protected AsyncToken getLoadAsyncToken() {
        return token;
      }
    };
  }

  private void setupPageViewAnalytics() {
    pageViewOnScrollListener = new PageViewOnScrollListener() {
      @Override
      public void onPageView(int page) {
        // page is the page number the scroll listener computes. It is passed straight into the
        // analytics event.
        sendAnalyticsEventIfNeeded(page);
      }
    };
  }

  private void setupPullToRefresh() {
    // Four colours cycle in the spinner, with the main app colour used twice.
    swipeRefreshLayout.setColorSchemeResources(R.color.app_color_material, R.color.app_color_material_dark,
        R.color.app_color_material, R.color.app_color_material_light);
    swipeRefreshLayout.setEnabled(true);
    int toolbarHeight = NSDepend.resources().getDimensionPixelSize(R.dimen.search_toolbar_height);
    // The spinner starts 30 px from the top and settles 30 px below the toolbar height, so it does
    // not appear behind the toolbar.
    swipeRefreshLayout.setProgressViewOffset(false, 30, toolbarHeight + 30);
    swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override
      public void onRefresh() {
        // A swipe never comes from the browse center, so false is passed.
        onPulledToRefresh(false);
      }
    });
  }

  @Override
  public void triggerPullToRefresh$ar$ds() {
    // A programmatic trigger takes the same path as a swipe.
    onPulledToRefresh(false);
  }

  @Override
  public void onPulledToRefresh(boolean fromBrowseCenter) {
    jumpToTop(true);
    // Clusters mode refreshes the digest edition through the shared helper. Library mode
    // re-fetches the library collection. In library mode the spinner is cleared in the success
    // callback, which NullingCallback also runs (with null) when the fetch fails.
    if (isClustersMode()) {
      // The helper gets the swipe layout, so it can manage the spinner. Its other three
      // constructor arguments are left null.
      new PullToRefreshHelper(getContext(), swipeRefreshLayout, null, null, null).onPulledToRefresh(getNSActivity(), lifetimeScope.token(),
          Edition.DIGEST_EDITION, fromBrowseCenter);
    } else {
      // The Runnable clears the spinner once the library fetch callback runs.
      refreshLibraryCollectionAndStartSync(new Runnable() {
        @Override
        public void run() {
          swipeRefreshLayout.setRefreshing(false);
        }
      });
    }
  }

  private void refreshLibraryCollectionAndStartSync(final Runnable onRefreshCompleted) {
    AsyncToken token = lifetimeScope.token();
    // refreshIfNeeded uses the same URI. Unlike refreshIfNeeded, this method does not check
    // whether the URI is null.
    String uri = getLibraryPageRefreshUri(token.account);
    // freshVersion asks the store for a fresh copy instead of a cached one. No matter what the
    // response is, a full sync starts.
    StoreRequest request =
        NSInject.get(StoreRequestFactory.class).make(uri, ProtoEnum$LinkType.COLLECTION_ROOT).freshVersion();
    // The callback is registered through the fragment's lifetime token. onRefreshCompleted may be
    // null and is checked before it is run.
    token.addCallback(NSDepend.mutationStore().get(token, request),
        new NullingCallback<MutationResponse>() {
          @Override
          public void onSuccess(MutationResponse result) {
            NSDepend.syncUtil().startFullSyncIfConnected();
            if (onRefreshCompleted != null) {
              onRefreshCompleted.run();
            }
          }
        });
  }

  private void jumpToTop(boolean smoothScroll) {
    // smoothScroll chooses between an animated scroll and an immediate jump to the top.
    PullToRefreshHelper.jumpToTop(recyclerView, smoothScroll);
  }

  private void setupDataListsForAdapter() {
    // The groups are appended as header, digest, library, and the combined card list keeps that
    // order. Only one page's items get through the filters at a time.
    NSCardGroupBuilder groupBuilder = new NSCardGroupBuilder(getActivity());
    groupBuilder.useSpacerHeaderPadding(CardSpacer.SpacerType.DEFAULT);

    // Build the header.
    DataList headerDataList = getHeaderDataList();
    FlowGridGroup headerGroup = new FlowGridGroup(headerDataList, getActivity());
    // Header cards span the full width as a single column.
    headerGroup.setFixedNumColumns(1);
    groupBuilder.append(headerGroup);

    // Build the digest list.
    digestList = getDigestList();
    // The observer is registered on the filtered list, the same object the adapter's loading and
    // error checks read.
    digestList.registerDataObserver(subListObserver);
    EditableCardGroup digestGroup = new FlowGridGroup(digestList, getActivity());
    digestGroup.setHideOnError$ar$ds$445ad4a3_0();
    groupBuilder.append(digestGroup);

    // Build the library grid.
    libraryList = getLibraryList();
    libraryList.registerDataObserver(subListObserver);
    // Changes to subscriptions or pins invalidate libraryList so it re-filters. Both registrations
    // are undone in onDestroyView.
    DataSources.combinedSubscriptionsDataList().registerDataObserver(libraryInvalidatingObserver);
    NSDepend.dataSources(account()).pinnedList().registerDataObserver(libraryInvalidatingObserver);
    EditableCardGroup libraryGroup = new FlowGridGroup(libraryList, getActivity())
        .setColumnWidthResId(R.dimen.my_sources_column_width_library)
        .makeEditable(newsCommitHandler);
    libraryGroup.setPlaceHolderCardLayoutResId(R.layout.my_news_item_placeholder);
    groupBuilder.append(libraryGroup);

    // The adapter renders this single list, so all three groups scroll as one.
    DataList cardList = groupBuilder.finishUpdate().cardList();
    adapter.setDataList(cardList);
    // The tag is LIBRARY whichever page is active.
    recyclerView.setTag(DigestFragmentState.DigestPage.LIBRARY);

    // announceForAccessibility needs API 16. updateErrorView also sits inside this block, so it
    // runs only on those versions.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
      recyclerView.setA11yCallback(new EditableRecyclerView.A11yCallback() {
        // Shared by both callbacks. An announcement is dropped if it comes within 500 ms of the
        // previous one. For example, drag steps at 0, 200 and 600 ms announce only at 0 and 600.
        private long lastAnnounceTime = 0;

        @Override
        public void onItemDraggedToPosition(int toPosition) {
          if (System.currentTimeMillis() - lastAnnounceTime > 500) {
            recyclerView.announceForAccessibility(
                String.format(getString(R.string.moved_to_position), toPosition));
            lastAnnounceTime = System.currentTimeMillis();
          }
        }

        @Override
        public void onItemDraggedToDelete() {
          if (System.currentTimeMillis() - lastAnnounceTime > 500) {
            recyclerView.announceForAccessibility(getString(R.string.remove));
            lastAnnounceTime = System.currentTimeMillis();
          }
        }
      });

      updateErrorView();
    }
  }

  private DataList getHeaderDataList() {
    DataList headerDataList = new DataList(PRIMARY_KEY) {
      @Override
      protected RefreshTask makeRefreshTask(int fromPosition) {
        // This list never holds data of its own. getFreshData returns an empty list, so the header
        // shows only what the info-card filter applied on return produces.
        return new RefreshTask(this, Queues.BIND_IMMEDIATE) {
          @Override
          protected List<Data> getFreshData() throws DataException {
            return Collections.emptyList();
          }
        };
      }
    };
    headerDataList.startAutoRefresh();
    // The unfiltered base list is registered, so invalidating it refreshes it and the
    // mode-dependent eligibility checks of the filter run again.
    dataListsToInvalidate.add(headerDataList);
    return headerDataList.filter(getInfoCardFilter());
  }

  private DataList getDigestList() {
    // Digest cards come without spacers. The filter passes nothing outside clusters mode and also
    // drops actionable info cards, which are recognised by their view layout id.
    DataList digestList = Edition.DIGEST_EDITION.cardList(getActivity(), CardSpacer.SpacerType.NONE,
            CardSpacer.SpacerType.NONE).filter(new BaseReadOnlyFilter(Queues.BIND_IMMEDIATE) {
      @Override
      public boolean load(final Data itemData, RefreshTask task) {
        return isClustersMode() &&
            !ActionableInfoCardHelper.isActionCardLayoutResId(itemData.getAsInteger(BindAdapter.DK_VIEW_RES_ID));
      }
    });
    // The list is registered before the continuation filter is added, so invalidation starts at
    // the mode filter.
    dataListsToInvalidate.add(digestList);
    // Uses the listener created in setupListView, so this must run after it. onDestroyView stops
    // it.
    continuationPreloadListener.startListening();
    return digestList.filter(new ContinuationStatusFilter(getContext()) {
      @Override
      protected AsyncToken getLoadAsyncToken() {
        return lifetimeScope.token();
      }
    });
  }

  private DataList getLibraryList() {
    // The chain runs the V4 library card list, then the on-device filter on the CPU queue, then
    // the mode filter below.
    DataList libraryList = DataSources
        .libraryV4CardList()
        .filter(new OnDeviceAppFilter(Queues.cpu()))
        .filter(new BaseReadWriteFilter(Queues.BIND_IMMEDIATE) {
          private LibrarySnapshot librarySnapshot;

          @Override
          public void onPreFilter() {
            // The snapshot is captured once per filter pass and reused by transform to build the
            // magazine carousel.
            librarySnapshot = NSDepend.subscriptionUtil().getLibrarySnapshot();
          }

          @Override
          public boolean load(Data itemData, RefreshTask task) {
            if (!isClustersMode()) {
              // Every library row is expected to carry an Edition under DK_EDITION.
              Edition edition = (Edition) itemData.get(ApplicationList.DK_EDITION);
              boolean isReadNow = edition.getType() == DotsClient$EditionProto$EditionType.READ_NOW;
              boolean storePurchased = SubscriptionUtil.isStorePurchased(itemData);
              // Only make news editable.
              itemData.put(EditableRecyclerView.DK_IS_EDITABLE, !isReadNow);
              // Read Now is neither editable nor removable. A store-purchased news edition is
              // editable but not removable. Every other row is both.
              itemData.put(EditableRecyclerView.DK_IS_REMOVABLE, !isReadNow &&
                  !storePurchased);
              return true;
            }

            // On the clusters page the library group is empty.
            return false;
          }

          @Override
          public List<Data> transform(List<Data> data, RefreshTask task) {
            if (!isClustersMode()) {
              // Card to show to add more to an empty library.
              data.add(getAddMoreCard());

              // Carousel showing the user's magazines.
              List<Data> magazineData = getMagazineCarouselList(librarySnapshot);
              if (!magazineData.isEmpty()) {
                // The carousel comes last and only when at least one magazine qualifies.
                data.add(getMagazinesCarousel(magazineData));
              }
            }
            return data;
          }
        });
    dataListsToInvalidate.add(libraryList);
    return libraryList;
  }

  private WarmWelcomeFilter getInfoCardFilter() {
    // Both onboarding providers need the legacy got-it flag. One is eligible only on the library
    // page and the other only on clusters, so at most one is eligible at a time.
    return WarmWelcomeFilter.newBuilder()
        .add(LibraryCustomizationCards
            .makeLibraryDeferredOnboardingProvider(new WarmWelcomeProvider.EligibilityProvider() {
              @Override
              public boolean isEligible(LibrarySnapshot snapshot) {
                return GotItCardsUtil.useLegacyGotItCardsInNonHighlightsContext()
                       && !isClustersMode();
              }
            }))
        .add(LibraryCustomizationCards
            .makeDigestOnboardingProvider(new WarmWelcomeProvider.EligibilityProvider() {
              @Override
              public boolean isEligible(LibrarySnapshot snapshot) {
                return GotItCardsUtil.useLegacyGotItCardsInNonHighlightsContext() && isClustersMode();
              }
            }))
        .build();
  }

  private List<Data> getMagazineCarouselList(LibrarySnapshot librarySnapshot) {
    // Magazines keep the snapshot's sort order, and at most 10 are taken.
    List<EditionSummary> sortedMags = librarySnapshot.sortedMagazineEditionSummaries();
    List<Data> magazinesData = Lists.newArrayList();
    boolean onDeviceOnly = NSDepend.prefs().getOnDeviceOnly();
    Pinner pinner = NSDepend.pinner();
    // The account comes from prefs here, not from the lifetime token.
    Account account = NSDepend.prefs().getAccount();
    // Skipped, unpinned magazines do not use up slots. With 15 magazines in on-device-only mode,
    // the loop keeps going until 10 pinned ones are found or the list runs out.
    for (int i = 0; i < sortedMags.size() && magazinesData.size() < 10; i++) {
      EditionSummary summary = sortedMags.get(i);
      if (!onDeviceOnly || pinner.isPinned(account, summary.edition)) {
        Data data = new Data();
        data.put(ApplicationList.DK_EDITION, summary.edition);
        CardMagazineItem.fillInData(data, summary.appSummary.getTitle(), summary.appFamilySummary,
            summary.appSummary, "TopicsAndSources");
        data.put(CardSourceItemClickableMenuView.DK_ANALYTICS_SCREEN_NAME, "TopicsAndSources");
        magazinesData.add(data);
      }
    }
    return magazinesData;
  }

  private Data getMagazinesCarousel(List<Data> magazinesData) {
    Data data = new Data();
    data.put(ApplicationList.DK_EDITION, MAGAZINES_PRIMARY_KEY_VALUE);
    FlowDataAdapter$LayoutTransform transform = new FlowDataAdapter$LayoutTransform().setFlow(-3);
    data.put(FlowDataAdapter.DK_VIEW_LAYOUT_TRANSFORM, transform);
    SafeOnClickListener onClick = new SafeOnClickListener() {
      @Override
      public void onClickSafely(View view, Activity activity) {
        new MagazinesIntentBuilder(activity).setShowArchived(false).start();
      }
    };
    // The carousel is titled with the magazine carousel string, and its rows are keyed by
    // DK_EDITION. A click opens the magazines screen without archived issues.
    CardCarousel.fillInData(getContext(), data, CardCarousel.LAYOUT_EDITION,
        ApplicationList.DK_EDITION, magazinesData,
        getContext().getString(R.string.digest_magazine_carousel_title),
        null, onClick,
        false, "TopicsAndSources", CardCarousel.Type.EDITION_CAROUSEL,
        null);
    return data;
  }

  private Data getAddMoreCard() {
    final Data data = new Data();
    data.put(ApplicationList.DK_EDITION, ADD_MORE_PRIMARY_KEY_VALUE);
    // The card uses the source-item layout, so it looks like a library source, and its equality
    // fields decide when the view is rebound.
    data.put(BindAdapter.DK_VIEW_RES_ID, CardSourceItem.LAYOUT_DEFAULT);
    data.put(BindAdapter.DK_VIEW_EQUALITY_FIELDS, CardSourceItem.EQUALITY_FIELDS);
    data.put(CardSourceItem.DK_SOURCE_NAME, getContext().getResources().getString(R.string.add_more));
    EditionIcon$Builder editionIcon = EditionIcon.forRectIcon$ar$ds(R.drawable.ic_add_more, 0);
    editionIcon.withRectIconInset$ar$ds(getContext().getResources().getDimensionPixelSize(R.dimen.add_more_icon_inset));
    editionIcon.fillInData(data, getResources());
    // The click handler casts the parent directly, unlike getHomeFragment, so it relies on this
    // fragment sitting under a HomeFragment.
    data.put(CardSourceItem.DK_SOURCE_CLICKHANDLER, new SafeOnClickListener() {
      @Override
      public void onClickSafely(View view, Activity activity) {
        ((HomeFragment) getParentFragment()).selectTab(HomeTab.EXPLORE_TAB);
      }
    });
    return data;
  }

  private String getLibraryPageRefreshUri(Account account) {
    // refreshIfNeeded skips the library refresh when this returns null.
    return NSDepend.serverUris().getMyLibraryV4(account);
  }

  private void updateErrorView() {
    adapter.refreshErrorView();
  }

  private void sendAnalyticsEventIfNeeded(int page) {
    // The event is tracked only while the tab is visible to the user and its view exists, so
    // hidden tabs send nothing.
    if (getUserVisibleHint() && rootView() != null) {
      // The page type string matches the one used for the magazine rows on the library page.
      String pageType = isClustersMode() ? "Digest" : "TopicsAndSources";
      LibraryScreen event = new LibraryScreen(pageType, page);
      event.fromView(rootView()).track(false);
    }
  }

  // Commits removals and reorderings of news subscriptions.
  private final GroupEditOperation.CommitHandler newsCommitHandler = new GroupEditOperation.CommitHandler() {
    @Override
    public void commitEditOperation(DataList dataList, GroupEditOperation op) {
      commitNewsEdit(dataList, op);
    }

    @Override
    public void onOperationDisallowed(DataList dataList, GroupEditOperation op) {
      onNewsOperationDisallowed(dataList, op);
    }
  };

  void commitNewsEdit(DataList dataList, GroupEditOperation op) {
    // If the edited item is no longer in the list, the position is -1 and nothing is committed.
    int dataPos = dataList.findPositionForId(op.editId);
    if (dataPos != -1) {
      Data itemData = dataList.getData(dataPos);
      // Read synchronously, before the asynchronous summary lookup below.
      final boolean isStorePurchased = SubscriptionUtil.isStorePurchased(itemData);
      switch (op.type) {
        case 1:
          // Remove the subscription.
          Edition edition = (Edition) itemData.get(ApplicationList.DK_EDITION);
          AsyncToken token = lifetimeScope.token();
          // Removal waits for the edition summary, which is fetched under the lifetime token.
          token.addCallback(edition.editionSummaryFuture(token),
              new UncheckedCallback<EditionSummary>() {
                @Override
                public void onSuccess(EditionSummary editionSummary) {
                  SubscriptionUtil.removeNewsSubscription(getNSActivity(), account(),
                      editionSummary, isStorePurchased);
                }
              });
          break;
        case 2:
          // Reorder the subscription.
          String editionId = itemData.getAsString(ApplicationList.DK_APP_FAMILY_ID);
          // null is passed when the item moves to position 0, the front.
          String nextEditionId = null;
          if (op.position > 0) {
            // This finds the item that ends up directly before the moved one. The index shift
            // treats dataList as still holding the moved item at dataPos. For example, with
            // A,B,C,D and A moved to 2, index 2 is read, which is C, giving B,C,A,D.
            int nextEditionPos = op.position - 1;
            if (nextEditionPos < dataPos) {
              itemData = dataList.getData(nextEditionPos);
            } else {
              itemData = dataList.getData(nextEditionPos + 1);
            }
            nextEditionId = itemData.getAsString(ApplicationList.DK_APP_FAMILY_ID);
          }
          SubscriptionUtil.reorderNewsSubscription(account(), editionId, nextEditionId);
          break;
      }
    }
  }

  void onNewsOperationDisallowed(DataList dataList, GroupEditOperation op) {
    // Only removals are handled here. A disallowed reorder does nothing.
    if (op.type == 1) {
      // Look up the edition summary so the cancel-purchase dialog can be shown.
      final int dataPos = dataList.findPositionForId(op.editId);
      if (dataPos != -1) {
        Data itemData = dataList.getData(dataPos);
        Edition edition = (Edition) itemData.get(ApplicationList.DK_EDITION);
        AsyncToken token = lifetimeScope.token();
        token.addCallback(edition.editionSummaryFuture(token),
            new UncheckedCallback<EditionSummary>() {
              @Override
              public void onSuccess(EditionSummary editionSummary) {
                // Shown after the summary arrives, with that summary.
                SubscriptionUtil.showCancelPurchaseDialog(getNSActivity(), editionSummary);
              }
            });
      }
    }
  }

  @Override
  public void onDestroyView() {
    // Teardown mirrors setup. Observers are removed from the same lists they were added to, and
    // the adapter is detached.
    if (continuationPreloadListener != null) {
      continuationPreloadListener.stopListening();
    }
    if (null != digestList) {
      digestList.unregisterDataObserver(subListObserver);
    }
    if (null != libraryList) {
      libraryList.unregisterDataObserver(subListObserver);
    }
    DataSources.combinedSubscriptionsDataList().unregisterDataObserver(libraryInvalidatingObserver);
    NSDepend.dataSources(account()).pinnedList().unregisterDataObserver(libraryInvalidatingObserver);
    recyclerView.setAdapter(null);
    swipeRefreshLayout.setRefreshing(false);
    // Cleared so the next onViewCreated does not add a second set of lists.
    dataListsToInvalidate.clear();
    // The superclass call comes after the fragment's own teardown.
    super.onDestroyView();
  }

  private void refreshIfNeeded() {
    AsyncToken token = lifetimeScope.token();

    // Refresh the user's subscriptions if needed.
    String refreshUri = getLibraryPageRefreshUri(token.account);
    // The library refresh runs on both pages.
    if (refreshUri != null) {
      NSInject.get(RefreshUtil.class).refreshIfNeeded(
          token, refreshUri);
    }

    // If the user is on the digest page, try and refresh it as well.
    if (DigestFragmentState.DigestPage.CLUSTERS.equals(state().digestPage)) {
      // On clusters the digest edition is refreshed as well. Its callback jumps to the top without
      // animation.
      NSInject.get(RefreshUtil.class).refreshIfNeeded(getActivity(), token, Edition.DIGEST_EDITION,
          new Runnable() {
            @Override
            public void run() {
              jumpToTop(false);
            }
          });
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    // Invalidating on every resume makes the filters run again with the current prefs and
    // subscriptions.
    invalidateLists();
    // If we have been out of the app for a while, refresh.
    if (RefreshUtil.getMsSincePause() > RefreshUtil.ON_RESUME_REFRESH_THRESHOLD_MS) {
      refreshIfNeeded();
    }
    sendAnalyticsEventIfNeeded(0);
  }
}
