/*
 * Parcelable bundle of an edition summary, a rental-offer flag and a publication id, used for
 * subscription verification. The public constructor requires a non-empty publication id and a
 * non-null summary; the Parcel constructor reads the fields back in the order writeToParcel wrote
 * them and checks nothing.
 */
package com.google.apps.dots.android.newsstand.psv;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.common.base.Platform;

/**
 * Represents data that is needed for verifying a metered paywall subscription.
 */
public class SubscriptionVerificationData implements Parcelable {
  public final EditionSummary editionSummary;
  public final boolean isRentalOffer;
  public final String publicationId;

  public SubscriptionVerificationData(
      EditionSummary editionSummary, boolean isRentalOffer, String publicationId) {
    // emptyToNull turns an empty id into null, so an empty id fails the same check as a null one.
    Preconditions.checkNotNull(Platform.emptyToNull(publicationId));
    Preconditions.checkNotNull(editionSummary);
    this.editionSummary = editionSummary;
    this.isRentalOffer = isRentalOffer;
    this.publicationId = publicationId;
  }

  protected SubscriptionVerificationData(Parcel in) {
    editionSummary = in.readParcelable(EditionSummary.class.getClassLoader());
    // The flag travels as a byte, 1 for true and 0 for false; on reading, any non-zero byte counts
    // as true.
    isRentalOffer = in.readByte() != 0;
    publicationId = in.readString();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeParcelable(editionSummary, flags);
    dest.writeByte((byte) (isRentalOffer ? 1 : 0));
    dest.writeString(publicationId);
  }

  public static final Parcelable.Creator<SubscriptionVerificationData> CREATOR =
      new Parcelable.Creator<SubscriptionVerificationData>() {
        public SubscriptionVerificationData createFromParcel(Parcel in) {
          return new SubscriptionVerificationData(in);
        }

        public SubscriptionVerificationData[] newArray(int size) {
          return new SubscriptionVerificationData[size];
        }
      };
}
