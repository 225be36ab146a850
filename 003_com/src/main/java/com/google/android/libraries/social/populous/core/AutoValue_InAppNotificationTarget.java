/*
 * Parcels an in-app notification target: contact method type, field metadata, optional name and
 * photo, an int target type, the originating contact fields, an optional fallback profile id and
 * the value text. writeToParcel and the Parcel constructor walk these in the same order.
 * readTargetType is called in argument position, so it consumes its flag and int right after the
 * photo. A target type of 0 means none and is sent as a 0 flag only; other values are sent shifted
 * down by one, and readTargetType shifts them back up.
 */
package com.google.android.libraries.social.populous.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;

public final class AutoValue_InAppNotificationTarget extends $AutoValue_InAppNotificationTarget implements Parcelable {
	public static final Creator<AutoValue_InAppNotificationTarget> CREATOR = new Creator<AutoValue_InAppNotificationTarget>() {
		public final AutoValue_InAppNotificationTarget createFromParcel(Parcel in) {
			return new AutoValue_InAppNotificationTarget(in);
		}

		public final AutoValue_InAppNotificationTarget[] newArray(int size) {
			return new AutoValue_InAppNotificationTarget[size];
		}
	};
	private static final ClassLoader CLASS_LOADER = AutoValue_InAppNotificationTarget.class.getClassLoader();

	public final int describeContents() {
		return 0;
	}

	public final void writeToParcel(Parcel out, int flags) {
		// The enum is stored by ordinal and read back with values()[ordinal], so reordering or
		// inserting ContactMethodType constants changes what a parcel decodes to, and an index
		// past the end throws ArrayIndexOutOfBoundsException.
		out.writeInt(this.type.ordinal());
		out.writeParcelable(this.metadata, 0);
		out.writeByte(this.name.isPresent() ? (byte) 1 : (byte) 0);
		if (this.name.isPresent())
			out.writeParcelable((Parcelable) this.name.get(), 0);
		out.writeByte(this.photo.isPresent() ? (byte) 1 : (byte) 0);
		if (this.photo.isPresent())
			out.writeParcelable((Parcelable) this.photo.get(), 0);
		// Example: a target type of 3 writes flag 1 and then int 2, and readTargetType turns the 2
		// back into 3.
		out.writeByte(this.targetType$ar$edu != 0 ? (byte) 1 : (byte) 0);
		if (this.targetType$ar$edu != 0) {
			// The parcel holds the zero-based target type.
			out.writeInt(this.targetType$ar$edu - 1);
		}
		// Written as a generic Parcelable array. The reader loads it with ContactMethodField's
		// class loader and copies the elements into a ContactMethodField array before wrapping
		// them in an ImmutableList.
		out.writeParcelableArray((Parcelable[]) this.originatingFields.toArray(new Parcelable[0]), 0);
		out.writeByte(this.fallbackProfileId != null ? (byte) 1 : (byte) 0);
		if (this.fallbackProfileId != null)
			out.writeString(this.fallbackProfileId);
		// Written last, so the value text is the final String the constructor reads.
		out.writeString(this.value.toString());
	}

	public AutoValue_InAppNotificationTarget(ContactMethodField$ContactMethodType type,
			PersonFieldMetadata metadata, Optional name, Optional photo, int targetType, ImmutableList originatingFields,
			String fallbackProfileId, CharSequence value) {
		super(type, metadata, name, photo, targetType, originatingFields, fallbackProfileId, value);
	}

	public AutoValue_InAppNotificationTarget(Parcel in) {
		this(ContactMethodField$ContactMethodType.values()[in.readInt()],
				(PersonFieldMetadata) in.readParcelable(CLASS_LOADER),
				Optional.fromNullable(in.readByte() == 1 ? (Name) in.readParcelable(CLASS_LOADER) : null),
				Optional.fromNullable(in.readByte() == 1 ? (Photo) in.readParcelable(CLASS_LOADER) : null), 
						readTargetType(in),
				ImmutableList.copyOf(ImmutableList
						.copyOf(in.readParcelableArray(ContactMethodField.class.getClassLoader()))
						.toArray(new ContactMethodField[0])),
				in.readByte() == 1 ? in.readString() : null, in.readString());
	}

	// Maps the zero-based parcelled target type to the one-based value, 0 meaning none.
	private static int readTargetType(Parcel in) {
		// readByte widens to int; only a flag of exactly 1 means an int follows, and otherwise
		// nothing more is read and 0 is returned.
		int index = in.readByte();
		int indexFromCursor = 0;
		if (index == 1) {
			int index2 = in.readInt();
			// Ints 0 to 3 map to 1 to 4; any other int yields 0, the same as no target type.
			switch (index2) {
			case 0:
				indexFromCursor = 1;
				break;
			case 1:
				indexFromCursor = 2;
				break;
			case 2:
				indexFromCursor = 3;
				break;
			case 3:
				indexFromCursor = 4;
				break;
			default:
				indexFromCursor = 0;
				break;
			}
		}
		return indexFromCursor;
	}
}
