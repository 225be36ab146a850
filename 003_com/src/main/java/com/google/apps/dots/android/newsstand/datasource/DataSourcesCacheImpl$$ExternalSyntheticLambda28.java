/*
 * Holds a cache and a String, and builds a TopicSampleArticleList from the cache's appContext and
 * account when called. The String is passed unchanged as the third constructor argument.
 */
package com.google.apps.dots.android.newsstand.datasource;

import java.util.concurrent.Callable;

public final /* synthetic */ class DataSourcesCacheImpl$$ExternalSyntheticLambda28 implements Callable {
    public final /* synthetic */ DataSourcesCacheImpl f$0;
    public final /* synthetic */ String f$1;

    public /* synthetic */ DataSourcesCacheImpl$$ExternalSyntheticLambda28(DataSourcesCacheImpl dataSourcesCacheImpl, String str) {
        this.f$0 = dataSourcesCacheImpl;
        this.f$1 = str;
    }

    public final Object call() {
        return new TopicSampleArticleList(this.f$0.appContext, this.f$0.account, this.f$1);
    }
}
