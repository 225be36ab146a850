/*
 * Keeps only list items whose year, read through the shared Calendar, equals the given year and
 * whose month falls in the requested window.
 */
package com.google.apps.dots.android.newsstand.home.library.magazines;

import com.google.android.libraries.bind.async.Queue;
import com.google.android.libraries.bind.data.BaseListLevelOnlyFilter;
import com.google.android.libraries.bind.data.Data;

import java.util.Calendar;

final class MagazineListUtil$2 extends BaseListLevelOnlyFilter {

  final Calendar calendar;

  final int year;

  final int month;

  final int endMonth;

  public MagazineListUtil$2(Queue queue, Calendar calendar, int year, int month,
      int endMonth) {
    super(queue);
    this.calendar = calendar;
    this.year = year;
    this.month = month;
    this.endMonth = endMonth;
  }

  @Override
  public final boolean load$ar$ds(Data data) {
    int dataMonth = MagazineListUtil.getMonth(calendar, data);
    // A month of 0 accepts the whole year. With month 3 and endMonth 5, months 3, 4 and 5 pass.
    // With endMonth 0, only month 3 passes.
    return (year == MagazineListUtil.getYear(calendar, data))
        && ((month == 0) || (month == dataMonth) || ((endMonth > 0) && (month <= dataMonth)
            && (dataMonth <= endMonth)));
  }
}
