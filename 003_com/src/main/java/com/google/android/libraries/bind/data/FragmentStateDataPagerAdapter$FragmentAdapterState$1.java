/*
 * Rebuilds a fragment adapter state from a parcel and allocates typed arrays of it, acting as the
 * CREATOR that Android uses to unparcel these states.
 */
package com.google.android.libraries.bind.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.app.Fragment;

import com.google.android.libraries.bind.util.ParcelUtil;

final class FragmentStateDataPagerAdapter$FragmentAdapterState$1 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        // Fields are read in the order writeToParcel wrote them, key and then saved state, and
        // both reads use the state class's loader so that app classes can be resolved.
        Object key = ParcelUtil.readObjectFromParcel(in,
                FragmentStateDataPagerAdapter$FragmentAdapterState.class.getClassLoader());
        Fragment.SavedState state =
                in.readParcelable(FragmentStateDataPagerAdapter$FragmentAdapterState.class
                .getClassLoader());
        return new FragmentStateDataPagerAdapter$FragmentAdapterState(key, state);
    }

    @Override
    public final Object[] newArray(int size) {
        return new FragmentStateDataPagerAdapter$FragmentAdapterState[size];
    }
}
