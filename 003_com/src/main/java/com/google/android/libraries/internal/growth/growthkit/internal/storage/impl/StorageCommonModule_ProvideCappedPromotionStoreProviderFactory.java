package com.google.android.libraries.internal.growth.growthkit.internal.storage.impl;

import com.google.identity.boq.growth.promoprovider.proto.PromoProvider$CappedPromotion;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StorageCommonModule_ProvideCappedPromotionStoreProviderFactory implements Factory {
    private final Provider openDbHelperProvider;

    public StorageCommonModule_ProvideCappedPromotionStoreProviderFactory(Provider openDbHelperProvider) {
        this.openDbHelperProvider = openDbHelperProvider;
    }

    @Override
    public final Object get() {
        final GrowthDbHelper growthDbHelper = (GrowthDbHelper) this.openDbHelperProvider.get();
        // One store for the device: a promotion capped for one account is capped for all of them.
        return new SqliteMessageStore(growthDbHelper, "capped_promos", null, PromoProvider$CappedPromotion.DEFAULT_INSTANCE);
    }
}
