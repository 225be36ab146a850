/*
 * Builds the client-upgrade warm welcome card and the provider that decides when it may appear.
 * makeProvider pairs the card data from makeCard with an eligibility check, a connectivity policy
 * and the user-education throttler with a zero period. The eligibility check reads the cached
 * client config for the signed-in account. The card's main button logs a click event and then
 * opens the Play Store listing for this app's own package.
 */
package com.google.apps.dots.android.newsstand.card;

import android.app.Activity;
import android.view.View;

import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.R;
import com.google.apps.dots.android.modules.analytics.trackable.AnalyticsBase;
import com.google.apps.dots.android.newsstand.analytics.trackable.AnalyticsEventProvider;
import com.google.apps.dots.android.newsstand.analytics.trackable.ReadNowWarmWelcomeCardButtonClickEvent;
import com.google.apps.dots.android.newsstand.analytics.trackable.ReadNowWarmWelcomeCardSeenEvent;
import com.google.apps.dots.android.newsstand.analytics2.A2Elements;
import com.google.apps.dots.android.newsstand.edition.LibrarySnapshot;
import com.google.apps.dots.android.modules.navigation.impl.PlayStoreIntentBuilder;
import com.google.apps.dots.android.newsstand.util.UiThrottler;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener;
import com.google.apps.dots.proto.DotsShared$ClientConfig;

/**
 * Builds the {@link WarmWelcomeProvider} for the card asking the user to update the app
 * when a client update is available.
 */
public class ClientUpgradeCard {

  /**
   * Read once when the class loads, so the app context from NSDepend must already be available
   * before this class is first touched.
   */
  private static final String NEWSSTAND_PACKAGE =
      NSDepend.appContext().getPackageName();

  public static WarmWelcomeProvider makeProvider() {
    return new WarmWelcomeProvider("clientUpgrade", 1100, makeCard())
        .setConnectivityPolicy(1)
        .setEligibilityProvider(new WarmWelcomeProvider.EligibilityProvider() {
          @Override
          public boolean isEligible(LibrarySnapshot snapshot) {
            // A missing cached config counts as not eligible, so the card stays hidden until a
            // config with the update flag set has been cached for the current account.
            DotsShared$ClientConfig config =
                NSDepend.configUtil().getCachedConfig(NSDepend.prefs().getAccount());
            if (config != null && config.getIsClientUpdateAvailable() == true) {
              return true;
            }
            return false;
          }})
        .setUiThrottler(UiThrottler.userEducation(), 0L, true);
  }

  private static Data makeCard() {
    /*
     * Local declaration to allow title to be used in an anonymous warmwelcome builder function
     */
    final int titleResId = R.string.warm_welcome_title_client_upgrade;
    final int buttonResId = R.string.warm_welcome_button_client_upgrade;
    return new WarmWelcomeBuilder()
        .setTitle(titleResId)
        .setBody(R.string.warm_welcome_body_client_upgrade)
        .setWarmWelcomeCardA2Path(A2Elements.clientUpdateCard())
        .setCardSeenAnalyticsEventProvider(new AnalyticsEventProvider() {
          @Override
          public AnalyticsBase get() {
            // A new event is built on each call, tagged with the title resource, so seen and click
            // events for this card carry the same title identifier.
            return new ReadNowWarmWelcomeCardSeenEvent(titleResId);
          }
        })
        .setMainButton(buttonResId, new SafeOnClickListener() {
          @Override
          public void onClickSafely(View v, Activity activity) {
            // The click is tracked before the store intent starts, using the same title and button
            // resources that the card itself shows.
            new ReadNowWarmWelcomeCardButtonClickEvent(titleResId, buttonResId).fromView(v).track(
                false);
            new PlayStoreIntentBuilder(activity)
                .setAppDocId(NEWSSTAND_PACKAGE)
                .setCampaignId("newsstand_inapp_client_update_card")
                .start();
          }})
        .setMainButtonA2Path(A2Elements.clientUpdateButton())
        .build();
  }
}
