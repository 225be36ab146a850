/*
 * Parcel creator that rebuilds a FragmentAdapterKey from one object read through ParcelUtil, using
 * the key class's class loader to resolve the value's type.
 */
package com.google.apps.dots.android.modules.widgets.bound.fragmentdatapager;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.bind.util.ParcelUtil;

/** Reads back a FragmentAdapterKey: its value, as ParcelUtil wrote it. */
final class FragmentAdapterKeyCreator implements Parcelable.Creator<FragmentAdapterKey> {
  @Override
  public final FragmentAdapterKey createFromParcel(Parcel parcel) {
    return new FragmentAdapterKey(
        ParcelUtil.readObjectFromParcel(parcel, FragmentAdapterKey.class.getClassLoader()));
  }

  @Override
  public final FragmentAdapterKey[] newArray(int size) {
    // Only allocates; every slot starts null.
    return new FragmentAdapterKey[size];
  }
}
