/*
 * Holds the values a purchase prompt needs as read-only accessors, which a generated subclass
 * implements. builder() seeds the boolean flags and the rental setting; callers then fill in the
 * edition, app and offer data and call build().
 */
package com.google.apps.dots.android.newsstand.purchasing;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.ViewGroup;

import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.proto.DotsShared$AppFamilySummary;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;
import com.google.apps.dots.proto.DotsShared$OfferSummary;
import com.google.common.collect.ImmutableList;

/**
 * An immutable object which stores all the necessary data to prompt for and complete an edition
 * purchase flow.
 */
public abstract class EditionPurchaseData {
  public abstract Activity activity();

  public abstract String appFamilyId();

  public abstract String appId();

  public abstract ImmutableList<DotsShared$OfferSummary> preloadedOffers();

  public abstract Edition edition();

  public abstract boolean alwaysGrantAccessAfterPurchase();

  public abstract boolean canStartSoleOffer();

  public abstract DotsShared$OfferSummary offerToAutoStart();

  public abstract DialogInterface.OnDismissListener onDismissListener();

  public abstract ViewGroup container();

  public abstract boolean allowRentals();

  public abstract boolean showPurchaseToast();

  public abstract boolean isWarning();

  public abstract boolean isHardPaywall();

  public abstract DotsShared$ApplicationSummary appSummary();

  public abstract DotsShared$AppFamilySummary familySummary();

  public abstract String optCampaignId();

  public abstract String customSubtitle();

  public abstract A2Context anchorA2Context();

  public abstract A2Path anchorA2Path();

  /**
   * Returns the generated builder with these defaults: no purchase toast, not a warning, not a
   * hard paywall, access not forced after purchase, a sole offer may start, and setAllowRentals
   * applied. Callers can override any of these before build().
   */
  public static EditionPurchaseData$Builder builder() {
    AutoValue_EditionPurchaseData$Builder builder = new AutoValue_EditionPurchaseData$Builder();
    builder.setAllowRentals();
    builder.setShowPurchaseToast(false);
    builder.setIsWarning(false);
    builder.setIsHardPaywall(false);
    builder.setAlwaysGrantAccessAfterPurchase(false);
    builder.setCanStartSoleOffer(true);
    return builder;
  }
}
