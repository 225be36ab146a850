/*
 * Turns the app list's entries into the item list for a year-grouped issue grid. onPreFilter must
 * run before transform so that hasRefreshed reflects whether the activity's AppList has refreshed
 * at least once. transform sorts the entries newest first and keeps only those of one app family.
 * It emits a year header item whenever the year changes, then row items that each hold up to
 * issuesPerRow issues. Every emitted item carries a "key" equal to its index in the output list.
 */
package com.google.apps.dots.android.magazines.home;

import com.google.apps.dots.android.dotslib.content.BaseContentValuesFilter;
import com.google.apps.dots.android.dotslib.content.ExtendedContentValues;
import com.google.apps.dots.android.dotslib.util.Logd;
import com.google.common.base.Objects;
import com.google.common.collect.Lists;
import com.google.common.primitives.Longs;

import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Takes the issues of one app family, inserts a year header item before each year's issues and
 * groups the issues into rows of issuesPerRow items.
 *
 */
class IssuesByYearFilter extends BaseContentValuesFilter {

  private static final Logd LOGD = Logd.get(IssuesByYearFilter.class);
  private final String appFamilyId;
  private final int issuesPerRow;
  /**
   * Captured in onPreFilter; it lets transform tell issues that are not loaded yet apart from a
   * library that was loaded and is empty.
   */
  protected boolean hasRefreshed;
  private HomeActivity homeActivity;

  public IssuesByYearFilter(HomeActivity homeActivity, String appFamilyId,
      int issuesPerRow) {
    this.homeActivity = homeActivity;
    this.appFamilyId = appFamilyId;
    this.issuesPerRow = issuesPerRow;
  }

  /**
   * Calendar.getInstance uses the default time zone, so an issue published near New Year can land
   * in either year depending on the device zone.
   */
  private static int getYear(long millis) {
    Calendar cal = Calendar.getInstance();
    cal.setTimeInMillis(millis);
    return cal.get(Calendar.YEAR);
  }

  private static void sortByPublicationDate(List<ExtendedContentValues> entries) {
    // Sort in reverse to get descending publication date.
    Collections.sort(entries, new Comparator<ExtendedContentValues>() {
      @Override
      public int compare(ExtendedContentValues lhs, ExtendedContentValues rhs) {
        return Longs.compare(AppList.publicationDate(rhs), AppList.publicationDate(lhs));
      }
    });
  }

  @Override
  public void onPreFilter() {
    hasRefreshed = homeActivity.getAppList().hasRefreshedOnce();
  }

  @Override
  public List<ExtendedContentValues> transform(List<ExtendedContentValues> entries) {
    // Empty input after a refresh yields the adapter's empty-item list. Before the first refresh,
    // or when entries exist but none match the family, the result comes from computeItems instead.
    return (entries.size() == 0 && hasRefreshed) ? IssuesAdapter.getEmptyItemList()
        : computeItems(entries, issuesPerRow, appFamilyId);
  }

  private List<ExtendedContentValues> computeItems(List<ExtendedContentValues> entries,
      int issuesPerRow, String appFamilyId) {
    List<ExtendedContentValues> items = Lists.newArrayList();
    int currentYear = -1;
    IssuesAdapter.IssuesAdapterItem lastItem = null;
    int sizeOfCurrentRow = 0;
    // Sorts the caller's list in place, newest publication date first.
    sortByPublicationDate(entries);

    for (ExtendedContentValues entry : entries) {
      if (Objects.equal(AppList.appFamilyId(entry), appFamilyId)) {
        int nextYear = getYear(AppList.publicationDate(entry));
        // Example with issuesPerRow 3, four 2012 issues and one 2011 issue: header "2012" (key 0),
        // row of three (key 1), row of one (key 2), header "2011" (key 3), row of one (key 4).
        if (lastItem == null || nextYear != currentYear) {
          lastItem = new IssuesAdapter.IssuesAdapterItem(Integer.toString(nextYear));
          sizeOfCurrentRow = 0;
          ExtendedContentValues row = lastItem.wrap();
          row.put("key", items.size());
          items.add(row);
          currentYear = nextYear;
        }
        // A full row wraps. A year change has already reset the count, so a new year always starts
        // a fresh row.
        if (sizeOfCurrentRow == issuesPerRow) {
          sizeOfCurrentRow = 0;
        }
        if (sizeOfCurrentRow == 0) {
          // Start a new row of issues.
          lastItem = new IssuesAdapter.IssuesAdapterItem();
          ExtendedContentValues row = lastItem.wrap();
          row.put("key", items.size());
          items.add(row);
        }
        lastItem.addEntry(entry);
        sizeOfCurrentRow++;
      }
    }

    IssuesAdapter.addPaddingToLastIssuesRowInGroup(items);
    return items;
  }
}
