/*
 * Shows the user's magazine issues as grouped card rows in a recycler view, built from a cached
 * data list chosen by the fragment state's mode. updateViews picks the source list from
 * DataSourcesCacheImpl and wraps it in getListFilteredForGrouping, which registers
 * dataListObserver on the result. Each change to that list runs onDataListChanged, which rebuilds
 * the cards (carousels or editable groups with headers, toggle rows, and an error or empty card)
 * and hands them to the adapter. The toggle listeners build a copy of the state with one flag
 * flipped and pass it to changeState. Connectivity changes, the sort preference and onResume
 * invalidate the grouped list, and network refreshes go through refreshIfNeeded with a
 * mode-dependent URL. onDestroyView expects groupedDataList to have been set by updateViews.
 */
package com.google.apps.dots.android.newsstand.home.library.magazines;

import android.accounts.Account;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ShortcutManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.format.DateFormat;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.card.BoundItemDecoration;
import com.google.android.libraries.bind.card.CardGroup;
import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataException;
import com.google.android.libraries.bind.data.DataList;
import com.google.android.libraries.bind.data.DataObserver;
import com.google.android.libraries.bind.data.DataChange;
import com.google.android.libraries.bind.data.RecyclerViewAdapter;
import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2ContextFactory;
import com.google.apps.dots.android.modules.analytics.a2.A2Elements;
import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.analytics.trackable.ViewClickEvent;
import com.google.apps.dots.android.modules.async.AsyncScope;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.card.actionmessage.ActionMessage;
import com.google.apps.dots.android.modules.card.actions.util.ActionMessageFillerUtil;
import com.google.apps.dots.android.modules.collection.layout.EditableCardGroupImpl;
import com.google.apps.dots.android.modules.data.CollectionDataAdapter;
import com.google.apps.dots.android.newsstand.data.NSEmptyViewProvider;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.newsstand.card.ListFooter;
import com.google.apps.dots.android.modules.magazine.SortByDialogFragment;
import com.google.apps.dots.android.modules.model.AppFamilyList;
import com.google.apps.dots.android.modules.navigation.customtabs.CustomTabsUriLauncher;
import com.google.apps.dots.android.modules.preferences.PreferenceListener;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.refresh.PauseTimeRecorder;
import com.google.apps.dots.android.modules.refresh.RefreshConstants;
import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.modules.system.NSConnectivityManager;
import com.google.apps.dots.android.modules.util.AndroidUtil;
import com.google.apps.dots.android.modules.util.disposable.Disposable;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener;
import com.google.apps.dots.android.modules.widgets.bound.JankBustinOnScrollListener;
import com.google.apps.dots.android.modules.widgets.itemdecorator.DividerDecoration;
import com.google.apps.dots.android.modules.widgets.itemdecorator.DividerDecoration$Builder;
import com.google.apps.dots.android.modules.widgets.recyclerview.NSRecyclerView;
import com.google.apps.dots.android.modules.widgets.shelfheader.ShelfHeader;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.analytics2.A2CollectionElements;
import com.google.apps.dots.android.newsstand.card.ArchiveToggle;
import com.google.apps.dots.android.newsstand.card.CardToggle;
import com.google.apps.dots.android.newsstand.card.NSCardGroupBuilder;
import com.google.apps.dots.android.newsstand.datasource.DataSourcesCacheImpl;
import com.google.apps.dots.android.newsstand.navigation.MagazinesIntentBuilder;
import com.google.apps.dots.android.newsstand.util.RefreshUtil;
import com.google.common.base.Objects;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import javax.inject.Inject;
import com.google.apps.dots.proto.DotsConstants$ActionType;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$ContentId;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$ContentId$Builder;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$Element$Builder;

import com.google.apps.dots.android.modules.widgets.SafeOnClickListener$OnClickSafelyListener;
/** Grid Fragment that shows the user's magazine issues. */
public final class MagazineIssuesGridFragment extends Hilt_MagazineIssuesGridFragment {

