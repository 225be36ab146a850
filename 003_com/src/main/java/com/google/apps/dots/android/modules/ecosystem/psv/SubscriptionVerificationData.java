/*
 * Carries the edition summary, the rental-offer flag and the publication id through subscription
 * verification, and lets them cross Android component boundaries as a Parcelable. The public
 * constructor rejects a null or empty publication id and a null summary. The Parcel constructor,
 * reached through CREATOR, reads the fields back in the order writeToParcel writes them. All
 * fields are final, so an instance does not change once built.
 */
package com.google.apps.dots.android.modules.ecosystem.psv;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.common.base.Platform;

/**
 * Data holder for providing data to subscription verification flow. Contains {@link
 * EditionSummary} and related attributes.
 */
public class SubscriptionVerificationData implements Parcelable {

  public static final Creator<SubscriptionVerificationData> CREATOR =
      new Creator<SubscriptionVerificationData>() {
        @Override
        public SubscriptionVerificationData createFromParcel(Parcel in) {
          return new SubscriptionVerificationData(in);
        }

        @Override
        public SubscriptionVerificationData[] newArray(int size) {
          return new SubscriptionVerificationData[size];
        }
      };
  public final EditionSummary editionSummary;
  public final boolean isRentalOffer;
  public final String publicationId;

  protected SubscriptionVerificationData(Parcel in) {
    // The read order (summary, flag byte, id) must match writeToParcel exactly; reordering either
    // side would read the wrong field.
    editionSummary = in.readParcelable(EditionSummary.class.getClassLoader());
    // The boolean is stored as one byte, 1 for true and 0 for false, and any nonzero byte reads
    // back as true.
    isRentalOffer = in.readByte() != 0;
    publicationId = in.readString();
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeParcelable(editionSummary, flags);
    dest.writeByte((byte) (isRentalOffer ? 1 : 0));
    dest.writeString(publicationId);
  }

  public SubscriptionVerificationData(EditionSummary editionSummary, boolean isRentalOffer,
      String publicationId) {
    // emptyToNull turns an empty id into null, so an empty publication id fails the same null
    // check as a missing one.
    Preconditions.checkNotNull$ar$ds$ca384cd1_4(Platform.emptyToNull(publicationId));
    Preconditions.checkNotNull$ar$ds$ca384cd1_4(editionSummary);
    this.editionSummary = editionSummary;
    this.isRentalOffer = isRentalOffer;
    this.publicationId = publicationId;
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
