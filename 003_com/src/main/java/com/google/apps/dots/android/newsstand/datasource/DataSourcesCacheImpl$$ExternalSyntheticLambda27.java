/*
 * A Callable that builds a LibraryV4List from the cache's account, a ServerUris and
 * globalFollowingState. The ServerUris is obtained through serverUris.get() when call() runs, not
 * when this object is made, and each call builds a new list.
 */
package com.google.apps.dots.android.newsstand.datasource;

import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.newsstand.home.library.news.LibraryV4List;

import java.util.concurrent.Callable;

public final /* synthetic */ class DataSourcesCacheImpl$$ExternalSyntheticLambda27 implements Callable {
    public final /* synthetic */ DataSourcesCacheImpl f$0;

    public /* synthetic */ DataSourcesCacheImpl$$ExternalSyntheticLambda27(DataSourcesCacheImpl dataSourcesCacheImpl) {
        this.f$0 = dataSourcesCacheImpl;
    }

    public final Object call() {
        return new LibraryV4List(this.f$0.account, (ServerUris) this.f$0.serverUris.get(), this.f$0.globalFollowingState);
    }
}
