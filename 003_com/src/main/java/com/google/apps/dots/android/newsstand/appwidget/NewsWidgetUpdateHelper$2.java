/*
 * Applied once the Read Now list has refreshed. It formats the list's last refresh time, logs it,
 * and stores it in the helper's static field for the widget header. It then returns a snapshot of
 * the filtered list.
 */
package com.google.apps.dots.android.newsstand.appwidget;

import com.google.android.libraries.bind.data.DataList;
import com.google.apps.dots.android.modules.collection.edition.EditionCardList;
import com.google.common.base.Function;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

final class NewsWidgetUpdateHelper$2 implements Function {
    private final EditionCardList readNowList;
    private final DataList filteredList;

    NewsWidgetUpdateHelper$2(EditionCardList editionCardList, DataList dataList) {
        this.readNowList = editionCardList;
        this.filteredList = dataList;
    }

    @Override
    public final Object apply(Object obj) {
        // The refresh time is a short time string in the default locale.
        String format = SimpleDateFormat.getTimeInstance(DateFormat.SHORT).format(new Date(this.readNowList.getLastRefreshTime()));
        NewsWidgetUpdateHelper.LOGD.v("Widget - read now list refreshed: %s", format);
        NewsWidgetUpdateHelper.dataListLastUpdated = format;
        // The refresh future's value is ignored; the caller receives the filtered list's current
        // snapshot.
        return this.filteredList.getSnapshot();
    }
}
