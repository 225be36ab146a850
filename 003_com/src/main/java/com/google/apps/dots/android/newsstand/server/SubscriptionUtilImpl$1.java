package com.google.apps.dots.android.newsstand.server;

import com.google.android.libraries.bind.data.Data$Key;
import com.google.android.libraries.bind.data.DataList;

/**
 * The unseen new subscriptions list: it shows whatever the util's unseenNewSubscriptions holds when
 * refresh() runs (the form of FollowingUtilImpl's unseenNewFollowsDataList). Callers change the
 * backing list first, then invalidate and refresh.
 */
public final class SubscriptionUtilImpl$1 extends DataList {
    final SubscriptionUtilImpl this$0;

    public SubscriptionUtilImpl$1(SubscriptionUtilImpl subscriptionUtilImpl, Data$Key primaryKey) {
        super(primaryKey);
        this.this$0 = subscriptionUtilImpl;
    }

    @Override
    public final void refresh() {
        setItems(this.this$0.unseenNewSubscriptions);
    }
}
