/*
 * Parcels a group origin made of an optional group type string, name and photo. Each field is a
 * presence byte, 1 when the field is non-null, followed by the value only in that case. The Parcel
 * constructor reads the three flag-value pairs back in the same order, turning a 0 flag into null.
 */
package com.google.android.libraries.social.populous.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class AutoValue_GroupOrigin extends $AutoValue_GroupOrigin implements Parcelable {
	public static final Creator<AutoValue_GroupOrigin> CREATOR = new Creator<AutoValue_GroupOrigin>() {
		@Override
		public final AutoValue_GroupOrigin createFromParcel(Parcel parcel) {
			return new AutoValue_GroupOrigin(parcel);
		}

		@Override
		public final AutoValue_GroupOrigin[] newArray(int size) {
			return new AutoValue_GroupOrigin[size];
		}
	};
	private static final ClassLoader CLASS_LOADER = AutoValue_GroupOrigin.class.getClassLoader();

	public final int describeContents() {
		return 0;
	}

	public final void writeToParcel(Parcel out, int flags) {
		out.writeByte(this.groupType != null ? (byte) 1 : (byte) 0);
		if (this.groupType != null)
			out.writeString(this.groupType);
		out.writeByte(this.name != null ? (byte) 1 : (byte) 0);
		if (this.name != null)
			out.writeParcelable(this.name, 0);
		out.writeByte(this.photo != null ? (byte) 1 : (byte) 0);
		if (this.photo != null)
			out.writeParcelable(this.photo, 0);
	}

	public AutoValue_GroupOrigin(String groupType, Name name, Photo photo) {
		super(groupType, name, photo);
	}

	/**
	 * Each readByte must come directly before its value, which Java's left-to-right argument
	 * evaluation ensures here.
	 */
	public AutoValue_GroupOrigin(Parcel in) {
		this(in.readByte() == 1 ? in.readString() : null,
				in.readByte() == 1 ? (Name) in.readParcelable(CLASS_LOADER) : null,
				in.readByte() == 1 ? (Photo) in.readParcelable(CLASS_LOADER) : null);
	}
}
