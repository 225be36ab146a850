/*
 * Drives per-edition notification subscriptions from an options menu. The static menu update shows
 * at most one of the turn-on and turn-off items. updateSubscription first adds the edition to the
 * library when enabling for an edition that is not in it. It then asks the push message director
 * to change the app's notification subscription, and on success refreshes the menu and shows a
 * snackbar naming the edition. The account and UI token come from the shared async scope.
 */
package com.google.apps.dots.android.newsstand.edition;

import android.accounts.Account;
import android.view.Menu;
import android.view.MenuItem;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.async.AsyncScope;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.NullingCallback;
import com.google.apps.dots.android.modules.async.UncheckedCallback;
import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.notifications.PushMessageActionDirectorShim;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.server.SubscriptionUtilImpl;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class NotificationMenuHelper {
  public final NSActivity activity;
  public final AsyncScope asyncScope;
  public final PushMessageActionDirectorShim pushMessageActionDirector;

  public NotificationMenuHelper(NSActivity activity, AsyncScope asyncScope) {
    this.activity = activity;
    this.asyncScope = asyncScope;
    pushMessageActionDirector = NSDepend.pushMessageActionDirector();
    NSDepend.notificationSubscriptionUiHelper$ar$ds();
  }

  /**
   * When subscriptions are unsupported, both items are hidden and disabled. Otherwise exactly one
   * is shown and enabled; for example, supported and not subscribed shows only turn-on. Items
   * missing from the menu are skipped.
   */
  public static final void updateMenuItems$ar$ds(Menu menu, boolean supportsNotificationSubscription, boolean isSubscribed) {
    MenuItem turnOnMenuItem = menu.findItem(R.id.menu_turn_on_notification);
    if (turnOnMenuItem != null) {
      turnOnMenuItem.setVisible(supportsNotificationSubscription & !isSubscribed);
      turnOnMenuItem.setEnabled(supportsNotificationSubscription & !isSubscribed);
    }
    MenuItem turnOffMenuItem = menu.findItem(R.id.menu_turn_off_notification);
    if (turnOffMenuItem != null) {
      turnOffMenuItem.setVisible(supportsNotificationSubscription & isSubscribed);
      turnOffMenuItem.setEnabled(supportsNotificationSubscription & isSubscribed);
    }
  }

  public final void updateSubscription(Edition edition, int notificationSubscriptionStatus) {
    Account account = asyncScope.account();
    AsyncToken uiToken = asyncScope.token();
    // The edition summary fetch and the outer update callback are tied to this token rather than
    // to the UI token.
    AsyncToken userWriteToken = NSAsyncScope.userWriteToken();
    ListenableFuture editionSummaryFuture;
    // Turning notifications on for an edition that isn't in the library also subscribes to it.
    if ((notificationSubscriptionStatus == 1) && !NSDepend.subscriptionUtil().getLibrarySnapshot().isSubscribed(edition)) {
      editionSummaryFuture = edition.editionSummaryFuture(userWriteToken);
      // The library add and the notification update below are separate callbacks on the same
      // future, so nothing makes the update wait for addSubscription to finish.
      Futures.addCallback(editionSummaryFuture, new UncheckedCallback() {
        @Override
        public final void onSuccess(Object obj) {
          ((SubscriptionUtilImpl) NSDepend.subscriptionUtil()).addSubscription(NotificationMenuHelper.this.activity, account, (EditionSummary) obj, true, true, null, null);
        }
      }, uiToken);
    } else {
      // An already-completed null future lets the same update path run when no library add is
      // needed, which includes every status other than 1.
      editionSummaryFuture = Futures.immediateFuture(null);
    }
    Futures.addCallback(editionSummaryFuture, new NullingCallback() {
      @Override
      public final void onSuccess(Object obj) {
        // The status is passed through unchanged; the same value later picks the snackbar text,
        // where 1 counts as enabled.
        ListenableFuture updateNotificationAppSubscription = NotificationMenuHelper.this.pushMessageActionDirector.updateNotificationAppSubscription(account, edition.getAppId(), notificationSubscriptionStatus);
        // Invalidating the options menu makes it get prepared again, so the turn-on and turn-off
        // items can reflect the new state.
        Futures.addCallback(updateNotificationAppSubscription, new UncheckedCallback() {
          @Override
          public final void onSuccess(Object obj2) {
            NotificationMenuHelper.this.activity.supportInvalidateOptionsMenu();
          }
        }, uiToken);
        NSActivity nSActivity = NotificationMenuHelper.this.activity;
        Futures.addCallback(updateNotificationAppSubscription, new UncheckedCallback() {
          @Override
          public final void onSuccess(Object obj2) {
            // The summary is fetched again under the UI token for its title, because this path may
            // have started from a null result rather than a summary.
            Futures.addCallback(edition.editionSummaryFuture(uiToken), new UncheckedCallback() {
              @Override
              public final void onSuccess(Object obj3) {
                EditionSummary editionSummary = (EditionSummary) obj3;
                // Any status other than 1 picks the disabled message: 0 gives disabled and 1 gives
                // enabled. The edition title is the format argument.
                String string = nSActivity.getString(1 != notificationSubscriptionStatus ? R.string.notification_subscription_disabled : R.string.notification_subscription_enabled, editionSummary.title(nSActivity));
                NSDepend.snackbarUtil().showSnackbar(nSActivity, string, null);
              }
            }, uiToken);
          }
        }, uiToken);
      }
    }, userWriteToken);
  }
}
