package com.google.apps.dots.android.newsstand.datasource;

import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.newsstand.preference.denylist.CombinedDenylistList;

import java.util.concurrent.Callable;

public final /* synthetic */ class DataSourcesCacheImpl$$ExternalSyntheticLambda26 implements Callable {
    public final /* synthetic */ DataSourcesCacheImpl f$0;

    public /* synthetic */ DataSourcesCacheImpl$$ExternalSyntheticLambda26(DataSourcesCacheImpl dataSourcesCacheImpl) {
        this.f$0 = dataSourcesCacheImpl;
    }

    public final Object call() {
        // The denylist's links list, freshened at once (up to REFRESH_TIMEOUT_MS), under the
        // combined list: CombinedDenylistList.create does exactly that for this cache's account.
        return CombinedDenylistList.create(this.f$0, (ServerUris) this.f$0.serverUris.get(), this.f$0.account);
    }
}
