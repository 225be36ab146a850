/*
 * Lets LogEvent values travel through an Android Parcel. writeToParcel writes the fields in a
 * fixed order, and the Parcel constructor, reached through CREATOR, reads them back in that same
 * order, so the two must change together. Each nullable field is preceded by a presence byte, 1
 * for present and 0 for absent.
 */
package com.google.android.libraries.social.populous.logging;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.collect.ImmutableList;

public final class AutoValue_LogEvent extends $AutoValue_LogEvent implements Parcelable {

    public AutoValue_LogEvent(int eventType, Long querySessionId, long selectSessionId, long submitSessionId, String query, ImmutableList logEntities, Long cacheLastUpdatedTime, boolean hadDeviceContactsPermission, Integer affinityVersion) {
        super(eventType, querySessionId, selectSessionId, submitSessionId, query, logEntities, cacheLastUpdatedTime, hadDeviceContactsPermission, affinityVersion);
    }

    // Parcelable
    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Stored one lower so the reader can index its 1-to-8 table; event type 3 is written as 2
        // and read back as table[2] = 3.
        out.writeInt(eventType$ar$edu$959e6258_0 - 1);
        out.writeByte((byte) (querySessionId == null ? 0 : 1));
        if (querySessionId != null) {
            out.writeLong(querySessionId);
        }
        out.writeLong(selectSessionId);
        out.writeLong(submitSessionId);
        out.writeByte((byte) (query == null ? 0 : 1));
        if (query != null) {
            out.writeString(query);
        }
        // Every element must be an AutoValue_LogEntity, otherwise copying into this array throws
        // ArrayStoreException.
        out.writeTypedArray(logEntities.toArray(new AutoValue_LogEntity[0]), 0);
        out.writeByte((byte) (cacheLastUpdatedTime == null ? 0 : 1));
        if (cacheLastUpdatedTime != null) {
            out.writeLong(cacheLastUpdatedTime);
        }
        // Written as a boxed Boolean and read back through readValue with CLASS_LOADER.
        out.writeValue(hadDeviceContactsPermission);
        out.writeByte((byte) (affinityVersion == null ? 0 : 1));
        if (affinityVersion != null) {
            out.writeInt(affinityVersion);
        }

    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<AutoValue_LogEvent> CREATOR
            = new Parcelable.Creator<AutoValue_LogEvent>() {
        @Override
        public AutoValue_LogEvent createFromParcel(Parcel in) {
            return new AutoValue_LogEvent(in);
        }

        @Override
        public AutoValue_LogEvent[] newArray(int size) {
            return new AutoValue_LogEvent[size];
        }
    };

    public AutoValue_LogEvent(Parcel in) {
        // Java evaluates these arguments left to right, which keeps the reads in the order
        // writeToParcel wrote them; a stored type index outside 0 to 7 throws
        // ArrayIndexOutOfBoundsException.
        super(
                new int[] {1, 2, 3, 4, 5, 6, 7, 8}[in.readInt()], in.readByte() == 1 ? Long.valueOf(in.readLong()) : null,
                in.readLong(),
                in.readLong(),
                in.readByte() == 1 ? in.readString() : null,
                ImmutableList.copyOf((LogEntity[]) in.createTypedArray(AutoValue_LogEntity.CREATOR)),
                in.readByte() == 1 ? Long.valueOf(in.readLong()) : null,
                (Boolean) in.readValue(CLASS_LOADER),
                in.readByte() == 1 ? Integer.valueOf(in.readInt()) : null);
    }

    private static final ClassLoader CLASS_LOADER = AutoValue_LogEvent.class.getClassLoader();
}
