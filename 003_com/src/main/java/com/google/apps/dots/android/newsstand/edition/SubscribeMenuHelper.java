/*
 * Keeps a fragment's options menu in step with the user's subscriptions and runs subscribe and
 * unsubscribe actions for an edition. The constructor registers an observer on the combined
 * subscriptions list, and each change invalidates the activity's options menu. onDestroyView
 * unregisters it. The static helpers answer purchase and subscription questions from the current
 * library snapshot. modifySubscription loads the edition summary asynchronously, then adds or
 * removes the subscription with an analytics context built from the fragment's view.
 */
package com.google.apps.dots.android.newsstand.edition;

import android.accounts.Account;
import android.view.View;

import com.google.android.libraries.bind.data.DataChange;
import com.google.android.libraries.bind.data.DataObserver;
import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2ContextFactory;
import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.analytics.trackable.provider.ParameterizedAnalyticsEventProvider;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.modules.async.UncheckedCallback;
import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
import com.google.apps.dots.android.modules.fragment.NSFragment;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.newsstand.datasource.DataSourcesCacheImpl;
import com.google.apps.dots.android.newsstand.home.library.news.CombinedSubscriptionsList;
import com.google.apps.dots.android.newsstand.server.SubscriptionUtilImpl;
import com.google.common.util.concurrent.Futures;

/**
 * Helper for subscribe/unsubscribe actions on an edition from a fragment's menu.
 */
public class SubscribeMenuHelper {
  public final NSFragment fragment;
  public final CombinedSubscriptionsList subscriptionList;
  public final DataObserver subscriptionObserver;

  public SubscribeMenuHelper(NSFragment fragment) {
    this.fragment = fragment;
    // The list is resolved once, for the preferences account current at construction.
    subscriptionList = NSInject.get(NSInject.get(Preferences.class).getAccount(),
        DataSourcesCacheImpl.class).combinedSubscriptionsList();
    subscriptionObserver = new DataObserver() {
      @Override
      public void onDataChanged(DataChange change) {
        onSubscriptionsChanged();
      }
    };
    subscriptionList.registerDataObserver(subscriptionObserver);
  }

  /** The subscriptions changed: the fragment's options menu is rebuilt. */
  protected void onSubscriptionsChanged() {
    NSActivity activity = fragment.getNSActivity();
    // The fragment may have no activity, for example when detached; then the change is skipped.
    if (activity != null) {
      activity.invalidateOptionsMenu();
    }
  }

  /** The fragment's view is gone: subscription changes are no longer heard. */
  public void onDestroyView() {
    // Balances the registration made in the constructor.
    subscriptionList.unregisterDataObserver(subscriptionObserver);
  }

  /**
   * Reads the library snapshot at call time.
   */
  public static boolean isStorePurchased(Edition edition) {
    return NSInject.get(SubscriptionUtilImpl.class).getLibrarySnapshot().isPurchased(edition);
  }

  /**
   * Turns the app's notifications on or off for the token's account (the app's notification
   * preference, as the notification buttons set it).
   */
  public static void modifyNotificationSubscription(NSActivity activity, String appId,
      boolean subscribe, com.google.apps.dots.android.newsstand.async.AsyncToken token) {
    // The subscribe flag maps to 1 for on and 0 for off.
    NSDepend.pushMessageActionDirector()
        .updateNotificationAppSubscription(token.account, appId, subscribe ? 1 : 0);
  }

  public static boolean isSubscribed(Edition edition) {
    return NSInject.get(SubscriptionUtilImpl.class).getLibrarySnapshot().isSubscribed(edition);
  }

  public void modifySubscription(final Account account, final Edition edition,
      final boolean subscribe, final ParameterizedAnalyticsEventProvider a2EventProvider,
      final A2Path a2Path) {
    // The activity and root view are captured now, before the asynchronous summary load, and used
    // in its callback.
    final NSActivity nsActivity = fragment.getNSActivity();
    final View rootView = fragment.rootView;
    // The summary load and callback are bound to the user token's lifetime.
    AsyncToken token = NSAsyncScope.userToken();
    Futures.addCallback(edition.editionSummaryFuture(token), new UncheckedCallback<EditionSummary>() {

          @Override
          public void onSuccess(EditionSummary editionSummary) {
            // The analytics context starts from the root view's ancestors and is extended by the
            // given path.
            A2Context subscribeContext = NSInject.get(A2ContextFactory.class)
                .fromTargetViewAncestors(rootView)
                .extendedBy(a2Path);

            // Adding and removing take different flag pairs, (true, false) and (true, true); both
            // get the same context and event provider.
            if (subscribe) {
              NSInject.get(SubscriptionUtilImpl.class).addSubscription(nsActivity, account,
                  editionSummary, true, false, subscribeContext, a2EventProvider);
            } else {
              SubscriptionUtilImpl subscriptionUtil = NSInject.get(SubscriptionUtilImpl.class);
              isStorePurchased(edition);
              subscriptionUtil.removeSubscription$ar$ds(nsActivity, account,
                  editionSummary, true, true, subscribeContext,
                  a2EventProvider);
            }
          }
        }, token);
  }
}
