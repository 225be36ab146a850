/*
 * Rebuilds a FragmentAdapterKey from a parcel by reading back the object that
 * FragmentAdapterKey.writeToParcel wrote, using that class's loader to resolve the stored type.
 */
package com.google.android.libraries.bind.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.bind.util.ParcelUtil;

final class FragmentAdapterKeyCreator implements Parcelable.Creator {
  public FragmentAdapterKeyCreator() {}
  
  @Override
  public final Object createFromParcel(Parcel parcel) {
    return new FragmentAdapterKey(ParcelUtil.readObjectFromParcel(parcel, FragmentAdapterKey.class.getClassLoader()));
  }
  
  @Override
  public final Object[] newArray(int size) {
    return new FragmentAdapterKey[size];
  }
}
