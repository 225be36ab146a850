/*
 * Holds the offer dialog's state as seventeen final values: the constructor stores them and the
 * accessors return them unchanged. equals, hashCode and toString each cover all seventeen, in
 * declaration order. Because nothing can be changed after construction, toBuilder is the way to
 * get a state that differs in a few properties. equals accepts any OfferDialogController$State and
 * reads the other side through its accessors.
 */
package com.google.apps.dots.android.newsstand.widget.paywall;

import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.proto.DotsShared$AppFamilySummary;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;
import com.google.apps.dots.proto.DotsShared$OfferSummary;
import com.google.protobuf.contrib.android.ProtoParsers$ParcelableProto;

import java.util.List;

/**
 * Generated value class for OfferDialogController$State (AutoValue): the fields, accessors, equals,
 * hashCode and toBuilder. Object fields may be null; AutoValue_OfferDialogController_State adds
 * the Parcelable part.
 */
abstract class $AutoValue_OfferDialogController_State extends OfferDialogController$State {
  /**
   * Nothing here rejects a null in an object field; the builder passes unset ones through as null.
   */
  private final Edition edition;
  private final boolean showPurchaseToast;
  private final String campaignId;
  private final String appFamilyId;
  private final ProtoParsers$ParcelableProto<DotsShared$ApplicationSummary> appSummaryParcelable;
  private final ProtoParsers$ParcelableProto<DotsShared$AppFamilySummary> familySummaryParcelable;
  private final A2Path anchorA2Path;
  private final boolean allowRentals;
  private final boolean alwaysGrantAccessToEditionOnSuccess;
  private final boolean canStartSoleOffer;
  private final String subtitle;
  private final boolean isSubtitleWarning;
  private final boolean isHardPaywall;
  private final ProtoParsers$ParcelableProto<DotsShared$OfferSummary> offerToAutoStartParcelable;
  /**
   * Held by reference, so later changes to that list show through the accessor and also shift the
   * results of equals and hashCode.
   */
  private final List<ProtoParsers$ParcelableProto<DotsShared$OfferSummary>> preloadedOffersParcelable;
  private final boolean purchaseInProgress;
  private final boolean inAppPurchaseCompleted;

  /**
   * Does no checking: the required flags are enforced by the builder, and primitive parameters
   * cannot be null.
   */
  $AutoValue_OfferDialogController_State(
      Edition edition,
      boolean showPurchaseToast,
      String campaignId,
      String appFamilyId,
      ProtoParsers$ParcelableProto<DotsShared$ApplicationSummary> appSummaryParcelable,
      ProtoParsers$ParcelableProto<DotsShared$AppFamilySummary> familySummaryParcelable,
      A2Path anchorA2Path,
      boolean allowRentals,
      boolean alwaysGrantAccessToEditionOnSuccess,
      boolean canStartSoleOffer,
      String subtitle,
      boolean isSubtitleWarning,
      boolean isHardPaywall,
      ProtoParsers$ParcelableProto<DotsShared$OfferSummary> offerToAutoStartParcelable,
      List<ProtoParsers$ParcelableProto<DotsShared$OfferSummary>> preloadedOffersParcelable,
      boolean purchaseInProgress,
      boolean inAppPurchaseCompleted) {
    this.edition = edition;
    this.showPurchaseToast = showPurchaseToast;
    this.campaignId = campaignId;
    this.appFamilyId = appFamilyId;
    this.appSummaryParcelable = appSummaryParcelable;
    this.familySummaryParcelable = familySummaryParcelable;
    this.anchorA2Path = anchorA2Path;
    this.allowRentals = allowRentals;
    this.alwaysGrantAccessToEditionOnSuccess = alwaysGrantAccessToEditionOnSuccess;
    this.canStartSoleOffer = canStartSoleOffer;
    this.subtitle = subtitle;
    this.isSubtitleWarning = isSubtitleWarning;
    this.isHardPaywall = isHardPaywall;
    this.offerToAutoStartParcelable = offerToAutoStartParcelable;
    this.preloadedOffersParcelable = preloadedOffersParcelable;
    this.purchaseInProgress = purchaseInProgress;
    this.inAppPurchaseCompleted = inAppPurchaseCompleted;
  }

