/*
 * A Callable that returns readNowListFactory.create(account) from the captured cache when it runs.
 * The factory call is deferred until then, and each call() asks the factory again.
 */
package com.google.apps.dots.android.newsstand.datasource;

import java.util.concurrent.Callable;

public final /* synthetic */ class DataSourcesCacheImpl$$ExternalSyntheticLambda4 implements Callable {
    public final /* synthetic */ DataSourcesCacheImpl f$0;

    public /* synthetic */ DataSourcesCacheImpl$$ExternalSyntheticLambda4(DataSourcesCacheImpl dataSourcesCacheImpl) {
        this.f$0 = dataSourcesCacheImpl;
    }

    public final Object call() {
        return this.f$0.readNowListFactory.create(this.f$0.account);
    }
}
