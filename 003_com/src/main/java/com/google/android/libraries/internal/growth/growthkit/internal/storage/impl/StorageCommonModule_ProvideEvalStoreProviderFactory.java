/*
 * A Dagger factory that, on each get call, fetches a GrowthDbHelper from its provider and returns
 * a new EvalResultStoreProvider built around a lambda that captures that helper.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.storage.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StorageCommonModule_ProvideEvalStoreProviderFactory implements Factory {
    private final Provider openDbHelperProvider;

    public StorageCommonModule_ProvideEvalStoreProviderFactory(Provider openDbHelperProvider) {
        this.openDbHelperProvider = openDbHelperProvider;
    }

    @Override
    public final Object get() {
        // The helper is looked up on every get call rather than in the constructor, so each result
        // uses whatever the provider yields at that moment.
        final GrowthDbHelper growthDbHelper = (GrowthDbHelper) this.openDbHelperProvider.get();
        return new EvalResultStoreProvider(new StorageCommonModule$$ExternalSyntheticLambda6(growthDbHelper));
    }
}
