/*
 * Holds one edition purchase request as an immutable value object: every property is fixed at
 * construction and read back through the accessor overrides. Instances come from the builder,
 * which guarantees that activity, edition, appFamilyId and appId are non-null, while the other
 * object properties may be null. The equals, hashCode and toString methods cover all seventeen
 * properties. They treat the four required ones as always present and handle the optional ones
 * null-safely, so two instances built from equal inputs compare equal and hash alike.
 */
package com.google.apps.dots.android.newsstand.util;

import android.app.Activity;
import android.content.DialogInterface;

import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.proto.DotsShared$AppFamilySummary;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;

/**
 * Every field is final, so an instance's state cannot change after construction. Objects it
 * references, such as the activity or the listener, are stored as given and not copied.
 */
final class AutoValue_PurchaseUtil_EditionPurchaseData extends PurchaseUtil$EditionPurchaseData {

  private final Activity activity;
  private final Edition edition;
  private final String appFamilyId;
  private final String appId;
  private final String optCampaignId;
  private final String customSubtitle;
  /**
   * The flags are primitive here because the builder refuses to build until each one is set, so
   * there is no unset state to represent.
   */
  private final boolean showPurchaseToast;
  private final A2Context anchorA2Context;
  private final boolean allowRentals;
  private final boolean useInAppPurchase;
  private final boolean alwaysGrantAccessAfterPurchase;
  private final boolean canStartSoleOffer;
  private final boolean isWarning;
  private final boolean isHardPaywall;
  private final DotsShared$ApplicationSummary appSummary;
  private final DotsShared$AppFamilySummary familySummary;
  private final DialogInterface.OnDismissListener onDismissListener;

  /**
   * Stores the arguments without any checks, so a caller other than the builder must pass non-null
   * activity, edition, appFamilyId and appId. The equals and hashCode methods dereference those
   * four directly.
   */
  AutoValue_PurchaseUtil_EditionPurchaseData(
      Activity activity,
      Edition edition,
      String appFamilyId,
      String appId,
      String optCampaignId,
      String customSubtitle,
      boolean showPurchaseToast,
      A2Context anchorA2Context,
      boolean allowRentals,
      boolean useInAppPurchase,
      boolean alwaysGrantAccessAfterPurchase,
      boolean canStartSoleOffer,
      boolean isWarning,
      boolean isHardPaywall,
      DotsShared$ApplicationSummary appSummary,
      DotsShared$AppFamilySummary familySummary,
      DialogInterface.OnDismissListener onDismissListener) {
    this.activity = activity;
    this.edition = edition;
    this.appFamilyId = appFamilyId;
    this.appId = appId;
    this.optCampaignId = optCampaignId;
    this.customSubtitle = customSubtitle;
    this.showPurchaseToast = showPurchaseToast;
    this.anchorA2Context = anchorA2Context;
    this.allowRentals = allowRentals;
    this.useInAppPurchase = useInAppPurchase;
    this.alwaysGrantAccessAfterPurchase = alwaysGrantAccessAfterPurchase;
    this.canStartSoleOffer = canStartSoleOffer;
    this.isWarning = isWarning;
    this.isHardPaywall = isHardPaywall;
    this.appSummary = appSummary;
    this.familySummary = familySummary;
    this.onDismissListener = onDismissListener;
  }

  @Override
  public Activity activity() {
    return activity;
  }

  @Override
  public Edition edition() {
    return edition;
  }

  @Override
  public String appFamilyId() {
    return appFamilyId;
  }

  @Override
  public String appId() {
    return appId;
  }

  @Override
  public String optCampaignId() {
    return optCampaignId;
  }

  @Override
  public String customSubtitle() {
    return customSubtitle;
  }

  @Override
  public boolean showPurchaseToast() {
    return showPurchaseToast;
  }

  @Override
  public A2Context anchorA2Context() {
    return anchorA2Context;
  }

  @Override
  public boolean allowRentals() {
    return allowRentals;
  }

  @Override
  public boolean useInAppPurchase() {
    return useInAppPurchase;
  }

  @Override
  public boolean alwaysGrantAccessAfterPurchase() {
    return alwaysGrantAccessAfterPurchase;
  }

  @Override
  public boolean canStartSoleOffer() {
    return canStartSoleOffer;
  }

  @Override
  public boolean isWarning() {
    return isWarning;
  }

  @Override
  public boolean isHardPaywall() {
    return isHardPaywall;
  }

  @Override
  public DotsShared$ApplicationSummary appSummary() {
    return appSummary;
  }

  @Override
  public DotsShared$AppFamilySummary familySummary() {
    return familySummary;
  }

  @Override
  public DialogInterface.OnDismissListener onDismissListener() {
    return onDismissListener;
  }

