/*
 * Holds a cache and an Edition, and builds a SectionHeaderList from the cache's account and that
 * edition when called. No appContext is passed, and each call() returns a new list.
 */
package com.google.apps.dots.android.newsstand.datasource;

import com.google.apps.dots.android.modules.model.Edition;

import java.util.concurrent.Callable;

public final /* synthetic */ class DataSourcesCacheImpl$$ExternalSyntheticLambda25 implements Callable {
    public final /* synthetic */ DataSourcesCacheImpl f$0;
    public final /* synthetic */ Edition f$1;

    public /* synthetic */ DataSourcesCacheImpl$$ExternalSyntheticLambda25(DataSourcesCacheImpl dataSourcesCacheImpl, Edition edition) {
        this.f$0 = dataSourcesCacheImpl;
        this.f$1 = edition;
    }

    public final Object call() {
        return new SectionHeaderList(this.f$0.account, this.f$1);
    }
}
