/*
 * Lets a phone value and its metadata travel through an Android Parcel. writeToParcel flattens
 * both fields, and the Parcel constructor, reached through CREATOR, reads them back in the same
 * order.
 */
package com.google.social.graph.autocomplete.client.common;

import android.os.Parcelable;

public final class AutoValue_Phone extends $AutoValue_Phone implements Parcelable {
	AutoValue_Phone(
			CharSequence value,
			PersonFieldMetadata metadata) {
		super(value, metadata);
	}
	
	public static final android.os.Parcelable.Creator<AutoValue_Phone> CREATOR = new android.os.Parcelable.Creator<AutoValue_Phone>() {
		@Override
		public AutoValue_Phone createFromParcel(android.os.Parcel in) {
			return new AutoValue_Phone(in);
		}

		@Override
		public AutoValue_Phone[] newArray(int size) {
			return new AutoValue_Phone[size];
		}
	};

	private static final ClassLoader CLASS_LOADER = AutoValue_Phone.class.getClassLoader();

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	@SuppressWarnings("all")
	public void writeToParcel(android.os.Parcel dest, int flags) {
		// Each nullable field is preceded by a presence byte, 1 when set and 0 when null, so the
		// reader knows whether a payload follows.
		dest.writeByte(getValue() == null ? (byte) 0 : (byte) 1);
		if (getValue() != null) {
			dest.writeString(getValue() == null ? "" : getValue().toString());
		}
		dest.writeByte(getMetadata() == null ? (byte) 0 : (byte) 1);
		if (getMetadata() != null) {
			dest.writeParcelable((android.os.Parcelable) getMetadata(), 0);
		}
	}

	AutoValue_Phone(android.os.Parcel in) {
		// The reads must mirror writeToParcel exactly. The value comes back as a String even if
		// another CharSequence was written, because only its toString form is stored.
		this(in.readByte() == 1 ? in.readString() : null,
				in.readByte() == 1 ? (PersonFieldMetadata) in.readParcelable(CLASS_LOADER) : null);
	}
}
