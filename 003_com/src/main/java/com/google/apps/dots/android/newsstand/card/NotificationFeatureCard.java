/*
 * Builds a warm-welcome card that points the user to notification settings. makeProvider wraps the
 * card from makeCard in a WarmWelcomeProvider whose eligibility comes from
 * NotificationUtils.shouldShowNotificationCard and which lists three invalidating preference keys.
 * The card reports the state INCOMPLETE when seen and COMPLETE when either button is pressed. Both
 * buttons also set the "notificationFeatureCard" preference to false, the same key given to
 * setPreferenceKey. The settings button also tracks a click event and opens settings with that
 * event as the referrer.
 */
package com.google.apps.dots.android.newsstand.card;

import com.google.apps.dots.android.modules.analytics.Trackable$ContextualAnalyticsEvent;
import android.app.Activity;
import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.modules.analytics.trackable.AnalyticsBase;
import com.google.apps.dots.android.newsstand.analytics.trackable.AnalyticsEventProvider;
import com.google.apps.dots.android.newsstand.analytics.trackable.ReadNowWarmWelcomeCardButtonClickEvent;
import com.google.apps.dots.android.newsstand.analytics.trackable.ReadNowWarmWelcomeCardSeenEvent;
import com.google.apps.dots.android.modules.analytics.a2.A2Elements;
import com.google.apps.dots.android.newsstand.edition.LibrarySnapshot;
import com.google.apps.dots.android.newsstand.navigation.SettingsIntentBuilderImpl;
import com.google.apps.dots.android.newsstand.notifications.NotificationUtils;
import com.google.apps.dots.android.newsstand.util.UiThrottler;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener;

/** Create a new Warm Welcome card for featuring the notification settings to the user. */
public class NotificationFeatureCard {
  public static WarmWelcomeProvider makeProvider() {
    WarmWelcomeProvider.EligibilityProvider eligibilityProvider =
        new WarmWelcomeProvider.EligibilityProvider() {
        // Built once for each eligibility provider, so clientConfigKey() is read when makeProvider
        // runs and the array stays fixed afterwards.
        final String[] invalidatingkeys = new String[] {
            NSDepend.prefs().clientConfigKey(),
            "notificationCardState",
            "reportedNotificationCardStateChange"};

        @Override
        public boolean isEligible(LibrarySnapshot librarySnapshot) {
          // The library snapshot is ignored; eligibility rests on NotificationUtils alone.
          return NotificationUtils.shouldShowNotificationCard();
        }

        @Override
        public String[] invalidatingPreferenceKeys() {
          return invalidatingkeys;
        }
      };
    // Zero is passed as the throttling value to the user-education throttler below.
    long throttling = 0L;
    // The card's Data is built once here and shared by this provider instance.
    return new WarmWelcomeProvider(
        "notificationCard",
        2000,
        makeCard())
      .setEligibilityProvider(eligibilityProvider)
      .setConnectivityPolicy(1)
      .setPreferenceKey("notificationFeatureCard")
      .setUiThrottler(UiThrottler.userEducation(), throttling, true)
      .setAllowMultipleCards(true);
  }

  private static Data makeCard() {
    // Final because the seen-event provider and the settings click handler capture it;
    // descriptionId is used only here and is not captured.
    final int titleResId = R.string.notification_card_title;
    int descriptionId = R.string.notification_card_description;
    return new WarmWelcomeBuilder()
        .setTitle(titleResId)
        .setBody(descriptionId)
        .setOnCardSeenListener(new OnCardSeenListener() {
          @Override
          public void onCardSeen(View view, Data cardData) {
            // Seeing the card records INCOMPLETE; a later button press overwrites it with
            // COMPLETE.
            NotificationUtils.reportCardStateChange("INCOMPLETE");
          }
        })
        .setCardSeenAnalyticsEventProvider(new AnalyticsEventProvider() {
          @Override
          public AnalyticsBase get() {
            return new ReadNowWarmWelcomeCardSeenEvent(titleResId);
          }
        })
        .setMainButton(R.string.warm_welcome_button_dismiss, new SafeOnClickListener() {
          @Override
          public void onClickSafely(View v, Activity activity) {
            // Clearing this preference, the key passed to setPreferenceKey, is the only
            // card-hiding step that both buttons share.
            NSDepend.prefs().setBoolean("notificationFeatureCard", false);
            NotificationUtils.reportCardStateChange("COMPLETE");
          }
        })
        .setSecondaryButton(R.string.go_to_settings, new SafeOnClickListener() {
          @Override
          public void onClickSafely(View v, Activity activity) {
            NSDepend.prefs().setBoolean("notificationFeatureCard", false);
            NotificationUtils.reportCardStateChange("COMPLETE");
            // fromView(v) ties the click event to the view that was tapped.
            Trackable$ContextualAnalyticsEvent event = new ReadNowWarmWelcomeCardButtonClickEvent(titleResId,
                R.string.go_to_settings).fromView(v);
            // The event is tracked before the settings screen starts, so the event passed to
            // setReferrer has already been logged.
            event.track(false);
            new SettingsIntentBuilderImpl(activity).setReferrer(event).start();
          }
        })
        .setWarmWelcomeCardA2Path(A2Elements.notificationWarmWelcomeCard())
        .setMainButtonA2Path(A2Elements.dismissButton())
        .setSecondaryButtonA2Path(A2Elements.notificationWarmWelcomeSettingsButton())
        .build();
  }
}
