/*
 * Lists the pages shown under the Saved tab, with one Data row per page keyed by tab type. Each
 * row holds a SavedTabProvider that builds a PlainEditionFragment for its edition, plus a title
 * resolved from resources. The constructor fills the list at once, and refreshes rebuild the same
 * rows on the CPU queue. At present buildSavedTabListData adds only the READ_LATER row.
 */
package com.google.apps.dots.android.newsstand.readnow;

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
import com.google.apps.dots.android.newsstand.edition.EditionUtil;
import com.google.apps.dots.android.newsstand.edition.PlainEditionFragment;
import com.google.apps.dots.android.modules.edition.PlainEditionFragmentState;
import com.google.apps.dots.android.modules.fragment.NSFragment;
import com.google.apps.dots.android.newsstand.widget.CollectionConfiguration;
import com.google.common.collect.Lists;

import java.util.List;

/**
 * DataList containing a list of Tabs that appear under the "Saved" tab (e.g. "Read Later" tab, and
 * "History" tab).
 */
public class SavedTabList extends DataList {
  // This tab refers to one of the many saved tabs, not the actual "Saved" tab in the bottom nav.
  public static final int DK_TAB_TYPE = R.id.SavedTabList_tabType;

  public static final int DK_FRAGMENT_PROVIDER = R.id.SavedTabList_fragmentProvider;

  public static final int DK_TAB_TITLE = R.id.SavedTabList_tabTitle;

  /**
   * Tab type 0, backed by EditionUtil.SAVED_EDITION. SavedFragment's initial state and its page-0
   * fallback both use this type.
   */
  public static final SavedTabProvider READ_LATER =
      new SavedTabProvider() {
        @Override
        public int getTabType() {
          return 0;
        }

        @Override
        protected Edition getEdition() {
          return EditionUtil.SAVED_EDITION;
        }
      };

  /**
   * Tab type 1, backed by the read-history edition. It must stay distinct from READ_LATER's type,
   * because tab type is the list's primary key.
   */
  public static final SavedTabProvider READ_HISTORY =
      new SavedTabProvider() {
        @Override
        public int getTabType() {
          return 1;
        }

        @Override
        protected Edition getEdition() {
          return Edition.READ_HISTORY_EDITION;
        }
      };

  /**
   * Loads the rows synchronously, so the list has data before its first refresh. The snapshot is
   * keyed by DK_TAB_TYPE, and the change is flagged as affecting primary keys.
   */
  public SavedTabList() {
    super(DK_TAB_TYPE);
    List<Data> savedTabs = buildSavedTabListData();
    update(new Snapshot(DK_TAB_TYPE, savedTabs), DataChange.AFFECTS_PRIMARY_KEY);
  }

  List<Data> buildSavedTabListData() {
    // Capacity 2 is only a sizing hint; the list currently gets one row, for READ_LATER.
    List<Data> savedTabs = Lists.newArrayListWithExpectedSize(2);
    savedTabs.add(getTabData(READ_LATER, R.string.saved_tab_title));
    return savedTabs;
  }

  /**
   * Builds a generic Data object for a SavedTab given a SavedTabProvider.
   */
  private Data getTabData(SavedTabProvider tabProvider, int titleResourceId) {
    Data tabData = new Data();
    tabData.put(DK_TAB_TYPE, tabProvider.getTabType());
    tabData.put(DK_FRAGMENT_PROVIDER, tabProvider);
    // Resolves the title from app resources when the row is built, so each row stores finished
    // text rather than a resource id.
    tabData.put(DK_TAB_TITLE,
        NSDepend.appContext().getResources().getString(titleResourceId));
    return tabData;
  }

  @Override
  protected RefreshTask makeRefreshTask(int rid) {
    return new AsyncTokenRefreshTask(this, Queues.cpu()) {
      @Override
      protected List<Data> getFreshData() throws DataException {
        return buildSavedTabListData();
      }
    };
  }

  /**
   * Subclasses provide the tab type and the edition. getFragment turns the edition into a fresh
   * PlainEditionFragment.
   */
  public static abstract class SavedTabProvider {
    public abstract int getTabType();

    public NSFragment getFragment() {
      // Each page gets a search-bar header spacer and a +30 dp pull-to-refresh offset. The initial
      // state is set before the fragment is returned, so it is in place before the pager attaches
      // it.
      CollectionConfiguration
          collectionConfiguration = new CollectionConfiguration.Builder()
          .setHeaderType(CardSpacer.SpacerType.SEARCH_BAR)
          .setPullToRefreshOffset(30 /* dp */).build();
      PlainEditionFragmentState pefState =
          new PlainEditionFragmentState(getEdition(), collectionConfiguration);
      PlainEditionFragment fragment = new PlainEditionFragment();
      fragment.setInitialState(pefState);
      return fragment;
    }

    protected abstract Edition getEdition();
  }
}
