package com.google.android.libraries.social.peoplekit.common.dataservice;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Pairs an int type with a string key as a value object that can be passed in a Parcel. Equality
 * compares both parts, and hashing reuses the "type:key" text from toString, so equal keys hash
 * alike.
 */
public final class PeopleKitExternalEntityKey implements Parcelable {
  public final int type;
  public final String key;

  @Override
  public int describeContents() {
    return 0;
  }

  public boolean equals(Object obj) {
    if (obj instanceof PeopleKitExternalEntityKey) {
      final PeopleKitExternalEntityKey key = (PeopleKitExternalEntityKey) obj;
      // The receiver's key must be non-null, or this comparison throws NullPointerException.
      return this.type == key.type && this.key.equals(key.key);
    }
    return false;
  }

  public int hashCode() {
    return toString().hashCode();
  }

  public String toString() {
    // For example, type 2 with key "abc" gives "2:abc".
    return type + ":" + key;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeInt(type);
    parcel.writeString(key);
  }

  public PeopleKitExternalEntityKey(int type, String key) {
    this.type = type;
    this.key = key;
  }

  /**
   * Reads type and then key, matching the order writeToParcel uses.
   */
  public PeopleKitExternalEntityKey(Parcel parcel) {
    type = parcel.readInt();
    key = parcel.readString();
  }

  public static final Parcelable.Creator<PeopleKitExternalEntityKey> CREATOR =
      new Parcelable.Creator<PeopleKitExternalEntityKey>() {
        @Override
        public PeopleKitExternalEntityKey createFromParcel(Parcel parcel) {
          return new PeopleKitExternalEntityKey(parcel);
        }

        @Override
        public PeopleKitExternalEntityKey[] newArray(int i) {
          return new PeopleKitExternalEntityKey[i];
        }
      };
}
