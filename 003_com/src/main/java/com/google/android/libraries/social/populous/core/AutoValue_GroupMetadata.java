/*
 * Parcels group search metadata: an optional size, whether members can be expanded, the query
 * session id and query text, the affinity, an optional provenance set and a person-level position.
 * The first six values pass through the constructor. personLevelPosition is not a constructor
 * argument, so the Parcel constructor assigns it after delegation, and writeToParcel writes it
 * last to match.
 */
package com.google.android.libraries.social.populous.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.social.populous.android.autovalue.ParcelableUtil;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableSet;

public final class AutoValue_GroupMetadata extends $AutoValue_GroupMetadata implements Parcelable {
	public static final Creator<AutoValue_GroupMetadata> CREATOR = new Creator<AutoValue_GroupMetadata>() {
		public final AutoValue_GroupMetadata createFromParcel(Parcel in) {
			return new AutoValue_GroupMetadata(in);
		}

		public final AutoValue_GroupMetadata[] newArray(int size) {
			return new AutoValue_GroupMetadata[size];
		}
	};
	private static final ClassLoader CLASS_LOADER = AutoValue_GroupMetadata.class.getClassLoader();

	public final int describeContents() {
		return 0;
	}

	public final void writeToParcel(Parcel out, int flags) {
		// The Optional size is a flag byte, then an int only when present; reading a flag of 0
		// gives an absent Optional.
		out.writeByte(this.size.isPresent() ? (byte) 1 : (byte) 0);
		if (this.size.isPresent())
			out.writeInt(((Integer) this.size.get()).intValue());
		out.writeValue(this.canExpandMembers ? Boolean.TRUE : Boolean.FALSE);
		out.writeLong(this.querySessionId);
		out.writeString(this.query);
		out.writeParcelable(this.peopleApiAffinity, 0);
		if (this.provenances == null)
			out.writeByte((byte) 0);
		else {
			out.writeByte((byte) 1);
			// Provenance enums are written through ParcelableUtil and read back with readEnumList
			// as a list, which is then copied into an ImmutableSet.
			ParcelableUtil.writeEnumArray(out,
					(Provenance[]) this.provenances.toArray(new Provenance[0]));
		}
		out.writeInt(this.personLevelPosition);
	}

	public AutoValue_GroupMetadata(Optional size, boolean canExpandMembers, long querySessionId, String query,
			PeopleApiAffinity peopleApiAffinity, ImmutableSet provenances) {
		super(size, canExpandMembers, querySessionId, query, peopleApiAffinity, provenances);
	}

	public AutoValue_GroupMetadata(Parcel in) {
		this(Optional.fromNullable(in.readByte() == 1 ? Integer.valueOf(in.readInt()) : null),
				((Boolean) in.readValue(CLASS_LOADER)).booleanValue(), in.readLong(), in.readString(),
				(PeopleApiAffinity) in.readParcelable(CLASS_LOADER),
				in.readByte() == 1
						? ImmutableSet.copyOf((Provenance[]) ParcelableUtil.readEnumList(in, Provenance.class)
								.toArray(new Provenance[0]))
						: null);
		// Must be read after all the constructor arguments, because it was written last.
		this.personLevelPosition = in.readInt();
	}
}
