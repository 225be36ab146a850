/*
 * Parcels a match span as two ints, start index then length, and reads them back in the same
 * order.
 */
package com.google.android.libraries.social.populous.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class AutoValue_MatchInfo extends $AutoValue_MatchInfo implements Parcelable {
	public static final Creator<AutoValue_MatchInfo> CREATOR = new Creator<AutoValue_MatchInfo>() {
		public final AutoValue_MatchInfo createFromParcel(Parcel in) {
			return new AutoValue_MatchInfo(in);
		}

		public final AutoValue_MatchInfo[] newArray(int size) {
			return new AutoValue_MatchInfo[size];
		}
	};
	private static final ClassLoader CLASS_LOADER = AutoValue_MatchInfo.class.getClassLoader();

	public final int describeContents() {
		return 0;
	}

	/**
	 * Both values are plain ints, so swapping these writes without swapping the reads would
	 * quietly exchange start and length.
	 */
	public final void writeToParcel(Parcel out, int flags) {
		out.writeInt(this.startIndex);
		out.writeInt(this.length);
	}

	public AutoValue_MatchInfo(int startIndex, int length) {
		super(startIndex, length);
	}

	public AutoValue_MatchInfo(Parcel in) {
		this(in.readInt(), in.readInt());
	}
}
