/*
 * Carries a photo's source number, value string, optional metadata and default flag across an
 * Android Parcel. writeToParcel writes them in a fixed order, and the Parcel constructor used by
 * CREATOR reads them back in that same order.
 */
package com.google.social.graph.autocomplete.client.common;

import android.os.Parcelable;

public final class AutoValue_Photo extends $AutoValue_Photo implements Parcelable {
	AutoValue_Photo(
			int source,
			String value,
			PersonFieldMetadata metadata,
			boolean is_default) {
		super(source, value, metadata, is_default);
	}

	public static final android.os.Parcelable.Creator<AutoValue_Photo> CREATOR = new android.os.Parcelable.Creator<AutoValue_Photo>() {
		@Override
		public AutoValue_Photo createFromParcel(android.os.Parcel in) {
			return new AutoValue_Photo(in);
		}

		@Override
		public AutoValue_Photo[] newArray(int size) {
			return new AutoValue_Photo[size];
		}
	};

	private static final ClassLoader CLASS_LOADER = AutoValue_Photo.class.getClassLoader();

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	@SuppressWarnings("all")
	public void writeToParcel(android.os.Parcel dest, int flags) {
		dest.writeInt(getSource());
		dest.writeString(getValue());
		// Only the metadata gets a presence byte. The source, value and flag are written
		// unconditionally.
		dest.writeByte(getMetadata() == null ? (byte) 0 : (byte) 1);
		if (getMetadata() != null) {
			dest.writeParcelable((android.os.Parcelable) getMetadata(), 0);
		}
		// writeValue boxes the boolean and tags it with its type, which readValue in the
		// constructor decodes before the cast back to boolean.
		dest.writeValue(getIsDefault());
	}

	AutoValue_Photo(android.os.Parcel in) {
		this(in.readInt(),
				in.readString(),
				in.readByte() == 1 ? (PersonFieldMetadata) in.readParcelable(CLASS_LOADER) : null,
				(boolean) in.readValue(CLASS_LOADER));
	}
}
