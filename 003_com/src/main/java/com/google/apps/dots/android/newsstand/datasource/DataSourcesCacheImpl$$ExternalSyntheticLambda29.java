/*
 * Builds a SectionHeaderMergeList for one Edition from two header sources. The first is a
 * SectionHeaderList returned by the cache's sectionHeaderList(edition). The second is a
 * SectionHeaderFromFeedDataList that the cache's get() returns for a key made from that class and
 * the edition.
 */
package com.google.apps.dots.android.newsstand.datasource;

import android.accounts.Account;

import com.google.apps.dots.android.modules.datasource.cache.DataSourcesCache$$ExternalSyntheticLambda2;
import com.google.apps.dots.android.modules.datasource.cache.DataSourcesCache$Key;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.newsstand.datasource.visualheaders.SectionHeaderFromFeedDataList;
import com.google.apps.dots.android.newsstand.datasource.visualheaders.SectionHeaderMergeList;

import java.util.concurrent.Callable;

public final /* synthetic */ class DataSourcesCacheImpl$$ExternalSyntheticLambda29 implements Callable {
    public final /* synthetic */ DataSourcesCacheImpl f$0;
    public final /* synthetic */ Edition f$1;
    public final /* synthetic */ Account f$2;

    public /* synthetic */ DataSourcesCacheImpl$$ExternalSyntheticLambda29(DataSourcesCacheImpl dataSourcesCacheImpl, Edition edition, Account account) {
        this.f$0 = dataSourcesCacheImpl;
        this.f$1 = edition;
        this.f$2 = account;
    }

    public final Object call() {
        Edition edition = this.f$1;
        Account account = this.f$2;
        DataSourcesCacheImpl dataSourcesCacheImpl = this.f$0;
        // The first source comes from sectionHeaderList, which is called before the feed-data
        // lookup.
        SectionHeaderList sectionHeaderList = dataSourcesCacheImpl.sectionHeaderList(edition);
        // The key pairs SectionHeaderFromFeedDataList.class with the edition, so a different
        // edition gives a different key. The SectionHeaderFromFeedDataListCallable is wrapped and
        // passed to get() together with the key. It receives the account captured in this object,
        // not the cache's own account field. get()'s result is cast to
        // SectionHeaderFromFeedDataList.
        return new SectionHeaderMergeList(sectionHeaderList, (SectionHeaderFromFeedDataList) dataSourcesCacheImpl.get(DataSourcesCache$Key.forInstance(SectionHeaderFromFeedDataList.class, edition), new DataSourcesCache$$ExternalSyntheticLambda2(new SectionHeaderFromFeedDataListCallable(edition, account))));
    }
}
