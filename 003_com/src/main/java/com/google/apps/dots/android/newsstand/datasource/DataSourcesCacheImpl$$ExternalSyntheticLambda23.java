/*
 * A Callable that builds a new FollowingEditionList from the captured cache's appContext and
 * account. Each call() makes a fresh instance, and the constructor only stores the cache.
 */
package com.google.apps.dots.android.newsstand.datasource;

import java.util.concurrent.Callable;

public final /* synthetic */ class DataSourcesCacheImpl$$ExternalSyntheticLambda23 implements Callable {
    public final /* synthetic */ DataSourcesCacheImpl f$0;

    public /* synthetic */ DataSourcesCacheImpl$$ExternalSyntheticLambda23(DataSourcesCacheImpl dataSourcesCacheImpl) {
        this.f$0 = dataSourcesCacheImpl;
    }

    public final Object call() {
        return new FollowingEditionList(this.f$0.appContext, this.f$0.account);
    }
}
