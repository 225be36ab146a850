// Stand-in for Play services' AbstractSafeParcelable: the base of the field-numbered parcelables.
package com.google.android.gms.common.internal.safeparcel;

public abstract class AbstractSafeParcelable implements SafeParcelable {
  @Override
  public int describeContents() {
    return 0;
  }
}
