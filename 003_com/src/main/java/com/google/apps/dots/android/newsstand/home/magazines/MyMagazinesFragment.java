/*
 * Displays the user's magazine library as shelves of cover grids, grouped either by title or by
 * year and month according to the saved sort preference. doOnCreateView builds the card list
 * through setupAdapter and then attaches error, warm-welcome and empty rows to the shared
 * cardListBuilder and subscriptionGroup fields. Those fields are replaced whenever a watched
 * preference changes, so setupAdapter must run before the update methods that dereference them.
 * The collection is refreshed on creation, when the page becomes visible, and on resume after more
 * than five minutes away. Cover precaching runs only while the fragment is both user-visible and
 * resumed.
 */
package com.google.apps.dots.android.newsstand.home.magazines;

import com.google.apps.dots.android.modules.inject.NSInject;

import com.google.apps.dots.android.modules.store.StoreRequestFactory;

import com.google.apps.dots.android.modules.model.ProtoEnum$LinkType;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.newsstand.async.NullingCallback;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.card.actionmessage.ActionMessage;
import com.google.android.libraries.bind.card.CardGroup;
import com.google.android.libraries.bind.card.GroupRow;
import com.google.android.libraries.bind.card.CardListBuilder;
import com.google.apps.dots.android.modules.widgets.recyclerview.NSRecyclerView;
import com.google.android.libraries.bind.card.GridGroup;
import com.google.apps.dots.android.newsstand.card.WarmWelcomeHelper;
import com.google.apps.dots.android.newsstand.data.CollectionDataAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataList;
import com.google.android.libraries.bind.data.RecyclerViewAdapter;
import com.google.apps.dots.android.modules.model.AppFamilyList;
import com.google.apps.dots.android.newsstand.datasource.DataSources;
import com.google.apps.dots.android.newsstand.datasource.YearMonthList;
import com.google.apps.dots.android.modules.fragment.NSFragment;
import com.google.apps.dots.android.newsstand.navigation.ManageSubscriptionsIntentBuilder;
import com.google.apps.dots.android.newsstand.navigation.SyncerIntentBuilder;
import com.google.apps.dots.android.newsstand.navigation.TitleIssuesIntentBuilder;
import com.google.apps.dots.android.newsstand.navigation.YearMonthIssuesIntentBuilder;
import com.google.apps.dots.android.newsstand.ondevice.OnDeviceAppFilter;
import com.google.apps.dots.android.newsstand.ondevice.OnDeviceFilter;
import com.google.apps.dots.android.newsstand.ondevice.OnDeviceUiHelper;
import com.google.apps.dots.android.modules.preferences.PreferenceListener;
import com.google.apps.dots.android.modules.store.MutationResponse;
import com.google.apps.dots.android.modules.store.request.StoreRequest;
import com.google.apps.dots.android.modules.util.AndroidUtil;
import com.google.apps.dots.android.modules.util.DateFormatUtil;
import com.google.apps.dots.android.modules.util.disposable.Disposable;
import com.google.apps.dots.android.newsstand.util.RefreshUtil;
import com.google.apps.dots.android.modules.widgets.bound.JankBustinOnScrollListener;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener;
import com.google.common.collect.Lists;

import java.util.List;

/**
 * Shows the top-level view of the user's subscribed magazines.
 */
public class MyMagazinesFragment extends NSFragment {

  /**
   * Caps the grid rows per shelf when grouping by month; grouping by title uses a single row.
   */
  public static final int MAX_ROWS_FOR_MONTH_RANGE = 2;
  private static final String OFFLINE_WARM_WELCOME_ROW_ID = "OFFLINE_WARM_WELCOME";
  private static final String ONLINE_WARM_WELCOME_ROW_ID = "ONLINE_WARM_WELCOME";
  private final MagazineTileFilter magazineTileFilter = new MagazineTileFilter();
  private final OnDeviceFilter onDeviceFilter = new OnDeviceAppFilter(Queues.cpu());
  private OnDeviceUiHelper onDeviceHelper;
  private SortByDialogFragment sortByDialog;
  private NSRecyclerView cardListView;
  private CardGroup subscriptionGroup;
  private CardListBuilder cardListBuilder;
  /**
   * Written only through setEmptyRowAllowed, which also reapplies the empty row.
   * updateWarmWelcomeCard computes the value in a local of the same name before passing it in.
   */
  boolean emptyRowAllowed;
  private Disposable prefListener;
  private final JankBustinOnScrollListener jankBustinOnScrollListener =
      new JankBustinOnScrollListener();
  /**
   * Handed to the dismissible warm-welcome cards so that dismissing one rebuilds the card rows;
   * the activity check skips the update once the fragment is no longer attached.
   */
  private final Runnable updateWarmWelcomeCardRunnable = new Runnable() {
    @Override
    public void run() {
      if (getActivity() != null) {
        updateWarmWelcomeCard();
      }
    }
  };

