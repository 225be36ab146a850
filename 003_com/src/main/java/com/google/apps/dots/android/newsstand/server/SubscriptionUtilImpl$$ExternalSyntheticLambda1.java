package com.google.apps.dots.android.newsstand.server;

import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.model.EditionSummary;
import java.util.Iterator;

/**
 * Posted on the main thread by removeSubscription: drops the removed edition from the unseen new
 * subscriptions and refreshes the list, as FollowingUtilImpl does when an edition is unfollowed.
 */
public final class SubscriptionUtilImpl$$ExternalSyntheticLambda1 implements Runnable {
    public final SubscriptionUtilImpl f$0;
    public final EditionSummary f$1;

    public SubscriptionUtilImpl$$ExternalSyntheticLambda1(SubscriptionUtilImpl subscriptionUtilImpl, EditionSummary editionSummary) {
        this.f$0 = subscriptionUtilImpl;
        this.f$1 = editionSummary;
    }

    @Override // java.lang.Runnable
    public final void run() {
        SubscriptionUtilImpl util = this.f$0;
        for (Iterator iterator = util.unseenNewSubscriptions.iterator(); iterator.hasNext(); ) {
            Data data = (Data) iterator.next();
            if (this.f$1.edition.equals(data.get(SubscriptionUtilImpl.DK_NEW_SUBSCRIPTIONS_EDITION))) {
                util.unseenNewSubscriptions.remove(data);
                util.unseenNewSubscriptionsDataList.invalidateData$ar$ds();
                util.unseenNewSubscriptionsDataList.refresh();
                return;
            }
        }
    }
}
