/*
 * Sorts magazine issues newest first, reads the year and the 1-based month from each issue's
 * publication date, and filters a list down to one year's issues by month. getMonth and getYear
 * each reset the given Calendar to the issue's date, so one Calendar can be reused across items.
 */
package com.google.apps.dots.android.newsstand.home.library.magazines;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataList;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.model.ApplicationList;
import com.google.common.primitives.Longs;

import java.util.Calendar;
import java.util.Comparator;
import com.google.android.libraries.bind.data.Data$Key;

public final class MagazineListUtil {
    /** Comparator to place the latest magazine issues first and the oldest last. */
    public static final Comparator MAGAZINE_SORT_COMPARATOR = new Comparator() {
        public final int compare(Object obj, Object obj2) {
            Data data = (Data) obj;
            // The arguments are swapped, so a later date sorts first; for dates 200 and 100,
            // compare gives Longs.compare(100, 200), a negative result.
            return Longs.compare(((Data) obj2).getAsLong(ApplicationList.DK_PUBLICATION_DATE), data.getAsLong(ApplicationList.DK_PUBLICATION_DATE));
        }
    };
    public static final Data$Key DK_YEAR = Data.key(R.id.MagazineListUtil_year);
    public static final Data$Key DK_MONTH = Data.key(R.id.MagazineListUtil_month);
    public static final Data$Key DK_END_MONTH = Data.key(R.id.MagazineListUtil_endMonth);
    public static final Data$Key DK_YEAR_MONTH_KEY = Data.key(R.id.MagazineListUtil_yearMonthKey);

    public static int getMonth(Calendar calendar, Data data) {
        calendar.setTimeInMillis(data.getAsLong(ApplicationList.DK_PUBLICATION_DATE));
        // Calendar.MONTH (field 2) counts from zero, so the +1 makes January 1 and December 12.
        return calendar.get(2) + 1;
    }

    /**
     * The issues of one year, narrowed to a month (0: the whole year) or an inclusive month range
     * (endMonth 0: none), through this class's MagazineListUtil$2 filter.
     */
    public static DataList filterIssuesByMonth(int year, int month, int endMonth, DataList dataList) {
        // Each call makes its own Calendar and runs the filter on the CPU queue.
        return dataList.filter(new MagazineListUtil$2(Queues.cpu(), Calendar.getInstance(), year, month, endMonth));
    }

    public static int getYear(Calendar calendar, Data data) {
        calendar.setTimeInMillis(data.getAsLong(ApplicationList.DK_PUBLICATION_DATE));
        // Field 1 is Calendar.YEAR, read in the calendar's time zone.
        return calendar.get(1);
    }
}