  private static final Logd LOGD = Logd.get(MagazineIssuesGridFragment.class);

  /** A grid fragment that starts on the given state (the issues tab of a magazine pager). */
  public static MagazineIssuesGridFragment newInstance(MagazineIssuesGridFragmentState state) {
    MagazineIssuesGridFragment fragment = new MagazineIssuesGridFragment();
    fragment.setInitialState(state);
    return fragment;
  }

  /**
   * Read in onResume to decide whether enough time has passed since the last pause to ask for a
   * network refresh.
   */
  @Inject public PauseTimeRecorder pauseTimeRecorder;
  /**
   * Builds the short empty-state card that onDataListChanged appends when the grouped list has no
   * rows.
   */
  @Inject public ActionMessageFillerUtil actionMessageFillerUtil;

  /**
   * Assigned in onViewCreated; its adapter is cleared in onDestroyView and replaced with a fresh
   * card list on every rebuild.
   */
  public NSRecyclerView recyclerView;
  /**
   * The unfiltered source list; groupedDataList is the filtered, grouped view of it that the cards
   * are built from, and both are replaced on every state change that needs new data.
   */
  private DataList issuesDataList;
  public DataList groupedDataList;
  /**
   * A value of -1 means no scroll is pending; the archive toggle stores the toggle row's adapter
   * index here, and onDataListChanged consumes it after the next rebuild and resets it to -1.
   */
  public int scrollToPosition = -1;
  /**
   * Created lazily on the first sort menu tap and then reused; onDestroyView dismisses it if it is
   * still visible.
   */
  private SortByDialogFragment sortByDialog;
  /**
   * Passed to DataList.filter as the equality fields of the grouped rows: the updated flag, the
   * year-month key and the nested issues list.
   */
  private final static int[] GROUPING_FILTER_EQUALITY_FIELDS = new int[] {
      AppFamilyList.DK_UPDATED.key,
      MagazineListUtil.DK_YEAR_MONTH_KEY.key,
      MyMagazinesGroupingFilter.DK_MAGAZINE_ISSUES.key
  };

  /**
   * Kept as fields so onDestroyView can remove the same connectivity Runnable instance and dispose
   * the preference registration.
   */
  private Runnable connectivityListener;
  private Disposable prefListener;


