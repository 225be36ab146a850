package com.google.apps.dots.android.newsstand.datasource;

import com.google.apps.dots.android.modules.nsbind.nested.NestedListFilter;
import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.newsstand.preference.denylist.CombinedDenylistList;
import com.google.apps.dots.android.newsstand.preference.denylist.CombinedDenylistList$DenylistLinksList;

import java.util.concurrent.Callable;

public final /* synthetic */ class DataSourcesCacheImpl$$ExternalSyntheticLambda26 implements Callable {
    public final /* synthetic */ DataSourcesCacheImpl f$0;

    public /* synthetic */ DataSourcesCacheImpl$$ExternalSyntheticLambda26(DataSourcesCacheImpl dataSourcesCacheImpl) {
        this.f$0 = dataSourcesCacheImpl;
    }

    public final Object call() {
        int i = CombinedDenylistList.DK;
        // The cache itself is passed in along with the account. The server URIs are read through
        // get() at call time.
        CombinedDenylistList$DenylistLinksList denylistLinksList = new CombinedDenylistList$DenylistLinksList(this.f$0.account, this.f$0, (ServerUris) this.f$0.serverUris.get());
        // The links list is asked to freshen before CombinedDenylistList wraps it.
        // REFRESH_TIMEOUT_MS is the second argument.
        denylistLinksList.freshenNow(true, CombinedDenylistList.REFRESH_TIMEOUT_MS, true);
        return new CombinedDenylistList(denylistLinksList, new NestedListFilter());
    }
}
