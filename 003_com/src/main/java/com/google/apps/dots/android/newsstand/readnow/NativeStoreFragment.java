/*
 * Shows a horizontally paged set of native store pages, with one child edition fragment for each
 * row of a NativeStoreList taken from the account's data sources cache. onViewCreated wires up the
 * pager, a state pager adapter over that list, a page-change listener and a data observer. The
 * page-change listener turns the selected page into a NativeStoreFragmentState, and the data
 * observer pushes the first page's subtitle to the subtitle setter. updateViews moves the pager to
 * the page a new state names. The pager and adapter exist only between onViewCreated and
 * onDestroyView, which tears both down and unregisters the observer.
 */
package com.google.apps.dots.android.newsstand.readnow;

import android.database.DataSetObserver;
import android.support.v4.app.Fragment;
import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.bidi.BidiPagingHelper;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataChange;
import com.google.android.libraries.bind.data.DataObserver;
import com.google.android.libraries.bind.data.DataProvider;
import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.analytics.a2.A2TaggingUtil;
import com.google.apps.dots.android.modules.card.actions.util.ActionMessageFillerUtil;
import com.google.apps.dots.android.modules.datasource.cache.DataSourcesCache;
import com.google.apps.dots.android.modules.datasource.cache.DataSourcesCache$Key;
import com.google.apps.dots.android.modules.datasource.cache.DataSourcesCache$$ExternalSyntheticLambda2;
import com.google.apps.dots.android.newsstand.widget.CollectionDisplayConfig;
import com.google.apps.dots.android.modules.edition.PlainEditionFragmentState;
import com.google.apps.dots.android.newsstand.fragment.HomeTabFragment;
import com.google.apps.dots.android.modules.home.SubtitleSetter;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.util.AndroidUtil;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.widgets.bound.HomeFragmentViewPager;
import com.google.apps.dots.android.modules.widgets.bound.UserAwareOnPageChangeListener;
import com.google.apps.dots.android.modules.widgets.card.CardSpacer;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.data.NSFragmentDataStatePagerAdapter;
import com.google.apps.dots.android.newsstand.datasource.DataSourcesCacheImpl;
import com.google.apps.dots.android.newsstand.datasource.DataSourcesCacheImpl$$ExternalSyntheticLambda8;
import com.google.apps.dots.android.newsstand.datasource.NativeStoreList;
import com.google.apps.dots.android.newsstand.edition.NativeStoreSinglePageEdition;
import com.google.apps.dots.android.newsstand.edition.PlainEditionFragment;
import com.google.apps.dots.proto.DotsShared$NativeStorePageInfo;

import j$.util.Optional;
import com.google.apps.dots.android.modules.widgets.card.CardSpacer$SpacerType;

