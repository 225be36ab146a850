/*
 * Turns the AppList's issue entries into title-list rows. Entries are sorted by family name, and
 * each family then yields a header item followed by one row holding at most issuesPerRow of its
 * newest issues. onPreFilter runs before transform and records whether the AppList has refreshed
 * yet. That decides whether empty input becomes the empty-library marker or just an empty list.
 */
package com.google.apps.dots.android.magazines.home;

import com.google.apps.dots.android.dotslib.content.BaseContentValuesFilter;
import com.google.apps.dots.android.dotslib.content.ExtendedContentValues;
import com.google.common.base.Objects;
import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.google.common.primitives.Longs;

import java.text.Collator;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * ContentValuesFilter which transforms input appEntries into a list of appEntries suitable for display as
 * rows in the home view's title list.
 */
class IssuesByTitleFilter extends BaseContentValuesFilter {

  private AppList appList;
  private int issuesPerRow;
  protected boolean hasRefreshed;

  public IssuesByTitleFilter(AppList appList, int issuesPerRow) {
    this.appList = appList;
    this.issuesPerRow = issuesPerRow;
  }

  @Override
  public void onPreFilter() {
    hasRefreshed = appList.hasRefreshedOnce();
  }

  @Override
  public List<ExtendedContentValues> transform(List<ExtendedContentValues> appEntries) {
    // Before the first refresh, empty input falls through to computeTitleItems and yields an empty
    // list, so the empty-library view does not appear while loading.
    if (appEntries.size() == 0 && hasRefreshed) {
      // Only show the empty view once the list has actually been refreshed.
      return IssuesAdapter.getEmptyItemList();
    }
    return computeTitleItems(appEntries, issuesPerRow);
  }

  /**
   * Sorts the caller's list in place, comparing names with the locale Collator; a null family name
   * sorts as an empty one.
   */
  private static void sortByAppFamilyName(List<ExtendedContentValues> appEntries) {
    Collections.sort(appEntries, new Comparator<ExtendedContentValues>() {
      Collator collator = Collator.getInstance();

      @Override
      public int compare(ExtendedContentValues lhsECV, ExtendedContentValues rhsECV) {

        String lhs = Strings.nullToEmpty(AppList.appFamilyName(lhsECV));
        String rhs = Strings.nullToEmpty(AppList.appFamilyName(rhsECV));
        // If sorting issues with the same family, use published date.
        if (Objects.equal(lhs, rhs)) {
          // The arguments are swapped so that within one family the newest publication date comes
          // first, which puts the newest issues into the family's single row.
          return Longs.compare(AppList.publicationDate(rhsECV), AppList.publicationDate(lhsECV));
        }
        return collator.compare(lhs, rhs);
      }

    });
  }

  protected List<ExtendedContentValues> computeTitleItems(List<ExtendedContentValues> appEntries, int issuesPerRow) {
    List<ExtendedContentValues> groupedRowValues = Lists.newArrayList();
    sortByAppFamilyName(appEntries);
    String currentGroupLabel = null;
    IssuesAdapter.IssuesAdapterItem issuesAdapterItem = null;
    IssuesAdapter.IssuesAdapterItem currentHeader = null;
    int sizeOfCurrentRow = 0;
    for (ExtendedContentValues appEntry : appEntries) {
      String groupLabel = AppList.appFamilyName(appEntry);
      // The null check on currentHeader opens a header for the very first entry even when its
      // family name is null.
      if (currentHeader == null || !Objects.equal(groupLabel, currentGroupLabel)) {
        currentGroupLabel = groupLabel;
        issuesAdapterItem = new IssuesAdapter.IssuesAdapterItem(groupLabel);
        currentHeader = issuesAdapterItem;
        issuesAdapterItem.appFamilyId = AppList.appFamilyId(appEntry);
        ExtendedContentValues itemValues = issuesAdapterItem.wrap();
        // Each primary key is the item's position in the output list, so keys are unique within
        // one transform.
        itemValues.put(IssuesAdapter.PRIMARY_KEY, groupedRowValues.size());
        groupedRowValues.add(itemValues);
        sizeOfCurrentRow = 0;
      }

      if (sizeOfCurrentRow == 0) {
        issuesAdapterItem = new IssuesAdapter.IssuesAdapterItem();
        ExtendedContentValues itemValues = issuesAdapterItem.wrap();
        itemValues.put(IssuesAdapter.PRIMARY_KEY, groupedRowValues.size());
        groupedRowValues.add(itemValues);
      }
      // sizeOfCurrentRow is reset only when a header starts, so each family gets one row. For
      // example, with issuesPerRow 3 and five issues, the three newest fill the row, and the other
      // two only set hasAdditionalData on the header.
      if (sizeOfCurrentRow < issuesPerRow) {
        issuesAdapterItem.addEntry(appEntry);
        sizeOfCurrentRow++;
      } else {
        currentHeader.hasAdditionalData = true;
      }
    }
    // Marks each family's issues row for the extra bottom padding that IssuesAdapter applies.
    IssuesAdapter.addPaddingToLastIssuesRowInGroup(groupedRowValues);
    return groupedRowValues;
  }
}
