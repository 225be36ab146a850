/*
 * An immutable pair of customer and consumer organization details. Equality and hashing cover both
 * parts, either of which may be null. Parcelling writes customer info then consumer info, the
 * order in which OrganizationInfo$1 reads them back.
 */
package com.google.android.libraries.social.populous.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Objects;

import java.util.Arrays;

/** Details about a public organization the person belongs to. */
public final class DynamiteExtendedData$OrganizationInfo implements Parcelable {
  public static final Parcelable.Creator<DynamiteExtendedData$OrganizationInfo> CREATOR =
      new DynamiteExtendedData$OrganizationInfo$1();
  private final DynamiteExtendedData$OrganizationInfo$CustomerInfo customerInfo;
  private final DynamiteExtendedData$OrganizationInfo$ConsumerInfo consumerInfo;

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof DynamiteExtendedData$OrganizationInfo)) {
      return false;
    }
    DynamiteExtendedData$OrganizationInfo other = (DynamiteExtendedData$OrganizationInfo) obj;
    // Both parts must match, and Objects.equal lets a null part equal only another null part.
    return Objects.equal(this.consumerInfo, other.consumerInfo)
        && Objects.equal(this.customerInfo, other.customerInfo);
  }

  @Override
  public final int hashCode() {
    // The hash covers the same two fields as equals, so equal objects hash alike.
    return Arrays.hashCode(new Object[]{this.consumerInfo, this.customerInfo});
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  public DynamiteExtendedData$OrganizationInfo(
      DynamiteExtendedData$OrganizationInfo$CustomerInfo customerInfo, DynamiteExtendedData$OrganizationInfo$ConsumerInfo consumerInfo) {
    this.customerInfo = customerInfo;
    this.consumerInfo = consumerInfo;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    // Customer info goes first; swapping these writes breaks reading unless the creator is changed
    // too.
    parcel.writeParcelable(this.customerInfo, flags);
    parcel.writeParcelable(this.consumerInfo, flags);
  }
}
