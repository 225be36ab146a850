package com.google.apps.dots.android.newsstand.card;

import com.google.android.play.utils.collections.Lists;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.R;

import java.util.List;

/**
 * Holds the warm welcome providers for feature cards and their standard throttling period.
 */
public class FeatureCard {

  /**
   * Public array of all WarmWelcomeProviders used by the FeatureCard framework.
   */
  public static final WarmWelcomeProvider[] WARM_WELCOME_PROVIDERS;

  static {
    // The client-upgrade provider comes first, then the two library providers. The array keeps
    // this order.
    List<WarmWelcomeProvider> warmWelcomeProviders = Lists.newArrayList(
        ClientUpgradeCard.makeProvider());

    warmWelcomeProviders.add(LibraryCustomizationCards.makeDeferredOnboardingProvider());
    warmWelcomeProviders.add(LibraryCustomizationCards.makeLowLibraryProvider());

    WARM_WELCOME_PROVIDERS = warmWelcomeProviders.toArray(
        new WarmWelcomeProvider[warmWelcomeProviders.size()]);
  }

  /**
   * The standard period of time (in ms) between showing feature cards.
   */
  public static long standardThrottlingPeriodMs() {
    // The resource is in minutes, e.g. 60 gives 60*60*1000 = 3,600,000 ms. The product is int
    // arithmetic before widening to long.
    return NSDepend.resources().getInteger(R.integer.new_feature_card_frequency_minutes) * 60 * 1000;
  }
}
