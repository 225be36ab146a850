/*
 * Immutable, Parcelable snapshot of everything the offer dialog controller needs: the edition,
 * ids, flags, and proto summaries held as ParcelableProto wrappers. Typed accessors convert the
 * wrappers back to messages on each call and return null where the property was never set; the
 * has* methods test the same presence. Changes never alter an instance: toBuilder and the with*
 * methods produce a new State, so holders such as OfferDialogController must reassign their field.
 */
package com.google.apps.dots.android.newsstand.widget.paywall;

import android.os.Parcelable;

import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.proto.DotsShared$AppFamilySummary;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;
import com.google.apps.dots.proto.DotsShared$OfferSummary;
import com.google.common.collect.Lists;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.contrib.android.ProtoParsers$ParcelableProto;

import java.util.List;

abstract class OfferDialogController$State implements Parcelable {
  /**
   * Presets both purchase progress flags to false because copyFrom does not set them; every other
   * property comes from copyFrom or the individual setters.
   */
  static OfferDialogController$State$Builder builder() {
    $AutoValue_OfferDialogController_State$Builder builder = new $AutoValue_OfferDialogController_State$Builder();
    builder.setPurchaseInProgress(false);
    builder.setInAppPurchaseCompleted(false);
    return builder;
  }

  public OfferDialogController$State() {}

  public abstract Edition edition();

  public abstract boolean showPurchaseToast();

  public abstract String campaignId();

  public abstract String appFamilyId();

  public abstract ProtoParsers$ParcelableProto<DotsShared$ApplicationSummary> appSummaryParcelable();

  public abstract ProtoParsers$ParcelableProto<DotsShared$AppFamilySummary> familySummaryParcelable();

  public abstract A2Path anchorA2Path();

  public abstract boolean allowRentals();

  public abstract boolean alwaysGrantAccessToEditionOnSuccess();

  public abstract boolean canStartSoleOffer();

  public abstract String subtitle();

  public abstract boolean isSubtitleWarning();

  public abstract boolean isHardPaywall();

  public abstract ProtoParsers$ParcelableProto<DotsShared$OfferSummary> offerToAutoStartParcelable();

  public abstract List<ProtoParsers$ParcelableProto<DotsShared$OfferSummary>> preloadedOffersParcelable();

  public abstract boolean purchaseInProgress();
  
  public abstract boolean inAppPurchaseCompleted();

  public abstract OfferDialogController$State$Builder toBuilder();
  
  /**
   * Returns a freshly converted message from the wrapper, or null when no summary was stored;
   * hasAppSummary gives the same answer without converting.
   */
  public DotsShared$ApplicationSummary appSummary() {
    ProtoParsers$ParcelableProto<DotsShared$ApplicationSummary> appSummaryParcelable = appSummaryParcelable();
    if (appSummaryParcelable == null) {
      return null;
    }
    return appSummaryParcelable.getMessage(
        DotsShared$ApplicationSummary.DEFAULT_INSTANCE, ExtensionRegistryLite.EMPTY_REGISTRY_LITE);
  }

  public DotsShared$AppFamilySummary familySummary() {
    ProtoParsers$ParcelableProto<DotsShared$AppFamilySummary> familySummaryParcelable = familySummaryParcelable();
    if (familySummaryParcelable == null) {
      return null;
    }
    return familySummaryParcelable.getMessage(
        DotsShared$AppFamilySummary.DEFAULT_INSTANCE, ExtensionRegistryLite.EMPTY_REGISTRY_LITE);
  }

  public boolean hasAppSummary() {
    return appSummaryParcelable() != null;
  }

  public boolean hasFamilySummary() {
    return familySummaryParcelable() != null;
  }

  public boolean hasOfferToAutoStart() {
    return offerToAutoStartParcelable() != null;
  }

  /**
   * Also true for an empty stored list, since only null means unset. An empty list then reaches
   * setOffersList and is reported as an error.
   */
  public boolean hasPreloadedOffers() {
    return preloadedOffersParcelable() != null;
  }

  public DotsShared$OfferSummary offerToAutoStart() {
    ProtoParsers$ParcelableProto<DotsShared$OfferSummary> offerSummaryParcelable = offerToAutoStartParcelable();
    if (offerSummaryParcelable == null) {
      return null;
    }
    return offerSummaryParcelable.getMessage(
        DotsShared$OfferSummary.DEFAULT_INSTANCE, ExtensionRegistryLite.EMPTY_REGISTRY_LITE);
  }

  /**
   * Converts every wrapper, in order, into a new list, so index 0 matches the first offer used by
   * the sole-offer and flag checks. Returns null, not an empty list, when offers were never set.
   */
  public List<DotsShared$OfferSummary> preloadedOffers() {
    List<ProtoParsers$ParcelableProto<DotsShared$OfferSummary>> offersSummaryParcelables = preloadedOffersParcelable();
    if (offersSummaryParcelables == null) {
      return null;
    }

    List<DotsShared$OfferSummary> offers = Lists.newArrayListWithCapacity(offersSummaryParcelables.size());
    for (ProtoParsers$ParcelableProto<DotsShared$OfferSummary> offerParcelable : offersSummaryParcelables) {
      offers.add(offerParcelable.getMessage(
          DotsShared$OfferSummary.DEFAULT_INSTANCE, ExtensionRegistryLite.EMPTY_REGISTRY_LITE));
    }
    return offers;
  }

  /**
   * Produces a copy with inAppPurchaseCompleted true and everything else unchanged; the receiver
   * keeps its old value.
   */
  public OfferDialogController$State withInAppPurchaseCompleted() {
    return toBuilder().setInAppPurchaseCompleted(true).build();
  }

  /**
   * Once this copy is stored, the flag blocks both the immediate auto start and the sole-offer
   * auto start in the controller.
   */
  public OfferDialogController$State withPurchaseInProgress() {
    return toBuilder().setPurchaseInProgress(true).build();
  }
}
