/*
 * Fills the data for a cluster's source header card from an edition summary. It builds an
 * analytics helper from the cluster's screen name and following options from the edition, the
 * cluster's library snapshot and the current account. It then passes both to CardSourceListItem
 * with the shelf header layout.
 */
package com.google.apps.dots.android.newsstand;

import android.content.Context;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.cluster.ClusterDataProvider;
import com.google.apps.dots.android.modules.cluster.ClusterDataProviderImpl;
import com.google.apps.dots.android.modules.cluster.ClusterVisitorDelegatesBridge;
import com.google.apps.dots.android.modules.following.AutoValue_FollowingOptions$Builder;
import com.google.apps.dots.android.modules.following.FollowingOptions;
import com.google.apps.dots.android.modules.following.FollowingOptions$Builder;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.newsstand.card.CardSourceListItem;
import com.google.apps.dots.android.newsstand.card.NSCardAnalyticsUtil$1;

public final class MainGNewsModule$$ExternalSyntheticLambda1 implements ClusterVisitorDelegatesBridge {
    @Override // com.google.apps.dots.android.modules.cluster.ClusterVisitorDelegatesBridge
    public final void fillInCardSourceData(Data data, final EditionSummary editionSummary, final ClusterDataProvider clusterDataProvider, String str) {
        // When the summary or its edition is null, nothing is written and data is left as it was.
        if (editionSummary != null && editionSummary.edition != null) {
            Context appContext = NSDepend.appContext();
            int[] iArr = CardSourceListItem.iconIds;
            // The provider is cast to ClusterDataProviderImpl to reach its screen name and library
            // snapshot; any other implementation throws ClassCastException.
            ClusterDataProviderImpl clusterDataProviderImpl = (ClusterDataProviderImpl) clusterDataProvider;
            NSCardAnalyticsUtil$1 analyticsUtil = new NSCardAnalyticsUtil$1(clusterDataProviderImpl.analyticsScreenName, editionSummary, R.layout.card_source_list_item_shelf_header);
            // The edition summary is written straight into the AutoValue builder's field, and the
            // snapshot and account are set through setters before build().
            FollowingOptions$Builder builder = FollowingOptions.builder();
            ((AutoValue_FollowingOptions$Builder) builder).editionSummary = editionSummary;
            builder.setLibrarySnapshot$ar$ds(clusterDataProviderImpl.librarySnapshot);
            // The account is read from global preferences on each call, so the options reflect
            // whichever account is current when the card is filled.
            builder.setAccount$ar$ds$d4f51d7c_0(NSInject.get(Preferences.class).global().getCurrentAccount());
            // The analytics helper and this call get the same shelf header layout id.
            CardSourceListItem.fillInData(appContext, false, R.layout.card_source_list_item_shelf_header, str, analyticsUtil, data, builder.build());
        }
    }
}