  /**
   * Lists every property in declaration order. Optional nulls print as "null" through string
   * concatenation, and the activity and listener appear through their own toString.
   */
  @Override
  public String toString() {
    return "EditionPurchaseData{"
        + "activity=" + activity + ", "
        + "edition=" + edition + ", "
        + "appFamilyId=" + appFamilyId + ", "
        + "appId=" + appId + ", "
        + "optCampaignId=" + optCampaignId + ", "
        + "customSubtitle=" + customSubtitle + ", "
        + "showPurchaseToast=" + showPurchaseToast + ", "
        + "anchorA2Context=" + anchorA2Context + ", "
        + "allowRentals=" + allowRentals + ", "
        + "useInAppPurchase=" + useInAppPurchase + ", "
        + "alwaysGrantAccessAfterPurchase=" + alwaysGrantAccessAfterPurchase + ", "
        + "canStartSoleOffer=" + canStartSoleOffer + ", "
        + "isWarning=" + isWarning + ", "
        + "isHardPaywall=" + isHardPaywall + ", "
        + "appSummary=" + appSummary + ", "
        + "familySummary=" + familySummary + ", "
        + "onDismissListener=" + onDismissListener
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any PurchaseUtil$EditionPurchaseData, not only this class, and reads the other side
    // through its accessors. A different implementation holding the same values therefore compares
    // equal.
    if (o instanceof PurchaseUtil$EditionPurchaseData) {
      PurchaseUtil$EditionPurchaseData that = (PurchaseUtil$EditionPurchaseData) o;
      // The four required fields are compared with equals directly since they are never null.
      // Optional fields count as equal when both are null or when equals holds, and booleans
      // compare by value. The comparison stops at the first mismatch.
      return (this.activity.equals(that.activity()))
           && (this.edition.equals(that.edition()))
           && (this.appFamilyId.equals(that.appFamilyId()))
           && (this.appId.equals(that.appId()))
           && ((this.optCampaignId == null) ? (that.optCampaignId() == null) : this.optCampaignId.equals(that.optCampaignId()))
           && ((this.customSubtitle == null) ? (that.customSubtitle() == null) : this.customSubtitle.equals(that.customSubtitle()))
           && (this.showPurchaseToast == that.showPurchaseToast())
           && ((this.anchorA2Context == null) ? (that.anchorA2Context() == null) : this.anchorA2Context.equals(that.anchorA2Context()))
           && (this.allowRentals == that.allowRentals())
           && (this.useInAppPurchase == that.useInAppPurchase())
           && (this.alwaysGrantAccessAfterPurchase == that.alwaysGrantAccessAfterPurchase())
           && (this.canStartSoleOffer == that.canStartSoleOffer())
           && (this.isWarning == that.isWarning())
           && (this.isHardPaywall == that.isHardPaywall())
           && ((this.appSummary == null) ? (that.appSummary() == null) : this.appSummary.equals(that.appSummary()))
           && ((this.familySummary == null) ? (that.familySummary() == null) : this.familySummary.equals(that.familySummary()))
           && ((this.onDismissListener == null) ? (that.onDismissListener() == null) : this.onDismissListener.equals(that.onDismissListener()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts from 1 and, for each property in declaration order, multiplies by 1000003 and then
    // XORs in that property's hash, letting int overflow wrap. After the first step h$ is 1000003
    // XOR activity.hashCode(). Each later field pushes earlier contributions through another
    // multiplication, so the order of fields changes the result.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= activity.hashCode();
    h$ *= 1000003;
    h$ ^= edition.hashCode();
    h$ *= 1000003;
    h$ ^= appFamilyId.hashCode();
    h$ *= 1000003;
    h$ ^= appId.hashCode();
    h$ *= 1000003;
    // A null optional field contributes 0, which matches equals treating two nulls as equal.
    h$ ^= (optCampaignId == null) ? 0 : optCampaignId.hashCode();
    h$ *= 1000003;
    h$ ^= (customSubtitle == null) ? 0 : customSubtitle.hashCode();
    h$ *= 1000003;
    // Booleans contribute 1231 for true and 1237 for false, the same values Boolean.hashCode
    // returns.
    h$ ^= showPurchaseToast ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= (anchorA2Context == null) ? 0 : anchorA2Context.hashCode();
    h$ *= 1000003;
    h$ ^= allowRentals ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= useInAppPurchase ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= alwaysGrantAccessAfterPurchase ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= canStartSoleOffer ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= isWarning ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= isHardPaywall ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= (appSummary == null) ? 0 : appSummary.hashCode();
    h$ *= 1000003;
    h$ ^= (familySummary == null) ? 0 : familySummary.hashCode();
    h$ *= 1000003;
    h$ ^= (onDismissListener == null) ? 0 : onDismissListener.hashCode();
    return h$;
  }

}
