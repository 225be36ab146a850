/*
 * A Dagger factory that, on each get call, obtains a GrowthDbHelper from its provider and returns
 * a new PromotionStoreProvider built around a lambda holding that helper.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.storage.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StorageCommonModule_ProvidePromotionStoreProviderFactory implements Factory {
    private final Provider openDbHelperProvider;

    public StorageCommonModule_ProvidePromotionStoreProviderFactory(Provider openDbHelperProvider) {
        this.openDbHelperProvider = openDbHelperProvider;
    }

    @Override
    public final Object get() {
        // The helper is not cached here: each get call asks the provider again and builds a fresh
        // store provider.
        final GrowthDbHelper growthDbHelper = (GrowthDbHelper) this.openDbHelperProvider.get();
        return new PromotionStoreProvider(new StorageCommonModule$$ExternalSyntheticLambda9(growthDbHelper));
    }
}