  @Override
  protected View doOnCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.my_magazines_fragment, container, false);
    cardListView = (NSRecyclerView) rootView.findViewById(R.id.source_list);
    // Must run before the update calls below, because they dereference the cardListBuilder and
    // subscriptionGroup it creates.
    setupAdapter();
    onDeviceHelper = OnDeviceUiHelper.createAndSetUpInFragment(rootView);
    setHasOptionsMenu(true);
    // Registered against the lifetime token. Switching on-device mode changes which warm-welcome
    // card and empty row apply, so both are rebuilt.
    onDeviceHelper.addModeChangeListener(
        lifetimeScope.token(), new Runnable() {
          @Override
          public void run() {
            updateErrorView();
            updateWarmWelcomeCard();
          }
        });
    updateErrorView();
    updateWarmWelcomeCard();
    refreshIfNeeded();
    // Fires for the downloaded-only key and the account-prefixed sort key. Either change rebuilds
    // the adapter with a new builder and group, so the error, warm-welcome and empty rows have to
    // be attached again.
    prefListener = NSDepend.prefs().registerListener(new PreferenceListener() {
      @Override
      public void onPreferenceChanged(String key) {
        setupAdapter();
        updateErrorView();
        updateWarmWelcomeCard();
      }
    }, "downloadedOnlyV2",
        NSDepend.prefs().forCurrentAccount().getAccountPrefixedKey("myMagazinesSortField"));
    return rootView;
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    super.onCreateOptionsMenu(menu, inflater);
    inflater.inflate(R.menu.my_magazines_fragment_menu, menu);
    OnDeviceUiHelper.onCreateOptionsMenu(menu, inflater);
  }

  @Override
  public void onPrepareOptionsMenu(Menu menu) {
    super.onPrepareOptionsMenu(menu);
    OnDeviceUiHelper.onPrepareOptionsMenu(menu);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Starts true so the three items handled here return true. Other items go to OnDeviceUiHelper
    // and fall back to the superclass only when it reports them unhandled.
    boolean handled = true;
    if (item.getItemId() == R.id.menu_manage_subscriptions) {
      new ManageSubscriptionsIntentBuilder(getActivity()).start();
    } else if (item.getItemId() == R.id.menu_sync_on_device) {
      refreshMyMagazinesCollectionAndStartSync();
    } else if (item.getItemId() == R.id.menu_sort) {
      showSortByDialog();
    } else if (!OnDeviceUiHelper.onOptionsItemSelected(item, getNSActivity())) {
      handled = super.onOptionsItemSelected(item);
    }
    return handled;
  }

  protected void showSortByDialog() {
    // One dialog instance is created lazily and reused; the visibility check keeps it from being
    // shown a second time while already on screen.
    if (sortByDialog == null) {
      sortByDialog = new SortByDialogFragment();
    }
    if (!sortByDialog.isVisible()) {
      AndroidUtil.showSupportDialogCarefully(getActivity(), sortByDialog, "sortby");
    }
  }

  private void setupAdapter() {
    // Every call creates a new builder, group and adapter instead of updating the old ones. The
    // sort field is therefore reread, and warm-welcome rows added to the previous builder are
    // gone.
    cardListBuilder = new CardListBuilder(getActivity());
    subscriptionGroup = getMagazineSubscriptions(cardListBuilder,
        NSDepend.prefs().getMyMagazinesSortByField());
    cardListBuilder.append(cardListBuilder.makeCardGroup(subscriptionGroup));
    DataList cardList = cardListBuilder.finishUpdate().cardList();
    RecyclerViewAdapter adapter =
        new CollectionDataAdapter()
            .setDataList(cardList);
    cardListView.setAdapter(adapter);
    // Removing first keeps the same listener from being registered twice when the adapter is
    // rebuilt.
    cardListView.removeOnScrollListener(jankBustinOnScrollListener);
    cardListView.addOnScrollListener(jankBustinOnScrollListener);
    updatePrecache();
  }

  private void setEmptyRowAllowed(boolean emptyRowAllowed) {
    this.emptyRowAllowed = emptyRowAllowed;
    updateEmptyView();
  }

  private void updateEmptyView() {
    // There is no empty row while an online warm-welcome card stands in its place. Otherwise,
    // on-device-only mode chooses the download empty card over the online one.
    Data emptyRow =
        !emptyRowAllowed ? null
            : OnDeviceUiHelper.isOnDeviceOnly() ? getOfflineEmptyRow() : getOnlineEmptyRow();
    subscriptionGroup.setEmptyRow(emptyRow);
  }

  private void updateErrorView() {
    // The retry runnable calls refreshIfFailed(true) on the group's list. It reads
    // subscriptionGroup only when it runs, so after a rebuild it retries the current group.
    subscriptionGroup.setErrorRow(ActionMessage.getSpecificErrorConfiguration(getActivity(), null, null,
        getRetryRunnable()));
  }

  private Runnable getRetryRunnable() {
      return new Runnable() {
          @Override
          public void run() {
              subscriptionGroup.groupList().refreshIfFailed(true);
          }
      };
  }

  private void updateWarmWelcomeCard() {
    boolean onlineCardVisible = false;
    boolean offlineCardVisible = false;
    boolean emptyRowAllowed = true;
    // Both ids are removed first so repeated calls never stack cards; at most one card is
    // prepended afterwards.
    cardListBuilder.remove(OFFLINE_WARM_WELCOME_ROW_ID);
    cardListBuilder.remove(ONLINE_WARM_WELCOME_ROW_ID);
    // In on-device-only mode only the offline card can show, and the empty row stays allowed.
    // Online, the online card and the empty row exclude each other. Example: online with
    // getShowWarmWelcome returning true gives the card and no empty row.
    if (OnDeviceUiHelper.isOnDeviceOnly()) {
      offlineCardVisible = NSDepend.prefs().getShowWarmWelcome(
          WarmWelcomeHelper.DismissibleCardType.MY_MAGAZINES_OFFLINE);
    } else {
      onlineCardVisible = NSDepend.prefs().getShowWarmWelcome(
          WarmWelcomeHelper.DismissibleCardType.MY_MAGAZINES_ONLINE);
      if (!onlineCardVisible) {
        // Without the online warm welcome card, the empty row may be shown.
        emptyRowAllowed = true;
      } else {
        // The online warm welcome card takes the place of the empty row.
        emptyRowAllowed = false;
      }
    }
    if (onlineCardVisible) {
      cardListBuilder.prepend(ONLINE_WARM_WELCOME_ROW_ID, getOnlineWarmWelcomeCard());
    } else if (offlineCardVisible) {
      cardListBuilder.prepend(OFFLINE_WARM_WELCOME_ROW_ID, getOfflineWarmWelcomeCard());
    }
    setEmptyRowAllowed(emptyRowAllowed);
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    // Runs on every hint change so precaching follows visibility; a refresh is attempted only when
    // the page becomes visible.
    updatePrecache();
    if (isVisibleToUser) {
      refreshIfNeeded();
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    // Recomputes precaching, which depends on isResumed() as well as on the visible hint.
    updatePrecache();
  }

  private void updatePrecache() {
    if (cardListView != null) {
      Object adapter = cardListView.getAdapter();
      if (adapter instanceof CollectionDataAdapter) {
        ((CollectionDataAdapter) adapter).enablePrecache(getUserVisibleHint()
                                                                && isResumed());
      }
    }
  }

  public CardGroup getMagazineSubscriptions(CardListBuilder cardListBuilder, final int myMagazinesSortByField) {
    final Resources resources = getResources();
    DataList list = null;
    // Sort field 1 groups the magazines by title, otherwise they are grouped by month.
    if (myMagazinesSortByField == 1) {
      list = DataSources.magazineTitleList();
    } else {
      list = DataSources.magazineMonthList(resources.getInteger(R.integer.num_magazine_cols));
    }
    // Each source row of the title or month list becomes one shelf row wrapping a grid of issues;
    // the two filters are fields shared by every shelf.
    return new CardGroup(list) {
      @TargetApi(18)
      @Override
      protected List<GroupRow> makeRows(List<Data> rowList, int loadState) {
        List<GroupRow> rows = Lists.newArrayListWithExpectedSize(rowList.size() + 1);
        for (int i = 0; i < rowList.size(); i++) {
          Data dataRow = rowList.get(i);
          if (myMagazinesSortByField == 1) {
            String title = dataRow.getAsString(AppFamilyList.DK_NAME);
            String appFamilyId = dataRow.getAsString(AppFamilyList.DK_APP_FAMILY_ID);
            // The title's issues are first turned into cover cards by magazineTileFilter and then
            // narrowed by onDeviceFilter, an OnDeviceAppFilter on the CPU queue.
            DataList issueList =
                MyMagazinesFragment.this.onDeviceFilter
                    .getDerivedList(
                        DataSources
                            .magazineIssueList(appFamilyId)
                            .filter(MyMagazinesFragment.this.magazineTileFilter));
            int numIssues = dataRow.getAsInteger(AppFamilyList.DK_NUM_ISSUES);
            rows.add(generateGroupRow(issueList, title, appFamilyId, 0, 0, 0, numIssues));
          } else {
            int cardYear = dataRow.getAsInteger(YearMonthList.DK_YEAR);
            // A missing month or end month becomes 0. That value then drives the header text, the
            // see-more click below and the row id.
            int cardStartMonth =
                dataRow.containsKey(YearMonthList.DK_MONTH) ?
                    dataRow.getAsInteger(YearMonthList.DK_MONTH):
                    0;
            int cardEndMonth =
                dataRow.containsKey(YearMonthList.DK_END_MONTH) ?
                    dataRow.getAsInteger(YearMonthList.DK_END_MONTH) :
                    0;
            String header =
                DateFormatUtil.getLocalizedYearAndOptionalMonthRange(resources, cardYear,
                    cardStartMonth, cardEndMonth);
            DataList issueList =
                MyMagazinesFragment.this.onDeviceFilter
                    .getDerivedList(
                        DataSources
                            .magazineMonthIssuesList(cardYear, cardStartMonth, cardEndMonth)
                            .filter(MyMagazinesFragment.this.magazineTileFilter));
            int numIssues = dataRow.getAsInteger(YearMonthList.DK_NUM_ISSUES);
            rows.add(
                generateGroupRow(issueList, header, null, cardYear, cardStartMonth, cardEndMonth, numIssues));
          }
        }
        return rows;
      }

      private GroupRow generateGroupRow(DataList issueList, String cardHeader, final String appFamilyId, final int cardYear, final int cardStartMonth, final int cardEndMonth, int numIssues) {
        int numColumns = resources.getInteger(R.integer.num_magazine_cols);
        // Example with 3 columns: month shelves show up to 6 covers and title shelves up to 3.
        int maxRows =
            myMagazinesSortByField == 1 ? 1 :
                MAX_ROWS_FOR_MONTH_RANGE;
        CardGroup issuesGroup =
            new GridGroup(issueList, getActivity()).setFixedNumColumns(numColumns).setMaxRows(maxRows);
        // Example: 3 columns, 2 rows and 10 issues give 6 shown and 4 not shown, so the header
        // gets a see-more button labelled with 4. With 5 issues, 0 remain and a plain shelf header
        // is used.
        int numIssuesShown = Math.min(numColumns * maxRows, numIssues);
        int numIssuesNotShown = numIssues - numIssuesShown;
        Data header =
            numIssuesNotShown > 0 ? cardListBuilder.makeShelfHeaderWithButton(cardHeader, resources
              .getQuantityString(R.plurals.magazines_see_more, numIssuesNotShown, numIssuesNotShown),
                new SafeOnClickListener() {
                  @Override
                  public void onClickSafely(View view, Activity context) {
                    // Only month shelves pass a year above 0, so this branch opens the year/month
                    // view while title shelves open the title's issue list. An end month is set
                    // only when a start month is.
                    if (cardYear > 0) {
                      YearMonthIssuesIntentBuilder intentBuilder =
                          new YearMonthIssuesIntentBuilder(MyMagazinesFragment.this.getActivity())
                              .setYear(cardYear);
                      if (cardStartMonth > 0) {
                        intentBuilder.setMonth(cardStartMonth);
                        if (cardEndMonth > 0) {
                          intentBuilder.setEndMonth(cardEndMonth);
                        }
                      }
                      intentBuilder.start();
                    } else {
                      new TitleIssuesIntentBuilder(MyMagazinesFragment.this.getActivity())
                        .setAppFamilyId(appFamilyId).start();
                    }
                  }
                }) :
              cardListBuilder.makeShelfHeader(cardHeader);
        issuesGroup.addHeader(header);
        Data groupRow = cardListBuilder.makeCardGroup(issuesGroup);
        // Month shelves have a null appFamilyId, which string concatenation renders as "null".
        // Title shelves append 0 and 0, so the id varies by family in one mode and by year and
        // start month in the other.
        groupRow.put(CardListBuilder.DK_ROW_ID, rowPrefix() + appFamilyId + cardYear + cardStartMonth);
        return new GroupRow(null, groupRow);
      }
    };
  }

  void refreshMyMagazinesCollectionAndStartSync() {
    String collectionUri = NSDepend.serverUris().getMyMagazines(account());
    // Requests a fresh version of the My Magazines collection root through the mutation store. A
    // full, user-requested sync starts only once that request succeeds.
    StoreRequest collectionRequest =
        NSInject.get(StoreRequestFactory.class).make(collectionUri, ProtoEnum$LinkType.COLLECTION_ROOT).freshVersion();
    AsyncToken token = lifetimeScope.token();
    token.addCallback(NSDepend.mutationStore().get(token, collectionRequest),
        new NullingCallback<MutationResponse>() {
          @Override
          public void onSuccess(MutationResponse response) {
            SyncerIntentBuilder syncer = new SyncerIntentBuilder(NSDepend.appContext());
            syncer.fullSync$ar$ds();
            syncer.setUserRequested$ar$ds();
            syncer.start();
          }
        });
  }

  private void refreshIfNeeded() {
    AsyncToken token = lifetimeScope.token();
    String collectionUri = NSDepend.serverUris().getMyMagazines(account());
    // Passes the fragment's lifetime token and the account's My Magazines URI; RefreshUtil decides
    // whether a request is actually made.
    NSInject.get(RefreshUtil.class).refreshIfNeeded(token, collectionUri);
  }

  @Override
  public void onResume() {
    super.onResume();
    // Five minutes is 300,000 ms since the last pause. Shorter absences skip the refresh but still
    // update precaching.
    if (RefreshUtil.getMsSincePause() > DateUtils.MINUTE_IN_MILLIS * 5) {
      refreshIfNeeded();
    }
    updatePrecache();
  }

  /**
   * Used as the empty row in online mode when no online warm-welcome card is visible.
   */
  protected Data getOnlineEmptyRow() {
    return WarmWelcomeHelper.inContext(getActivity()).makeMyMagazinesOnlineEmptyRow();
  }

  /**
   * Empty row for on-device-only mode, using the offline caption and download icon.
   */
  protected Data getOfflineEmptyRow() {
    return ActionMessage.makeStandardEmptyCardData(getActivity(),
        R.drawable.ic_empty_download_scaleable, R.string.empty_list_caption_offline);
  }

  /**
   * Dismissing either warm-welcome card runs updateWarmWelcomeCardRunnable, so the card rows are
   * recomputed.
   */
  protected Data getOnlineWarmWelcomeCard() {
    return WarmWelcomeHelper.inContext(getActivity()).makeDismissibleMyMagazinesOnlineCard(
        updateWarmWelcomeCardRunnable);
  }

  protected Data getOfflineWarmWelcomeCard() {
    return WarmWelcomeHelper.inContext(getActivity()).makeDismissibleMyMagazinesOfflineCard(
        updateWarmWelcomeCardRunnable);
  }

  @Override
  public void onDestroyView() {
    // Tears down what doOnCreateView set up before the superclass destroys the view; nulling
    // prefListener keeps a second call from disposing it again.
    onDeviceHelper.dispose();
    onDeviceFilter.dispose();
    if (sortByDialog != null && sortByDialog.isVisible()) {
      sortByDialog.dismiss();
    }
    if (prefListener != null) {
      prefListener.dispose();
      prefListener = null;
    }
    super.onDestroyView();
  }
}
