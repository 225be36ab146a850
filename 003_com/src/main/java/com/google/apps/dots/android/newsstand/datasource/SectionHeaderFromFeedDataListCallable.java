/*
 * Deferred factory: it keeps an Edition and an Account, and each call() builds a new
 * SectionHeaderFromFeedDataList from exactly those two values, without reading any cache instance.
 */
package com.google.apps.dots.android.newsstand.datasource;

import android.accounts.Account;

import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.newsstand.datasource.visualheaders.SectionHeaderFromFeedDataList;

import java.util.concurrent.Callable;

public final class SectionHeaderFromFeedDataListCallable implements Callable {
    public final Edition edition;
    public final Account account;

    public SectionHeaderFromFeedDataListCallable(Edition edition, Account account) {
        this.edition = edition;
        this.account = account;
    }

    @Override
    public final Object call() {
        int i = DataSourcesCacheImpl.NO_OP;
        return new SectionHeaderFromFeedDataList(edition, account);
    }
}
