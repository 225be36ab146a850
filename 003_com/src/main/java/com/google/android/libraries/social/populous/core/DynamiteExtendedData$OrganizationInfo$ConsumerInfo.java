/*
 * A field-less parcelable value. Every instance equals every other and all share one hash code,
 * and parcelling writes no data, so its creator builds a new instance without reading.
 */
package com.google.android.libraries.social.populous.core;

import android.os.Parcel;
import android.os.Parcelable;

/** Details about a consumer organization which the currently logged in user belongs to */
public final class DynamiteExtendedData$OrganizationInfo$ConsumerInfo implements Parcelable {
  public static final Parcelable.Creator<DynamiteExtendedData$OrganizationInfo$ConsumerInfo> CREATOR =
      new DynamiteExtendedData$OrganizationInfo$ConsumerInfo$1();

  private DynamiteExtendedData$OrganizationInfo$ConsumerInfo() {}

  public static DynamiteExtendedData$OrganizationInfo$ConsumerInfo create() {
    return new DynamiteExtendedData$OrganizationInfo$ConsumerInfo();
  }

  @Override
  public final boolean equals(Object obj) {
    // Type alone decides equality, as there is no state to compare.
    return obj == this || obj instanceof DynamiteExtendedData$OrganizationInfo$ConsumerInfo;
  }

  @Override
  public final int hashCode() {
    return 1000003;
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  /**
   * Must stay empty while ConsumerInfo$1 reads nothing from the parcel.
   */
  @Override
  public final void writeToParcel(Parcel parcel, int flags) {}
}
