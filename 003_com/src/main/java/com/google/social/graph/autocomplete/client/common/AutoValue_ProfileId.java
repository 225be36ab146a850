/*
 * Lets a profile identifier and its metadata travel through an Android Parcel. A presence byte
 * goes before each of the two fields, so writeToParcel and the Parcel constructor must keep the
 * same field order and byte layout.
 */
package com.google.social.graph.autocomplete.client.common;

import android.os.Parcelable;

public final class AutoValue_ProfileId extends $AutoValue_ProfileId implements Parcelable {
	AutoValue_ProfileId(
			CharSequence value,
			PersonFieldMetadata aacMetadata) {
		// The second argument goes straight to the superclass constructor, in the same position
		// that the Parcel constructor fills from the metadata it reads.
		super(value, aacMetadata);
	}
	
	public static final android.os.Parcelable.Creator<AutoValue_ProfileId> CREATOR
	= new android.os.Parcelable.Creator<AutoValue_ProfileId>() {
		@Override
		public AutoValue_ProfileId createFromParcel(android.os.Parcel in) {
			return new AutoValue_ProfileId(in);
		}

		@Override
		public AutoValue_ProfileId[] newArray(int size) {
			return new AutoValue_ProfileId[size];
		}
	};

	private static final ClassLoader CLASS_LOADER = AutoValue_ProfileId.class.getClassLoader();

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	@SuppressWarnings("all")
	public void writeToParcel(android.os.Parcel dest, int flags) {
		dest.writeByte(getValue() == null ? (byte) 0 : (byte) 1);
		if (getValue() != null) {
			dest.writeString(getValue() == null ? "" : getValue().toString());
		}
		dest.writeByte(getMetadata() == null ? (byte) 0 : (byte) 1);
		if (getMetadata() != null) {
			dest.writeParcelable((android.os.Parcelable) getMetadata(), 0);
		}
	}

	AutoValue_ProfileId(android.os.Parcel in) {
		// A presence byte of 1 means a payload follows. Any other byte yields null for that field
		// and consumes nothing more.
		this(in.readByte() == 1 ? in.readString() : null,
				in.readByte() == 1 ? (PersonFieldMetadata) in.readParcelable(CLASS_LOADER) : null);
	}
}