  /**
   * Before flipping the archived flag, this finds the archive toggle row's index in the current
   * adapter so the rebuilt list can scroll back to it. The loop stops at the first matching row;
   * if none matches, scrollToPosition stays -1. The state check throws when the mode is 3, and
   * every other field is copied unchanged.
   */
  private final View.OnClickListener archiveToggleListener =
      SafeOnClickListener.from((v, activity) -> {
        MagazineIssuesGridFragmentState state = state();
        if (state == null) {
          return;
        }
        RecyclerViewAdapter adapter = (RecyclerViewAdapter) recyclerView.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
          Data data = adapter.getItem(i);
          // Rows without a view resource id are skipped before the layout comparison.
          if (data.containsKey(BindAdapter.DK_VIEW_RES_ID)) {
            if (data.getAsInteger(BindAdapter.DK_VIEW_RES_ID) == ArchiveToggle.LAYOUT) {
              scrollToPosition = i;
              break;
            }
          }
        }
        Preconditions.checkState(state.mode != 3);
        changeState$ar$ds(
            new MagazineIssuesGridFragmentState(
                state.mode,
                state.appFamilyId,
                state.year,
                state.month,
                state.endMonth,
                !state.showArchived,
                state.showOwnedIssuesOnly));
      });

  /**
   * Flips showOwnedIssuesOnly and keeps every other field. The grouping filter is built with that
   * flag, so updateViews builds a new grouped list instead of only invalidating the old one.
   */
  private final CompoundButton.OnCheckedChangeListener ownedToggleListener =
      new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
          MagazineIssuesGridFragmentState state = state();
          if (state == null) {
            return;
          }
          changeState$ar$ds(
              new MagazineIssuesGridFragmentState(
                  state.mode,
                  state.appFamilyId,
                  state.year,
                  state.month,
                  state.endMonth,
                  state.showArchived,
                  !state.showOwnedIssuesOnly));
        }
      };

  /**
   * Registered on each grouped list in getListFilteredForGrouping, so every data change rebuilds
   * the whole card list.
   */
  private final DataObserver dataListObserver = new DataObserver() {
    @Override
    public void onDataChanged(DataChange change) {
      onDataListChanged();
    }
  };

  /**
   * A child of the lifetime scope; updateViews restarts it whenever the state change requires a
   * new source list.
   */
  private final AsyncScope editionScope = lifetimeScope.inherit();

  /**
   * The passed path is ignored, so the context is always built from the magazine subscriptions
   * path.
   */
  @Override
  protected A2Context a2Context(A2Path context) {
    A2Path path = A2CollectionElements.magazinesSubscriptions();
    return NSInject.get(A2ContextFactory.class).fromPath(path);
  }

  @Override
  protected Logd logd() {
    return LOGD;
  }

  @Override
  protected boolean getHasOptionsMenu() {
    return true;
  }

  @Override
  public Bundle getHelpFeedbackInfo() {
    // Adds a fixed help context key to the bundle the superclass builds.
    Bundle res = super.getHelpFeedbackInfo();
    res.putString("help_context_key", "news360_mobile_my_magazines");
    return res;
  }

  /**
   * Installs a CollectionDataAdapter whose empty view shows the standard empty caption. It
   * registers connectivity and sort-field preference listeners that invalidate the grouped list,
   * and reports shortcut usage where the platform supports it.
   */
  @Override
  public void onViewCreated(View view) {
    recyclerView = view.findViewById(R.id.recycler_view);
    recyclerView.setRecycledViewPool(viewPool());
    RecyclerViewAdapter adapter = new CollectionDataAdapter();
    recyclerView.setAdapter(adapter);
    recyclerView.addOnScrollListener(new JankBustinOnScrollListener());

    NSEmptyViewProvider emptyViewProvider = new NSEmptyViewProvider();
    emptyViewProvider.emptyMessageData =
        ActionMessageFillerUtil.makeStandardEmptyCardData$default$ar$ds$e9493a0b_0(
            NSDepend.appContext(), 0, R.string.empty_list_caption_my_magazines, 10);
    adapter.emptyViewProvider = emptyViewProvider;

    NSConnectivityManager connectivityManager = NSInject.get(NSConnectivityManager.class);
    // Stored as a field because a new method reference would be a different object, and
    // removeConnectivityListener needs the same instance.
    connectivityListener = this::invalidateDataList;
    connectivityManager.addConnectivityListener(connectivityListener);

    // Reload the list when the sort order preference changes
    prefListener = NSInject.get(Preferences.class).registerListener(
        new PreferenceListener() {
          @Override
          public void onPreferenceChanged(String key) {
            invalidateDataList();
          }
        },
        "myMagazinesSortField");

    // ShortcutManager exists only from API 25 (N_MR1), so older devices skip the usage report.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
      ShortcutManager shortcutMgr =
          getActivity().getSystemService(ShortcutManager.class);
      String shortcutLabel = getContext().getResources().getString(R.string.magazines_title);
      shortcutMgr.reportShortcutUsed(shortcutLabel);
    }
  }

  @Override
  public void onDestroyView() {
    // Throws if updateViews never set groupedDataList; the observer is detached first so no
    // rebuild runs against a view that is being torn down.
    Preconditions.checkNotNull(groupedDataList);
    groupedDataList.unregisterDataObserver(dataListObserver);
    NSConnectivityManager connectivityManager = NSInject.get(NSConnectivityManager.class);
    connectivityManager.removeConnectivityListener(connectivityListener);
    // Dismissing while allowing state loss avoids the exception a normal dismiss throws once the
    // activity's state has been saved.
    if (sortByDialog != null && sortByDialog.isVisible()) {
      sortByDialog.dismissAllowingStateLoss();
    }

    if (prefListener != null) {
      prefListener.dispose();
      prefListener = null;
    }

    // Detaching the adapter lets the recycler view release its bound views before the superclass
    // destroys the view.
    recyclerView.setAdapter(null);
    super.onDestroyView();
  }

  /**
   * Connectivity and preference callbacks can arrive after the fragment is detached, so they are
   * ignored then; otherwise the grouped list reloads and the observer rebuilds the cards.
   */
  public void invalidateDataList() {
    if (!isAdded()) {
      return;
    }
    groupedDataList.invalidateData();
  }

  /**
   * Returns false when there is no state. It is also handed to the grouping filter as a supplier,
   * so the filter reads the current flag each time it runs.
   */
  public boolean isShowingArchived() {
    MagazineIssuesGridFragmentState state = state();
    return state != null && state.showArchived;
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
    super.onCreateOptionsMenu(menu, menuInflater);
    menuInflater.inflate(R.menu.my_magazines_fragment_menu, menu);
  }

  /**
   * Rebuilds every card from groupedDataList. Until the list has refreshed once, the block below
   * is skipped and the adapter receives the card list of a builder to which nothing was appended.
   */
  public void onDataListChanged() {

    NSCardGroupBuilder helper = new NSCardGroupBuilder(getContext());
    if (groupedDataList.hasRefreshedOnce()) {
      helper.cards.clear();
      int startIndex = 0;
      // In mode 3 an owned-issues switch is prepended. Its only equality field is the view
      // resource id, so the row is matched by layout alone and a changed label or checked state
      // does not make it a different row.
      if (state().mode == 3) {
        // Add owned issues toggle
        Data toggleData = new Data();
        String label = NSDepend.getStringResource(R.string.show_only_owned_issues);
        MagazineIssuesGridFragmentState state = state();
        boolean checked = state != null && state.showOwnedIssuesOnly;
        CompoundButton.OnCheckedChangeListener toggleListener = ownedToggleListener;
        Preconditions.checkNotNull(toggleListener);
        Preconditions.checkNotNull(label);

        toggleData.put(BindAdapter.DK_VIEW_RES_ID, R.layout.card_toggle);
        toggleData.put(CardToggle.DK_TEXT, label);
        toggleData.put(CardToggle.DK_CHECKED, checked);
        toggleData.put(CardToggle.DK_ON_CHECKED_CHANGED_LISTENER, toggleListener);
        toggleData.put(
            BindAdapter.DK_VIEW_EQUALITY_FIELDS, new int[]{BindAdapter.DK_VIEW_RES_ID.key});
        helper.append("OWNED_TOGGLE", toggleData);
      }

      // Each grouped row that holds a nested issues list becomes a card group, and a row without
      // one becomes the archive toggle. Group ids follow the row index, so the row at index 2 gets
      // "MAGAZINE_ROW_2".
      for (int i = startIndex; i < groupedDataList.getCount(); i++) {
        Data data = groupedDataList.getData(i);
        DataList magazineIssues =
            (DataList) data.get(MyMagazinesGroupingFilter.DK_MAGAZINE_ISSUES);
        if (magazineIssues != null) {
          String id = "MAGAZINE_ROW_" + i;
          // Mode 0 builds carousels. A row carrying a title name gets a header with a show-more
          // action and a "view all" footer with a divider whose horizontal margin is zero. Rows
          // without a name get a plain header and no footer.
          if (state().mode == 0) {
            boolean childUpdated = data.containsKey(AppFamilyList.DK_NAME);
            Data header = createShelfHeader(data, childUpdated, helper);
            final Data footer;
            if (childUpdated) {
              footer = new Data();
              ListFooter.fillInData$ar$ds$6537ee39_0(footer, getText(R.string.view_all), getShowMoreClickHandler(data));
              DividerDecoration$Builder database = DividerDecoration.defaultDivider(
                  getContext(), 48);
              database.horizMarginPx = 0;
              BoundItemDecoration.append(footer, database.build());
            } else {
              footer = null;
            }
            helper.append(id, new MyMagazinesCarouselGroup(getContext(), magazineIssues, header,
                footer, id));
          } else {
            // Other modes use an editable grid group whose header is added only when the nested
            // issue list is non-empty, so empty groups show no title.
            Data header = createShelfHeader(data, false, helper);
            CardGroup group = new EditableCardGroupImpl(magazineIssues);
            if (!magazineIssues.isEmpty()) {
              group.addHeader(header);
            }
            helper.append(id, group);
          }

        } else {
          // The toggle shows its default label while archived issues are hidden; a click runs
          // archiveToggleListener.
          Data archiveRow = new Data();
          archiveRow.put(BindAdapter.DK_VIEW_RES_ID, ArchiveToggle.LAYOUT);
          archiveRow.put(
              BindAdapter.DK_VIEW_EQUALITY_FIELDS, ArchiveToggle.EQUALITY_FIELDS);
          archiveRow.put(ArchiveToggle.DK_SHOW_DEFAULT, !isShowingArchived());
          archiveRow.put(ArchiveToggle.DK_ON_CLICK_LISTENER, archiveToggleListener);
          helper.append("ARCHIVE_TOGGLE", archiveRow);
        }
      }

      // After the rows, at most one message card is appended. A failed last refresh produces an
      // error card whose retry calls refreshIfNeeded, and any returned data that is not already an
      // action message layout gets the base action message fields. Otherwise, a grouped list with
      // zero rows gets the short empty card.
      if (groupedDataList != null) {
        DataException error = groupedDataList.lastRefreshException();
        if (error != null) {
          Context context = NSDepend.appContext();
          Runnable onRetry =
              new Runnable() {
                @Override
                public void run() {
                  refreshIfNeeded();
                }
              };
          Data data =
              NSInject.get(ActionMessageFillerUtil.class)
                  .getSpecificErrorConfiguration$ar$ds$9fd6d366_0(context, error, onRetry);
          // If it's not an error card, we'll fill default data for it
          if (!Objects.equal(data.get(BindAdapter.DK_VIEW_RES_ID), ActionMessage.LAYOUT)) {
            ActionMessageFillerUtil.addBaseCardData$ar$ds(data, ActionMessage.LAYOUT);
          }
          helper.append("ERROR_MESSAGE", data);
        } else if (groupedDataList.getCount() == 0) {
          Data data =
              actionMessageFillerUtil.makeStandardEmptyCardData(
                  NSDepend.appContext(),
                  R.drawable.ic_empty_error,
                  R.string.empty_list_caption_my_magazines,
                  ActionMessage.LAYOUT_SHORT
          );
          helper.append("ERROR_MESSAGE", data);
        }
      }
      // refresh is called only after all cards are appended; the resulting card list then replaces
      // the adapter's list.
      helper.refresh();
    }
    DataList cardGroup = helper.cardList();
    ((RecyclerViewAdapter) recyclerView.getAdapter()).setDataList(cardGroup);
    // The pending scroll runs after the new list is set so the index refers to the rebuilt rows,
    // and the reset keeps later rebuilds from scrolling again.
    if (scrollToPosition != -1) {
      recyclerView.smoothScrollToPosition(scrollToPosition);
      scrollToPosition = -1;
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Manage subscriptions builds the URI for the current account, logs a navigate click whose
    // content id carries that URI as a web URL, and opens it through the custom tabs launcher.
    if (item.getItemId() == R.id.menu_manage_subscriptions) {
      final ServerUris serverUris = NSInject.get(ServerUris.class);
      Preferences prefs = NSInject.get(Preferences.class);
      Account account = prefs.global().getCurrentAccount();
      FragmentActivity activity = getActivity();
      Uri uri = serverUris.getManageSubscriptionsUri(account);
      A2Path key = NSInject.get(A2Elements.class).menuActionItem$ar$ds(DotsConstants$ActionType.NAVIGATE_ACTION);
      PlayNewsstand$Element$Builder element = key.target();
      PlayNewsstand$ContentId$Builder contentId = PlayNewsstand$ContentId.newBuilder();
      contentId.setWebUrl(uri.toString());
      element.setContentId(contentId.build());
      new ViewClickEvent().fromViewExtendedByA2Path(rootView, key).track(false);
      CustomTabsUriLauncher launcher = NSInject.get(CustomTabsUriLauncher.class);
      launcher.launchUri(activity, uri);
      return true;
    }
    // Sort logs the click, creates the dialog only once, and shows it under the "sortby" tag
    // unless it is already visible.
    if (item.getItemId() == R.id.menu_sort) {
      new ViewClickEvent().fromMenu(rootView, DotsConstants$ActionType.SORT).track(false);
      if (sortByDialog == null) {
        sortByDialog = new SortByDialogFragment();
      }
      if (!sortByDialog.isVisible()) {
        AndroidUtil.showSupportDialogCarefully(getActivity(), sortByDialog, "sortby");
      }
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  /**
   * Both the sort and manage subscriptions items are shown only in mode 0 and hidden in every
   * other mode.
   */
  @Override
  public void onPrepareOptionsMenu(Menu menu) {
    MenuItem sortMenuItem = menu.findItem(R.id.menu_sort);
    if (sortMenuItem != null) {
      sortMenuItem.setVisible(state().mode == 0);
    }

    MenuItem manageSubscriptionsMenuItem = menu.findItem(R.id.menu_manage_subscriptions);
    if (manageSubscriptionsMenuItem != null) {
      manageSubscriptionsMenuItem.setVisible(state().mode == 0);
    }
  }

  /**
   * A network refresh is requested only when the fragment was paused longer than the suggested
   * edition refresh interval, while the grouped list is invalidated on every resume so the cards
   * are rebuilt from cached data.
   */
  @Override
  public void onResume() {
    super.onResume();
    if (pauseTimeRecorder.getTimeSincePauseMs()
        > RefreshConstants.EDITION_SUGGESTED_REFRESH_INTERVAL_MS) {
      refreshIfNeeded();
    }
    invalidateDataList();
    getUserVisibleHint();
  }

  /**
   * Each time the fragment becomes visible with a state set, a refresh of its source URL is
   * requested.
   */
  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    if (state() == null || !isVisibleToUser) {
      return;
    }

    refreshIfNeeded();

    getUserVisibleHint();
  }

  /**
   * Mode 3 refreshes the issues collection of the state's app family, and every other mode
   * refreshes the account's magazine list. RefreshUtil receives the lifetime scope token together
   * with the URL.
   */
  private void refreshIfNeeded() {
    Account account = lifetimeScope.account();
    String url;
    if (state().mode == 3) {
      url =
          NSInject.get(ServerUris.class)
              .getMagazineIssuesCollection(account,
                  state().appFamilyId);
    } else {
      url = NSInject.get(ServerUris.class).getMyMagazines(account);
    }
    RefreshUtil refreshUtil = NSInject.get(RefreshUtil.class);
    refreshUtil.refreshIfNeeded(lifetimeScope.token(), url);
  }

  /**
   * A null new state is ignored. When the states differ only in showArchived, the existing grouped
   * list is invalidated; the filter reads the flag through isShowingArchived, so no new list is
   * needed. For example, going from mode 0 with archived hidden to mode 0 with archived shown only
   * invalidates. Equal states do nothing. Any other change restarts editionScope, detaches the old
   * list's observers, builds a new grouped list and rebuilds the cards.
   */
  @Override
  public void updateViews(
      MagazineIssuesGridFragmentState newState,
      MagazineIssuesGridFragmentState oldState) {
    if (newState == null) {
      return;
    }

    if (oldState != null && newState.equalsIgnoringArchived(oldState)) {
      if (newState.showArchived != oldState.showArchived) {
        groupedDataList.invalidateData();
        return;
      }
    }

    if (oldState != null && newState.equals(oldState)) {
      return;
    }

    editionScope.restart$ar$ds();
    if (null != groupedDataList) {
      groupedDataList.unregisterAllDataObservers();
    }


    DataSourcesCacheImpl cache = NSInject.get(account(), DataSourcesCacheImpl.class);
    // Modes 0 to 2 share the subscriptions list and mode 3 uses the issue list of one app family.
    // Any other mode throws before the grouped list is replaced.
    if (state().mode == 0
        || state().mode == 1
        || state().mode == 2) {
      this.issuesDataList = cache.magazineSubscriptionsList();
      groupedDataList = getListFilteredForGrouping(issuesDataList);
    } else if (state().mode == 3) {
      issuesDataList =
          cache.magazineIssuesDataList(
              state().appFamilyId);
      groupedDataList = getListFilteredForGrouping(issuesDataList);
    } else {
      throw new UnsupportedOperationException("Not implemented yet!");
    }
    onDataListChanged();
  }

  /**
   * Mode 2 first narrows the list to the state's year and month range. Mode 0 then uses grouping
   * mode 0 and modes 1 to 3 use grouping mode 1, while any other mode throws. The filter runs on
   * the CPU queue and keys its output rows by the grouping id. The observer is registered here, so
   * callers get a list that already drives onDataListChanged.
   */
  private DataList getListFilteredForGrouping(DataList dataList) {
    if (state().mode == 2) {
      int month = state().month;
      int endMonth = state().endMonth;
      int year = state().year;
      dataList = MagazineListUtil.filterIssuesByMonth(year, month, endMonth, dataList);
    }
    // Mode 0 groups by title, every other supported mode groups by date
    int groupingMode;
    int mode = state().mode;
    if (mode == 0) {
      groupingMode = 0;
    } else if (mode == 1 || mode == 2 || mode == 3) {
      groupingMode = 1;
    } else {
      throw new UnsupportedOperationException();
    }
    dataList =
        dataList.filter(
            GROUPING_FILTER_EQUALITY_FIELDS,
            MyMagazinesGroupingFilter.DK_GROUPING_ID.key,
            new MyMagazinesGroupingFilter(Queues.cpu(),
                getContext(), this::isShowingArchived, getActivity(),
                groupingMode,
                state().appFamilyId,
                state().showOwnedIssuesOnly));
    dataList.registerDataObserver(dataListObserver);
    return dataList;
  }

  /**
   * A row with a positive year opens the magazines pager on a date state built from that row's
   * year, month and end month. A row without one, whose year therefore reads as 0, opens the owned
   * issues of the row's app family. Both carry the current archived flag.
   */
  private SafeOnClickListener getShowMoreClickHandler(final Data data) {
    return SafeOnClickListener.from(
        new SafeOnClickListener$OnClickSafelyListener() {
          @Override
          public void onClickSafely(View view, Activity activity) {
            int year = getDataInt(data, MagazineListUtil.DK_YEAR);
            MagazinesIntentBuilder intentBuilder;
            if (year > 0) {
              int month = getDataInt(data, MagazineListUtil.DK_MONTH);
              int endMonth = getDataInt(data, MagazineListUtil.DK_END_MONTH);
              intentBuilder = new MagazinesIntentBuilder((NSActivity) activity);
              intentBuilder.state =
                  new MagazinePagerFragmentState(
                      2, 1, null, year, month, endMonth, isShowingArchived(), false, null);
            } else {
              String appFamilyId = data.getAsString(AppFamilyList.DK_APP_FAMILY_ID);
              intentBuilder = new MagazinesIntentBuilder((NSActivity) activity);
              intentBuilder.setSingleTitleOwnedIssuesAppFamilyId(appFamilyId, isShowingArchived());
            }
            intentBuilder.start();
          }
        });
  }

  /**
   * A row with a title name uses that name as its label; otherwise the label is built from the
   * row's date fields. Month 0 gives a year-only label, end month 0 gives a single month with its
   * year, and anything else formats a month range. A click handler is attached only when showMore
   * is true.
   */
  private Data createShelfHeader(
      final Data data, boolean showMore, NSCardGroupBuilder cardGroupBuilder) {
    String label = "";
    if (data.containsKey(AppFamilyList.DK_NAME)) {
      label = data.getAsString(AppFamilyList.DK_NAME);
    } else {
      Resources res = getResources();
      int year = getDataInt(data, MagazineListUtil.DK_YEAR);
      int month = getDataInt(data, MagazineListUtil.DK_MONTH);
      int endMonth = getDataInt(data, MagazineListUtil.DK_END_MONTH);
      Preconditions.checkArgument(year > 0);
      if (month == 0) { // Year only
        Preconditions.checkArgument(year > 0);
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, 0, 1);
        SimpleDateFormat formatter =
            new SimpleDateFormat(
                DateFormat.getBestDateTimePattern(Locale.getDefault(), "yyyy"), Locale.getDefault());
        label = formatter.format(calendar.getTime());
      } else {
        // Calendar months start at zero, so month 3 becomes index 2 for set().
        int monthOffsettedForCalendar = month - 1;
        if (endMonth == 0) {
          Preconditions.checkArgument(year > 0);
          Preconditions.checkArgument(month > 0);
          // Single month of a year
          Calendar calendar = Calendar.getInstance();
          calendar.set(year, monthOffsettedForCalendar, 1);
          SimpleDateFormat formatter =
              new SimpleDateFormat(
                  DateFormat.getBestDateTimePattern(
                      Locale.getDefault(), res.getString(R.string.year_and_month, "yyyy", "MMMM")),
                  Locale.getDefault());
          label = formatter.format(calendar.getTime());
        } else {
          Preconditions.checkArgument(year > 0);
          Preconditions.checkArgument(month > 0);
          Preconditions.checkArgument(endMonth > 0);
          // Range of months within a year
          SimpleDateFormat formatter =
              new SimpleDateFormat(
                  DateFormat.getBestDateTimePattern(Locale.getDefault(), "MMMM"), Locale.getDefault());
          Calendar calendar = Calendar.getInstance();
          calendar.set(year, monthOffsettedForCalendar, 1);
          String startMonth = formatter.format(calendar.getTime());
          Calendar calendar2 = Calendar.getInstance();
          calendar2.set(year, endMonth -1, 1);
          String endMonthFormatted = formatter.format(calendar2.getTime());
          SimpleDateFormat yearFormatter =
              new SimpleDateFormat(
                  DateFormat.getBestDateTimePattern(Locale.getDefault(), "yyyy"), Locale.getDefault());
          // The year text is taken from the start-month calendar, since both ends of the range
          // share the row's year.
          String yearFormatted = yearFormatter.format(calendar.getTime());
          label = res.getString(
              R.string.year_and_month_range, yearFormatted, startMonth, endMonthFormatted);
        }
      }
    }
    SafeOnClickListener clickHandler = showMore ? getShowMoreClickHandler(data) : null;
    Data headerData = new Data();
    ShelfHeader.fillInData(
        cardGroupBuilder.context, headerData, label, null, false, null, null, clickHandler);
    return headerData;
  }

  /**
   * A missing key reads as 0, which callers treat as no year, a year-only row or a single month.
   */
  public static int getDataInt(Data data, Data$Key key) {
    return data.containsKey(key) ? (Integer) data.get(key) : 0;
  }
}
