/*
 * Wraps any object as a Parcelable key whose equality and hash follow the wrapped object.
 * writeToParcel hands the key to ParcelUtil, and CREATOR reads it back into a new
 * FragmentAdapterKey, so a key can be saved in a parcel and still compare equal after restore.
 */
package com.google.android.libraries.bind.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.bind.util.ParcelUtil;
import com.google.android.libraries.bind.util.Util;

public class FragmentAdapterKey implements Parcelable {
  public static final Parcelable.Creator<FragmentAdapterKey> CREATOR = new FragmentAdapterKeyCreator();
  public final Object key;
  
  public FragmentAdapterKey(Object key) {
    this.key = key;
  }
  
  @Override
  public final int describeContents() {
    return 0;
  }
  
  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof FragmentAdapterKey)) return false;
    FragmentAdapterKey otherKey = (FragmentAdapterKey)other;
    // Keys of the same class compare only their wrapped objects, so two wrappers of equal objects
    // count as the same key.
    return Util.objectsEqual(key, otherKey.key);
  }
  
  @Override
  public final int hashCode() {
    return key.hashCode();
  }
  
  @Override
  public final String toString() {
    return String.format("key: %s", key);
  }
  
  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    ParcelUtil.writeObjectToParcel(key, parcel, flags);
  }
}
