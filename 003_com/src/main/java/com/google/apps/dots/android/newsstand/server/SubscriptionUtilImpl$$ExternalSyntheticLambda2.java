package com.google.apps.dots.android.newsstand.server;

import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.model.EditionSummary;

/**
 * Posted on the main thread by addSubscription: records the subscribed edition among the unseen new
 * subscriptions (once per edition) and refreshes the list, as FollowingUtilImpl does for new
 * follows.
 */
public final class SubscriptionUtilImpl$$ExternalSyntheticLambda2 implements Runnable {
    public final SubscriptionUtilImpl f$0;
    public final EditionSummary f$1;

    public SubscriptionUtilImpl$$ExternalSyntheticLambda2(SubscriptionUtilImpl subscriptionUtilImpl, EditionSummary editionSummary) {
        this.f$0 = subscriptionUtilImpl;
        this.f$1 = editionSummary;
    }

    @Override // java.lang.Runnable
    public final void run() {
        SubscriptionUtilImpl util = this.f$0;
        for (Object data : util.unseenNewSubscriptions) {
            if (this.f$1.edition.equals(((Data) data).get(SubscriptionUtilImpl.DK_NEW_SUBSCRIPTIONS_EDITION))) {
                return;
            }
        }
        Data data = new Data();
        data.put(SubscriptionUtilImpl.DK_NEW_SUBSCRIPTIONS_EDITION, this.f$1.edition);
        util.unseenNewSubscriptions.add(data);
        util.unseenNewSubscriptionsDataList.invalidateData$ar$ds();
        util.unseenNewSubscriptionsDataList.refresh();
    }
}
