/*
 * Writes a source identity, meaning its container type, id and device contact lookup key, to an
 * Android Parcel, and reads it back through CREATOR in the same order.
 */
package com.google.social.graph.autocomplete.client.common;

import android.os.Parcelable;

public final class AutoValue_SourceIdentity extends $AutoValue_SourceIdentity implements Parcelable {
	AutoValue_SourceIdentity(
			ContainerType containerType,
			String id,
			String deviceContactLookupKey) {
		super(containerType, id, deviceContactLookupKey);
	}

	public static final android.os.Parcelable.Creator<AutoValue_SourceIdentity> CREATOR = new android.os.Parcelable.Creator<AutoValue_SourceIdentity>() {
		@Override
		public AutoValue_SourceIdentity createFromParcel(android.os.Parcel in) {
			return new AutoValue_SourceIdentity(in);
		}

		@Override
		public AutoValue_SourceIdentity[] newArray(int size) {
			return new AutoValue_SourceIdentity[size];
		}
	};

	private static final ClassLoader CLASS_LOADER = AutoValue_SourceIdentity.class.getClassLoader();

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	@SuppressWarnings("all")
	public void writeToParcel(android.os.Parcel dest, int flags) {
		// The container type travels as its enum ordinal, so the writer and reader must share the
		// same ContainerType constant order. The id and lookup key go out as plain strings, which
		// may be null.
		dest.writeInt(getContainerType().ordinal());
		dest.writeString(getId());
		dest.writeString(getDeviceContactLookupKey());
	}

	AutoValue_SourceIdentity(android.os.Parcel in) {
		// The ordinal is read back and used to index values(), so an ordinal outside the enum's
		// range throws ArrayIndexOutOfBoundsException.
		this(ContainerType.values()[in.readInt()],
				in.readString(),
				in.readString());
	}
}
