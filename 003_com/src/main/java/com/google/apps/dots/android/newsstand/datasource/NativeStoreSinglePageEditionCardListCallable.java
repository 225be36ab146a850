/*
 * Deferred factory for a single-page edition's card list: call() takes the appContext and account
 * from the held DataSourcesCacheImpl and builds a new EditionCardListImpl for the stored
 * NativeStoreSinglePageEdition, with no cast of the edition.
 */
package com.google.apps.dots.android.newsstand.datasource;

import android.accounts.Account;

import com.google.apps.dots.android.newsstand.edition.NativeStoreSinglePageEdition;

import java.util.concurrent.Callable;

public final class NativeStoreSinglePageEditionCardListCallable implements Callable {
    public final DataSourcesCacheImpl impl;
    public final NativeStoreSinglePageEdition edition;

    public NativeStoreSinglePageEditionCardListCallable(DataSourcesCacheImpl dataSourcesCacheImpl, NativeStoreSinglePageEdition nativeStoreSinglePageEdition) {
        impl = dataSourcesCacheImpl;
        edition = nativeStoreSinglePageEdition;
    }

    @Override
    public final Object call() {
        DataSourcesCacheImpl dataSourcesCacheImpl = impl;
        Account account = dataSourcesCacheImpl.account;
        NativeStoreSinglePageEdition nativeStoreSinglePageEdition = edition;
        // Each call builds a new list; this callable stores nothing between calls.
        return new EditionCardListImpl(dataSourcesCacheImpl.appContext,
                account, nativeStoreSinglePageEdition);
    }
}
