/*
 * Builder for the dialog controller's state; a generated subclass supplies the concrete setters
 * and autoBuild. Proto messages are never stored directly: the typed setters wrap each one in a
 * ParcelableProto so the built state stays Parcelable, and they skip null so the property stays
 * unset. copyFrom fills nearly every property from EditionPurchaseData in one call. It leaves the
 * two purchase progress flags at their builder() defaults.
 */
package com.google.apps.dots.android.newsstand.widget.paywall;

import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.newsstand.purchasing.EditionPurchaseData;
import com.google.apps.dots.proto.DotsShared$AppFamilySummary;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;
import com.google.apps.dots.proto.DotsShared$OfferSummary;
import com.google.common.collect.Lists;
import com.google.protobuf.contrib.android.ProtoParsers;
import com.google.protobuf.contrib.android.ProtoParsers$ParcelableProto;

import java.util.List;

abstract class OfferDialogController$State$Builder {
  /**
   * Some names differ between the two sides: alwaysGrantAccessAfterPurchase feeds
   * alwaysGrantAccessToEditionOnSuccess, optCampaignId feeds campaignId, customSubtitle feeds
   * subtitle and isWarning feeds isSubtitleWarning. Because the proto setters ignore null, a null
   * summary or offer in data keeps whatever value this builder already held.
   */
  public OfferDialogController$State$Builder copyFrom(EditionPurchaseData data) {
    setAppFamilyId(data.appFamilyId());
    setEdition(data.edition());
    setCampaignId(data.optCampaignId());
    setShowPurchaseToast(data.showPurchaseToast());
    setAllowRentals(data.allowRentals());
    setAlwaysGrantAccessToEditionOnSuccess(data.alwaysGrantAccessAfterPurchase());
    setCanStartSoleOffer(data.canStartSoleOffer());
    setPreloadedOffers(data.preloadedOffers());
    setOfferToAutoStart(data.offerToAutoStart());
    setAnchorA2Path(data.anchorA2Path());
    setAppSummary(data.appSummary());
    setFamilySummary(data.familySummary());
    setSubtitle(data.customSubtitle());
    setIsSubtitleWarning(data.isWarning());
    setIsHardPaywall(data.isHardPaywall());
    return this;
  }

  public OfferDialogController$State$Builder setAppSummary(DotsShared$ApplicationSummary appSummary) {
    // A null summary leaves appSummaryParcelable unset, so State.hasAppSummary() reports false and
    // fetchAppSummaries loads the summaries asynchronously.
    if (appSummary != null) setAppSummaryParcelable(ProtoParsers.asParcelable(appSummary));
    return this;
  }

  public OfferDialogController$State$Builder setFamilySummary(DotsShared$AppFamilySummary appFamilySummary) {
    if (appFamilySummary != null)
      setFamilySummaryParcelable(ProtoParsers.asParcelable(appFamilySummary));
    return this;
  }

  /**
   * When this is set, the controller starts this offer as soon as offers are requested, unless a
   * purchase is already in progress.
   */
  public OfferDialogController$State$Builder setOfferToAutoStart(DotsShared$OfferSummary offer) {
    if (offer != null) setOfferToAutoStartParcelable(ProtoParsers.asParcelable(offer));
    return this;
  }

  /**
   * Null keeps the property unset, so the controller fetches offers from the network. An empty
   * list is stored as empty and counts as preloaded, which the controller then reports as a
   * purchase error. Offers are wrapped in order, so index 0 stays the first offer.
   */
  public OfferDialogController$State$Builder setPreloadedOffers(List<DotsShared$OfferSummary> offers) {
    if (offers == null) {
      return this;
    }
    List<ProtoParsers$ParcelableProto<DotsShared$OfferSummary>> offersParcelables =
        Lists.newArrayListWithCapacity(offers.size());
    for (DotsShared$OfferSummary offer : offers) {
      offersParcelables.add(ProtoParsers.asParcelable(offer));
    }
    setPreloadedOffersParcelable(offersParcelables);
    return this;
  }

  public abstract OfferDialogController$State$Builder setShowPurchaseToast(boolean showPurchaseToast);

  public abstract OfferDialogController$State$Builder setEdition(Edition edition);

  public abstract OfferDialogController$State$Builder setCampaignId(String campaignId);

  public abstract OfferDialogController$State$Builder setAppFamilyId(String appFamilyId);

  public abstract OfferDialogController$State$Builder setAppSummaryParcelable(ProtoParsers$ParcelableProto<DotsShared$ApplicationSummary> value);

  public abstract OfferDialogController$State$Builder setFamilySummaryParcelable(ProtoParsers$ParcelableProto<DotsShared$AppFamilySummary> value);

  public abstract OfferDialogController$State$Builder setAnchorA2Path(A2Path anchorA2Path);

  public abstract OfferDialogController$State$Builder setAllowRentals(boolean allowRentals);

  public abstract OfferDialogController$State$Builder setAlwaysGrantAccessToEditionOnSuccess(
      boolean alwaysGrantAccessToEditionOnSuccess);

  public abstract OfferDialogController$State$Builder setCanStartSoleOffer(boolean canStartSoleOffer);

  public abstract OfferDialogController$State$Builder setOfferToAutoStartParcelable(ProtoParsers$ParcelableProto<DotsShared$OfferSummary> value);

  public abstract OfferDialogController$State$Builder setPreloadedOffersParcelable(List<ProtoParsers$ParcelableProto<DotsShared$OfferSummary>> value);

  /**
   * Not set by copyFrom; builder() starts it at false and State.withPurchaseInProgress sets it to
   * true.
   */
  public abstract OfferDialogController$State$Builder setPurchaseInProgress(boolean inProgress);

  public abstract OfferDialogController$State$Builder setInAppPurchaseCompleted(boolean completed);

  public abstract OfferDialogController$State$Builder setSubtitle(String subtitle);

  public abstract OfferDialogController$State$Builder setIsSubtitleWarning(boolean isWarning);

  public abstract OfferDialogController$State$Builder setIsHardPaywall(boolean isHardPaywall);

  public OfferDialogController$State$Builder() {
  }

  public abstract OfferDialogController$State autoBuild();
  
  /**
   * Returns the generated autoBuild result unchanged; the State with* methods and the controller
   * all build through here.
   */
  public OfferDialogController$State build() {
    return autoBuild();
  }
}
