/*
 * Groups magazine issues into date rows for a grid that is numColumns cards wide. Issues are
 * counted per year and month, newest first. Each year's months are then walked in turn, and a new
 * row starts whenever the next month would push the row past numColumns issues. Otherwise the
 * month widens the current row into a range.
 */
package com.google.apps.dots.android.newsstand.datasource;

import com.google.android.libraries.bind.data.BaseListLevelOnlyFilter;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.android.libraries.bind.data.DataList;
import com.google.android.libraries.bind.data.FilteredDataList;
import com.google.android.libraries.bind.data.RefreshTask;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.model.AppFamilyList;
import com.google.apps.dots.android.newsstand.home.library.magazines.MagazineListUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * The months of a list of magazine issues, newest first: one row for each month, where the later
 * months of a year join into a range (month to end month) while their issues fill at most one row
 * of cards.
 */
public final class YearMonthList extends FilteredDataList {
  public static final Data$Key DK_YEAR = MagazineListUtil.DK_YEAR;
  public static final Data$Key DK_MONTH = MagazineListUtil.DK_MONTH;
  public static final Data$Key DK_END_MONTH = MagazineListUtil.DK_END_MONTH;
  public static final Data$Key DK_NUM_ISSUES = AppFamilyList.DK_NUM_ISSUES;

  public YearMonthList(DataList issues, final int numColumns) {
    super(issues, new BaseListLevelOnlyFilter(Queues.cpu()) {
      @Override
      public List<Data> transform(List<Data> list, RefreshTask task) {
        Calendar calendar = Calendar.getInstance();
        // Reverse-ordered TreeMaps put the newest year first, and the newest month first within
        // each year. The merge with Integer::sum counts the issues in each month.
        Map<Integer, Map<Integer, Integer>> counts = new TreeMap<>(Collections.reverseOrder());
        for (Data issue : list) {
          counts.computeIfAbsent(MagazineListUtil.getYear(calendar, issue),
                  year -> new TreeMap<>(Collections.reverseOrder()))
              .merge(MagazineListUtil.getMonth(calendar, issue), 1, Integer::sum);
        }
        List<Data> rows = new ArrayList<>();
        for (Map.Entry<Integer, Map<Integer, Integer>> year : counts.entrySet()) {
          // This is reset for each year, so a range never spans two years.
          Data range = null;
          for (Map.Entry<Integer, Integer> month : year.getValue().entrySet()) {
            // Example with numColumns 3 and months 12, 11 and 10 holding 1, 1 and 2 issues. Month
            // 12 starts a row with 1 issue, and 11 joins it, making 2. Month 10 would make 4, so
            // it starts a new row. A month alone still gets its own row even if it holds more than
            // numColumns issues.
            if (range == null || range.getAsInteger(DK_NUM_ISSUES) + month.getValue() > numColumns) {
              range = new Data();
              // The row's first (latest) month fixes its key, and that key is the list's primary
              // key.
              range.put(MagazineListUtil.DK_YEAR_MONTH_KEY, year.getKey() + "-" + month.getKey());
              range.put(DK_YEAR, year.getKey());
              range.put(DK_NUM_ISSUES, 0);
              rows.add(range);
            } else if (!range.containsKey(DK_END_MONTH)) {
              range.put(DK_END_MONTH, range.getAsInteger(DK_MONTH));
            }
            range.put(DK_MONTH, month.getKey());
            range.put(DK_NUM_ISSUES, range.getAsInteger(DK_NUM_ISSUES) + month.getValue());
          }
        }
        return rows;
      }
    }, null, MagazineListUtil.DK_YEAR_MONTH_KEY.key, false);
  }
}
