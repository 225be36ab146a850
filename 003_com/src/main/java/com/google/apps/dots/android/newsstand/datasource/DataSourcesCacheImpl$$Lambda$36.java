package com.google.apps.dots.android.newsstand.datasource;

import com.google.apps.dots.android.newsstand.preference.blacklist.BlacklistList;
import com.google.apps.dots.proto.DotsShared$SourceBlacklistLink;

import java.util.concurrent.Callable;

/**
 * Builds a BlacklistList for the link's url_ under the cache's account: the combined blacklist's
 * factory, the form of DataSourcesCacheImpl$$ExternalSyntheticLambda20 for the deny list.
 */
public final /* synthetic */ class DataSourcesCacheImpl$$Lambda$36 implements Callable {
    public final /* synthetic */ DataSourcesCacheImpl f$0;
    public final /* synthetic */ DotsShared$SourceBlacklistLink f$1;

    public /* synthetic */ DataSourcesCacheImpl$$Lambda$36(DataSourcesCacheImpl dataSourcesCacheImpl, DotsShared$SourceBlacklistLink link) {
        this.f$0 = dataSourcesCacheImpl;
        this.f$1 = link;
    }

    public final Object call() {
        return new BlacklistList(this.f$0.account, this.f$1.url_);
    }
}
