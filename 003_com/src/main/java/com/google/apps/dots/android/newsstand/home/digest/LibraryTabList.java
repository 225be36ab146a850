/*
 * Data list of library pager tabs, with one Data row per tab. Each row holds the tab type, which
 * is also the primary key, a provider that builds the tab's fragment, and a localized title. Rows
 * are built in the constructor and rebuilt on refresh, and the N2 preference is read on each
 * build. The library grid tab is always present, and the digest tab is added only when N2 is off.
 */
package com.google.apps.dots.android.newsstand.home.digest;

import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataChange;
import com.google.android.libraries.bind.data.DataException;
import com.google.android.libraries.bind.data.DataList;
import com.google.android.libraries.bind.data.RefreshTask;
import com.google.android.libraries.bind.data.Snapshot;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.R;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.newsstand.card.CardSpacer;
import com.google.apps.dots.android.newsstand.data.AsyncTokenRefreshTask;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.newsstand.edition.PlainEditionFragment;
import com.google.apps.dots.android.newsstand.widget.CollectionDisplayConfig;
import com.google.apps.dots.android.modules.edition.PlainEditionFragmentState;
import com.google.apps.dots.android.modules.fragment.NSFragment;
import com.google.apps.dots.android.newsstand.home.digest.LibraryTabPagerFragmentState.LibraryTabType;
import com.google.apps.dots.android.newsstand.widget.CollectionConfiguration;
import com.google.common.collect.Lists;

import java.util.List;

/**
 * The list of {@link LibraryTabType}s that are displayed in the library pager.
 */
public class LibraryTabList extends DataList {

  public static final int DK_TAB_TYPE = R.id.LibraryTabList_tabType;
  public static final int DK_FRAGMENT_PROVIDER = R.id.LibraryTabList_fragmentProvider;
  public static final int DK_TAB_TITLE = R.id.LibraryTabList_tabTitle;

  /**
   * Supplies the fragment that is used to show the content for a library tab type.
   */
  public static abstract class LibraryTabProvider {
    /**
     * @return The type of the library tab associated with this fragment provider.
     */
    public abstract LibraryTabType getLibraryTab();

    /**
     * @return The fragment backing the tab content for its associated library tab type.
     */
    public abstract NSFragment getFragment();
  }

  /** {@link LibraryTabProvider} for the main library grid. */
  public static final LibraryTabProvider GRID_TAB = new LibraryTabProvider() {
    @Override
    public LibraryTabType getLibraryTab() {
      return LibraryTabType.LIBRARY;
    }

    @Override
    public NSFragment getFragment() {
      // Each call returns a new fragment; none is cached.
      return new LibraryTabGridFragment();
    }
  };

  /**
   * {@link LibraryTabProvider} for the digest tab, showing the digest edition.
   */
  public static final LibraryTabProvider DIGEST_TAB = new LibraryTabProvider() {
    @Override
    public LibraryTabType getLibraryTab() {
      return LibraryTabType.CLUSTERS;
    }

    // Builds a new PlainEditionFragment for the digest edition on each call. Its header is taken
    // from the N2 preference at call time: the search bar when N2 is on, the default spacer
    // otherwise.
    @Override
    public NSFragment getFragment() {
      // Card list header for Digest
      CardSpacer.SpacerType headerTypeDigest =
          NSDepend.prefs().getN2Enabled() ? CardSpacer.SpacerType.SEARCH_BAR
              : CardSpacer.SpacerType.DEFAULT;
      CollectionConfiguration digestCK = new CollectionConfiguration.Builder()
          .setHeaderType(headerTypeDigest).setPullToRefreshOffset(30)
          .build();
      PlainEditionFragmentState digestFragmentState =
          new PlainEditionFragmentState(Edition.DIGEST_EDITION, new CollectionDisplayConfig(digestCK));
      PlainEditionFragment digestFragment = new PlainEditionFragment();
      digestFragment.setInitialState(digestFragmentState);
      return digestFragment;
    }
  };

  public LibraryTabList() {
    super(DK_TAB_TYPE);
    List<Data> libraryTabData = buildLibraryTabListData();
    // The rows are published immediately, so the list has tabs before any refresh runs.
    update(new Snapshot(DK_TAB_TYPE, libraryTabData), DataChange.AFFECTS_PRIMARY_KEY);
  }

  private List<Data> buildLibraryTabListData() {
    // At most the grid tab and the digest tab.
    List<Data> libraryTabData = Lists.newArrayListWithExpectedSize(2);

    libraryTabData.add(getTabData(GRID_TAB, R.string.library_tab_library_view_tab));

    if (!NSDepend.prefs().getN2Enabled()) {
      libraryTabData.add(getTabData(DIGEST_TAB, R.string.library_tab_digest_view_tab));
    }
    return libraryTabData;
  }

  /**
   * Row keys match the DK_ constants that readers of this list use. The title is resolved from app
   * resources each time rows are built.
   */
  private Data getTabData(LibraryTabProvider tabProvider, int titleId) {
    Data tabData = new Data();
    tabData.put(DK_TAB_TYPE, tabProvider.getLibraryTab());
    tabData.put(DK_FRAGMENT_PROVIDER, tabProvider);
    tabData.put(DK_TAB_TITLE, NSDepend.appContext().getResources().getString(titleId));
    return tabData;
  }

  @Override
  protected RefreshTask makeRefreshTask(final int flags) {
    // A refresh reruns the same builder on the CPU queue, so it picks up the current N2 preference
    // and title resources.
    return new AsyncTokenRefreshTask(this, Queues.cpu()) {
      @Override
      protected List<Data> getFreshData() throws DataException {
        return buildLibraryTabListData();
      }
    };
  }
}
