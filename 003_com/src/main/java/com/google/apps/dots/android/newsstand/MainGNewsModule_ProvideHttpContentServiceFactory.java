/*
 * Supplies an HttpContentServiceImpl to Dagger. The four providers passed to the constructor are
 * kept, and each call to get() resolves them and returns a newly built service, so no instance is
 * shared between calls.
 */
package com.google.apps.dots.android.newsstand;

import android.content.Context;

import com.google.apps.dots.android.modules.provider.Contract;
import com.google.apps.dots.android.modules.provider.DatabaseConstants;
import com.google.apps.dots.android.modules.provider.DatabaseConstants$Attachments;
import com.google.apps.dots.android.modules.provider.HttpContentServiceImpl;
import com.google.apps.dots.android.newsstand.provider.NSContentUris;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainGNewsModule_ProvideHttpContentServiceFactory implements Factory {
    private final Provider contextProvider;
    private final Provider contentUrisProvider;
    private final Provider databaseConstantsProvider;
    private final Provider contentUriContractProvider;

    /**
     * Only the providers are stored here; none of them is asked for a value until get() runs.
     */
    public MainGNewsModule_ProvideHttpContentServiceFactory(Provider contextProvider, Provider contentUrisProvider, Provider databaseConstantsProvider, Provider contentUriContractProvider) {
        this.contextProvider = contextProvider;
        this.contentUrisProvider = contentUrisProvider;
        this.databaseConstantsProvider = databaseConstantsProvider;
        this.contentUriContractProvider = contentUriContractProvider;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        // Each provider is asked in turn and its result is cast to the expected type, so a
        // provider bound to a different type makes get() fail with a ClassCastException.
        Context context = (Context) this.contextProvider.get();
        NSContentUris contentUris = (NSContentUris) this.contentUrisProvider.get();
        DatabaseConstants databaseConstants = (DatabaseConstants) this.databaseConstantsProvider.get();
        Contract contract = (Contract) this.contentUriContractProvider.get();
        DatabaseConstants$Attachments attachments = databaseConstants.attachments;
        // The factory caches nothing, so each call yields a fresh object.
        return new HttpContentServiceImpl();
    }
}
