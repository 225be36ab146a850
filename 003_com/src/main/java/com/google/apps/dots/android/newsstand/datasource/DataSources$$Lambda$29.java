package com.google.apps.dots.android.newsstand.datasource;

import com.google.apps.dots.android.newsstand.reading.assistantdrawer.AssistantConversationList;

import java.util.concurrent.Callable;

/**
 * Makes the assistant conversation list of one post (AssistantEdition caches it per post). The
 * edition gives no drawer metadata, so the list is made without one (null).
 */
public final /* synthetic */ class DataSources$$Lambda$29 implements Callable {
    public final /* synthetic */ DataSources f$0;
    public final /* synthetic */ String f$1;

    public /* synthetic */ DataSources$$Lambda$29(DataSources dataSources, String postId) {
        this.f$0 = dataSources;
        this.f$1 = postId;
    }

    public final Object call() {
        return new AssistantConversationList(this.f$0.appContext, this.f$0.account, this.f$1, null);
    }
}