  @Override
  public Edition edition() {
    return edition;
  }

  @Override
  public boolean showPurchaseToast() {
    return showPurchaseToast;
  }

  @Override
  public String campaignId() {
    return campaignId;
  }

  @Override
  public String appFamilyId() {
    return appFamilyId;
  }

  @Override
  public ProtoParsers$ParcelableProto<DotsShared$ApplicationSummary> appSummaryParcelable() {
    return appSummaryParcelable;
  }

  @Override
  public ProtoParsers$ParcelableProto<DotsShared$AppFamilySummary> familySummaryParcelable() {
    return familySummaryParcelable;
  }

  @Override
  public A2Path anchorA2Path() {
    return anchorA2Path;
  }

  @Override
  public boolean allowRentals() {
    return allowRentals;
  }

  @Override
  public boolean alwaysGrantAccessToEditionOnSuccess() {
    return alwaysGrantAccessToEditionOnSuccess;
  }

  @Override
  public boolean canStartSoleOffer() {
    return canStartSoleOffer;
  }

  @Override
  public String subtitle() {
    return subtitle;
  }

  @Override
  public boolean isSubtitleWarning() {
    return isSubtitleWarning;
  }

  @Override
  public boolean isHardPaywall() {
    return isHardPaywall;
  }

  @Override
  public ProtoParsers$ParcelableProto<DotsShared$OfferSummary> offerToAutoStartParcelable() {
    return offerToAutoStartParcelable;
  }

  @Override
  public List<ProtoParsers$ParcelableProto<DotsShared$OfferSummary>> preloadedOffersParcelable() {
    return preloadedOffersParcelable;
  }

  @Override
  public boolean purchaseInProgress() {
    return purchaseInProgress;
  }

  @Override
  public boolean inAppPurchaseCompleted() {
    return inAppPurchaseCompleted;
  }

