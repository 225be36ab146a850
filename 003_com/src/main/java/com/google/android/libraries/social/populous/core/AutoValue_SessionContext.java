/*
 * Carries a session context across Android Parcels: writeToParcel flattens four ContactMethodField
 * lists, an optional EntryPoint and an optional submit session id, and the Parcel constructor
 * reads them back in exactly that order. Each optional value is preceded by a flag byte, 0x01 when
 * a value follows and 0x00 when none does, so the reader and the writer must always change
 * together.
 */
package com.google.android.libraries.social.populous.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.social.sendkit.proto.EntryPoint;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;

public final class AutoValue_SessionContext extends $AutoValue_SessionContext implements Parcelable {
    /**
     * Android uses this creator to rebuild instances from a Parcel and to allocate typed arrays of
     * them.
     */
    public static final Parcelable.Creator<AutoValue_SessionContext> CREATOR
            = new Parcelable.Creator<AutoValue_SessionContext>() {

        @Override
        public AutoValue_SessionContext createFromParcel(Parcel in) {
            return new AutoValue_SessionContext(in);
        }

        @Override
        public AutoValue_SessionContext[] newArray(int size) {
            return new AutoValue_SessionContext[size];
        }

    };

    static {
        AutoValue_SessionContext.class.getClassLoader();
    }

    /**
     * Reads the selected, boosted, shared-with and owner lists, then the EntryPoint flag and
     * number, then the session id flag and long; reading in any other order would misplace every
     * later value in the stream.
     */
    public AutoValue_SessionContext(Parcel in) {
        super(
                ImmutableList.copyOf(ImmutableList.copyOf(in.readParcelableArray(
                        ContactMethodField.class.getClassLoader())).toArray(
                        new ContactMethodField[0])),
                ImmutableList.copyOf(ImmutableList.copyOf(in.readParcelableArray(
                        ContactMethodField.class.getClassLoader())).toArray(
                        new ContactMethodField[0])),
                ImmutableList.copyOf(ImmutableList.copyOf(in.readParcelableArray(
                        ContactMethodField.class.getClassLoader())).toArray(
                        new ContactMethodField[0])),
                ImmutableList.copyOf(ImmutableList.copyOf(in.readParcelableArray(
                        ContactMethodField.class.getClassLoader())).toArray(
                        new ContactMethodField[0])),
                Optional.fromNullable(in.readByte() == 0x01 ? EntryPoint.forNumber(in.readInt()) : null)
        );
        Long submitSessionId = ((in.readByte() == 0x01) ? in.readLong() : null);
        // The id read from the Parcel goes through SessionContext$Builder.validateSubmitSessionId
        // before it is stored on the instance.
        SessionContext$Builder.validateSubmitSessionId(submitSessionId);
        this.submitSessionId = submitSessionId;
    }

    public AutoValue_SessionContext(
            ImmutableList<ContactMethodField> selectedFields,
            ImmutableList<ContactMethodField> boostedFields,
            ImmutableList<ContactMethodField> sharedWithFields,
            ImmutableList<ContactMethodField> ownerFields,
            Optional<EntryPoint> entryPoint) {
        super(selectedFields, boostedFields, sharedWithFields, ownerFields, entryPoint);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelableArray(selectedFields.toArray(new Parcelable[0]), 0);
        dest.writeParcelableArray(boostedFields.toArray(new Parcelable[0]), 0);
        dest.writeParcelableArray(sharedWithFields.toArray(new Parcelable[0]), 0);
        dest.writeParcelableArray(ownerFields.toArray(new Parcelable[0]), 0);
        // For example, an absent entryPoint writes only the byte 0x00, while a present one writes
        // 0x01 followed by its int value, which the reader passes to EntryPoint.forNumber.
        dest.writeByte((byte) (entryPoint.isPresent() ? 0x01 : 0x00));
        if (entryPoint.isPresent()) {
            dest.writeInt(entryPoint.get().value);
        }
        // The id comes last so it lines up with the last value the Parcel constructor reads; a
        // null id is written as a single 0x00 byte with no long after it.
        dest.writeByte((byte) (((this.submitSessionId == null)) ? 0x00 : 0x01));
        if (this.submitSessionId != null) {
            dest.writeLong(this.submitSessionId);
        }
    }

    @Override
    public final int describeContents() {
        // Nothing flattened here is a file descriptor, so no content flags are reported.
        return 0;
    }

}
