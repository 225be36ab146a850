package com.google.apps.dots.android.newsstand.datasource;

import com.google.apps.dots.android.newsstand.edition.EditionUtil;

import java.util.concurrent.Callable;

/** Makes the article drawer list of one post (ArticleDrawerEdition caches it per post). */
public final /* synthetic */ class DataSources$$Lambda$25 implements Callable {
    public final /* synthetic */ DataSources f$0;
    public final /* synthetic */ String f$1;
    public final /* synthetic */ boolean f$2;

    public /* synthetic */ DataSources$$Lambda$25(DataSources dataSources, String postId, boolean isPublisherOwned) {
        this.f$0 = dataSources;
        this.f$1 = postId;
        this.f$2 = isPublisherOwned;
    }

    public final Object call() {
        return new ArticleDrawerList(this.f$0.appContext, this.f$0.account,
            EditionUtil.articleDrawerEdition(this.f$1, this.f$2), this.f$1, this.f$2);
    }
}
