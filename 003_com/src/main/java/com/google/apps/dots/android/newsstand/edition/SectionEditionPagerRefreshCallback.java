/*
 * Decides, from the cached store entry for a section list, whether the list needs fresh data. With
 * no cached entry it only logs. When the entry was written more than a day ago it asks the list to
 * freshen. Otherwise it logs that the data is still fresh enough.
 */
package com.google.apps.dots.android.newsstand.edition;

import com.google.apps.dots.android.modules.async.NullingCallback;
import com.google.apps.dots.android.modules.store.MutationResponse;
import com.google.apps.dots.android.modules.store.StoreResponse;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.newsstand.datasource.SectionList;

import java.util.concurrent.TimeUnit;

final class SectionEditionPagerRefreshCallback extends NullingCallback {
    final SectionList sectionList;

    public SectionEditionPagerRefreshCallback(SectionList sectionList) {
        this.sectionList = sectionList;
    }

    @Override
    public final void onSuccess(Object result) {
        // A null result means nothing is cached for this list's API URI.
        MutationResponse mutationResponse = (MutationResponse) result;
        if (mutationResponse == null) {
            SectionEditionPagerController.LOGD.d("No data in cache for %s", this.sectionList.getApiUri());
            return;
        }
        StoreResponse storeResponse = mutationResponse.storeResponse;
        // Cached data older than a day is refreshed.
        if (System.currentTimeMillis() - storeResponse.getBlobMetadata().writeTime > TimeUnit.DAYS.toMillis(1L)) {
            Logd logd = SectionEditionPagerController.LOGD;
            logd.ii("Refreshing data for %s", this.sectionList.getApiUri());
            // Example: an entry written 25 hours ago gives 90,000,000 ms, more than 86,400,000, so
            // this runs; at 23 hours it does not. The five-second value is passed as 5000 ms.
            this.sectionList.freshenNowIfNeeded(false, TimeUnit.SECONDS.toMillis(5L), true);
            return;
        }
        Logd logd2 = SectionEditionPagerController.LOGD;
        logd2.d("Data freshed enough for %s", this.sectionList.getApiUri());
    }
}
