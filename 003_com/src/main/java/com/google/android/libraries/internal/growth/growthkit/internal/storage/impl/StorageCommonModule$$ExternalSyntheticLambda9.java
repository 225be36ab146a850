/*
 * Per-account factory for promotion stores: each create() call returns a new SqliteMessageStore
 * over the one database helper it was given, under the store name "promotions", scoped to the
 * given account and typed by the Promotion default instance.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.storage.impl;

import com.google.android.libraries.notifications.platform.common.PerAccountProvider$Factory;
import com.google.identity.boq.growth.promoprovider.proto.PromoProvider$GetPromosResponse$Promotion;

/** Makes the promotion store of one account. */
public final /* synthetic */ class StorageCommonModule$$ExternalSyntheticLambda9 implements PerAccountProvider$Factory {
    /**
     * Shared by every store this factory makes, so all accounts' promotions go through the same
     * helper.
     */
    public final /* synthetic */ GrowthDbHelper f$0;

    public /* synthetic */ StorageCommonModule$$ExternalSyntheticLambda9(GrowthDbHelper growthDbHelper) {
        this.f$0 = growthDbHelper;
    }

    @Override
    public final Object create(String accountName) {
        return new SqliteMessageStore(this.f$0, "promotions", accountName, PromoProvider$GetPromosResponse$Promotion.DEFAULT_INSTANCE);
    }
}
