package com.google.apps.dots.android.newsstand.home;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.DataList;
import com.google.apps.dots.android.newsstand.home.library.magazines.MagazinePagerFragment;
import com.google.apps.dots.android.newsstand.home.library.magazines.MagazinePagerFragmentState;
import com.google.apps.dots.android.newsstand.home.library.magazines.MagazinePagerTabList;
import com.google.apps.dots.android.newsstand.home.library.magazines.MagazinePagerTabList$MagazineIssuesTabProvider;

/**
 * One page of the magazines pager: the editions of one tab. The pager gives each page its tab's
 * state and activates the selected page's list, deactivating the page left. The page shows the
 * fragment its tab's provider makes (the pager's tab list, the tab whose state is this page's), and
 * hands it the page's visibility, which the pager sets. No file fills the lists, so both stay null
 * until a page's content sets them.
 */
public class HomePageEditionListFragment extends Fragment {
  /** The page's editions as loaded, before the tab's filter. */
  public DataList originalList;
  /** The editions the page shows. */
  public DataList editionList;
  private MagazinePagerFragmentState state;

  public void setState(MagazinePagerFragmentState state) {
    this.state = state;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedState) {
    FrameLayout page = new FrameLayout(inflater.getContext());
    page.setId(R.id.container);
    return page;
  }

  @Override
  public void onViewCreated(View view, Bundle savedState) {
    super.onViewCreated(view, savedState);
    MagazinePagerFragment pager = (MagazinePagerFragment) getParentFragment();
    if (state == null || pager.tabList == null
        || getChildFragmentManager().findFragmentById(R.id.container) != null) {
      return;
    }
    for (int i = 0; i < pager.tabList.getCount(); i++) {
      if (state.equals(pager.stateFromPosition(i))) {
        Fragment content = ((MagazinePagerTabList$MagazineIssuesTabProvider) pager.tabList.getData(i)
            .get(MagazinePagerTabList.DK_FRAGMENT_PROVIDER)).getFragment();
        getChildFragmentManager().beginTransaction().add(R.id.container, content).commit();
        return;
      }
    }
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    showVisibility();
  }

  @Override
  public void onResume() {
    super.onResume();
    showVisibility();
  }

  private void showVisibility() {
    Fragment content = isAdded() ? getChildFragmentManager().findFragmentById(R.id.container) : null;
    if (content != null && content.isAdded()) {
      content.setUserVisibleHint(getUserVisibleHint());
    }
  }
}
