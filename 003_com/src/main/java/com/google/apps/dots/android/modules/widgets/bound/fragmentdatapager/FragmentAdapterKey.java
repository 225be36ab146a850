package com.google.apps.dots.android.modules.widgets.bound.fragmentdatapager;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.bind.util.ParcelUtil;
import com.google.android.libraries.bind.util.Util;

/**
 * Parcelable key for the data backing a fragment in a fragment data pager.
 */
public class FragmentAdapterKey implements Parcelable {
	/**
	 * Equality and hash both depend on this value alone.
	 */
	public final Object value;

	public FragmentAdapterKey(Object data) {
		this.value = data;
	}

	@Override
	public final int describeContents() {
		return 0;
	}

	@Override
	public final boolean equals(Object obj) {
		boolean result;
		if (this == obj) {
			result = true;
		} else if (obj instanceof FragmentAdapterKey) {
			FragmentAdapterKey key = (FragmentAdapterKey) obj;
			// Two keys are equal when their values are equal (null-safe).
			result = Util.objectsEqual(value, key.value);
		} else {
			result = false;
		}
		return result;
	}

	@Override
	public final int hashCode() {
		// Keys with equal values must give equal hashes, so the value's hashCode is used directly.
		return value.hashCode();
	}

	@Override
	public final String toString() {
		return String.format("key: %s", value);
	}

	@Override
	public final void writeToParcel(Parcel dest, int flags) {
		ParcelUtil.writeObjectToParcel(value, dest, flags);
	}
	/**
	 * Must read back exactly what ParcelUtil.writeObjectToParcel produced in writeToParcel.
	 */
	public static final Parcelable.Creator<FragmentAdapterKey> CREATOR = new FragmentAdapterKeyCreator();
}
