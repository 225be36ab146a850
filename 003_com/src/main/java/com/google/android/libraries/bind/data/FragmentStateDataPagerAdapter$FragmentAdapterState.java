/*
 * Pairs a fragment key with that fragment's saved instance state so the pair can be parcelled,
 * compared and looked up by key. writeToParcel and the CREATOR in the $1 class must agree on field
 * order. Equality and hashing both use key and state together.
 */
package com.google.android.libraries.bind.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.app.Fragment;

import com.google.android.libraries.bind.util.ParcelUtil;
import com.google.android.libraries.bind.util.Util;

/**
 * State of fragments in the pager.
 */
class FragmentStateDataPagerAdapter$FragmentAdapterState implements Parcelable {

    /**
     * Parcelable requires this static field, and the framework reads it to rebuild instances,
     * including those inside arrays stored with putParcelableArray.
     */
    public static final Parcelable.Creator<FragmentStateDataPagerAdapter$FragmentAdapterState>
            CREATOR = new FragmentStateDataPagerAdapter$FragmentAdapterState$1();
    /**
     * Key (normally the row id) used to map this mapping
     */
    public final Object key;
    /**
     * Instance state relevant to fragment adapters
     */
    public final Fragment.SavedState state;

    public FragmentStateDataPagerAdapter$FragmentAdapterState(Object key, Fragment.SavedState state) {
        this.key = key;
        this.state = state;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof FragmentStateDataPagerAdapter$FragmentAdapterState) {
            FragmentStateDataPagerAdapter$FragmentAdapterState fas =
                    (FragmentStateDataPagerAdapter$FragmentAdapterState) o;
            // Two states are equal only when both key and saved state match, and hashCode combines
            // the same pair so that equal states hash alike.
            return Util.objectsEqual(key, fas.key)
                    && Util.objectsEqual(state, fas.state);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Util.hashCode(key, state);
    }

    @Override
    public final String toString() {
        return String.format("key: %s, fragmentState: %s", key, state);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Key first, then state; changing this order breaks createFromParcel in the CREATOR.
        ParcelUtil.writeObjectToParcel(key, dest, flags);
        dest.writeParcelable(state, flags);
    }
}
