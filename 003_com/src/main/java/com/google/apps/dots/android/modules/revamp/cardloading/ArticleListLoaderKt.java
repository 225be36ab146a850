/*
 * Converts a store mutation's blob write time into an Instant.
 */
package com.google.apps.dots.android.modules.revamp.cardloading;

import com.google.apps.dots.android.modules.store.MutationResponse;
import com.google.apps.dots.android.modules.store.StoreResponse;

import j$.time.Instant;

public final class ArticleListLoaderKt {
    public static final Instant getWriteTime(MutationResponse mutationResponse) {
        StoreResponse storeResponse = mutationResponse.storeResponse;
        // A write time of zero or below yields null; for example, 1500 gives the instant 1.5
        // seconds after the epoch.
        if (storeResponse.getBlobMetadata().writeTime > 0) {
            return Instant.ofEpochMilli(storeResponse.getBlobMetadata().writeTime);
        }
        return null;
    }
}
