/*
 * Lists magazine issues published in a year, or in a month range of that year, grouped into one
 * cluster per month. The state carries year, month and end month, and updateViews reloads when any
 * of them changes. updateAdapter sets the action bar title, runs the period's issue list through
 * the on-device and tile filters, and builds month clusters sorted latest month first. It then
 * gives the card list to the adapter made in onViewCreated. Cluster labels are localized
 * year-and-month strings, so sorting relies on a lookup from those strings back to month numbers,
 * built for the state's year.
 */
package com.google.apps.dots.android.newsstand.home.magazines;

import android.annotation.TargetApi;
import android.os.Build;
import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.async.Queues;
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
import com.google.apps.dots.android.modules.util.DateFormatUtil;
import com.google.apps.dots.android.modules.widgets.bound.JankBustinOnScrollListener;
import com.google.common.collect.Maps;

import java.util.Calendar;
import java.util.Comparator;
import java.util.Map;

/** Shows the magazine issues of a year or month range, clustered by month, with the period in the Action Bar.
 */
public class YearMonthIssuesFragment extends StatefulFragment<YearMonthIssuesFragmentState> {

  public static final String EXTRA_STATE = "YearMonthIssuesFragment_state";

  private static final Logd LOGD = Logd.get(YearMonthIssuesFragment.class);
  private CollectionDataAdapter adapter;
  private NSRecyclerView cardListView;
  private OnDeviceUiHelper onDeviceHelper;
  private final MagazineTileFilter magazineTileFilter = new MagazineTileFilter();
  private final OnDeviceAppFilter onDeviceFilter = new OnDeviceAppFilter(Queues.cpu());
  private Calendar calendar;

  public YearMonthIssuesFragment() {
    super(null, EXTRA_STATE, R.layout.year_month_issues_fragment);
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
  public void updateViews(YearMonthIssuesFragmentState newState, YearMonthIssuesFragmentState oldState) {
    if (newState != null) {
      // Reloads when the year, the month or the end month differs from the previous state.
      boolean reload = oldState == null
          || newState.year != oldState.year
          || newState.month != oldState.month
          || newState.endMonth != oldState.endMonth;
      if (reload) {
        updateAdapter();
      }
    }
  }

  /**
   * The annotation tells lint that calls in this method may use APIs up to that level without a
   * version check.
   */
  @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
  private void updateAdapter() {
    int year = state().year;
    int month = state().month;
    int endMonth = state().endMonth;
    // A month of 0 titles the screen with the bare year. Any other month gets a localized year
    // with the range from month to end month.
    if (month == 0) {
      setActionBarTitle(Integer.toString(year));
    } else {
      String actionbarTitle = DateFormatUtil.getLocalizedYearAndOptionalMonthRange(getResources(), year, month, endMonth);
      setActionBarTitle(actionbarTitle);
    }
    CardListBuilder cardListBuilder = new CardListBuilder(getActivity());
    // The data source is queried with year, month and end month, and its result is filtered on
    // device first and by tile rules second.
    final DataList issueCardList = onDeviceFilter.getDerivedList(
          DataSources.magazineMonthIssuesList(year, month, endMonth)).filter(magazineTileFilter);

    // Pre-cache calendar month map results.
    final Map<String, Integer> yearMonthStringMapping = Maps.newHashMapWithExpectedSize(12);
    for (int m = 1; m <= 12; m++) {
      yearMonthStringMapping.put(DateFormatUtil.getLocalizedYearAndMonth(getResources(), year, m), m);
    }

    ClusteredGridGroup issueGroup = new ClusteredGridGroup(issueCardList) {
      @Override
      protected Comparator<String> getComparatorForSortingClusters() {
        return new Comparator<String>() {
          @Override
          public int compare(String s1, String s2) {
            // The arguments are swapped when months are read, so larger month numbers sort first:
            // March (3) comes before January (1).
            int m1 = yearMonthStringMapping.get(s2);
            int m2 = yearMonthStringMapping.get(s1);
            return Integer.valueOf(m1).compareTo(m2);
          }
        };
      }

      @Override
      protected String getStringToClusterOn(Data item) {
        // Cluster by the localized year and month of publication.
        long publicationDate = item.getAsLong(ApplicationList.DK_PUBLICATION_DATE);
        // Uses the same formatter as the lookup above, so labels for issues of the state year
        // match its keys.
        return DateFormatUtil.getLocalizedYearAndMonth(YearMonthIssuesFragment.this.getResources(), publicationDate);
      }
    }.setColumnWidthResId(R.dimen.magazines_column_width);
    // The group's empty row is the standard empty card with the download icon and the offline
    // caption.
    issueGroup.setEmptyRow(ActionMessage.makeStandardEmptyCardData(getActivity(),
          R.drawable.ic_empty_download_scaleable, R.string.empty_list_caption_offline));
    cardListBuilder.append(cardListBuilder.makeCardGroup(issueGroup));
    // finishUpdate completes the builder before its card list replaces the adapter's data.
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
