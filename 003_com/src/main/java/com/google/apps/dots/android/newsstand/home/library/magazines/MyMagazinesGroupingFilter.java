/*
 * Turns a flat list of magazine issue rows into grouped rows for a library screen. transform first
 * splits the input into unarchived and archived issues, applying the app family filter and, if
 * asked, the followed-editions check. It then groups each part either by app family or by packing
 * months into rows of at most one grid row's worth of cards. Every group row carries its issue
 * cards under DK_MAGAZINE_ISSUES and a grouping id whose suffix tells the archived part from the
 * unarchived one. When archived issues exist, a header row follows the unarchived groups, and the
 * archived groups come after it only if the archive preference is on.
 */
package com.google.apps.dots.android.newsstand.home.library.magazines;

import android.app.Activity;
import android.content.Context;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.async.Queue;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.android.libraries.bind.data.DataList;
import com.google.android.libraries.bind.data.InvalidatingFilter;
import com.google.android.libraries.bind.data.RefreshTask;
import com.google.android.libraries.bind.util.Provider;
import com.google.apps.dots.android.modules.following.FollowingUtil;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.AppFamilyList;
import com.google.apps.dots.android.modules.model.ApplicationList;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.LibrarySnapshot;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.widgets.delegatinglayoutmanager.DelegatingGridSpanSizeLookup;
import com.google.apps.dots.android.modules.widgets.delegatinglayoutmanager.GridLayoutManagerConfig;
import com.google.apps.dots.android.modules.widgets.delegatinglayoutmanager.GridLayoutManagerConfig$ColumnSpan;
import com.google.apps.dots.android.modules.widgets.premiumstatusview.PremiumStatusView;
import com.google.apps.dots.android.newsstand.card.CardEditionItem;
import com.google.apps.dots.proto.DotsShared$AppFamilySummary;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;
import com.google.common.base.Platform;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class MyMagazinesGroupingFilter extends InvalidatingFilter {

  /**
   * Holds the DataList of issue cards inside each group row.
   */
  public final static Data$Key DK_MAGAZINE_ISSUES;
  /**
   * Holds a group's id: an app family id or year-month key plus "_archived" or "_not_archived", or
   * "emptyRow" for the archive header.
   */
  public final static Data$Key DK_GROUPING_ID;

  // Just for use in filling in card data.
  private final Context context;

  // The preference to show the archive.
  private final Provider showArchivedProvider;

  // The activity used for the screen size.
  private final Activity activity;

  // 0 follows the sort preference (by date or by app); any other value always groups by date.
  private final int groupingMode;

  // Filters magazines to only show issues for a specific appFamilyId
  private final String appFamilyIdFilter;

  // Only show issues of followed editions.
  private final boolean showOwnedIssuesOnly;

  // Used to check which editions are followed.
  private final LibrarySnapshot librarySnapshot;

  public MyMagazinesGroupingFilter(Queue queue, Context context, Provider showArchivedProvider,
      Activity activity, int groupingMode, String appFamilyIdFilter, boolean showOwnedIssuesOnly) {
    super(queue, 0);
    this.context = context;
    this.showArchivedProvider = showArchivedProvider;
    // Must be non-null, because every transform reads the grid configuration, and so the cards per
    // row, from it.
    this.activity = Preconditions.checkNotNull(activity);
    this.groupingMode = groupingMode;
    this.appFamilyIdFilter = appFamilyIdFilter;
    this.showOwnedIssuesOnly = showOwnedIssuesOnly;
    FollowingUtil followingUtil = NSInject.get(FollowingUtil.class);
    // Fetched once here and reused by every transform for the followed-edition check and card
    // filling.
    this.librarySnapshot = followingUtil.getLibrarySnapshot();
  }

  /**
   * Builds one date group row from Map.Entry items of month to issue list, in ascending month
   * order; an empty list is rejected. For year Y with months 3 and 5, the key is "Y-3" and the
   * grouping id is "Y-3_not_archived".
   */
  private Data generateDateGroup(List monthMagazines, int year, String archiveExtension,
      boolean showYearHeader, boolean showMagazineLabel) {
    Preconditions.checkArgument(!monthMagazines.isEmpty());

    Data hostData = new Data();
    hostData.put(MagazineListUtil.DK_YEAR, Integer.valueOf(year));

    Map.Entry monthMagazinesFirst = (Map.Entry) monthMagazines.get(0);
    int month = ((Integer) monthMagazinesFirst.getKey()).intValue();

    // Put in a year-month key unique to these.
    Preferences preferences = NSInject.get(Preferences.class);
    // Formatted with the account's app locale, so the digits follow that locale.
    String yearMonthKey = String.format(preferences.forCurrentAccount().getAppLocale(), "%d-%d",
        Integer.valueOf(year), Integer.valueOf(month));
    hostData.put(MagazineListUtil.DK_YEAR_MONTH_KEY, yearMonthKey);
    hostData.put(DK_GROUPING_ID, String.valueOf(yearMonthKey).concat(archiveExtension));

    // Dump all the magazines into a list.
    List magazines = Lists.newArrayList();
    Iterator monthGroupsIterator = monthMagazines.iterator();
    while (monthGroupsIterator.hasNext()) {
      Map.Entry entryObj = (Map.Entry) monthGroupsIterator.next();
      magazines.addAll((Collection) entryObj.getValue());
    }

    hostData.put(DK_MAGAZINE_ISSUES, getMagazineDataList(ApplicationList.DK_APP_ID.key, magazines,
        showMagazineLabel));
    // Month labels are set only when a year header is wanted, and DK_END_MONTH only when the group
    // spans several months; a one-month group carries just DK_MONTH.
    if (showYearHeader) {
      hostData.put(MagazineListUtil.DK_MONTH, Integer.valueOf(month));
      if (monthMagazines.size() > 1) {
        Map.Entry entry = (Map.Entry) monthMagazines.get(monthMagazines.size() - 1);
        hostData.put(MagazineListUtil.DK_END_MONTH, (Integer) entry.getKey());
      }
    }
    return hostData;
  }

  /**
   * Keeps input order. An issue with no archived flag counts as not archived, and a null or empty
   * appFamilyIdFilter lets every app family through.
   */
  private List getArchiveSublist(List magazines, boolean isArchived) {
    List archiveMags = new LinkedList();
    Iterator magazinesIterator = magazines.iterator();
    while (magazinesIterator.hasNext()) {
      Data mag = (Data) magazinesIterator.next();
      if ((mag.getAsBoolean(ApplicationList.DK_IS_ARCHIVED, false) == isArchived)
          && (Platform.stringIsNullOrEmpty(appFamilyIdFilter) || appFamilyIdFilter.equals(mag
              .getAsString(ApplicationList.DK_APP_FAMILY_ID)))) {
        // With showOwnedIssuesOnly set, an issue also needs its edition to be followed in the
        // snapshot taken at construction.
        if (showOwnedIssuesOnly) {
          Edition followingEdition = (Edition) mag.get(ApplicationList.DK_EDITION);
          if (librarySnapshot.isFollowing(followingEdition)) {
            archiveMags.add(mag);
          }
        } else {
          archiveMags.add(mag);
        }
      }
    }
    return archiveMags;
  }

  /**
   * Builds a new Data from each issue and fills card fields into it, then sorts the cards with
   * MAGAZINE_SORT_COMPARATOR and wraps them in a DataList keyed by listKey.
   */
  private DataList getMagazineDataList(int listKey, List magazinesList, boolean preferTitle) {
    List dataList = Lists.newArrayList();
    Iterator magazinesIterator = magazinesList.iterator();
    while (magazinesIterator.hasNext()) {
      Data mag = (Data) magazinesIterator.next();
      Data hostData = new Data(mag);
      CardEditionItem.fillInMagazineData(context, hostData, librarySnapshot,
          (DotsShared$AppFamilySummary) hostData.get(ApplicationList.DK_APP_FAMILY_SUMMARY),
          (DotsShared$ApplicationSummary) hostData.get(ApplicationList.DK_APP_SUMMARY),
          "MyMagazines");
      // Each card hides its premium status and takes the minimum column span, so the cards pack
      // into the group's row.
      hostData.put(PremiumStatusView.DK_HIDDEN_OVERRIDE, Boolean.valueOf(true));
      hostData.put(DelegatingGridSpanSizeLookup.DK_COLUMN_SPAN_OVERRIDE,
          GridLayoutManagerConfig$ColumnSpan.MINIMUM);
      // Titles are dropped unless preferTitle is set, which transform allows only for date
      // grouping without an app family filter.
      if (!preferTitle) {
        hostData.remove(CardEditionItem.DK_TITLE);
      }
      dataList.add(hostData);
    }
    Collections.sort(dataList, MagazineListUtil.MAGAZINE_SORT_COMPARATOR);
    return new DataList(listKey, dataList);
  }

  /**
   * Groups runs of consecutive issues that share an app family id. Input in which one family's
   * issues are not adjacent gives that family several groups with the same grouping id. An empty
   * list gives no groups.
   */
  private List subTransformByAppFamily(List magazines, boolean preferTitle) {
    List groups = Lists.newArrayList();
    if (magazines.isEmpty()) {
      return groups;
    }
    // The suffix is read from the first issue only. That holds for the whole list because every
    // issue here comes from one getArchiveSublist call with a single archived flag.
    String archiveExtension =
        true != ((Data) magazines.get(0)).getAsBoolean(ApplicationList.DK_IS_ARCHIVED, false) ? "_not_archived"
            : "_archived";
    String currentAppFamilyId = null;
    List appFamilyMagazines = new ArrayList();
    int appFamilyMagazinesCount = 0;
    Data hostData = null;
    Iterator magazinesIterator = magazines.iterator();
    while (magazinesIterator.hasNext()) {
      Data mag = (Data) magazinesIterator.next();
      String appFamilyId = mag.getAsString(ApplicationList.DK_APP_FAMILY_ID);
      // A new id closes the open group by attaching its cards and count, then starts a group whose
      // header fields come from this issue's app family summary.
      if (!appFamilyId.equals(currentAppFamilyId)) {
        if (hostData != null) {
          hostData.put(DK_MAGAZINE_ISSUES, getMagazineDataList(ApplicationList.DK_APP_ID.key,
              appFamilyMagazines, preferTitle));
          hostData.put(AppFamilyList.DK_NUM_ISSUES, Integer.valueOf(appFamilyMagazinesCount));
        }
        appFamilyMagazines = new LinkedList();
        appFamilyMagazines.add(mag);
        hostData = new Data();
        groups.add(hostData);
        currentAppFamilyId = appFamilyId;
        DotsShared$AppFamilySummary appFamilySummary =
            (DotsShared$AppFamilySummary) mag.get(ApplicationList.DK_APP_FAMILY_SUMMARY);
        hostData.put(DK_GROUPING_ID, String.valueOf(currentAppFamilyId).concat(archiveExtension));
        hostData.put(AppFamilyList.DK_APP_FAMILY_ID, currentAppFamilyId);
        hostData.put(AppFamilyList.DK_APP_FAMILY_SUMMARY, appFamilySummary);
        hostData.put(AppFamilyList.DK_NAME, appFamilySummary.name_);
        hostData.put(AppFamilyList.DK_ICON_ID, appFamilySummary.iconAttachmentId_);
        hostData.put(AppFamilyList.DK_DESCRIPTION, appFamilySummary.description_);
        hostData.put(AppFamilyList.DK_UPDATED, Long.valueOf(appFamilySummary.updateTime_));
        appFamilyMagazinesCount = 1;
      } else {
        appFamilyMagazines.add(mag);
        appFamilyMagazinesCount++;
      }
    }
    // The last run is never closed inside the loop, so it is closed here.
    if (hostData != null) {
      hostData.put(DK_MAGAZINE_ISSUES, getMagazineDataList(ApplicationList.DK_APP_ID.key,
          appFamilyMagazines, preferTitle));
      hostData.put(AppFamilyList.DK_NUM_ISSUES, Integer.valueOf(appFamilyMagazinesCount));
    }
    Collections.sort(groups, new MyMagazinesGroupingFilter$1());
    return groups;
  }

  /**
   * Packs each year's months, oldest first, into rows of up to maxAllowed issues, then reverses
   * all groups so the newest come first.
   */
  private List subTransformByDate(List magazines, int maxAllowed, boolean preferTitle) {
    List groups = Lists.newArrayList();
    if (magazines.isEmpty()) {
      return groups;
    }
    // As in subTransformByAppFamily, the first issue's archived flag stands for the whole list.
    boolean suffix = true;
    if (!((Data) magazines.get(0)).getAsBoolean(ApplicationList.DK_IS_ARCHIVED, false)) {
      suffix = false;
    }
    String extension = suffix ? "_archived" : "_not_archived";

    Calendar calendar = Calendar.getInstance();
    // Sorted maps of year to sorted maps of month to issues, so both levels iterate in ascending
    // order.
    Map monthsMap = Maps.newTreeMap();
    Iterator mags = magazines.iterator();
    while (mags.hasNext()) {
      Data mag = (Data) mags.next();
      int year = MagazineListUtil.getYear(calendar, mag);
      int month = MagazineListUtil.getMonth(calendar, mag);
      Map aMonthMap;
      if (monthsMap.containsKey(Integer.valueOf(year))) {
        aMonthMap = (Map) monthsMap.get(Integer.valueOf(year));
        if (aMonthMap.containsKey(Integer.valueOf(month))) {
          List magsForMonth = (List) ((Map) monthsMap.get(Integer.valueOf(year))).get(
              Integer.valueOf(month));
          magsForMonth.add(mag);
        } else {
          aMonthMap = (Map) monthsMap.get(Integer.valueOf(year));
          List magsForMonth = new ArrayList();
          magsForMonth.add(mag);
          aMonthMap.put(Integer.valueOf(month), magsForMonth);
          monthsMap.put(Integer.valueOf(year), aMonthMap);
        }
      } else {
        aMonthMap = Maps.newTreeMap();
        List magsForMonth = new ArrayList();
        magsForMonth.add(mag);
        aMonthMap.put(Integer.valueOf(month), magsForMonth);
        monthsMap.put(Integer.valueOf(year), aMonthMap);
      }
    }

    Iterator yearIterator = monthsMap.entrySet().iterator();
    while (yearIterator.hasNext()) {
      Map.Entry yearMagEntry = (Map.Entry) yearIterator.next();
      List monthMagazines = Lists.newArrayList();
      boolean requiresYearHeader = false;
      int yearMagazinesCount = 0;
      int monthIndex = 0;
      Set yearMapEntries = ((Map) yearMagEntry.getValue()).entrySet();
      Iterator monthEntriesIterator = yearMapEntries.iterator();
      while (monthEntriesIterator.hasNext()) {
        monthIndex++;
        Map.Entry monthMagEntry = (Map.Entry) monthEntriesIterator.next();
        // Example with maxAllowed 4 and months 1, 2, 3 holding 2, 1 and 3 issues. Months 1 and 2
        // sum to 3, which fits. Month 3 would make 6, so months 1 and 2 become one group and month
        // 3 starts the next, with a count of 3.
        if ((((List) monthMagEntry.getValue()).size() + yearMagazinesCount) > maxAllowed) {
          boolean showYearHeader;
          // The first split shows the year header only if months remain after this one. Every
          // later split, and the closing group after any split, always shows it.
          if (!requiresYearHeader) {
            showYearHeader = yearMapEntries.size() > monthIndex;
          } else {
            showYearHeader = true;
          }
          // A single month that exceeds maxAllowed on its own, with nothing pending, becomes its
          // own group, and the count stays 0.
          if (yearMagazinesCount == 0) {
            monthMagazines.add(monthMagEntry);
            groups.add(generateDateGroup(monthMagazines, ((Integer) yearMagEntry.getKey())
                .intValue(), extension, showYearHeader, preferTitle));
            monthMagazines.clear();
          } else {
            groups.add(generateDateGroup(monthMagazines, ((Integer) yearMagEntry.getKey())
                .intValue(), extension, showYearHeader, preferTitle));
            monthMagazines.clear();
            monthMagazines.add(monthMagEntry);
            // The month that caused the split starts the new pending group even if it alone
            // exceeds maxAllowed.
            yearMagazinesCount = ((List) monthMagEntry.getValue()).size();
          }
          requiresYearHeader = true;
        } else {
          monthMagazines.add(monthMagEntry);
          yearMagazinesCount += ((List) monthMagEntry.getValue()).size();
        }
      }
      // Flushes the months left over after the loop; a year with no split gets no year header.
      if (!monthMagazines.isEmpty()) {
        Data hostData = generateDateGroup(monthMagazines, ((Integer) yearMagEntry.getKey())
            .intValue(), extension, requiresYearHeader, preferTitle);
        hostData.put(MagazineListUtil.DK_YEAR, (Integer) yearMagEntry.getKey());
        groups.add(hostData);
      }
    }
    // Both map levels ascend, so reversing puts the latest year and month groups first, and also
    // reverses split groups within a year.
    Collections.reverse(groups);
    return groups;
  }

  @Override
  public List transform(List list, RefreshTask task) {
    List magazines = list;

    List unArchivedMagazines = getArchiveSublist(magazines, false);
    List archivedMagazines = getArchiveSublist(magazines, true);

    boolean showArchive = ((Boolean) showArchivedProvider.get()).booleanValue();
    GridLayoutManagerConfig config = GridLayoutManagerConfig.getGridLayoutManagerConfig(activity);
    // The cards per row for the current screen size caps how many issues a date group may hold.
    final int maxAllowed = config.maximumCardsPerRow();

    boolean sortByRecency;
    // Mode 0 follows the stored sort field, where 0 means by date; any other mode always groups by
    // date.
    if (groupingMode == 0) {
      Preferences preferences = NSInject.get(Preferences.class);
      sortByRecency =
          preferences.forCurrentAccount().getMyMagazinesSortByField() == 0;
    } else {
      sortByRecency = true;
    }

    boolean preferTitle = sortByRecency && appFamilyIdFilter == null;
    List magazineGroups =
        sortByRecency ? subTransformByDate(unArchivedMagazines, maxAllowed, preferTitle)
            : subTransformByAppFamily(unArchivedMagazines, preferTitle);

    // The header row appears whenever archived issues exist, reading "Hiding Archive" or "Showing
    // Archive". Archived groups follow it only while the preference is on.
    if (!archivedMagazines.isEmpty()) {
      Data archiveHeaderData = new Data();
      archiveHeaderData.put(DK_GROUPING_ID, "emptyRow");
      String archiveTitle = true != showArchive ? "Hiding Archive" : "Showing Archive";
      archiveHeaderData.put(AppFamilyList.DK_NAME, archiveTitle);
      magazineGroups.add(archiveHeaderData);
      if (showArchive) {
        List archivedMagazineGroups =
            sortByRecency ? subTransformByDate(archivedMagazines, maxAllowed, preferTitle)
                : subTransformByAppFamily(archivedMagazines, preferTitle);
        magazineGroups.addAll(archivedMagazineGroups);
      }
    }
    return magazineGroups;
  }

  static {
    // Binds both keys to fixed resource ids, so every instance reads and writes the same Data
    // slots.
    DK_MAGAZINE_ISSUES = Data.key(R.id.AppFamilyList_magazineIssues);
    DK_GROUPING_ID = Data.key(R.id.MyMagazinesFragment_groupArchiveId);
  }
}
