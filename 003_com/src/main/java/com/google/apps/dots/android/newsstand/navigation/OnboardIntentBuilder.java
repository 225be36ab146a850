package com.google.apps.dots.android.newsstand.navigation;

import android.app.Activity;
import android.content.Intent;

import com.google.apps.dots.android.modules.navigation.impl.AbstractNavigationIntentBuilder;
import com.google.apps.dots.android.newsstand.datasource.DataSources;
import com.google.apps.dots.android.newsstand.onboard.NSOnboardHostActivity;
import com.google.common.base.Strings;

/**
 * Builds an intent to open the onboarding flow in NSOnboardHostActivity.
 */
public class OnboardIntentBuilder extends AbstractNavigationIntentBuilder {
  // The type of onboarding sequence that we want to follow (noted as an int because it is inserted into the Intent).
  // Note: this is always checked indirectly via the includesAuthPage(int) method (which should be kept updated to contain
  // all possible values).
  private int sequenceType = 1;
  private String accountNameOverride;

  public OnboardIntentBuilder(Activity activity) {
    super(activity);
    // Taken from the launching intent; build() forwards it only when it is non-empty.
    accountNameOverride = activity.getIntent().getStringExtra("authAccount");
  }

  /** Build an intent for a full onboarding sequence (including an auth page). */
  public OnboardIntentBuilder fullSequence() {
    // Both setters must use values handled by includesAuthPage, or onStart throws.
    sequenceType = 0;
    return this;
  }

  /** Build an intent for a no-auth page onboarding sequence. */
  public OnboardIntentBuilder deferredOnboardingSequence() {
    sequenceType = 1;
    return this;
  }

  @Override
  public Intent build() {
    Intent intent = makeIntent(NSOnboardHostActivity.class);
    intent.putExtra("OnboardIntentBuilder_sequenceType", sequenceType);
    if (!Strings.isNullOrEmpty(accountNameOverride)) {
      intent.putExtra("authAccount", accountNameOverride);
    }
    return intent;
  }

  @Override
  public void onStart() {
    super.onStart();
    // Content is preloaded only for sequences without an auth page, and only if
    // shouldPreloadContent allows it.
    if (!includesAuthPage(sequenceType) && shouldPreloadContent) {
      DataSources.featuredNewsEditionsList().preload$ar$ds();
      DataSources.libraryV4DataList().preload$ar$ds();
      DataSources.rawOffersList().freeMagazineOffersList().preload$ar$ds();
    }
  }

  /**
   * Returns whether the given sequenceType includes an Auth page.
   */
  public static boolean includesAuthPage(int sequenceType) {
    boolean result;
    switch (sequenceType) {
      case 0: // full sequence
        result = true;
        break;
      case 1: // deferred onboarding sequence
        result = false;
        break;
      default:
        // Unknown sequence types fail loudly instead of being treated as either kind.
        throw new IllegalArgumentException();
    }
    return result;
  }
}
