/*
 * Lets Android recreate CollectedClaims by delegating to its Parcel constructor, which reads
 * fields in write order.
 */
package com.google.android.libraries.deepauth.accountcreation;

import android.os.Parcel;
import android.os.Parcelable;

final class CollectedClaimsCreator implements Parcelable.Creator<CollectedClaims> {
  @Override
  public CollectedClaims createFromParcel(Parcel in) {
    return new CollectedClaims(in);
  }

  @Override
  public CollectedClaims[] newArray(int size) {
    return new CollectedClaims[size];
  }
}
