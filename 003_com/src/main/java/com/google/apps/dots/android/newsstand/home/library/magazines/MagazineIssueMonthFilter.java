package com.google.apps.dots.android.newsstand.home.library.magazines;

import com.google.android.libraries.bind.async.Queue;
import com.google.android.libraries.bind.data.BaseListLevelOnlyFilter;
import com.google.android.libraries.bind.data.Data;

import java.util.Calendar;

final class MagazineIssueMonthFilter extends BaseListLevelOnlyFilter {
    final Calendar calendar;
    final int endMonth;
    final int month;
    final int year;

    /**
     * The arguments are the year, the start month (0 for the whole year) and an inclusive end
     * month (0 for none), in that order.
     */
    public MagazineIssueMonthFilter(Queue queue, Calendar calendar, int i, int i2, int i3) {
        super(queue);
        this.calendar = calendar;
        this.year = i;
        this.month = i2;
        this.endMonth = i3;
    }

    /** Keeps issues of the year that match the month, or fall in the month range when an end month is set. */
    @Override
    public final boolean load$ar$ds(Data data) {
        // Both helpers reset the shared calendar from the same date, so their order does not
        // matter.
        int month = MagazineListUtil.getMonth(this.calendar, data);
        int year = MagazineListUtil.getYear(this.calendar, data);
        // Month 0 keeps every issue of the year. With month 3 and end month 5, March through May
        // pass, and an exact month match passes regardless of the end month.
        return this.year == year && ((this.month == 0 || this.month == month) || (this.endMonth > 0 && this.month <= month && month <= this.endMonth));
    }
}
