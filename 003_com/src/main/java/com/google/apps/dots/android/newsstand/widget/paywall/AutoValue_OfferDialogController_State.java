/*
 * Lets the offer dialog's state travel in a Parcel. writeToParcel flattens the seventeen fields
 * into the Parcel, and CREATOR's createFromParcel reads them back into a new instance. The new
 * instance's constructor passes the values on to the superclass, which holds them. A Parcel
 * carries no field names, so every read must match the write at the same position. Adding,
 * removing or reordering a field therefore means changing both methods together.
 */
package com.google.apps.dots.android.newsstand.widget.paywall;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.proto.DotsShared$AppFamilySummary;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;
import com.google.apps.dots.proto.DotsShared$OfferSummary;
import com.google.protobuf.contrib.android.ProtoParsers$ParcelableProto;

import java.util.List;

/**
 * Generated Parcelable part of OfferDialogController$State (AutoValue): the fields are written and read
 * back in declaration order.
 */
final class AutoValue_OfferDialogController_State extends $AutoValue_OfferDialogController_State {
  public static final Parcelable.Creator<AutoValue_OfferDialogController_State> CREATOR =
      new Parcelable.Creator<AutoValue_OfferDialogController_State>() {
        @Override
        @SuppressWarnings("unchecked")
        public AutoValue_OfferDialogController_State createFromParcel(Parcel in) {
          // readParcelable and readArrayList need a class loader to create the stored Parcelable
          // classes; this class's own loader is used for all of them, including the list's
          // elements.
          ClassLoader loader = AutoValue_OfferDialogController_State.class.getClassLoader();
          // Each argument is one read that matches the write at the same position in
          // writeToParcel. A boolean is true only when the stored int is exactly 1, so 1 gives
          // true and 0 (or any other number) gives false.
          return new AutoValue_OfferDialogController_State(
              (Edition) in.readParcelable(loader),
              in.readInt() == 1,
              in.readString(),
              in.readString(),
              (ProtoParsers$ParcelableProto<DotsShared$ApplicationSummary>) in.readParcelable(loader),
              (ProtoParsers$ParcelableProto<DotsShared$AppFamilySummary>) in.readParcelable(loader),
              (A2Path) in.readParcelable(loader),
              in.readInt() == 1,
              in.readInt() == 1,
              in.readInt() == 1,
              in.readString(),
              in.readInt() == 1,
              in.readInt() == 1,
              (ProtoParsers$ParcelableProto<DotsShared$OfferSummary>) in.readParcelable(loader),
              (List<ProtoParsers$ParcelableProto<DotsShared$OfferSummary>>) in.readArrayList(loader),
              in.readInt() == 1,
              in.readInt() == 1);
        }

        @Override
        public AutoValue_OfferDialogController_State[] newArray(int size) {
          // Only allocates an array of the given size; every slot starts as null.
          return new AutoValue_OfferDialogController_State[size];
        }
      };

  AutoValue_OfferDialogController_State(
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
    // The superclass keeps these values and supplies the accessors that writeToParcel reads.
    super(edition, showPurchaseToast, campaignId, appFamilyId, appSummaryParcelable, familySummaryParcelable, anchorA2Path, allowRentals, alwaysGrantAccessToEditionOnSuccess, canStartSoleOffer, subtitle, isSubtitleWarning, isHardPaywall, offerToAutoStartParcelable, preloadedOffersParcelable, purchaseInProgress, inAppPurchaseCompleted);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // A null edition is written as a null Parcelable and comes back as null; the same holds for
    // the other Parcelable fields below.
    dest.writeParcelable(edition(), flags);
    // Booleans go out as 1 for true and 0 for false, and createFromParcel turns them back with
    // readInt() == 1.
    dest.writeInt(showPurchaseToast() ? 1 : 0);
    dest.writeString(campaignId());
    dest.writeString(appFamilyId());
    dest.writeParcelable(appSummaryParcelable(), flags);
    dest.writeParcelable(familySummaryParcelable(), flags);
    dest.writeParcelable(anchorA2Path(), flags);
    dest.writeInt(allowRentals() ? 1 : 0);
    dest.writeInt(alwaysGrantAccessToEditionOnSuccess() ? 1 : 0);
    dest.writeInt(canStartSoleOffer() ? 1 : 0);
    dest.writeString(subtitle());
    dest.writeInt(isSubtitleWarning() ? 1 : 0);
    dest.writeInt(isHardPaywall() ? 1 : 0);
    dest.writeParcelable(offerToAutoStartParcelable(), flags);
    // The offers list is written element by element; readArrayList brings it back as an ArrayList,
    // and a null list comes back as null.
    dest.writeList(preloadedOffersParcelable());
    dest.writeInt(purchaseInProgress() ? 1 : 0);
    dest.writeInt(inAppPurchaseCompleted() ? 1 : 0);
  }

  @Override
  public int describeContents() {
    // Zero, because the written contents hold no file descriptors.
    return 0;
  }
}
