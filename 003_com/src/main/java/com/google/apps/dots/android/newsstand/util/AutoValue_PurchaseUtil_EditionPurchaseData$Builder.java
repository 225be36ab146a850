/*
 * Collects the seventeen values of an edition purchase request through chained setters and turns
 * them into an AutoValue_PurchaseUtil_EditionPurchaseData. Setters for activity, edition,
 * appFamilyId and appId reject null at once. Later, build checks that those four and every boolean
 * flag have been set, and reports all missing ones in a single exception. The other fields are
 * optional and may stay null. Each setter returns this, so calls can be chained in any order
 * before build.
 */
package com.google.apps.dots.android.newsstand.util;

import android.app.Activity;
import android.content.DialogInterface;

import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.proto.DotsShared$AppFamilySummary;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;

/**
 * Each built object keeps the field values held at build time, so setter calls made afterwards on
 * the same builder do not change instances already built.
 */
final class AutoValue_PurchaseUtil_EditionPurchaseData$Builder extends PurchaseUtil$EditionPurchaseData$Builder {
  private Activity activity;
  private Edition edition;
  private String appFamilyId;
  private String appId;
  private String optCampaignId;
  private String customSubtitle;
  /**
   * Flags are held as boxed Boolean so that null can mean "never set". Each boolean setter
   * autoboxes its argument, and build treats a flag that is still null as a missing required
   * property.
   */
  private Boolean showPurchaseToast;
  private A2Context anchorA2Context;
  private Boolean allowRentals;
  private Boolean useInAppPurchase;
  private Boolean alwaysGrantAccessAfterPurchase;
  private Boolean canStartSoleOffer;
  private Boolean isWarning;
  private Boolean isHardPaywall;
  private DotsShared$ApplicationSummary appSummary;
  private DotsShared$AppFamilySummary familySummary;
  private DialogInterface.OnDismissListener onDismissListener;
  /**
   * Null is rejected here rather than in build, so the exception points at the call that passed
   * it. Build still checks the field in case setActivity was never called.
   */
  @Override
  public PurchaseUtil$EditionPurchaseData$Builder setActivity(Activity activity) {
    if (activity == null) {
      throw new NullPointerException("Null activity");
    }
    this.activity = activity;
    return this;
  }
  @Override
  public PurchaseUtil$EditionPurchaseData$Builder setEdition(Edition edition) {
    if (edition == null) {
      throw new NullPointerException("Null edition");
    }
    this.edition = edition;
    return this;
  }
  @Override
  public PurchaseUtil$EditionPurchaseData$Builder setAppFamilyId(String appFamilyId) {
    if (appFamilyId == null) {
      throw new NullPointerException("Null appFamilyId");
    }
    this.appFamilyId = appFamilyId;
    return this;
  }
  @Override
  public PurchaseUtil$EditionPurchaseData$Builder setAppId(String appId) {
    if (appId == null) {
      throw new NullPointerException("Null appId");
    }
    this.appId = appId;
    return this;
  }
  /**
   * No null check here: optCampaignId, customSubtitle, anchorA2Context, appSummary, familySummary
   * and onDismissListener are optional, and build passes them through even when null.
   */
  @Override
  public PurchaseUtil$EditionPurchaseData$Builder setOptCampaignId(String optCampaignId) {
    this.optCampaignId = optCampaignId;
    return this;
  }
  @Override
  public PurchaseUtil$EditionPurchaseData$Builder setCustomSubtitle(String customSubtitle) {
    this.customSubtitle = customSubtitle;
    return this;
  }
  @Override
  public PurchaseUtil$EditionPurchaseData$Builder setShowPurchaseToast(boolean showPurchaseToast) {
    this.showPurchaseToast = showPurchaseToast;
    return this;
  }
  @Override
  public PurchaseUtil$EditionPurchaseData$Builder setAnchorA2Context(A2Context anchorA2Context) {
    this.anchorA2Context = anchorA2Context;
    return this;
  }
  @Override
  public PurchaseUtil$EditionPurchaseData$Builder setAllowRentals(boolean allowRentals) {
    this.allowRentals = allowRentals;
    return this;
  }
  @Override
  public PurchaseUtil$EditionPurchaseData$Builder setUseInAppPurchase(boolean useInAppPurchase) {
    this.useInAppPurchase = useInAppPurchase;
    return this;
  }
  @Override
  public PurchaseUtil$EditionPurchaseData$Builder setAlwaysGrantAccessAfterPurchase(boolean alwaysGrantAccessAfterPurchase) {
    this.alwaysGrantAccessAfterPurchase = alwaysGrantAccessAfterPurchase;
    return this;
  }
  @Override
  public PurchaseUtil$EditionPurchaseData$Builder setCanStartSoleOffer(boolean canStartSoleOffer) {
    this.canStartSoleOffer = canStartSoleOffer;
    return this;
  }
  @Override
  public PurchaseUtil$EditionPurchaseData$Builder setIsWarning(boolean isWarning) {
    this.isWarning = isWarning;
    return this;
  }
  @Override
  public PurchaseUtil$EditionPurchaseData$Builder setIsHardPaywall(boolean isHardPaywall) {
    this.isHardPaywall = isHardPaywall;
    return this;
  }
  @Override
  public PurchaseUtil$EditionPurchaseData$Builder setAppSummary(DotsShared$ApplicationSummary appSummary) {
    this.appSummary = appSummary;
    return this;
  }
  @Override
  public PurchaseUtil$EditionPurchaseData$Builder setFamilySummary(DotsShared$AppFamilySummary familySummary) {
    this.familySummary = familySummary;
    return this;
  }
  @Override
  public PurchaseUtil$EditionPurchaseData$Builder setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
    this.onDismissListener = onDismissListener;
    return this;
  }
  @Override
  public PurchaseUtil$EditionPurchaseData build() {
    // Each required property that is still null appends its name with a leading space, in
    // declaration order. For example, a builder where only appId and isWarning were never set
    // fails with "Missing required properties: appId isWarning". All missing names are reported
    // together instead of stopping at the first.
    String missing = "";
    if (this.activity == null) {
      missing += " activity";
    }
    if (this.edition == null) {
      missing += " edition";
    }
    if (this.appFamilyId == null) {
      missing += " appFamilyId";
    }
    if (this.appId == null) {
      missing += " appId";
    }
    if (this.showPurchaseToast == null) {
      missing += " showPurchaseToast";
    }
    if (this.allowRentals == null) {
      missing += " allowRentals";
    }
    if (this.useInAppPurchase == null) {
      missing += " useInAppPurchase";
    }
    if (this.alwaysGrantAccessAfterPurchase == null) {
      missing += " alwaysGrantAccessAfterPurchase";
    }
    if (this.canStartSoleOffer == null) {
      missing += " canStartSoleOffer";
    }
    if (this.isWarning == null) {
      missing += " isWarning";
    }
    if (this.isHardPaywall == null) {
      missing += " isHardPaywall";
    }
    if (!missing.isEmpty()) {
      throw new IllegalStateException("Missing required properties:" + missing);
    }
    // Reaching this point guarantees the eleven required values are non-null, which the built
    // object's equals and hashCode rely on. The boxed flags unbox into the constructor's boolean
    // parameters. Calling build again gives a new instance equal to the first.
    return new AutoValue_PurchaseUtil_EditionPurchaseData(
        this.activity,
        this.edition,
        this.appFamilyId,
        this.appId,
        this.optCampaignId,
        this.customSubtitle,
        this.showPurchaseToast,
        this.anchorA2Context,
        this.allowRentals,
        this.useInAppPurchase,
        this.alwaysGrantAccessAfterPurchase,
        this.canStartSoleOffer,
        this.isWarning,
        this.isHardPaywall,
        this.appSummary,
        this.familySummary,
        this.onDismissListener);
  }
}
