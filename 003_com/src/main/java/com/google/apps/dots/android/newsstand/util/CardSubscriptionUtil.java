/*
 * Binds a favorite (subscribe) button into a bind Data row and handles the click. addSubscribe
 * reads the LibrarySnapshot once, then puts the icon, color filter, description and click listener
 * into the Data according to whether the edition is already subscribed. On click, the edition
 * summary is fetched under the user token. Success toggles the subscription through
 * SubscriptionUtilImpl, and failure shows a snackbar. The five fields come in through the
 * constructor, which CardSubscriptionUtil_Factory calls.
 */
package com.google.apps.dots.android.newsstand.util;

import android.accounts.Account;
import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.ContextDependentProperty;
import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.analytics.trackable.provider.ParameterizedAnalyticsEventProvider;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.UncheckedCallback;
import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.model.LibrarySnapshot;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.system.NSConnectivityManager;
import com.google.apps.dots.android.modules.util.WidgetUtil;
import com.google.apps.dots.android.modules.widgets.favoritebutton.FavoriteButtonUtil;
import com.google.apps.dots.android.modules.widgets.snackbar.SnackbarUtil;
import com.google.apps.dots.android.newsstand.card.CardAnalyticsUtil;
import com.google.apps.dots.android.newsstand.server.SubscriptionUtilImpl;
import com.google.common.util.concurrent.Futures;

/**
 * Configures a favorite button and handles subscribe/unsubscribe.
 */
public final class CardSubscriptionUtil {
  public final Context context;
  public final NSConnectivityManager connectivityManager;
  public final SnackbarUtil snackbarUtil;
  public final Preferences preferences;
  public final SubscriptionUtilImpl subscriptionUtil;

  public CardSubscriptionUtil(
      Context context,
      NSConnectivityManager connectivityManager,
      SnackbarUtil snackbarUtil,
      Preferences preferences,
      SubscriptionUtilImpl subscriptionUtil) {
    this.context = context;
    this.connectivityManager = connectivityManager;
    this.snackbarUtil = snackbarUtil;
    this.preferences = preferences;
    this.subscriptionUtil = subscriptionUtil;
  }

  /**
   * The context parameter shadows the field: the parameter supplies the description string, while
   * the failure path uses the field through CardSubscriptionUtil.this.context.
   */
  public final void addSubscribe(final Context context,
      final Data data, final Edition edition, final LibrarySnapshot snapshot,
      final Account account, final String analyticsScreenName, final boolean showSubscribeToast,
      final boolean provideReadNowButtonOnToast) {
    // Captured once at bind time; the click handler reuses this value, so addSubscribe must run
    // again for the button to reflect a changed snapshot.
    final boolean subscribed = snapshot.isSubscribed(edition);
    // True when the edition is purchased; otherwise it takes psvActive. For example, isPurchased
    // false and psvActive true gives true, while both false gives false.
    final boolean isStorePurchased = !snapshot.isPurchased(edition) ?
        snapshot.psvActive(edition) : true;
    if (subscribed) {
      data.put(FavoriteButtonUtil.DK_FAVORITE_ICON, R.drawable.subscribe_icon_subscribed_state);

      // The subscribed state gets the filled-button color filter, and the unsubscribed state gets
      // the unfilled one, so icon and tint stay paired.
      ContextDependentProperty colorFilter =
          FavoriteButtonUtil.getSubscribeButtonColorFilter();
      data.put(FavoriteButtonUtil.DK_FAVORITE_ICON_COLOR_FILTER, colorFilter);
    } else {
      data.put(FavoriteButtonUtil.DK_FAVORITE_ICON, R.drawable.subscribe_icon_unsubscribed_state);
      data.put(FavoriteButtonUtil.DK_FAVORITE_ICON_COLOR_FILTER,
          FavoriteButtonUtil.getSubscribeButtonUnfilledColorFilter());
    }
    // The description names the action a click will take: remove when already subscribed, add
    // otherwise.
    int stringId = subscribed ? R.string.remove_from_library : R.string.add_to_library;
    data.put(FavoriteButtonUtil.DK_FAVORITE_DESCRIPTION, context.getString(stringId));

    data.put(FavoriteButtonUtil.DK_FAVORITE_CLICKHANDLER, new View.OnClickListener() {
      @Override
      public void onClick(final View view) {
        // The toggle and the snackbar both need an NSActivity, so clicks from any other host are
        // ignored without feedback.
        final Activity activity = WidgetUtil.getActivityFromWrapperBaseContext(view);
        if (!(activity instanceof NSActivity)) {
          return;
        }
        // The summary fetch runs under the user-scoped token rather than a view-bound one, and the
        // same token is passed as the callback's executor.
        AsyncToken token = NSAsyncScope.userToken();
        Futures.addCallback(edition.editionSummaryFuture(token),
            new UncheckedCallback<EditionSummary>() {
          @Override
          public void onSuccess(EditionSummary editionSummary) {
            // The analytics provider is built from the summary's edition and the screen name
            // passed to addSubscribe, and it is handed to toggleSubscription.
            ParameterizedAnalyticsEventProvider<Boolean> actionAnalyticsEventProvider =
                CardAnalyticsUtil.getSubscribeActionAnalyticsEventProvider(editionSummary.edition,
                    null, analyticsScreenName);

            // Dismiss the favorite hint info card once the user subscribes.
            if (!subscribed) {
              // Only an unsubscribed-to-subscribed click marks the "cluster_favorite_hint" info
              // card as dismissed; unsubscribing leaves the preference untouched.
              preferences.setActionInfoCardHasBeenDismissed("cluster_favorite_hint", true);
            }
            // Passes the bind-time subscribed flag and purchase state, together with the toast
            // options given to addSubscribe.
            subscriptionUtil.toggleSubscription((NSActivity) activity, account,
                editionSummary, subscribed, isStorePurchased, provideReadNowButtonOnToast,
                actionAnalyticsEventProvider, view, showSubscribeToast);
          }

          @Override
          public void onFailure(Throwable t) {
            // The message depends on connectivity at failure time: connected gives the generic
            // content error, and offline asks the user to go online.
            String msg = connectivityManager.isConnected
                ? CardSubscriptionUtil.this.context.getString(R.string.content_error_generic)
                : CardSubscriptionUtil.this.context.getString(R.string.must_be_online);
            snackbarUtil.showSnackbar((NSActivity) activity, msg, null);
          }
        }, token);
      }
    });
  }
}
