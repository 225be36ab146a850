/*
 * Deferred factory: it keeps a DataSourcesCacheImpl, and each call() builds a new
 * ActivityHistoryTabList for that cache's account, so the list is created only when the callable
 * is run.
 */
package com.google.apps.dots.android.newsstand.datasource;

import com.google.apps.dots.android.newsstand.social.ActivityHistoryTabList;

import java.util.concurrent.Callable;

public final class ActivityHistoryTabListCallable implements Callable {
    public final DataSourcesCacheImpl impl;

    public ActivityHistoryTabListCallable(DataSourcesCacheImpl dataSourcesCacheImpl) {
        impl = dataSourcesCacheImpl;
    }

    @Override
    public final Object call() {
        DataSourcesCacheImpl dataSourcesCacheImpl = impl;
        return new ActivityHistoryTabList(
                dataSourcesCacheImpl.account);
    }
}
