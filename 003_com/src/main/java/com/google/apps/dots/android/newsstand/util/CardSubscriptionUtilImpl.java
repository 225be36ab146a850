/*
 * Fills a card's Data with a follow button for an edition and attaches a click handler that
 * toggles the subscription. The icon, color filter, background, description and optional visual
 * element follow the options' subscribed flag as it stood at bind time. On a click, an edition
 * summary already in the options is used at once. Without one, the summary is fetched first, the
 * subscription state is re-read from the library snapshot, and a snackbar is shown if the fetch
 * fails. Both click paths end in toggleSubscription, which hands the work to SubscriptionUtilImpl.
 */
package com.google.apps.dots.android.newsstand.util;

import android.accounts.Account;
import android.content.Context;
import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.analytics.trackable.provider.ParameterizedAnalyticsEventProvider;
import com.google.apps.dots.android.modules.analytics.ve.DotsVisualElements;
import com.google.apps.dots.android.modules.analytics.ve.VisualElementData;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.UncheckedCallback;
import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
import com.google.apps.dots.android.modules.experiments.ExperimentalFeatureUtils;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.subscription.AutoValue_SubscribeOptions;
import com.google.apps.dots.android.modules.subscription.CardSubscriptionUtil;
import com.google.apps.dots.android.modules.subscription.SubscribeOptions;
import com.google.apps.dots.android.modules.system.NSConnectivityManager;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener;
import com.google.apps.dots.android.modules.widgets.followbutton.FollowButtonUtil;
import com.google.apps.dots.android.modules.widgets.followbutton.FollowButtonFilledContentColorFilter;
import com.google.apps.dots.android.modules.widgets.followbutton.FollowButtonContentBlueColorFilter;
import com.google.apps.dots.android.modules.widgets.snackbar.SnackbarUtil;
import com.google.apps.dots.android.newsstand.card.CardAnalyticsUtil;
import com.google.apps.dots.android.newsstand.server.SubscriptionUtilImpl;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class CardSubscriptionUtilImpl implements CardSubscriptionUtil {

  /**
   * Injected collaborators. The context resolves strings, connectivity picks the error text, and
   * the snackbar reports fetch failures. Preferences records that the hint card was dismissed, and
   * subscriptionUtil performs the toggle and supplies the library snapshot.
   */
  public final Context context;
  public final NSConnectivityManager connectivityManager;
  public final SnackbarUtil snackbarUtil;
  public final Preferences preferences;
  public final SubscriptionUtilImpl subscriptionUtil;

  public CardSubscriptionUtilImpl(Context context, NSConnectivityManager connectivityManager,
      SnackbarUtil snackbarUtil, Preferences preferences, SubscriptionUtilImpl subscriptionUtil) {
    this.context = context;
    this.connectivityManager = connectivityManager;
    this.snackbarUtil = snackbarUtil;
    this.preferences = preferences;
    this.subscriptionUtil = subscriptionUtil;
  }

  /**
   * The older argument form the cluster header delegates call: the same options, built from the
   * edition and the snapshot (the context is not needed; the injected one is used).
   */
  public void addSubscribe(Context context, Data data, Edition edition,
      com.google.apps.dots.android.modules.model.LibrarySnapshot librarySnapshot, Account account,
      String analyticsScreenName, boolean showSubscribeToast, boolean provideReadNowButtonOnToast) {
    // The six values passed in become builder fields. The Data and the options are then handed to
    // the main overload, which does all the binding.
    com.google.apps.dots.android.modules.subscription.SubscribeOptions$Builder builder =
        SubscribeOptions.builder();
    builder.setEdition$ar$ds(edition);
    builder.setLibrarySnapshot$ar$ds(librarySnapshot);
    builder.setAccount$ar$ds$32e6b4bb_0(account);
    builder.setAnalyticsScreenName$ar$ds(analyticsScreenName);
    builder.setShowSubscriptionToast$ar$ds(showSubscribeToast);
    builder.setAddReadNowButtonOnToast$ar$ds(provideReadNowButtonOnToast);
    addSubscribe(data, builder.build());
  }

  @Override
  public void addSubscribe(Data data, SubscribeOptions options) {
    // The options must be the AutoValue implementation, or this cast throws ClassCastException.
    // Its fields are then read directly.
    AutoValue_SubscribeOptions options2 = (AutoValue_SubscribeOptions) options;
    // Both states use the same background; only the icon and the color filter differ.
    Integer background = R.drawable.round_button_bg;
    if (options2.isSubscribed) {
      data.put(FollowButtonUtil.DK_FOLLOW_BUTTON_ICON,
          Integer.valueOf(R.drawable.subscribe_icon_subscribed_state));
      data.put(FollowButtonUtil.DK_FOLLOW_BUTTON_COLOR_FILTER,
          new FollowButtonFilledContentColorFilter());
      data.put(FollowButtonUtil.DK_FOLLOW_BUTTON_BACKGROUND, background);
    } else {
      data.put(FollowButtonUtil.DK_FOLLOW_BUTTON_ICON,
          Integer.valueOf(R.drawable.subscribe_icon_unsubscribed_state));
      data.put(FollowButtonUtil.DK_FOLLOW_BUTTON_COLOR_FILTER,
          new FollowButtonContentBlueColorFilter());
      data.put(FollowButtonUtil.DK_FOLLOW_BUTTON_BACKGROUND, background);
    }

    // The description names the action a tap performs. A subscribed card reads "remove from
    // library", an unsubscribed one "add to library".
    data.put(
        FollowButtonUtil.DK_FOLLOW_BUTTON_DESCRIPTION,
        context.getString(
            options2.isSubscribed ? R.string.remove_from_library : R.string.add_to_library));

    // The visual element is added only when VE logging is enabled. Its id depends on the state:
    // 93389 when subscribed, 93388 when not.
    if (ExperimentalFeatureUtils.isVeLoggingEnabled()) {
      int veId =
          options2.isSubscribed
              ? 93389
              : 93388;
      data.put(
          FollowButtonUtil.DK_FOLLOW_BUTTON_VE,
          VisualElementData.simpleVe(veId));
    }

    SafeOnClickListener clickListener;
    // A summary is already present, so the click toggles at once, using the isSubscribed value
    // captured when the card was bound.
    if (options2.editionSummary != null) {
      clickListener = SafeOnClickListener.from(
          (view, nsActivity) -> toggleSubscription(
              options2.editionSummary.edition,
              options2.editionSummary,
              options2.account,
              options2.isSubscribed,
              options2.isStorePurchased,
              options2.analyticsScreenName,
              options2.showSubscriptionToast,
              options2.addReadNowButtonOnToast,
              (NSActivity) nsActivity,
              view));
    } else {
      // EditionSummary is needed for subscribing, so fetch it from the edition.
      clickListener = SafeOnClickListener.from(
          (view, nsActivity) -> {
            // Clicks from a host that is not an NSActivity are ignored. This keeps the NSActivity
            // casts in the callbacks below valid.
            if (!(nsActivity instanceof NSActivity)) {
              return;
            }
            // The user token scopes the summary fetch and also serves as the executor for the
            // callback.
            AsyncToken token = NSAsyncScope.userToken();
            ListenableFuture<EditionSummary> editionSummaryFuture =
                options2.edition.editionSummaryFuture(token);
            Futures.addCallback(
                editionSummaryFuture,
                new UncheckedCallback<EditionSummary>() {
                  @Override
                  public void onSuccess(EditionSummary editionSummary) {
                    // The state is read from the library snapshot at click time rather than from
                    // the bind-time flag. This way a card bound before the state changed still
                    // toggles in the correct direction.
                    boolean isSubscribed =
                        subscriptionUtil.getLibrarySnapshot().isSubscribed(options2.edition);
                    // Subscribing marks the favorite hint card as dismissed.
                    if (!isSubscribed) {
                      // Runs only when the tap will subscribe, marking the "cluster_favorite_hint"
                      // card as dismissed for the current account.
                      preferences
                          .forCurrentAccount()
                          .setActionInfoCardHasBeenDismissed(
                              "cluster_favorite_hint", true /* dismissed */);
                    }
                    // Passes the freshly fetched summary along with the re-read subscription
                    // state.
                    toggleSubscription(
                        options2.edition,
                        editionSummary,
                        options2.account,
                        isSubscribed,
                        options2.isStorePurchased,
                        options2.analyticsScreenName,
                        options2.showSubscriptionToast,
                        options2.addReadNowButtonOnToast,
                        (NSActivity) nsActivity,
                        view);
                  }

                  @Override
                  public void onFailure(Throwable t) {
                    // When connected, the generic content error is shown; when offline, the "must
                    // be online" message is shown.
                    String errorMsg = connectivityManager.isConnected
                        ? context.getString(R.string.content_error_generic)
                        : context.getString(R.string.must_be_online);
                    snackbarUtil.showSnackbar((NSActivity) nsActivity, errorMsg, null);
                  }
                }, token);
          });
    }
    // Both branches store their handler under the same key, so the button always gets one.
    data.put(FollowButtonUtil.DK_FOLLOW_BUTTON_CLICKHANDLER, clickListener);

  }

  /**
   * isSubscribed is the state before the tap; SubscriptionUtilImpl uses it to choose between
   * subscribing and unsubscribing.
   */
  public void toggleSubscription(
      Edition edition,
      EditionSummary editionSummary,
      Account account,
      boolean isSubscribed,
      boolean isStorePurchased,
      String analyticsScreenName,
      boolean showSubscriptionToast,
      boolean addReadNowButtonOnToast,
      NSActivity nsActivity,
      View view) {
    // The analytics provider is built here with no second argument. It is passed on to
    // SubscriptionUtilImpl rather than fired in this method.
    ParameterizedAnalyticsEventProvider actionEventProvider =
        CardAnalyticsUtil.getSubscribeActionAnalyticsEventProvider(
            edition, null, analyticsScreenName);
    if (ExperimentalFeatureUtils.isVeLoggingEnabled()) {
      // When logging is enabled, the tap is recorded on the nearest ancestor of the view that
      // carries a visual element.
      DotsVisualElements.logTapOnFirstAncestor(view);
    }

    // The subscription work and the toast, including the optional Read Now button, are handled by
    // this call.
    subscriptionUtil.toggleSubscription$ar$ds$ad3478b1_0(
        nsActivity,
        account,
        editionSummary,
        isSubscribed,
        addReadNowButtonOnToast,
        actionEventProvider,
        view,
        showSubscriptionToast);
  }
}
