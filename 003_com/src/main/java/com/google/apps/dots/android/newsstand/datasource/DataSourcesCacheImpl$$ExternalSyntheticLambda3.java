/*
 * A Callable that asks the cache's readNowListFactory to create a list for the cache's account.
 * The factory is not called until call() runs. DataSourcesCacheImpl$$ExternalSyntheticLambda4 does
 * the same work.
 */
package com.google.apps.dots.android.newsstand.datasource;

import java.util.concurrent.Callable;

public final /* synthetic */ class DataSourcesCacheImpl$$ExternalSyntheticLambda3 implements Callable {
    public final /* synthetic */ DataSourcesCacheImpl f$0;

    public /* synthetic */ DataSourcesCacheImpl$$ExternalSyntheticLambda3(DataSourcesCacheImpl dataSourcesCacheImpl) {
        this.f$0 = dataSourcesCacheImpl;
    }

    public final Object call() {
        return this.f$0.readNowListFactory.create(this.f$0.account);
    }
}
