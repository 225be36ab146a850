/*
 * Collects the properties of an EditionPurchaseData and checks them before building the immutable
 * value. Three references (activity, edition, appFamilyId) are rejected as null when they are set.
 * The six booleans are tracked in the setFlags bitmask, because a primitive default of false
 * cannot show whether a setter was called. Several public fields have no setter here and are
 * written directly. They stay null unless assigned before autoBuild. autoBuild passes every field,
 * in order, to the AutoValue_EditionPurchaseData constructor, or throws an exception that names
 * each missing property.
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

public final class AutoValue_EditionPurchaseData$Builder extends EditionPurchaseData$Builder {
  private Activity activity;
  private Edition edition;
  private String appFamilyId;
  public String appId;
  public String optCampaignId;
  public String customSubtitle;
  private boolean showPurchaseToast;
  public A2Context anchorA2Context;
  private A2Path anchorA2Path;
  private ImmutableList preloadedOffers;
  public DotsShared$OfferSummary offerToAutoStart;
  private boolean allowRentals;
  private boolean alwaysGrantAccessAfterPurchase;
  private boolean canStartSoleOffer;
  private boolean isWarning;
  private boolean isHardPaywall;
  public DotsShared$ApplicationSummary appSummary;
  public DotsShared$AppFamilySummary familySummary;
  public DialogInterface.OnDismissListener onDismissListener;
  public ViewGroup container;
  /**
   * Bits: 1 showPurchaseToast, 2 allowRentals, 4 alwaysGrantAccessAfterPurchase, 8
   * canStartSoleOffer, 16 isWarning, 32 isHardPaywall. All six together make 63.
   */
  private byte setFlags;

  @Override
  public final void setActivity(Activity activity) {
    // The null check happens here, when the value is set. autoBuild's own null check on activity
    // therefore only fails if this setter was never called.
    if (activity == null) {
      throw new NullPointerException("Null activity");
    }
    this.activity = activity;
  }

  @Override
  public final void setEdition(Edition edition) {
    if (edition == null) {
      throw new NullPointerException("Null edition");
    }
    this.edition = edition;
  }

  @Override
  public final EditionPurchaseData$Builder setAppFamilyId(String appFamilyId) {
    if (appFamilyId == null) {
      throw new NullPointerException("Null appFamilyId");
    }
    this.appFamilyId = appFamilyId;
    return this;
  }

  @Override
  public final void setShowPurchaseToast(boolean showPurchaseToast) {
    this.showPurchaseToast = showPurchaseToast;
    // Marks the property as set even when the value is false.
    setFlags |= 1;
  }

  @Override
  public final void setAnchorA2Path(A2Path anchorA2Path) {
    // There is no null check, so this property is optional and may stay null.
    this.anchorA2Path = anchorA2Path;
  }

  @Override
  public final void setPreloadedOffers(ImmutableList preloadedOffers) {
    this.preloadedOffers = preloadedOffers;
  }

  @Override
  public final void setAllowRentals() {
    // This setter takes no argument and always stores true. autoBuild requires bit 2, so every
    // value this builder produces has allowRentals equal to true.
    this.allowRentals = true;
    setFlags |= 2;
  }

  @Override
  public final void setAlwaysGrantAccessAfterPurchase(boolean alwaysGrantAccessAfterPurchase) {
    this.alwaysGrantAccessAfterPurchase = alwaysGrantAccessAfterPurchase;
    setFlags |= 4;
  }

  @Override
  public final void setCanStartSoleOffer(boolean canStartSoleOffer) {
    this.canStartSoleOffer = canStartSoleOffer;
    setFlags |= 8;
  }

  @Override
  public final void setIsWarning(boolean isWarning) {
    this.isWarning = isWarning;
    setFlags |= 16;
  }

  @Override
  public final void setIsHardPaywall(boolean isHardPaywall) {
    this.isHardPaywall = isHardPaywall;
    setFlags |= 32;
  }

  @Override
  public final A2Context anchorA2Context() {
    return anchorA2Context;
  }

  @Override
  public final EditionPurchaseData autoBuild() {
    // Example: if every setter except setIsHardPaywall was called, setFlags is 1+2+4+8+16 = 31,
    // not 63, so this branch is skipped.
    if (setFlags == 63
        && activity != null
        && edition != null
        && appFamilyId != null) {
      return new AutoValue_EditionPurchaseData(
          this.activity,
          this.edition,
          this.appFamilyId,
          this.appId,
          this.optCampaignId,
          this.customSubtitle,
          this.showPurchaseToast,
          this.anchorA2Context,
          this.anchorA2Path,
          this.preloadedOffers,
          this.offerToAutoStart,
          this.allowRentals,
          this.alwaysGrantAccessAfterPurchase,
          this.canStartSoleOffer,
          this.isWarning,
          this.isHardPaywall,
          this.appSummary,
          this.familySummary,
          this.onDismissListener,
          this.container);
    }
    // Collects every missing name so that one exception reports all of them. Example: with edition
    // unset and bit 32 clear, the message is "Missing required properties: edition isHardPaywall".
    StringBuilder missing = new StringBuilder();
    if (activity == null) {
      missing.append(" activity");
    }
    if (edition == null) {
      missing.append(" edition");
    }
    if (appFamilyId == null) {
      missing.append(" appFamilyId");
    }
    if ((setFlags & 1) == 0) {
      missing.append(" showPurchaseToast");
    }
    if ((setFlags & 2) == 0) {
      missing.append(" allowRentals");
    }
    if ((setFlags & 4) == 0) {
      missing.append(" alwaysGrantAccessAfterPurchase");
    }
    if ((setFlags & 8) == 0) {
      missing.append(" canStartSoleOffer");
    }
    if ((setFlags & 16) == 0) {
      missing.append(" isWarning");
    }
    if ((setFlags & 32) == 0) {
      missing.append(" isHardPaywall");
    }
    throw new IllegalStateException("Missing required properties:" + missing);
  }
}
