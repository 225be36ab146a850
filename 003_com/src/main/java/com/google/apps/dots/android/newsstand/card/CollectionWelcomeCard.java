/*
 * Supplies one warm welcome provider per constant for the collection page, each built on first
 * request and then kept on the constant. The autopin card is hidden once its dismissal is recorded
 * under its preference key, and it is throttled by the standard feature-card period. The empty
 * card offers a store button and an empty-list view. clearPreferences walks every constant,
 * writing true under its preference key and resetting its seen flag.
 */
package com.google.apps.dots.android.newsstand.card;

import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.R;
import com.google.apps.dots.android.newsstand.edition.LibrarySnapshot;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.newsstand.util.UiThrottler;

/**
 * Holder for WarmWelcomeProviders for cards in the Collection page.
 */
public enum CollectionWelcomeCard {
  MY_MAGAZINES_FEATURE_AUTOPIN,
  MY_MAGAZINES_EMPTY_ONLINE;

  private WarmWelcomeProvider provider;

  public WarmWelcomeProvider provider() {
    // Built on the first call and reused after, so later calls on the same constant return the
    // same provider instance.
    if (provider == null) {
      provider = makeProvider();
    }
    return provider;
  }

  private WarmWelcomeProvider makeProvider() {
    switch (this) {
      case MY_MAGAZINES_FEATURE_AUTOPIN:
        WarmWelcomeProvider.EligibilityProvider eligibilityProvider =
            new WarmWelcomeProvider.EligibilityProvider() {
              @Override
              public boolean isEligible(LibrarySnapshot snapshot) {
                // Don't show this card if it has been dismissed previously.
                return !NSDepend.prefs().getActionInfoCardHasBeenDismissed(prefKey());
              }};

        // Each case returns directly, so control never falls through into the next case.
        return new WarmWelcomeProvider(
            toString(),
            2000,
            new WarmWelcomeBuilder(ActionableInfoCardHelper.LAYOUT_HORIZONTAL_LIGHT)
                .setTitle(R.string.warm_welcome_title_autopin_my_magazines)
                .setBody(R.string.warm_welcome_body_autopin_my_magazines)
                .setMainButton(
                    R.string.warm_welcome_button_enable_in_settings,
                    WarmWelcomeBuilder.onClickSettingsAndDismiss(prefKey()))
                .setSecondaryButton(
                    R.string.no_thanks,WarmWelcomeBuilder.makeDismissOnClickListener(prefKey()))
                .build())
            .setUiThrottler(
                UiThrottler.userEducation(), FeatureCard.standardThrottlingPeriodMs(), true)
            .setPreferenceKey(prefKey())
            .setEmptyPolicy(1)
            .setEligibilityProvider(eligibilityProvider);
      case MY_MAGAZINES_EMPTY_ONLINE:
        // No eligibility provider or throttler is set for this card; only empty and connectivity
        // policies are.
        return new WarmWelcomeProvider(
            toString(),
            3000,
            new WarmWelcomeBuilder(ActionableInfoCardHelper.LAYOUT_HORIZONTAL_LIGHT)
                .setLogoDrawable(R.drawable.ic_wwc_shop)
                .setTitle(R.string.warm_welcome_title_empty_my_magazines)
                .setBody(R.string.warm_welcome_body_empty_my_magazines)
                .setMainButton(
                    R.string.warm_welcome_button_empty_my_magazines,
                    WarmWelcomeBuilder.onClickStore("newsstand_inapp_library_magazines_wwc"))
                .withEmptyView(
                    R.drawable.ic_empty_news, R.string.empty_list_caption_my_magazines)
                .build())
            .setEmptyPolicy(2)
            .setConnectivityPolicy(1);
      default:
        // No current constant reaches this, but a new constant without its own case fails here on
        // its first provider() call.
        throw new IllegalStateException();
    }
  }

  private String prefKey() {
    // Uses name() rather than toString(), so for example MY_MAGAZINES_EMPTY_ONLINE gives
    // warmWelcome_MY_MAGAZINES_EMPTY_ONLINE, the same key passed to the dismiss listeners and the
    // dismissal check.
    return "warmWelcome_" + name();
  }

  public static void clearPreferences() {
    Preferences prefs = NSDepend.prefs();
    for (CollectionWelcomeCard card : values()) {
      prefs.setBoolean(card.prefKey(), true);
      WarmWelcomeBuilder.setCardSeen(card.prefKey(), false);
    }
  }

}