import com.google.apps.dots.android.newsstand.fragment.HomeTabFragment$ToolbarPagerProvider;
import com.google.apps.dots.android.newsstand.fragment.HomeTabFragment$ToolbarPagerProviderListener;
public final class NativeStoreFragment extends Hilt_NativeStoreFragment implements HomeTabFragment,
    HomeTabFragment$ToolbarPagerProvider, HomeTabFragment.SubtitleProvider {
  public final NativeStoreList nativeStorePagesList;

  public ActionMessageFillerUtil actionMessageFillerUtil;

  public HomeFragmentViewPager pager;
  public NSFragmentDataStatePagerAdapter pagerAdapter;
  public HomeTabFragment$ToolbarPagerProviderListener toolbarPagerProviderListener;
  /**
   * A no-op default, so the data observer can call it before a host supplies a real setter through
   * setSubtitleSetter.
   */
  public SubtitleSetter subtitleSetter = ignored -> {};
  /**
   * Set in onViewCreated and cleared in onDestroyView, so the list, which is built in the
   * constructor and outlives the view, keeps no observer from a destroyed view.
   */
  private DataObserver dataObserver;

  public NativeStoreFragment() {
    // The pages list is shared through the account's data sources cache.
    DataSourcesCacheImpl dataSourcesCache = NSInject.get(account(), DataSourcesCacheImpl.class);
    nativeStorePagesList = (NativeStoreList) dataSourcesCache.get(
        new DataSourcesCache$Key(NativeStoreList.class, null),
        new DataSourcesCache$$ExternalSyntheticLambda2(
            new DataSourcesCacheImpl$$ExternalSyntheticLambda8(dataSourcesCache)));
  }

  @Override
  protected boolean getHasOptionsMenu() {
    return false;
  }

  @Override
  protected Optional<Integer> getVEId() {
    return Optional.of(97653);
  }

  @Override
  protected Optional<View> getViewToBindWithVE() {
    // The pager is null before onViewCreated, so the view to bind may be empty.
    return Optional.ofNullable(pager);
  }

  @Override
  protected A2Context a2Context(A2Path path) {
    return null;
  }

  @Override
  protected Logd logd() {
    return LOGD;
  }

  @Override
  public void onDestroyView() {
    // The adapter is torn down first. The observer is then unregistered from the list and the
    // toolbar listener dropped, so none of them is called against a destroyed view.
    pagerAdapter.destroy();
    if (dataObserver != null) {
      nativeStorePagesList.unregisterDataObserver(dataObserver);
      dataObserver = null;
    }
    toolbarPagerProviderListener = null;
    super.onDestroyView();
  }

  @Override
  public void updateViews(NativeStoreFragmentState newState, NativeStoreFragmentState previousState) {
    // Skips the move when a previous state exists and the new one is absent or names the same
    // page, so re-applying the same page id leaves the pager where it is.
    if (previousState != null
        && (newState == null || previousState.nativeStorePageId.equals(newState.nativeStorePageId))) {
      return;
    }

    // An unknown id falls back to page 0. For example, a first call with no previous state and an
    // id the list lacks gets -1 from findPositionForId, so the pager goes to item 0.
    int position = newState == null ? -1 : nativeStorePagesList.findPositionForId(newState.nativeStorePageId);
    if (position == -1) {
      position = 0;
    }
    pager.setCurrentItem(position);
  }

  @Override
  public void onViewCreated(View view) {
    pager = (HomeFragmentViewPager) view.findViewById(R.id.pager);

    // Each row becomes a PlainEditionFragment built around a single-page edition from that row's
    // page info, using default spacing and 30 in its display config.
    pagerAdapter = new NSFragmentDataStatePagerAdapter(getChildFragmentManager(), CardSpacer$SpacerType.DEFAULT) {
      @Override
      public Fragment createFragment(int position, Data data) {
        PlainEditionFragment pageFragment = new PlainEditionFragment();

        DotsShared$NativeStorePageInfo pageInfo = (DotsShared$NativeStorePageInfo) data.get(NativeStoreList.DK_PAGE_INFO);
        NativeStoreSinglePageEdition edition = new NativeStoreSinglePageEdition(pageInfo);

        PlainEditionFragmentState pageState = new PlainEditionFragmentState(edition,
            new CollectionDisplayConfig(CardSpacer$SpacerType.DEFAULT, 30));
        pageFragment.supportsBottomTabNavigationBar = true;
        pageFragment.setInitialState(pageState);

        tagRootViewWithAnalytics();
        A2Path aPath = (A2Path) data.get(A2TaggingUtil.DK_A2_SYNC_NODE_PATH);
        // The analytics sync path is copied to the child only when the row carries one.
        if (aPath != null) {
          pageFragment.setSyncPath(aPath);
        }

        return pageFragment;
      }
    };

    // On each adapter data-set change, the toolbar listener, if any, receives the pager again.
    pagerAdapter.registerDataSetObserver(new DataSetObserver() {
      @Override
      public void onChanged() {
        super.onChanged();

        if (toolbarPagerProviderListener != null) {
          toolbarPagerProviderListener.onToolbarPagerUpdated(pager);
        }

        // Reset to the first page for RTL locales.
        if (NSInject.get(AndroidUtil.class).isLocaleRtl()) {
          pager.setCurrentItem(0);
        }
      }
    });

    pager.addOnPageChangeListener(new UserAwareOnPageChangeListener(pager) {
      @Override
      public void onPageSelected(int position, boolean isUserTriggered) {
        // Selections made while the state is changing, or before the list's first refresh, are
        // ignored, so they are not recorded as a page choice.
        if (isChangingState || !nativeStorePagesList.hasRefreshedOnce()) {
          return;
        }
        // The pager position is visual, and the adapter uses RTL ordering in RTL locales.
        // BidiPagingHelper maps the position to the list's logical index, and that row's primary
        // key becomes the new state's page id.
        int logicalPosition = BidiPagingHelper.getLogicalPosition(pagerAdapter, position);
        String nsStorePageId = (String) nativeStorePagesList.getData(logicalPosition).get(NativeStoreList.DK_PRIMARY_KEY);
        changeState$ar$ds(new NativeStoreFragmentState(nsStorePageId));
      }
    });

    dataObserver = new DataObserver() {
      @Override
      public void onDataChanged(DataChange observable) {
        // The subtitle is left unchanged until the first refresh has finished.
        if (!nativeStorePagesList.hasRefreshedOnce()) {
          return;
        }
        subtitleSetter.setSubtitle(getSubtitleString());
      }
    };
    // Registering before freshenNow lets the observer receive the change that this first refresh
    // produces.
    nativeStorePagesList.registerDataObserver(dataObserver);
    nativeStorePagesList.freshenNow(false, 0L, false);

    // The adapter is fully configured with list, title key, RTL flag and error provider before
    // setAdapter attaches it to the pager.
    pagerAdapter.setList(nativeStorePagesList);
    pagerAdapter.titleKey = NativeStoreList.DK_PAGE_TITLE;
    pagerAdapter.setRtl(NSInject.get(AndroidUtil.class).isLocaleRtl());
    pagerAdapter.setErrorMessageDataProvider(new DataProvider() {
      @Override
      public Data getData() {
        return actionMessageFillerUtil.getSpecificErrorConfiguration$ar$ds$9fd6d366_0(
            NSDepend.appContext(), pagerAdapter.lastRefreshException(), new Runnable() {
              @Override
              public void run() {
                // If an earlier refresh finished with no pages, the retry forces a fresh load;
                // otherwise it calls refreshIfFailed.
                if (nativeStorePagesList.hasRefreshedOnce() && nativeStorePagesList.isEmpty()) {
                  nativeStorePagesList.freshenNow(true, 0L, false);
                } else {
                  nativeStorePagesList.refreshIfFailed(true);
                }
              }
            });
      }
    });
    pager.setAdapter(pagerAdapter);
    // The data-set observer only covers later changes, so the listener is told here about the
    // pager that now has its adapter.
    if (toolbarPagerProviderListener != null) {
      toolbarPagerProviderListener.onToolbarPagerUpdated(pager);
    }
  }

  @Override
  public void setToolbarPagerProviderListener(HomeTabFragment$ToolbarPagerProviderListener listener) {
    toolbarPagerProviderListener = listener;
  }

  /** The tab's root view (the fragment's view). */
  @Override
  public View rootView() {
    return getView();
  }

  @Override
  public void onTabReselected() {
    // A reselect of this tab is forwarded to the child tab fragment currently shown, if there is
    // one.
    HomeTabFragment currentChildTab = HomeTabFragment.currentTabFragment(this);
    if (currentChildTab != null) {
      currentChildTab.onTabReselected();
    }
  }

  @Override
  public void setSubtitleSetter(SubtitleSetter subtitleSetter) {
    this.subtitleSetter = subtitleSetter;
    // The new setter gets the current subtitle at once instead of waiting for the next data
    // change.
    subtitleSetter.setSubtitle(getSubtitleString());
  }

  public String getSubtitleString() {
    // The subtitle comes from the first page's row; when getData(0) returns null, the result is an
    // empty string.
    return  (nativeStorePagesList.getData(0) != null)
        ? (String) nativeStorePagesList.getData(0).get(NativeStoreList.DK_PAGE_SUBTITLE, getContext())
        : "";
  }

  private static final Logd LOGD = Logd.get(NativeStoreFragment.class);
}
