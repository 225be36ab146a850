/*
 * Builds issue rows as ExtendedContentValues holding family id, family name and publication date,
 * and runs them through IssuesByYearFilter and IssuesByTitleFilter. It reads back the adapter item
 * each output row carries under ISSUES_ADAPTER_ITEM_KEY. The inputs are given out of order, so the
 * expected lists also check the filters' sorting. One case checks that an empty input after a
 * refresh gives a single empty-library row.
 */
package com.google.apps.dots.android.magazines.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.apps.dots.android.dotslib.content.ExtendedContentValues;
import com.google.apps.dots.android.dotslib.provider.database.Columns;

import host.ProgramTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * The library's issue lists: by year, one family's issues newest first under a header per year, in
 * rows of issuesPerRow; by title, a header per family (by name) over one row of its newest issues,
 * the header marked when more issues are left out. The last row of each group gets padding.
 */
@RunWith(ProgramTestRunner.class)
@Config(application = Application.class)
public class IssuesFiltersTest {

  /**
   * Clearing the Calendar first zeroes the fields not set, seconds and milliseconds included, so
   * each issue's date depends only on year and month. month is Calendar's zero-based constant, and
   * the day is fixed at the 15th at noon.
   */
  private static ExtendedContentValues issue(String familyId, String familyName, int year, int month) {
    Calendar calendar = Calendar.getInstance();
    calendar.clear();
    calendar.set(year, month, 15, 12, 0);
    ExtendedContentValues issue = new ExtendedContentValues();
    issue.put(Columns.APP_FAMILY_ID_COLUMN.name, familyId);
    issue.put(Columns.APP_FAMILY_NAME_COLUMN.name, familyName);
    issue.put(Columns.PUBLICATION_DATE_COLUMN.name, calendar.getTimeInMillis());
    return issue;
  }

  /**
   * Every output row must carry its own position under PRIMARY_KEY. This helper checks that before
   * returning the item, so each item read also checks the numbering.
   */
  private static IssuesAdapter.IssuesAdapterItem item(List<ExtendedContentValues> items, int index) {
    assertEquals(index, items.get(index).get(IssuesAdapter.PRIMARY_KEY));
    return (IssuesAdapter.IssuesAdapterItem) items.get(index).get(IssuesAdapter.ISSUES_ADAPTER_ITEM_KEY);
  }

  @Test
  public void groupsOneFamilysIssuesByYearInRows() {
    ExtendedContentValues march = issue("f", "F", 2012, Calendar.MARCH);
    ExtendedContentValues june = issue("f", "F", 2012, Calendar.JUNE);
    ExtendedContentValues september = issue("f", "F", 2012, Calendar.SEPTEMBER);
    ExtendedContentValues lastYear = issue("f", "F", 2011, Calendar.DECEMBER);
    // The list is out of order and includes an issue of family "g", which the filter for "f" must
    // leave out.
    List<ExtendedContentValues> entries = new ArrayList<>(
        Arrays.asList(march, lastYear, issue("g", "G", 2012, Calendar.MAY), september, june));

    // Filters family "f" at 2 issues per row; the first argument is null.
    List<ExtendedContentValues> items = new IssuesByYearFilter(null, "f", 2).transform(entries);

    // The four "f" issues give five rows. 2012 has three issues, so a header, a full row of
    // September and June, and a row of March. 2011 has one issue, so a header and a row of
    // December.
    assertEquals(5, items.size());
    assertEquals("2012", item(items, 0).headerText);
    assertEquals(Arrays.asList(september, june), item(items, 1).appEntries);
    assertEquals(Arrays.asList(march), item(items, 2).appEntries);
    assertEquals("2011", item(items, 3).headerText);
    assertEquals(Arrays.asList(lastYear), item(items, 4).appEntries);
    // Only the last row of each year is padded: the full 2012 row is not, while the March row and
    // the 2011 row are.
    assertFalse(item(items, 1).addAdditionalPadding);
    assertTrue(item(items, 2).addAdditionalPadding);
    assertTrue(item(items, 4).addAdditionalPadding);

    IssuesByYearFilter refreshed = new IssuesByYearFilter(null, "f", 2);
    // With hasRefreshed set, an empty input gives exactly one item, of type EMPTY_LIBRARY.
    refreshed.hasRefreshed = true;
    List<ExtendedContentValues> empty = refreshed.transform(new ArrayList<>());
    assertEquals(1, empty.size());
    assertSame(IssuesAdapter.IssuesAdapterItem.Type.EMPTY_LIBRARY,
        ((IssuesAdapter.IssuesAdapterItem) empty.get(0).get(IssuesAdapter.ISSUES_ADAPTER_ITEM_KEY)).type);
  }

  @Test
  public void groupsIssuesByTitleInOneRowOfTheNewest() {
    ExtendedContentValues beta1 = issue("b", "Beta", 2012, Calendar.JANUARY);
    ExtendedContentValues beta2 = issue("b", "Beta", 2012, Calendar.FEBRUARY);
    ExtendedContentValues beta3 = issue("b", "Beta", 2012, Calendar.MARCH);
    ExtendedContentValues alpha = issue("a", "Alpha", 2010, Calendar.JUNE);
    // One Alpha issue from 2010 and three Beta issues from 2012, shuffled.
    List<ExtendedContentValues> entries = new ArrayList<>(Arrays.asList(beta1, beta3, alpha, beta2));

    // With 2 per row, each family shows at most its two newest issues in a single row.
    List<ExtendedContentValues> items = new IssuesByTitleFilter(null, 2).transform(entries);

    // Each family gives one header and one row. Alpha comes first by name although its issue is
    // older. Beta's header is marked hasAdditionalData because three issues exceed two per row and
    // January is left out. Alpha's single issue fits, so its header is not marked.
    assertEquals(4, items.size());
    assertEquals("Alpha", item(items, 0).headerText);
    assertEquals("a", item(items, 0).appFamilyId);
    assertFalse(item(items, 0).hasAdditionalData);
    assertEquals(Arrays.asList(alpha), item(items, 1).appEntries);
    assertEquals("Beta", item(items, 2).headerText);
    assertTrue(item(items, 2).hasAdditionalData);
    assertEquals(Arrays.asList(beta3, beta2), item(items, 3).appEntries);
    // Each title group has one row, so both rows are the last of their group and are padded.
    assertTrue(item(items, 1).addAdditionalPadding);
    assertTrue(item(items, 3).addAdditionalPadding);
  }

  @Test
  public void titlesWithoutAFamilyNameGetAHeaderToo() {
    // The family name is null for all three issues.
    ExtendedContentValues first = issue("x", null, 2012, Calendar.JANUARY);
    ExtendedContentValues second = issue("x", null, 2012, Calendar.FEBRUARY);
    ExtendedContentValues third = issue("x", null, 2012, Calendar.MARCH);
    List<ExtendedContentValues> entries = new ArrayList<>(Arrays.asList(first, third, second));

    List<ExtendedContentValues> items = new IssuesByTitleFilter(null, 2).transform(entries);

    // A header row is still produced, holding the family id "x" and marked because three issues
    // exceed the two shown. Its row holds March and February, newest first.
    assertEquals(2, items.size());
    assertSame(IssuesAdapter.IssuesAdapterItem.Type.HEADER_ROW, item(items, 0).type);
    assertEquals("x", item(items, 0).appFamilyId);
    assertTrue(item(items, 0).hasAdditionalData);
    assertEquals(Arrays.asList(third, second), item(items, 1).appEntries);
  }
}
