/*
 * A Callable that builds a PanopticFeedList from the captured cache's appContext and account when
 * call() runs. Nothing is created in the constructor, and each call returns a new list.
 */
package com.google.apps.dots.android.newsstand.datasource;

import com.google.apps.dots.android.newsstand.home.explore.PanopticFeedList;

import java.util.concurrent.Callable;

public final /* synthetic */ class DataSourcesCacheImpl$$ExternalSyntheticLambda22 implements Callable {
    public final /* synthetic */ DataSourcesCacheImpl f$0;

    public /* synthetic */ DataSourcesCacheImpl$$ExternalSyntheticLambda22(DataSourcesCacheImpl dataSourcesCacheImpl) {
        this.f$0 = dataSourcesCacheImpl;
    }

    public final Object call() {
        return new PanopticFeedList(this.f$0.appContext, this.f$0.account);
    }
}
