package com.google.apps.dots.android.newsstand.datasource;

import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.newsstand.preference.denylist.CombinedDenylistList;
import com.google.apps.dots.proto.DotsShared$PostSummary;

import java.util.concurrent.Callable;

public final /* synthetic */ class DataSourcesCacheImpl$$ExternalSyntheticLambda26 implements Callable {
    public final /* synthetic */ DataSourcesCacheImpl f$0;

    public /* synthetic */ DataSourcesCacheImpl$$ExternalSyntheticLambda26(DataSourcesCacheImpl dataSourcesCacheImpl) {
        this.f$0 = dataSourcesCacheImpl;
    }

    /** The article tail's values (ArticleTailBuilder's posts list); null for the denylist list. */
    public String f$1;
    public String f$2;
    public boolean f$3;
    public DotsShared$PostSummary f$4;
    public EditionSummary f$5;

    public DataSourcesCacheImpl$$ExternalSyntheticLambda26(DataSourcesCacheImpl dataSourcesCacheImpl, String postId,
            String editionSummaryTitle, boolean fromOwningEdition, DotsShared$PostSummary firstArticle,
            EditionSummary originEditionSummary) {
        this.f$0 = dataSourcesCacheImpl;
        this.f$1 = postId;
        this.f$2 = editionSummaryTitle;
        this.f$3 = fromOwningEdition;
        this.f$4 = firstArticle;
        this.f$5 = originEditionSummary;
    }

    public final Object call() {
        if (this.f$1 != null) {
            return new ArticleTailPostsList(this.f$0.appContext, this.f$0.account, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5);
        }
        // The denylist's links list, freshened at once (up to REFRESH_TIMEOUT_MS), under the
        // combined list: CombinedDenylistList.create does exactly that for this cache's account.
        return CombinedDenylistList.create(this.f$0, (ServerUris) this.f$0.serverUris.get(), this.f$0.account);
    }
}
