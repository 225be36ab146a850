/*
 * Fills each magazine row with the card data it needs, keyed by its application id, and keeps
 * every row. The work runs on the CPU queue and uses the context given at construction.
 */
package com.google.apps.dots.android.newsstand.home.following;

import android.content.Context;

import com.google.android.libraries.bind.data.BaseListAndAllItemsFilter;
import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.model.ApplicationList;
import com.google.apps.dots.android.modules.model.visitor.BaseCardListVisitor;
import com.google.apps.dots.android.newsstand.card.CardNativeStoreItem;
import com.google.apps.dots.proto.DotsShared$AppFamilySummary;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;

final class MagazinesGroup$CardFilter extends BaseListAndAllItemsFilter {
    private final Context context;

    @Override
    public final boolean load$ar$ds(Data data) {
        // The app id becomes the row's primary key; the last step of the magazines pipeline is
        // keyed on this same field.
        data.putInternal(BaseCardListVisitor.DEFAULT_PRIMARY_KEY, data.get(ApplicationList.DK_APP_ID));
        // Card data is built from the row's title, family summary and application summary, with
        // "Favorites" as the analytics screen name.
        CardNativeStoreItem.fillInMagazineData(this.context, data, data.getAsString(ApplicationList.DK_TITLE), (DotsShared$AppFamilySummary) data.get(ApplicationList.DK_APP_FAMILY_SUMMARY), (DotsShared$ApplicationSummary) data.get(ApplicationList.DK_APP_SUMMARY), "Favorites");
        // Always true, so this filter only adds data and never removes a row.
        return true;
    }

    public MagazinesGroup$CardFilter(Context context) {
        super(Queues.cpu());
        this.context = context;
    }
}
