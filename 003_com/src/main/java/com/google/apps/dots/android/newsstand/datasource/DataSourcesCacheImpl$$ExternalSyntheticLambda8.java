/*
 * A Callable that builds a NativeStoreList from the captured cache's account alone. Each call()
 * returns a new instance, and the constructor only stores the cache.
 */
package com.google.apps.dots.android.newsstand.datasource;

import java.util.concurrent.Callable;

public final /* synthetic */ class DataSourcesCacheImpl$$ExternalSyntheticLambda8 implements Callable {
    public final /* synthetic */ DataSourcesCacheImpl f$0;

    public /* synthetic */ DataSourcesCacheImpl$$ExternalSyntheticLambda8(DataSourcesCacheImpl dataSourcesCacheImpl) {
        this.f$0 = dataSourcesCacheImpl;
    }

    public final Object call() {
        return new NativeStoreList(this.f$0.account);
    }
}