  @Override
  public String toString() {
    // Renders as "State{name=value, ...}" in field order, with string concatenation printing null
    // fields as "null".
    return "State{"
        + "edition=" + edition + ", "
        + "showPurchaseToast=" + showPurchaseToast + ", "
        + "campaignId=" + campaignId + ", "
        + "appFamilyId=" + appFamilyId + ", "
        + "appSummaryParcelable=" + appSummaryParcelable + ", "
        + "familySummaryParcelable=" + familySummaryParcelable + ", "
        + "anchorA2Path=" + anchorA2Path + ", "
        + "allowRentals=" + allowRentals + ", "
        + "alwaysGrantAccessToEditionOnSuccess=" + alwaysGrantAccessToEditionOnSuccess + ", "
        + "canStartSoleOffer=" + canStartSoleOffer + ", "
        + "subtitle=" + subtitle + ", "
        + "isSubtitleWarning=" + isSubtitleWarning + ", "
        + "isHardPaywall=" + isHardPaywall + ", "
        + "offerToAutoStartParcelable=" + offerToAutoStartParcelable + ", "
        + "preloadedOffersParcelable=" + preloadedOffersParcelable + ", "
        + "purchaseInProgress=" + purchaseInProgress + ", "
        + "inAppPurchaseCompleted=" + inAppPurchaseCompleted
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    // Identity shortcut: an object is always equal to itself without comparing any fields.
    if (o == this) {
      return true;
    }
    // Matching the abstract type lets any implementation compare by value. A null argument fails
    // instanceof and ends up returning false below.
    if (o instanceof OfferDialogController$State) {
      OfferDialogController$State that = (OfferDialogController$State) o;
      // Object fields are compared null-aware: two nulls are equal, and null against non-null is
      // unequal; otherwise equals decides. Boolean flags are compared with ==.
      return (this.edition == null ? that.edition() == null : this.edition.equals(that.edition()))
          && this.showPurchaseToast == that.showPurchaseToast()
          && (this.campaignId == null ? that.campaignId() == null : this.campaignId.equals(that.campaignId()))
          && (this.appFamilyId == null ? that.appFamilyId() == null : this.appFamilyId.equals(that.appFamilyId()))
          && (this.appSummaryParcelable == null ? that.appSummaryParcelable() == null : this.appSummaryParcelable.equals(that.appSummaryParcelable()))
          && (this.familySummaryParcelable == null ? that.familySummaryParcelable() == null : this.familySummaryParcelable.equals(that.familySummaryParcelable()))
          && (this.anchorA2Path == null ? that.anchorA2Path() == null : this.anchorA2Path.equals(that.anchorA2Path()))
          && this.allowRentals == that.allowRentals()
          && this.alwaysGrantAccessToEditionOnSuccess == that.alwaysGrantAccessToEditionOnSuccess()
          && this.canStartSoleOffer == that.canStartSoleOffer()
          && (this.subtitle == null ? that.subtitle() == null : this.subtitle.equals(that.subtitle()))
          && this.isSubtitleWarning == that.isSubtitleWarning()
          && this.isHardPaywall == that.isHardPaywall()
          && (this.offerToAutoStartParcelable == null ? that.offerToAutoStartParcelable() == null : this.offerToAutoStartParcelable.equals(that.offerToAutoStartParcelable()))
          && (this.preloadedOffersParcelable == null ? that.preloadedOffersParcelable() == null : this.preloadedOffersParcelable.equals(that.preloadedOffersParcelable()))
          && this.purchaseInProgress == that.purchaseInProgress()
          && this.inAppPurchaseCompleted == that.inAppPurchaseCompleted();
    }
    // Reached for null or for any object that is not an OfferDialogController$State.
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each field in declaration order, multiplies by 1000003 and then XORs in
    // that field's hash. Int overflow simply wraps. After the first step h is 1000003, and a null
    // edition XORs in 0, leaving 1000003. Because it uses the same fields as equals, equal states
    // hash alike.
    int h = 1;
    h *= 1000003;
    // A null object field contributes 0, so nulls hash consistently with equals treating two nulls
    // as equal.
    h ^= (edition == null) ? 0 : edition.hashCode();
    h *= 1000003;
    // A flag contributes 1231 when true and 1237 when false, the same values Boolean.hashCode
    // uses.
    h ^= showPurchaseToast ? 1231 : 1237;
    h *= 1000003;
    h ^= (campaignId == null) ? 0 : campaignId.hashCode();
    h *= 1000003;
    h ^= (appFamilyId == null) ? 0 : appFamilyId.hashCode();
    h *= 1000003;
    h ^= (appSummaryParcelable == null) ? 0 : appSummaryParcelable.hashCode();
    h *= 1000003;
    h ^= (familySummaryParcelable == null) ? 0 : familySummaryParcelable.hashCode();
    h *= 1000003;
    h ^= (anchorA2Path == null) ? 0 : anchorA2Path.hashCode();
    h *= 1000003;
    h ^= allowRentals ? 1231 : 1237;
    h *= 1000003;
    h ^= alwaysGrantAccessToEditionOnSuccess ? 1231 : 1237;
    h *= 1000003;
    h ^= canStartSoleOffer ? 1231 : 1237;
    h *= 1000003;
    h ^= (subtitle == null) ? 0 : subtitle.hashCode();
    h *= 1000003;
    h ^= isSubtitleWarning ? 1231 : 1237;
    h *= 1000003;
    h ^= isHardPaywall ? 1231 : 1237;
    h *= 1000003;
    h ^= (offerToAutoStartParcelable == null) ? 0 : offerToAutoStartParcelable.hashCode();
    h *= 1000003;
    h ^= (preloadedOffersParcelable == null) ? 0 : preloadedOffersParcelable.hashCode();
    h *= 1000003;
    h ^= purchaseInProgress ? 1231 : 1237;
    h *= 1000003;
    h ^= inAppPurchaseCompleted ? 1231 : 1237;
    return h;
  }

  @Override
  public OfferDialogController$State$Builder toBuilder() {
    // The new builder copies every field of this state, so building it again without any setter
    // calls yields a state equal to this one.
    return new $AutoValue_OfferDialogController_State$Builder(this);
  }
}
