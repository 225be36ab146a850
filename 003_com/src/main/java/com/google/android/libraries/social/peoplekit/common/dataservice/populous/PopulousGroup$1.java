/*
 * Parcelable creator for PopulousGroup: createFromParcel hands the parcel to PopulousGroup's
 * parcel constructor, and newArray returns an array of nulls of the requested size.
 */
package com.google.android.libraries.social.peoplekit.common.dataservice.populous;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads a {@link PopulousGroup} back from a parcel. */
final class PopulousGroup$1 implements Parcelable.Creator<PopulousGroup> {
  @Override
  public final PopulousGroup createFromParcel(Parcel source) {
    return new PopulousGroup(source);
  }

  @Override
  public final PopulousGroup[] newArray(int size) {
    return new PopulousGroup[size];
  }
}
