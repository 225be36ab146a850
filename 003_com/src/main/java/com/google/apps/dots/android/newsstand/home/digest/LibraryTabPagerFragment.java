/*
 * Shows the library's tabs in a ViewPager whose pages come from fragment providers stored in the
 * shared tab list, and keeps the selected tab in step with a saved preference and this fragment's
 * state object. A swipe maps the pager position to a tab type, saves it as the preference and
 * changes state. A state update moves the pager back to the matching tab. The host activity's
 * drawer entries are refreshed after a swipe settles or a state change moves the pager.
 * Download-toggle and reselect calls are passed to whichever child tab fragment is currently
 * shown.
 */
package com.google.apps.dots.android.newsstand.home.digest;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.google.android.libraries.bind.bidi.BidiPagingHelper;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataList;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.R;
import com.google.apps.dots.android.newsstand.activity.NavigationDrawerActivity;
import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2ContextFactory;
import com.google.apps.dots.android.modules.analytics.a2.A2Elements;
import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.widgets.card.CardSpacer$SpacerType;
import com.google.apps.dots.android.newsstand.data.NSFragmentDataStatePagerAdapter;
import com.google.apps.dots.android.newsstand.datasource.DataSources;
import com.google.apps.dots.android.newsstand.fragment.HomeTabFragment;
import com.google.apps.dots.android.modules.fragment.StatefulFragment;
import com.google.apps.dots.android.newsstand.home.digest.LibraryTabPagerFragmentState.LibraryTabType;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.newsstand.readnow.HomeFragment;
import com.google.apps.dots.android.modules.widgets.bound.HomeFragmentViewPager;
import com.google.apps.dots.android.modules.widgets.bound.UserAwareOnPageChangeListener;

import java.util.List;

