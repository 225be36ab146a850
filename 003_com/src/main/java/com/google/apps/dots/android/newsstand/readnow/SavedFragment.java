/*
 * A home tab that pages between saved sub-tabs. The pages come from the DataList that
 * DataSources.savedTabList returns, and each row's SavedTabProvider builds the fragment for its
 * page. The state (a tab type) and the pager stay in sync in both directions. A user swipe turns
 * into changeState, and updateViews moves the pager to match a new state. A guard on
 * isChangingState keeps the two paths from triggering each other. Reselecting the tab is passed on
 * to the visible child tab fragment.
 */
package com.google.apps.dots.android.newsstand.readnow;

import android.support.v4.app.Fragment;
import android.view.View;

import com.google.android.libraries.bind.bidi.BidiPagingHelper;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataList;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.R;
import com.google.apps.dots.android.modules.widgets.card.CardSpacer;
import com.google.apps.dots.android.newsstand.data.NSFragmentDataStatePagerAdapter;
import com.google.apps.dots.android.newsstand.datasource.DataSources;
import com.google.apps.dots.android.newsstand.fragment.HomeTabFragment;
import com.google.apps.dots.android.modules.fragment.StatefulFragment;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.widgets.bound.HomeFragmentViewPager;
import com.google.apps.dots.android.modules.widgets.bound.UserAwareOnPageChangeListener;

import java.util.List;

/**
 * "Saved" tab that holds various tabs (e.g. "Read Later", "Read History") as children.
 */
public class SavedFragment extends StatefulFragment<SavedFragmentState>
    implements HomeTabFragment {
  private static final Logd LOGD = Logd.get(SavedFragment.class);
  private final DataList savedTabList = DataSources.savedTabList();
  private NSFragmentDataStatePagerAdapter pagerAdapter;
  private HomeFragmentViewPager pager;

  public SavedFragment() {
    // The initial state is tab type 0, which is the type READ_LATER's provider returns.
    super(new SavedFragmentState(0), "SavedFragment_state", R.layout.saved_fragment);
  }

  @Override
  protected Logd logd() {
    return LOGD;
  }

  @Override
  public void onViewCreated(View v) {
    pager = (HomeFragmentViewPager) v.findViewById(R.id.pager);
    setupPager();
  }

  /**
   * The adapter gets a fragment for each page from that row's SavedTabProvider. The listener is
   * added, and the adapter is given its list, title key and RTL flag, before it is attached to the
   * pager.
   */
  private void setupPager() {
    pagerAdapter = new NSFragmentDataStatePagerAdapter(getChildFragmentManager(),
        CardSpacer.SpacerType.SEARCH_BAR) {
      @Override
      public Fragment createFragment(int position, Data data) {
        return ((SavedTabList.SavedTabProvider) savedTabList.getData(position)
            .get(SavedTabList.DK_FRAGMENT_PROVIDER)).getFragment();
      }
    };
    pager.addOnPageChangeListener(new UserAwareOnPageChangeListener(pager) {
      @Override
      public void onPageSelected(int position, boolean userInitiated) {
        // Page changes are ignored while a state change is in progress, so a setCurrentItem call
        // from updateViews does not call changeState again. They are also ignored before the list
        // has refreshed once.
        if (isChangingState() || !savedTabList.hasRefreshedOnce()) {
          return;
        }
        // Converts the on-screen page index into a list index with BidiPagingHelper, which takes
        // the adapter's RTL setting into account, before reading the row.
        position = BidiPagingHelper.getLogicalPosition(pagerAdapter, position);
        int tabType = (Integer) savedTabList.getData(position).get(SavedTabList.DK_TAB_TYPE);
        changeState(new SavedFragmentState(tabType), userInitiated);
      }
    });
    pagerAdapter.setList(savedTabList);
    pagerAdapter.setTitleKey(SavedTabList.DK_TAB_TITLE);
    pagerAdapter.setRtl(NSDepend.util().isLocaleRtl());
    pager.setAdapter(pagerAdapter);
  }

  @Override
  protected boolean getHasOptionsMenu() {
    return false;
  }

  @Override
  public void updateViews(SavedFragmentState state, SavedFragmentState lastState) {
    // Runs on the first update (no last state) or whenever the tab type changes. findPositionForId
    // searches by tab type, because DK_TAB_TYPE is the list's primary key. A type that is not in
    // the list gives -1 and falls back to page 0; for example, type 1 when only the type-0 tab is
    // listed.
    boolean pageChanged = lastState == null ? true : lastState.savedTab != state.savedTab;
    if (pageChanged) {
      int position = savedTabList.findPositionForId(state.savedTab);
      position = position != -1 ? position : 0;
      pager.setCurrentItem(position);
    }
  }

  /**
   * Destroys the adapter before the superclass tears down the view.
   */
  @Override
  public void onDestroyView() {
    pagerAdapter.destroy();
    super.onDestroyView();
  }

  @Override
  public boolean showDownloadToggle() {
    return false;
  }

  @Override
  public HomeFragmentViewPager getPagerForToolbarTabs() {
    return null;
  }

  /** The tab's root view: the fragment's own view (as the other home tabs give it). */
  @Override
  public View rootView() {
    return getView();
  }

  /**
   * Passes the reselect to the visible child page. If no child qualifies, nothing happens.
   */
  @Override
  public void onTabReselected() {
    HomeTabFragment fragment = currentTabFragment();
    if (fragment != null) {
      fragment.onTabReselected();
    }
  }

  /**
   * Returns the first child fragment that is a HomeTabFragment, is visible and has its
   * user-visible hint set. Returns null if the manager's list is null or no child matches.
   */
  private HomeTabFragment currentTabFragment() {
    List<Fragment> children = getChildFragmentManager().getFragments();
    if (children != null) {
      for (Fragment child : children) {
        if (child instanceof HomeTabFragment &&
            child.isVisible() &&
            child.getUserVisibleHint()) {
          return (HomeTabFragment) child;
        }
      }
    }
    return null;
  }
}
