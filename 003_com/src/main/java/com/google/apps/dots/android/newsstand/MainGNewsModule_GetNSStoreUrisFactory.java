/*
 * Exposes the nsStoreUris field of the provided DatabaseConstants as its own injectable value.
 */
package com.google.apps.dots.android.newsstand;

import com.google.apps.dots.android.modules.provider.DatabaseConstants;
import com.google.apps.dots.android.modules.provider.DatabaseConstants$NSStoreUris;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MainGNewsModule_GetNSStoreUrisFactory implements Factory {
    private final Provider databaseConstantsProvider;

    public MainGNewsModule_GetNSStoreUrisFactory(Provider databaseConstantsProvider) {
        this.databaseConstantsProvider = databaseConstantsProvider;
    }

    @Override
    public final DatabaseConstants$NSStoreUris get() {
        // The field is read on every call with no null check, so whatever it holds, including
        // null, is returned.
        return ((DatabaseConstants) this.databaseConstantsProvider.get()).nsStoreUris;
    }
}
