/*
 * Rebuilds a PersonFieldMetadata from a parcel for Parcelable.Creator and makes typed arrays of
 * it.
 */
package com.google.android.libraries.social.populous.core;

import android.os.Parcel;
import android.os.Parcelable;

/** Creates {@link PersonFieldMetadata} from a parcel. */
final class PersonFieldMetadata$1 implements Parcelable.Creator<PersonFieldMetadata> {
  @Override
  public PersonFieldMetadata createFromParcel(Parcel in) {
    // The whole parcel goes to the constructor, which reads the fields itself.
    return new PersonFieldMetadata(in);
  }

  @Override
  public PersonFieldMetadata[] newArray(int size) {
    return new PersonFieldMetadata[size];
  }
}
