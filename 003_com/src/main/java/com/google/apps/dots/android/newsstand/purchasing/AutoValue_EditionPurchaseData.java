/*
 * Holds twenty purchase settings as an immutable value, with value-based equals, hashCode and
 * toString. Instances are built by the builder's autoBuild, which guarantees that activity,
 * edition and appFamilyId are non-null. These three fields are dereferenced directly in equals,
 * hashCode and toString. The remaining reference fields may be null and are handled null-safely.
 * equals and hashCode walk the fields in the same order. Any two values that compare equal
 * therefore produce the same hash.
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

final class AutoValue_EditionPurchaseData extends EditionPurchaseData {
  private final Activity activity;
  private final Edition edition;
  private final String appFamilyId;
  private final String appId;
  private final String optCampaignId;
  private final String customSubtitle;
  private final boolean showPurchaseToast;
  private final A2Context anchorA2Context;
  private final A2Path anchorA2Path;
  /**
   * This is a raw list with no element type fixed here. Equality and hashing use the list's own
   * equals and hashCode.
   */
  private final ImmutableList preloadedOffers;
  private final DotsShared$OfferSummary offerToAutoStart;
  private final boolean allowRentals;
  private final boolean alwaysGrantAccessAfterPurchase;
  private final boolean canStartSoleOffer;
  private final boolean isWarning;
  private final boolean isHardPaywall;
  private final DotsShared$ApplicationSummary appSummary;
  private final DotsShared$AppFamilySummary familySummary;
  /**
   * The listener and container are compared with their own equals. Unless they override it, that
   * is reference identity, so two values built with different listeners are never equal.
   */
  private final DialogInterface.OnDismissListener onDismissListener;
  private final ViewGroup container;

  @Override
  public final boolean equals(Object o) {
    // Fast path: an object is always equal to itself.
    if (o == this) {
      return true;
    }
    // Accepts any EditionPurchaseData, not only this class, and reads the other side through its
    // accessors. A null argument fails the instanceof test and falls through to false.
    if (o instanceof EditionPurchaseData) {
      EditionPurchaseData that = (EditionPurchaseData) o;
      // The three required fields are compared without null checks. Every other reference uses the
      // pattern "both null, or equals", and booleans use ==.
      return this.activity.equals(that.activity())
          && this.edition.equals(that.edition())
          && this.appFamilyId.equals(that.appFamilyId())
          && (this.appId == null ? that.appId() == null : this.appId.equals(that.appId()))
          && (this.optCampaignId == null ?
              that.optCampaignId() == null :
              this.optCampaignId.equals(that.optCampaignId()))
          && (this.customSubtitle == null ?
              that.customSubtitle() == null :
              this.customSubtitle.equals(that.customSubtitle()))
          && this.showPurchaseToast == that.showPurchaseToast()
          && (this.anchorA2Context == null ?
              that.anchorA2Context() == null :
              this.anchorA2Context.equals(that.anchorA2Context()))
          && (this.anchorA2Path == null ?
              that.anchorA2Path() == null :
              this.anchorA2Path.equals(that.anchorA2Path()))
          && (this.preloadedOffers == null ?
              that.preloadedOffers() == null :
              this.preloadedOffers.equals(that.preloadedOffers()))
          && (this.offerToAutoStart == null ?
              that.offerToAutoStart() == null :
              this.offerToAutoStart.equals(that.offerToAutoStart()))
          && this.allowRentals == that.allowRentals()
          && this.alwaysGrantAccessAfterPurchase == that.alwaysGrantAccessAfterPurchase()
          && this.canStartSoleOffer == that.canStartSoleOffer()
          && this.isWarning == that.isWarning()
          && this.isHardPaywall == that.isHardPaywall()
          && (this.appSummary == null ?
              that.appSummary() == null :
              this.appSummary.equals(that.appSummary()))
          && (this.familySummary == null ?
              that.familySummary() == null :
              this.familySummary.equals(that.familySummary()))
          && (this.onDismissListener == null ?
              that.onDismissListener() == null :
              this.onDismissListener.equals(that.onDismissListener()))
          && (this.container == null ?
              that.container() == null :
              this.container.equals(that.container()));
    }
    return false;
  }

  /**
   * For each field, h1 is multiplied by 1000003 and then XORed with that field's hash. Null counts
   * as 0. Overflow simply wraps in int arithmetic. Example: after the first step, h1 = 1000003 ^
   * activity.hashCode().
   */
  @Override
  public final int hashCode() {
    int h1 = 1;
    h1 *= 1000003;
    h1 ^= this.activity.hashCode();
    h1 *= 1000003;
    h1 ^= this.edition.hashCode();
    h1 *= 1000003;
    h1 ^= this.appFamilyId.hashCode();
    h1 *= 1000003;
    h1 ^= (this.appId == null) ? 0 : this.appId.hashCode();
    h1 *= 1000003;
    h1 ^= (this.optCampaignId == null) ? 0 : this.optCampaignId.hashCode();
    h1 *= 1000003;
    h1 ^= (this.customSubtitle == null) ? 0 : this.customSubtitle.hashCode();
    h1 *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
    h1 ^= this.showPurchaseToast ? 1231 : 1237;
    h1 *= 1000003;
    h1 ^= (this.anchorA2Context == null) ? 0 : this.anchorA2Context.hashCode();
    h1 *= 1000003;
    h1 ^= (this.anchorA2Path == null) ? 0 : this.anchorA2Path.hashCode();
    h1 *= 1000003;
    h1 ^= (this.preloadedOffers == null) ? 0 : this.preloadedOffers.hashCode();
    h1 *= 1000003;
    h1 ^= (this.offerToAutoStart == null) ? 0 : this.offerToAutoStart.hashCode();
    h1 *= 1000003;
    h1 ^= this.allowRentals ? 1231 : 1237;
    h1 *= 1000003;
    h1 ^= this.alwaysGrantAccessAfterPurchase ? 1231 : 1237;
    h1 *= 1000003;
    h1 ^= this.canStartSoleOffer ? 1231 : 1237;
    h1 *= 1000003;
    h1 ^= this.isWarning ? 1231 : 1237;
    h1 *= 1000003;
    h1 ^= this.isHardPaywall ? 1231 : 1237;
    h1 *= 1000003;
    h1 ^= (this.appSummary == null) ? 0 : this.appSummary.hashCode();
    h1 *= 1000003;
    h1 ^= (this.familySummary == null) ? 0 : this.familySummary.hashCode();
    h1 *= 1000003;
    h1 ^= (this.onDismissListener == null) ? 0 : this.onDismissListener.hashCode();
    h1 *= 1000003;
    h1 ^= (this.container == null) ? 0 : this.container.hashCode();
    return h1;
  }

  @Override
  public final String toString() {
    // Calls toString explicitly on the three required fields. The optional fields go through
    // string concatenation, which prints "null" for absent values.
    return "EditionPurchaseData{"
        + "activity=" + this.activity.toString() + ", "
        + "edition=" + this.edition.toString() + ", "
        + "appFamilyId=" + this.appFamilyId + ", "
        + "appId=" + this.appId + ", "
        + "optCampaignId=" + this.optCampaignId + ", "
        + "customSubtitle=" + this.customSubtitle + ", "
        + "showPurchaseToast=" + this.showPurchaseToast + ", "
        + "anchorA2Context=" + this.anchorA2Context + ", "
        + "anchorA2Path=" + this.anchorA2Path + ", "
        + "preloadedOffers=" + this.preloadedOffers + ", "
        + "offerToAutoStart=" + this.offerToAutoStart + ", "
        + "allowRentals=" + this.allowRentals + ", "
        + "alwaysGrantAccessAfterPurchase=" + this.alwaysGrantAccessAfterPurchase + ", "
        + "canStartSoleOffer=" + this.canStartSoleOffer + ", "
        + "isWarning=" + this.isWarning + ", "
        + "isHardPaywall=" + this.isHardPaywall + ", "
        + "appSummary=" + this.appSummary + ", "
        + "familySummary=" + this.familySummary + ", "
        + "onDismissListener=" + this.onDismissListener + ", "
        + "container=" + this.container
        + "}";
  }

  /**
   * Stores the arguments as given, with no null checks. The builder's autoBuild is what enforces
   * the required non-null fields before calling this.
   */
  public AutoValue_EditionPurchaseData(
      Activity activity,
      Edition edition,
      String appFamilyId,
      String appId,
      String optCampaignId,
      String customSubtitle,
      boolean showPurchaseToast,
      A2Context anchorA2Context,
      A2Path anchorA2Path,
      ImmutableList preloadedOffers,
      DotsShared$OfferSummary offerToAutoStart,
      boolean allowRentals,
      boolean alwaysGrantAccessAfterPurchase,
      boolean canStartSoleOffer,
      boolean isWarning,
      boolean isHardPaywall,
      DotsShared$ApplicationSummary appSummary,
      DotsShared$AppFamilySummary familySummary,
      DialogInterface.OnDismissListener onDismissListener,
      ViewGroup container) {
    // The fields are final and assigned only here, so an instance never changes after
    // construction. Mutable objects such as the activity, listener and container are still shared
    // by reference.
    this.activity = activity;
    this.edition = edition;
    this.appFamilyId = appFamilyId;
    this.appId = appId;
    this.optCampaignId = optCampaignId;
    this.customSubtitle = customSubtitle;
    this.showPurchaseToast = showPurchaseToast;
    this.anchorA2Context = anchorA2Context;
    this.anchorA2Path = anchorA2Path;
    this.preloadedOffers = preloadedOffers;
    this.offerToAutoStart = offerToAutoStart;
    this.allowRentals = allowRentals;
    this.alwaysGrantAccessAfterPurchase = alwaysGrantAccessAfterPurchase;
    this.canStartSoleOffer = canStartSoleOffer;
    this.isWarning = isWarning;
    this.isHardPaywall = isHardPaywall;
    this.appSummary = appSummary;
    this.familySummary = familySummary;
    this.onDismissListener = onDismissListener;
    this.container = container;
  }

  /**
   * The accessors return the stored references themselves. The builder's anchorA2Context accessor
   * and this class's fields rely on matching names, and equals relies on these accessors.
   */
  @Override
  public final Activity activity() {
    return activity;
  }

  @Override
  public final boolean allowRentals() {
    return allowRentals;
  }

  @Override
  public final boolean alwaysGrantAccessAfterPurchase() {
    return alwaysGrantAccessAfterPurchase;
  }

  @Override
  public final A2Context anchorA2Context() {
    return anchorA2Context;
  }

  @Override
  public final A2Path anchorA2Path() {
    return anchorA2Path;
  }

  @Override
  public final String appFamilyId() {
    return appFamilyId;
  }

  @Override
  public final String appId() {
    return appId;
  }

  @Override
  public final DotsShared$ApplicationSummary appSummary() {
    return appSummary;
  }

  @Override
  public final boolean canStartSoleOffer() {
    return canStartSoleOffer;
  }

  @Override
  public final ViewGroup container() {
    return container;
  }

  @Override
  public final String customSubtitle() {
    return customSubtitle;
  }

  @Override
  public final Edition edition() {
    return edition;
  }

  @Override
  public final DotsShared$AppFamilySummary familySummary() {
    return familySummary;
  }

  @Override
  public final boolean isHardPaywall() {
    return isHardPaywall;
  }

  @Override
  public final boolean isWarning() {
    return isWarning;
  }

  @Override
  public final DotsShared$OfferSummary offerToAutoStart() {
    return offerToAutoStart;
  }

  @Override
  public final DialogInterface.OnDismissListener onDismissListener() {
    return onDismissListener;
  }

  @Override
  public final String optCampaignId() {
    return optCampaignId;
  }

  /**
   * May return null when no preloaded offers were set on the builder.
   */
  @Override
  public final ImmutableList preloadedOffers() {
    return preloadedOffers;
  }

  @Override
  public final boolean showPurchaseToast() {
    return showPurchaseToast;
  }

}
