/*
 * An immutable parcelable holding one CustomerId, built only through create. Equality and hashing
 * delegate to that id, and writeToParcel nests it as a parcelable that CustomerInfo$1 reads back,
 * so the two must stay in step.
 */
package com.google.android.libraries.social.populous.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Objects;

import java.util.Arrays;

/** Details about a customer organization which the currently logged in user belongs to */
public final class DynamiteExtendedData$OrganizationInfo$CustomerInfo implements Parcelable {
  public static final Parcelable.Creator<DynamiteExtendedData$OrganizationInfo$CustomerInfo> CREATOR =
      new DynamiteExtendedData$OrganizationInfo$CustomerInfo$1();
  private final DynamiteExtendedData$OrganizationInfo$CustomerInfo$CustomerId customerId;

  private DynamiteExtendedData$OrganizationInfo$CustomerInfo(
      DynamiteExtendedData$OrganizationInfo$CustomerInfo$CustomerId customerId) {
    this.customerId = customerId;
  }

  public static DynamiteExtendedData$OrganizationInfo$CustomerInfo create(
      DynamiteExtendedData$OrganizationInfo$CustomerInfo$CustomerId customerId) {
    return new DynamiteExtendedData$OrganizationInfo$CustomerInfo(customerId);
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof DynamiteExtendedData$OrganizationInfo$CustomerInfo)) {
      return false;
    }
    DynamiteExtendedData$OrganizationInfo$CustomerInfo other =
        (DynamiteExtendedData$OrganizationInfo$CustomerInfo) obj;
    // Null-tolerant: two CustomerInfos with null ids are equal.
    return Objects.equal(this.customerId, other.customerId);
  }

  @Override
  public final int hashCode() {
    // Hashes the single id through an array so a null id hashes without error and equal instances
    // hash alike.
    return Arrays.hashCode(new Object[]{this.customerId});
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    // Writes the id as a nested parcelable along with its class name, so the reader can recreate
    // it.
    parcel.writeParcelable(this.customerId, flags);
  }

  @Override
  public final int describeContents() {
    return 0;
  }
}
