/*
 * A callable, run on the main thread, that takes the Read Now card list and applies the widget
 * card-type filter. It returns a future for the filtered list's next refresh, transformed on the
 * main-thread executor into the list's refresh time and a snapshot.
 */
package com.google.apps.dots.android.newsstand.appwidget;

import android.content.Context;

import com.google.android.libraries.bind.data.DataList;
import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.async.DataListUtil;
import com.google.apps.dots.android.modules.collection.edition.EditionCardList;
import com.google.apps.dots.android.newsstand.edition.EditionUtil;
import com.google.apps.dots.android.newsstand.util.RefreshUtil;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

final class NewsWidgetUpdateHelper$$Lambda$0 implements Callable {
    private final Context context;

    NewsWidgetUpdateHelper$$Lambda$0(Context context) {
        this.context = context;
    }

    @Override
    public final Object call() {
        final Context context = this.context;
        EditionCardList editionCardList = EditionUtil.READ_NOW_EDITION.getEditionCardList(context);
        DataList filter = editionCardList.dataList().filter(NewsWidgetUpdateHelper.widgetFilter);
        // The wait is set up before any freshen request, so a refresh started just below is not
        // missed.
        ListenableFuture whenDataListNextRefreshed = DataListUtil.whenDataListNextRefreshed(filter, true);
        // A refresh is requested only when the last one is older than the threshold. Otherwise the
        // future waits for the next refresh from elsewhere.
        if (System.currentTimeMillis() - editionCardList.getLastRefreshTime() > RefreshUtil.ON_RESUME_REFRESH_THRESHOLD_MS) {
            // The 10-second value is passed as 10000 milliseconds.
            editionCardList.freshenNowIfNeeded$ar$ds(false, TimeUnit.SECONDS.toMillis(10L), true);
        }
        return Async.transform(whenDataListNextRefreshed, new NewsWidgetUpdateHelper$2(editionCardList, filter), AsyncUtil.mainThreadExecutor);
    }
}
