/*
 * Wraps a DataSourcesCacheImpl and a DotsShared$SourceBlacklistLink so that a DenylistList can be
 * built later. call() builds it from the cache's appContext and account, the link's url_, and a
 * ServerUris taken from the cache.
 */
package com.google.apps.dots.android.newsstand.datasource;

import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.newsstand.preference.denylist.DenylistList;
import com.google.apps.dots.proto.DotsShared$SourceBlacklistLink;

import java.util.concurrent.Callable;

public final /* synthetic */ class DataSourcesCacheImpl$$ExternalSyntheticLambda20 implements Callable {
    public final /* synthetic */ DataSourcesCacheImpl f$0;
    public final /* synthetic */ DotsShared$SourceBlacklistLink f$1;

    public /* synthetic */ DataSourcesCacheImpl$$ExternalSyntheticLambda20(DataSourcesCacheImpl dataSourcesCacheImpl, DotsShared$SourceBlacklistLink link) {
        this.f$0 = dataSourcesCacheImpl;
        this.f$1 = link;
    }

    public final Object call() {
        // serverUris.get() runs inside call(), not in the constructor, so the ServerUris comes
        // from the cache's serverUris at the moment the list is built. Each call() builds a new
        // DenylistList.
        return new DenylistList(this.f$0.appContext, this.f$0.account, this.f$1.url_, (ServerUris) this.f$0.serverUris.get());
    }
}
