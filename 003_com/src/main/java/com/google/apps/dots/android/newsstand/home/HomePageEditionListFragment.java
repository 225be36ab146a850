package com.google.apps.dots.android.newsstand.home;

import android.support.v4.app.Fragment;

import com.google.android.libraries.bind.data.DataList;
import com.google.apps.dots.android.newsstand.home.library.magazines.MagazinePagerFragmentState;

/**
 * One page of the magazines pager: the editions of one tab. The pager gives each page its tab's
 * state and activates the selected page's list, deactivating the page left. No file fills the
 * lists, so both stay null until a page's content sets them.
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
}
