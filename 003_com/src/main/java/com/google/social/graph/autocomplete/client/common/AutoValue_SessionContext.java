/*
 * Serialises a session context, made of three lists of contact-method fields and an optional
 * submit session id, into an Android Parcel and back. writeToParcel emits a presence byte and then
 * the payload, first for each list and then for the id. The Parcel constructor reads the same
 * sequence, rebuilds typed immutable lists, and passes the id through
 * SessionContext.Builder.validateSubmitSessionId before storing it.
 */
package com.google.social.graph.autocomplete.client.common;

import android.os.Parcelable;

import com.google.common.collect.ImmutableList;

public final class AutoValue_SessionContext extends $AutoValue_SessionContext implements Parcelable {
	AutoValue_SessionContext(
			ImmutableList<ContactMethodField> selectedFields,
			ImmutableList<ContactMethodField> sharedWithFields,
			ImmutableList<ContactMethodField> ownerFields) {
		super(selectedFields, sharedWithFields, ownerFields);
	}

	public static final android.os.Parcelable.Creator<AutoValue_SessionContext> CREATOR = new android.os.Parcelable.Creator<AutoValue_SessionContext>() {
		@Override
		public AutoValue_SessionContext createFromParcel(android.os.Parcel in) {
			return new AutoValue_SessionContext(in);
		}

		@Override
		public AutoValue_SessionContext[] newArray(int size) {
			return new AutoValue_SessionContext[size];
		}
	};

	private static final ClassLoader CLASS_LOADER = AutoValue_SessionContext.class.getClassLoader();

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	@SuppressWarnings("all")
	public void writeToParcel(android.os.Parcel dest, int flags) {
		dest.writeByte(getSelectedFields() == null ? (byte) 0 : (byte) 1);
		if (getSelectedFields() != null) {
			// Copying into a Parcelable array throws ArrayStoreException if any element is not
			// Parcelable, so every field in the list must be Parcelable at write time.
			dest.writeParcelableArray(getSelectedFields().toArray(new android.os.Parcelable[0]), 0);
		}
		dest.writeByte(getSharedWithFields() == null ? (byte) 0 : (byte) 1);
		if (getSharedWithFields() != null) {
			dest.writeParcelableArray(getSharedWithFields().toArray(new android.os.Parcelable[0]), 0);
		}
		dest.writeByte(getOwnerFields() == null ? (byte) 0 : (byte) 1);
		if (getOwnerFields() != null) {
			dest.writeParcelableArray(getOwnerFields().toArray(new android.os.Parcelable[0]), 0);
		}
		// The id is a boxed Long, so null is its own state. It is written as a single 0 byte with
		// no long after it.
		dest.writeByte(submitSessionId == null ? (byte) 0 : (byte) 1);
		if (submitSessionId != null) {
			dest.writeLong(submitSessionId);
		}
	}

	AutoValue_SessionContext(android.os.Parcel in) {
		// Each list is read as a Parcelable array with ContactMethodField's class loader, wrapped
		// in a list, and copied into a ContactMethodField array before becoming a typed immutable
		// list. An element of the wrong type fails in that array copy.
		this(in.readByte() == 1 ? ImmutableList.<ContactMethodField>copyOf(ImmutableList.<android.os.Parcelable>copyOf(in.readParcelableArray(ContactMethodField.class
				.getClassLoader())).toArray(new ContactMethodField[0])) : null,
				in.readByte() == 1 ? ImmutableList.<ContactMethodField>copyOf(ImmutableList.<android.os.Parcelable>copyOf(in.readParcelableArray(ContactMethodField.class
						.getClassLoader())).toArray(new ContactMethodField[0])) : null,
						in.readByte() == 1 ? ImmutableList.<ContactMethodField>copyOf(ImmutableList.<android.os.Parcelable>copyOf(in.readParcelableArray(ContactMethodField.class
								.getClassLoader())).toArray(new ContactMethodField[0])) : null);
		Long submitSessionId = null;
		if (in.readByte() == 1) {
			submitSessionId = in.readLong();
		}
		// The id is not a constructor argument, so it is read and checked only after the call to
		// this(...) has finished. Whatever validateSubmitSessionId rejects fails the
		// deserialisation rather than being stored.
		SessionContext.Builder.validateSubmitSessionId(submitSessionId);
		this.submitSessionId = submitSessionId;
	}
}
