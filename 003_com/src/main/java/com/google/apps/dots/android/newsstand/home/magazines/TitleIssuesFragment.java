/*
 * Lists the issues of one magazine family, chosen by the app family id in the fragment state. When
 * the state arrives with a new id, updateViews clears that family's new-issue notifications and
 * updateAdapter rebuilds the screen. The rebuild restarts the title scope, loads the family
 * summary asynchronously for the action bar title, and wraps the family's issue list in the
 * on-device filter and then the tile filter. It groups the result into year clusters, newest year
 * first, and gives the built card list to the adapter. onViewCreated must have run before the
 * first reload, since the adapter and shared calendar are created there.
 */
package com.google.apps.dots.android.newsstand.home.magazines;

import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.modules.async.AsyncScope;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.async.UncheckedCallback;
import com.google.apps.dots.android.modules.card.actionmessage.ActionMessage;
import com.google.android.libraries.bind.card.CardListBuilder;
import com.google.apps.dots.android.modules.widgets.recyclerview.NSRecyclerView;
import com.google.apps.dots.android.newsstand.card.ClusteredGridGroup;
import com.google.apps.dots.android.newsstand.data.CollectionDataAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataList;
import com.google.apps.dots.android.modules.model.ApplicationList;
import com.google.apps.dots.android.newsstand.datasource.DataSources;
import com.google.apps.dots.android.modules.fragment.StatefulFragment;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.newsstand.ondevice.OnDeviceAppFilter;
import com.google.apps.dots.android.newsstand.ondevice.OnDeviceUiHelper;
import com.google.apps.dots.android.newsstand.notifications.NewIssueNotifications;
import com.google.apps.dots.android.modules.widgets.bound.JankBustinOnScrollListener;
import java.util.Calendar;
import java.util.Comparator;
import com.google.apps.dots.proto.DotsShared$AppFamilySummary;

/** Shows the issues of one magazine title, clustered by year, with the title's name in the Action Bar.
 */
public class TitleIssuesFragment extends StatefulFragment<TitleIssuesFragmentState> {

  public static final String EXTRA_STATE = "TitleIssuesFragment_state";

  private static final Logd LOGD = Logd.get(TitleIssuesFragment.class);
  private CollectionDataAdapter adapter;
  private NSRecyclerView cardListView;
  private OnDeviceUiHelper onDeviceHelper;
  private final MagazineTileFilter magazineTileFilter = new MagazineTileFilter();
  private final OnDeviceAppFilter onDeviceFilter = new OnDeviceAppFilter(Queues.cpu());
  /**
   * Child of the fragment's lifetime scope, restarted at the start of each reload before a new
   * token is taken, so the summary callback is tied to the newest reload.
   */
  private final AsyncScope titleAsyncScope = lifetimeScope.inherit();
  /**
   * One instance shared by every clustering call; created in setupAdapter and reset to each item's
   * date before its year is read.
   */
  private Calendar calendar;

  public TitleIssuesFragment() {
    super(null, EXTRA_STATE, R.layout.title_issues_fragment);
  }

  @Override
  protected Logd logd() {
    return LOGD;
  }

  @Override
  public void onViewCreated(View root) {
    cardListView = (NSRecyclerView) root.findViewById(R.id.source_list);
    onDeviceHelper = OnDeviceUiHelper.createAndSetUpInFragment(root);
    setupAdapter();
  }

  private void setupAdapter() {
    adapter = new CollectionDataAdapter();
    cardListView.setAdapter(adapter);
    cardListView.addOnScrollListener(new JankBustinOnScrollListener());
    // Set precache enabled according to initial visibility.
    adapter.enablePrecache(getUserVisibleHint());
    calendar = Calendar.getInstance();
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    // Keeps precaching in step with later visibility changes after the initial setting made in
    // setupAdapter.
    adapter.enablePrecache(getUserVisibleHint());
  }

  @Override
  public void updateViews(TitleIssuesFragmentState newState, TitleIssuesFragmentState oldState) {
    if (newState != null) {
      // Only a changed family id triggers a reload. The comparison calls equals on the new id, so
      // it must be non-null.
      boolean reload = (oldState == null || !newState.appFamilyId.equals(oldState.appFamilyId));
      if (reload) {
        NewIssueNotifications.clearAppFamilyFromNotifications(getActivity(), newState.appFamilyId);
        updateAdapter();
      }
    }
  }

  private void updateAdapter() {
    String appFamilyId = state().appFamilyId;
    titleAsyncScope.restart();
    AsyncToken token = titleAsyncScope.token();
    // The summary is fetched with the scope's current token, and on success only the action bar
    // title is set from its name.
    token.addCallback(NSDepend.appFamilySummaryStore().get(token, appFamilyId),
        new UncheckedCallback<DotsShared$AppFamilySummary>() {
      @Override
      public void onSuccess(final DotsShared$AppFamilySummary appFamilySummary) {
        setActionBarTitle(appFamilySummary.getName());
      }
    });
    CardListBuilder cardListBuilder = new CardListBuilder(getActivity());
    // Issues pass through the on-device filter's derived list first and the tile filter second,
    // before any clustering.
    final DataList issueCardList = onDeviceFilter.getDerivedList(
          DataSources.magazineIssueList(appFamilyId)).filter(magazineTileFilter);
    ClusteredGridGroup issueGroup = new ClusteredGridGroup(issueCardList) {
      @Override
      protected Comparator<String> getComparatorForSortingClusters() {
        return new Comparator<String>() {
          @Override
          public int compare(String s1, String s2) {
            // Reversed string comparison puts later years first; for four-digit years such as
            // "2014" and "2013" this matches numeric order.
            return s2.compareTo(s1);
          }
        };
      }

      @Override
      protected String getStringToClusterOn(Data item) {
        // Get year of publication, but prefer the following year if the title contains it.
        long publicationDate = item.getAsLong(ApplicationList.DK_PUBLICATION_DATE);
        calendar.setTimeInMillis(publicationDate);
        int year = calendar.get(Calendar.YEAR);
        String issueTitle = item.getAsString(ApplicationList.DK_TITLE);
        // Example: an issue dated December 2013 titled "January 2014" contains "2014" and goes
        // into the 2014 cluster, while one titled "December 2013" stays in 2013.
        String yearString = Integer.valueOf(year + 1).toString();
        if (!issueTitle.contains(yearString)) {
          yearString = Integer.valueOf(year).toString();
        }
        return yearString;
      }
    }.setColumnWidthResId(R.dimen.magazines_column_width);
    // The group's empty row is the standard empty card with the download icon and the offline
    // caption.
    issueGroup.setEmptyRow(ActionMessage.makeStandardEmptyCardData(getActivity(),
        R.drawable.ic_empty_download_scaleable, R.string.empty_list_caption_offline));
    cardListBuilder.append(cardListBuilder.makeCardGroup(issueGroup));
    // finishUpdate completes the builder before its card list is handed to the adapter.
    final DataList cardList = cardListBuilder.finishUpdate().cardList();
    adapter.setDataList(cardList);
  }

  @Override
  public void onDestroyView() {
    if (onDeviceFilter != null) {
      // Disposes the on-device filter before the superclass tears down the view.
      onDeviceFilter.dispose();
    }
    super.onDestroyView();
  }

  @Override
  protected boolean getHasOptionsMenu() {
    return true;
  }
}
