/*
 * Collects the seventeen properties of an offer dialog state through chained setters, then
 * autoBuild checks the eight boolean flags and passes every value to the
 * AutoValue_OfferDialogController_State constructor. A builder either starts empty or is filled
 * from an existing state by the copying constructor, which toBuilder uses, so a caller can change
 * a few properties and build again. The object-valued properties are optional and reach the state
 * as null when unset. Every setter mutates this one builder and returns it, so a chain of calls
 * shares a single set of fields.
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
 * Generated builder for OfferDialogController$State (AutoValue). Flags are held as Boolean so that
 * null means "not set"; autoBuild names every unset flag.
 */
final class $AutoValue_OfferDialogController_State$Builder extends OfferDialogController$State$Builder {
  /**
   * autoBuild does not check the object fields, so any one that is left unset is built into the
   * state as null.
   */
  private Edition edition;
  /**
   * Each setter takes a primitive boolean and boxes it into this field, so once a flag has been
   * set it can never go back to null.
   */
  private Boolean showPurchaseToast;
  private String campaignId;
  private String appFamilyId;
  private ProtoParsers$ParcelableProto<DotsShared$ApplicationSummary> appSummaryParcelable;
  private ProtoParsers$ParcelableProto<DotsShared$AppFamilySummary> familySummaryParcelable;
  private A2Path anchorA2Path;
  private Boolean allowRentals;
  private Boolean alwaysGrantAccessToEditionOnSuccess;
  private Boolean canStartSoleOffer;
  private String subtitle;
  private Boolean isSubtitleWarning;
  private Boolean isHardPaywall;
  private ProtoParsers$ParcelableProto<DotsShared$OfferSummary> offerToAutoStartParcelable;
  /**
   * Stored by reference, both here and by the copying constructor, so the built state holds the
   * caller's own list object.
   */
  private List<ProtoParsers$ParcelableProto<DotsShared$OfferSummary>> preloadedOffersParcelable;
  private Boolean purchaseInProgress;
  private Boolean inAppPurchaseCompleted;

  /**
   * Every field starts null, so calling autoBuild before all eight flag setters have run throws.
   */
  $AutoValue_OfferDialogController_State$Builder() {
  }

  /**
   * The source's flag accessors return primitives, so after this copy every Boolean is non-null
   * and autoBuild passes its check without further setter calls. Object references are shared with
   * the source, not duplicated.
   */
  $AutoValue_OfferDialogController_State$Builder(OfferDialogController$State source) {
    this.edition = source.edition();
    this.showPurchaseToast = source.showPurchaseToast();
    this.campaignId = source.campaignId();
    this.appFamilyId = source.appFamilyId();
    this.appSummaryParcelable = source.appSummaryParcelable();
    this.familySummaryParcelable = source.familySummaryParcelable();
    this.anchorA2Path = source.anchorA2Path();
    this.allowRentals = source.allowRentals();
    this.alwaysGrantAccessToEditionOnSuccess = source.alwaysGrantAccessToEditionOnSuccess();
    this.canStartSoleOffer = source.canStartSoleOffer();
    this.subtitle = source.subtitle();
    this.isSubtitleWarning = source.isSubtitleWarning();
    this.isHardPaywall = source.isHardPaywall();
    this.offerToAutoStartParcelable = source.offerToAutoStartParcelable();
    this.preloadedOffersParcelable = source.preloadedOffersParcelable();
    this.purchaseInProgress = source.purchaseInProgress();
    this.inAppPurchaseCompleted = source.inAppPurchaseCompleted();
  }

  @Override
  public OfferDialogController$State$Builder setEdition(Edition edition) {
    this.edition = edition;
    return this;
  }

  @Override
  public OfferDialogController$State$Builder setShowPurchaseToast(boolean showPurchaseToast) {
    this.showPurchaseToast = showPurchaseToast;
    return this;
  }

  @Override
  public OfferDialogController$State$Builder setCampaignId(String campaignId) {
    this.campaignId = campaignId;
    return this;
  }

  @Override
  public OfferDialogController$State$Builder setAppFamilyId(String appFamilyId) {
    this.appFamilyId = appFamilyId;
    return this;
  }

  @Override
  public OfferDialogController$State$Builder setAppSummaryParcelable(ProtoParsers$ParcelableProto<DotsShared$ApplicationSummary> appSummaryParcelable) {
    this.appSummaryParcelable = appSummaryParcelable;
    return this;
  }

  @Override
  public OfferDialogController$State$Builder setFamilySummaryParcelable(ProtoParsers$ParcelableProto<DotsShared$AppFamilySummary> familySummaryParcelable) {
    this.familySummaryParcelable = familySummaryParcelable;
    return this;
  }

