/*
 * Deferred factory: each call() builds a new VideoHighlightsList from the appContext and account
 * of the DataSourcesCacheImpl it holds.
 */
package com.google.apps.dots.android.newsstand.datasource;

import com.google.apps.dots.android.newsstand.readnow.VideoHighlightsList;

import java.util.concurrent.Callable;

public final class VideoHighlightsListCallable implements Callable {
    public final DataSourcesCacheImpl impl;

    public VideoHighlightsListCallable(DataSourcesCacheImpl dataSourcesCacheImpl) {
        impl = dataSourcesCacheImpl;
    }

    @Override
    public final Object call() {
        DataSourcesCacheImpl dataSourcesCacheImpl = impl;
        return new VideoHighlightsList(
                dataSourcesCacheImpl.appContext,
                dataSourcesCacheImpl.account);
    }
}
