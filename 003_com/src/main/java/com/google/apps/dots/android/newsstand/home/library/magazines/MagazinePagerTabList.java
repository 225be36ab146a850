/*
 * Exposes the pager's tabs as a bind DataList whose rows are keyed by tab type. The constructor
 * stores the pager state, the account and the current issue, then builds the rows from the state's
 * mode and publishes them as a snapshot. A refresh rebuilds the same rows on the CPU queue. Each
 * row holds the tab type, a provider that creates the tab's fragment when called, and a localized
 * title. The landing mode yields two tabs, the single-issue mode yields one edition tab, and each
 * of the three owned-issues modes yields one grid tab; any other mode throws.
 */
package com.google.apps.dots.android.newsstand.home.library.magazines;

import android.accounts.Account;
import android.content.res.Resources;

import android.support.v4.app.Fragment;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.android.libraries.bind.data.DataChange;
import com.google.android.libraries.bind.data.DataList;
import com.google.android.libraries.bind.data.RefreshTask;
import com.google.android.libraries.bind.data.Snapshot;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.edition.MagazineEditionFragment;
import com.google.apps.dots.android.newsstand.edition.MagazineEditionFragmentState;

import java.util.ArrayList;
import java.util.List;

/**
 * A {@link DataList} that provides the tabs of a {@link MagazinePagerFragment} for a given
 * {@link MagazinePagerFragmentState}. Each element is a standalone Data object describing
 * the tab.
 */
public final class MagazinePagerTabList extends DataList {
  /**
   * Serves as the list's primary key, so each row is identified by the tab type its provider
   * reports.
   */
  public static final Data$Key DK_TAB_TYPE = Data.key(R.id.MagazineIssuesTabList_tabType);
  public static final Data$Key DK_FRAGMENT_PROVIDER =
      Data.key(R.id.MagazineIssuesTabList_fragmentProvider);
  public static final Data$Key DK_TAB_TITLE = Data.key(R.id.MagazineIssuesTabList_tabTitle);

  public final MagazinePagerFragmentState state;
  private final Account account;
  // The current magazine issue, used by the current issue tab.
  public final Edition currentIssue;

  public MagazinePagerTabList(MagazinePagerFragmentState state,
      Account account, Edition currentIssue) {
    super(DK_TAB_TYPE);
    // state must be assigned before buildTabListData is called below, because that method switches
    // on state.mode.
    Preconditions.checkNotNull(state);
    this.state = state;
    Preconditions.checkNotNull(account);
    this.account = account;
    this.currentIssue = currentIssue;
    List<Data> tabList = buildTabListData();
    // Publishes the initial rows during construction. DataChange.AFFECTS_PRIMARY_KEY marks this as
    // a change that touches the primary-key values.
    update(new Snapshot(DK_TAB_TYPE.key, tabList), DataChange.AFFECTS_PRIMARY_KEY);
  }