  @Override
  public OfferDialogController$State$Builder setAnchorA2Path(A2Path anchorA2Path) {
    this.anchorA2Path = anchorA2Path;
    return this;
  }

  @Override
  public OfferDialogController$State$Builder setAllowRentals(boolean allowRentals) {
    this.allowRentals = allowRentals;
    return this;
  }

  @Override
  public OfferDialogController$State$Builder setAlwaysGrantAccessToEditionOnSuccess(boolean alwaysGrantAccessToEditionOnSuccess) {
    this.alwaysGrantAccessToEditionOnSuccess = alwaysGrantAccessToEditionOnSuccess;
    return this;
  }

  @Override
  public OfferDialogController$State$Builder setCanStartSoleOffer(boolean canStartSoleOffer) {
    this.canStartSoleOffer = canStartSoleOffer;
    return this;
  }

  @Override
  public OfferDialogController$State$Builder setSubtitle(String subtitle) {
    this.subtitle = subtitle;
    return this;
  }

  @Override
  public OfferDialogController$State$Builder setIsSubtitleWarning(boolean isSubtitleWarning) {
    this.isSubtitleWarning = isSubtitleWarning;
    return this;
  }

  @Override
  public OfferDialogController$State$Builder setIsHardPaywall(boolean isHardPaywall) {
    this.isHardPaywall = isHardPaywall;
    return this;
  }

  @Override
  public OfferDialogController$State$Builder setOfferToAutoStartParcelable(ProtoParsers$ParcelableProto<DotsShared$OfferSummary> offerToAutoStartParcelable) {
    this.offerToAutoStartParcelable = offerToAutoStartParcelable;
    return this;
  }

  @Override
  public OfferDialogController$State$Builder setPreloadedOffersParcelable(List<ProtoParsers$ParcelableProto<DotsShared$OfferSummary>> preloadedOffersParcelable) {
    this.preloadedOffersParcelable = preloadedOffersParcelable;
    return this;
  }

  @Override
  public OfferDialogController$State$Builder setPurchaseInProgress(boolean purchaseInProgress) {
    this.purchaseInProgress = purchaseInProgress;
    return this;
  }

  @Override
  public OfferDialogController$State$Builder setInAppPurchaseCompleted(boolean inAppPurchaseCompleted) {
    this.inAppPurchaseCompleted = inAppPurchaseCompleted;
    return this;
  }

  /**
   * Checks every flag before throwing, rather than failing on the first null, so one message names
   * all the gaps. For example, if only allowRentals and isHardPaywall were never set, the message
   * is "Missing required properties: allowRentals isHardPaywall".
   */
  @Override
  public OfferDialogController$State autoBuild() {
    // Each missing name is appended with a leading space, so the string stays empty only when all
    // eight flags were set.
    String missing = "";
    if (this.showPurchaseToast == null) {
      missing += " showPurchaseToast";
    }
    if (this.allowRentals == null) {
      missing += " allowRentals";
    }
    if (this.alwaysGrantAccessToEditionOnSuccess == null) {
      missing += " alwaysGrantAccessToEditionOnSuccess";
    }
    if (this.canStartSoleOffer == null) {
      missing += " canStartSoleOffer";
    }
    if (this.isSubtitleWarning == null) {
      missing += " isSubtitleWarning";
    }
    if (this.isHardPaywall == null) {
      missing += " isHardPaywall";
    }
    if (this.purchaseInProgress == null) {
      missing += " purchaseInProgress";
    }
    if (this.inAppPurchaseCompleted == null) {
      missing += " inAppPurchaseCompleted";
    }
    // Only the flags take part in this test; the object fields may be null and still build.
    if (!missing.isEmpty()) {
      throw new IllegalStateException("Missing required properties:" + missing);
    }
    // The arguments must follow the constructor's parameter order exactly. Unboxing the Boolean
    // flags cannot meet a null here, because the check above throws for any null flag.
    return new AutoValue_OfferDialogController_State(
        this.edition,
        this.showPurchaseToast,
        this.campaignId,
        this.appFamilyId,
        this.appSummaryParcelable,
        this.familySummaryParcelable,
        this.anchorA2Path,
        this.allowRentals,
        this.alwaysGrantAccessToEditionOnSuccess,
        this.canStartSoleOffer,
        this.subtitle,
        this.isSubtitleWarning,
        this.isHardPaywall,
        this.offerToAutoStartParcelable,
        this.preloadedOffersParcelable,
        this.purchaseInProgress,
        this.inAppPurchaseCompleted);
  }
}