public class LibraryTabPagerFragment extends StatefulFragment<LibraryTabPagerFragmentState> implements
    HomeTabFragment {
  private static final Logd LOGD = Logd.get(LibraryTabPagerFragment.class);

  /** Default tab selection. */
  public static final LibraryTabType DEFAULT_PAGE = LibraryTabType.LIBRARY;

  private HomeFragmentViewPager pager;
  private NSFragmentDataStatePagerAdapter pagerAdapter;
  /**
   * One list feeds the adapter's pages, the listener's position-to-tab lookup and updateViews'
   * tab-to-position lookup, so all three read the same row order.
   */
  private final DataList libraryTabList = DataSources.libraryTabList();

  public LibraryTabPagerFragment() {
    // The starting tab comes from prefs, which onPageSelected writes on each tab change, so the
    // last chosen tab is restored.
    super(new LibraryTabPagerFragmentState(NSDepend.prefs().getLibraryTabPage()),
        "LibraryTabFragment_state", R.layout.library_tab_content);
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
  public void onViewCreated(View v) {
    pager = (HomeFragmentViewPager) v.findViewById(R.id.pager);
    // The pager must be assigned before setupPager, which attaches the adapter and listener to it.
    setupPager();
  }

  @Override
  protected A2Context a2Context(A2Path stubPath) {
    // The stub path is ignored; the context is always built from the library pager element.
    return NSInject.get(A2ContextFactory.class).fromPath(A2Elements.libraryPager());
  }

  private void setupPager() {
    pagerAdapter =
        new NSFragmentDataStatePagerAdapter(getChildFragmentManager(),
            CardSpacer$SpacerType.SEARCH_BAR) {
          @Override
          public Fragment createFragment(int position, Data data) {
            // The row at this position holds a provider under DK_FRAGMENT_PROVIDER, and that
            // provider builds the page fragment.
            LibraryTabList.LibraryTabProvider fragmentProvider =
                (LibraryTabList.LibraryTabProvider) libraryTabList.getData(position)
                    .get(LibraryTabList.DK_FRAGMENT_PROVIDER);

            return fragmentProvider.getFragment();
          }
        };
    pager.addOnPageChangeListener(new UserAwareOnPageChangeListener(pager) {
      @Override
      public void onPageSelected(int position, boolean fromUserAction) {
        // While isChangingState is set, as when updateViews calls setCurrentItem, the selection
        // does not start another state change. Nothing is done until the tab list has refreshed
        // once, so rows are read only after loading.
        if (!isChangingState && libraryTabList.hasRefreshedOnce()) {
          // Turns the pager's position into an index in libraryTabList; the two can differ when
          // the adapter is set to right-to-left.
          int logicalPosition = BidiPagingHelper.getLogicalPosition(pagerAdapter, position);
          LibraryTabType tabType =
              (LibraryTabType) libraryTabList.getData(logicalPosition).get(LibraryTabList.DK_TAB_TYPE);
          if (tabType != null) {
            NSDepend.prefs().setLibraryTabPage(tabType);
          }
          changeState(new LibraryTabPagerFragmentState(tabType), fromUserAction);
        }
      }

      @Override
      public void onPageScrollStateChanged(int state) {
        super.onPageScrollStateChanged(state);
        // Refreshing only at idle runs the drawer update once per finished swipe, not on every
        // dragging or settling step.
        if (state == ViewPager.SCROLL_STATE_IDLE) {
          updateDrawerEntries();
        }
      }
    });
    // List, title key and direction are set on the adapter before it is attached to the pager.
    pagerAdapter.setList(libraryTabList);
    pagerAdapter.setTitleKey(LibraryTabList.DK_TAB_TITLE);
    pagerAdapter.setRtl(NSDepend.util().isLocaleRtl());
    pager.setAdapter(pagerAdapter);
  }

  @Override
  public void updateViews(LibraryTabPagerFragmentState state, LibraryTabPagerFragmentState oldState) {
    // The pager is moved only on the first update (oldState null) or when the tab really changed.
    if (oldState == null || !oldState.libraryTab.equals(state.libraryTab)) {
      int position = libraryTabList.findPositionForId(state.libraryTab);
      // A tab id not found in the list gives -1, which falls back to the first page.
      if (position == -1) {
        position = 0;
      }
      pager.setCurrentItem(position);
      updateDrawerEntries();
    }
  }

  @Override
  public void onDestroyView() {
    // The adapter is destroyed before the base class tears down the view.
    pagerAdapter.destroy();
    super.onDestroyView();
  }

  private HomeFragment getHomeFragment() {
    Fragment parent = getParentFragment();
    return parent instanceof HomeFragment ? (HomeFragment) parent : null;
  }

  @Override
  public boolean showDownloadToggle() {
    HomeTabFragment fragment = currentTabFragment();
    // Returns false when no child tab fragment is currently shown.
    return fragment != null ? fragment.showDownloadToggle() : false;
  }

  @Override
  public void onTabReselected() {
    HomeTabFragment fragment = currentTabFragment();
    if (fragment != null) {
      fragment.onTabReselected();
    }
  }

  public HomeFragmentViewPager getPagerForToolbarTabs() {
    boolean n2Enabled = NSDepend.prefs().getN2Enabled();
    // When the N2 pref is on, callers get null and no pager for toolbar tabs.
    return n2Enabled ? null : pager;
  }

  private void updateDrawerEntries() {
    // Posted to the pager's queue so the update runs after the current selection or layout pass.
    // It only acts when the parent is a HomeFragment whose activity is a NavigationDrawerActivity.
    pager.post(new Runnable() {
      @Override
      public void run() {
        HomeFragment home = getHomeFragment();
        if (home != null) {
          if (home.getActivity() instanceof NavigationDrawerActivity) {
            ((NavigationDrawerActivity) home.getActivity()).updateDrawerEntries();
          }
        }
      }
    });
  }

  private HomeTabFragment currentTabFragment() {
    List<Fragment> fragments = getChildFragmentManager().getFragments();
    if (fragments != null) {
      for (Fragment f : fragments) {
        if (f instanceof HomeTabFragment) {
          // A child counts as current only if it is both visible and has the user-visible hint;
          // the first such fragment found is returned.
          if (f.isVisible() && f.getUserVisibleHint()) {
            return (HomeTabFragment) f;
          }
        }
      }
    }
    return null;
  }
}