  /**
   * Populates the tab list.
   * Ensures getElementKey() is set to MagazineIssuesTabProvider.getMagazineIssuesTab().
   */
  public List<Data> buildTabListData() {
    int mode = state.mode;
    // Example: a landing state with appFamilyId "x" yields two rows. The first is a current-issue
    // tab that shows currentIssue; the second is an all-issues tab that opens another pager in
    // MODE_SINGLE_TITLE_OWNED_MAGAZINES for "x".
    if (mode == MagazinePagerFragmentState.MODE_MAGAZINE_ISSUES_LANDING) {
      // Build a list of 2 tabs, current issue and all issues.
      ArrayList<Data> tabList = new ArrayList<>();
      // Current issue tab.
      tabList.add(getTabData(
          new MagazinePagerTabList$MagazineIssuesTabProvider() {
            @Override
            public Fragment getFragment() {
              // currentIssue is read only here, when the fragment is created, and not when the row
              // is built.
              MagazineEditionFragmentState issueState = new MagazineEditionFragmentState(
                  currentIssue, true);
              return MagazineEditionFragment.newInstance(issueState);
            }

            @Override
            public int getMagazineIssuesTab() {
              return TAB_TYPE_CURRENT_ISSUE;
            }
          },
          R.string.current_issue_tab));
      // All issues tab.
      tabList.add(getTabData(
          new MagazinePagerTabList$MagazineIssuesTabProvider() {
            @Override
            public Fragment getFragment() {
              // Nests a new pager for the same appFamilyId in single-title owned mode. Its date
              // fields are zero, and showArchived is false, so the nested grid leaves out archived
              // issues.
              MagazinePagerFragmentState allMagazinesState = new MagazinePagerFragmentState(
                  MagazinePagerFragmentState.MODE_SINGLE_TITLE_OWNED_MAGAZINES, TAB_TYPE_ALL_ISSUES,
                  state.appFamilyId, 0, 0, 0, false, false, null);
              return MagazinePagerFragment.newInstance(allMagazinesState);
            }

            @Override
            public int getMagazineIssuesTab() {
              return TAB_TYPE_ALL_ISSUES;
            }
          },
          R.string.all_issues_tab));
      return tabList;
    } else if (mode == MagazinePagerFragmentState.MODE_SINGLE_MAGAZINE_ISSUE) {
      ArrayList<Data> tabList = new ArrayList<>();
      // Current issue tab.
      tabList.add(getTabData(
          new MagazinePagerTabList$MagazineIssuesTabProvider() {
            @Override
            public Fragment getFragment() {
              // Passes on, unchanged, the edition state carried by the pager state, such as the
              // one MagazineEditionIntentBuilder wraps.
              return MagazineEditionFragment.newInstance(state.magazineEditionState);
            }

            @Override
            public int getMagazineIssuesTab() {
              return TAB_TYPE_CURRENT_ISSUE;
            }
          },
          R.string.current_issue_tab));
      return tabList;
    } else if (mode == MagazinePagerFragmentState.MODE_ALL_OWNED_MAGAZINES) {
      // The three owned-issues modes differ only in which state fields reach the grid state: none
      // here, year and the two months for the range mode, and appFamilyId for the single-title
      // mode. Each one passes showArchived through.
      return buildTabListForSingleGridTab(
          new MagazineIssuesGridFragmentState(MagazinePagerFragmentState.MODE_ALL_OWNED_MAGAZINES,
              null, 0, 0, 0, state.showArchived, false));
    } else if (mode == MagazinePagerFragmentState.MODE_MONTH_RANGE_OWNED_MAGAZINES) {
      return buildTabListForSingleGridTab(
          new MagazineIssuesGridFragmentState(
              MagazinePagerFragmentState.MODE_MONTH_RANGE_OWNED_MAGAZINES, null, state.year,
              state.month, state.endMonth, state.showArchived, false));
    } else if (mode == MagazinePagerFragmentState.MODE_SINGLE_TITLE_OWNED_MAGAZINES) {
      return buildTabListForSingleGridTab(
          new MagazineIssuesGridFragmentState(
              MagazinePagerFragmentState.MODE_SINGLE_TITLE_OWNED_MAGAZINES, state.appFamilyId,
              0, 0, 0, state.showArchived, false));
    } else {
      // Reached by any mode outside the five constants. The message includes the numeric mode.
      throw new IllegalStateException("Not implemented: " + mode);
    }
  }

  private static Data getTabData(MagazinePagerTabList$MagazineIssuesTabProvider fragmentProvider,
      int tabTitleResId) {
    Data data = new Data();
    // The tab type comes from the provider, so the key value and the provider stored in one row
    // always agree.
    int tabType = fragmentProvider.getMagazineIssuesTab();
    data.put(DK_TAB_TYPE, tabType);
    data.put(DK_FRAGMENT_PROVIDER, fragmentProvider);
    Resources res = NSDepend.appContext().getResources();
    data.put(DK_TAB_TITLE, res.getString(tabTitleResId));
    return data;
  }

  /**
   * Builds a ViewPager with a single grid-based issues tab.
   */
  private static List<Data> buildTabListForSingleGridTab(
      final MagazineIssuesGridFragmentState gridState) {
    ArrayList<Data> tabList = new ArrayList<>();
    // All issues tab.
    tabList.add(getTabData(
        new MagazinePagerTabList$MagazineIssuesTabProvider() {
          @Override
          public Fragment getFragment() {
            // The provider captures gridState, so every fragment this tab creates gets the same
            // grid configuration.
            return MagazineIssuesGridFragment.newInstance(gridState);
          }

          @Override
          public int getMagazineIssuesTab() {
            return TAB_TYPE_ALL_ISSUES;
          }
        },
        R.string.all_issues_tab));
    return tabList;
  }

  @Override
  protected RefreshTask makeRefreshTask(int flags) {
    // A refresh recomputes the rows on the CPU queue from the same final state and current issue,
    // so it yields tabs for the same mode.
    return new RefreshTask(this, Queues.cpu()) {
      @Override
      protected List<Data> getFreshData() {
        return buildTabListData();
      }
    };
  }
}
