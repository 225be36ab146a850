/*
 * Handles a loaded edition summary by setting the notification turn-on and turn-off menu items.
 * When the app summary supports notification subscriptions, it asks the helper's push message
 * director for the current enabled state under the stored token and passes that state on.
 * Otherwise it hides both items without any lookup.
 */
package com.google.apps.dots.android.newsstand.edition;

import android.accounts.Account;
import android.view.Menu;

import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.UncheckedCallback;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.store.request.StoreRequest$VersionConstraint;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;
import com.google.common.util.concurrent.Futures;

final class SubscriptionMenuCallback extends UncheckedCallback {
    final NotificationMenuHelper helper;
    final Menu menu;
    final Account account;
    final AsyncToken token;
    final Edition edition;

    public SubscriptionMenuCallback(NotificationMenuHelper notificationMenuHelper, Menu menu, Account account, AsyncToken asyncToken, Edition edition) {
        super();
        this.helper = notificationMenuHelper;
        this.menu = menu;
        this.account = account;
        this.token = asyncToken;
        this.edition = edition;
    }


    public final void onSuccess(Object summary) {
        DotsShared$ApplicationSummary appSummary = ((EditionSummary) summary).appSummary;
        // A missing app summary is treated the same as one that does not support subscriptions.
        if ((appSummary != null) && appSummary.supportsNotificationSubscription_) {
            // Any stored version is accepted for the enabled-state lookup.
            Futures.addCallback(helper.pushMessageActionDirector.getNotificationAppSubscriptionEnabled(account, token, edition.getAppId(), StoreRequest$VersionConstraint.ANY), new UncheckedCallback() {

                public final void onSuccess(Object obj) {
                    Boolean isNotificationAppSubscriptionEnabled = (Boolean) obj;

                    // Support is already known to be true here, so the result only chooses which
                    // of the two items is shown.
                    NotificationMenuHelper.updateMenuItems$ar$ds(menu, true, isNotificationAppSubscriptionEnabled);
                }
            }, token);
        } else {
            // Passing unsupported hides and disables both items whatever the subscription state.
            NotificationMenuHelper.updateMenuItems$ar$ds(menu, false, false);
        }
    }


}
