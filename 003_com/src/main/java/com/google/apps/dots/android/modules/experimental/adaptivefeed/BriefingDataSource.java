package com.google.apps.dots.android.modules.experimental.adaptivefeed;

import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.common.base.Platform;

public final class BriefingDataSource {

    /**
     * Create request for the appropriate data source given configuration details.
     */
    public static AdaptiveBriefingStoreRequest createMergedCollectionRequest(boolean isPrefetch) {
        // Every request uses the same collection name; the URL follows the current account and
        // isPrefetch varies between calls.
        AdaptiveBriefingStoreRequest$Builder builder = new AutoValue_AdaptiveBriefingStoreRequest$Builder()
                .setApiUrl(NSInject.get(ServerUris.class)
                        .getBriefing(NSInject.get(Preferences.class).getAccount()))
                .setIsPrefetch(isPrefetch)
                .setCollectionName("adaptive_feed");
        // Empty strings are normalized to null before building.
        builder.setApiUrl(Platform.emptyToNull(builder.apiUrl()));
        builder.setCollectionName(Platform.emptyToNull(builder.collectionName()));
        return builder.autoBuild();
    }
}
