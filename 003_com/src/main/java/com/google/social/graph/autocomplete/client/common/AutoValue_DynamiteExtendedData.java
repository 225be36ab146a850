/*
 * Carries extended data across an Android Parcel: two enums, an optional member count and three
 * strings. The enums are written as ordinals, the count as a presence byte followed by a long, and
 * the strings with writeString. The Parcel constructor reads the same sequence back.
 */
package com.google.social.graph.autocomplete.client.common;

import android.os.Parcel;
import android.os.Parcelable;

public final class AutoValue_DynamiteExtendedData extends $AutoValue_DynamiteExtendedData implements Parcelable {

    public static final Parcelable.Creator<AutoValue_DynamiteExtendedData> CREATOR
            = new Parcelable.Creator<AutoValue_DynamiteExtendedData>() {
        @Override
        public AutoValue_DynamiteExtendedData createFromParcel(Parcel in) {
            return new AutoValue_DynamiteExtendedData(in);
        }
        @Override
        public AutoValue_DynamiteExtendedData[] newArray(int size) {
            return new AutoValue_DynamiteExtendedData[size];
        }
    };

    public AutoValue_DynamiteExtendedData(
            EntityType entityType,
            Presence presence,
            Long memberCount,
            String avatarUrl,
            String developerName,
        String description) {
    super(entityType, presence, memberCount, avatarUrl, developerName, description);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The entity type and the presence must be non-null here, because ordinal() on null throws
        // NullPointerException.
        dest.writeInt(getEntityType().ordinal());
        dest.writeInt(getPresence().ordinal());
        // Byte 0 marks a null count and no long follows it; byte 1 is followed by the long. For
        // example, 42 writes 1 and then 42L.
        dest.writeByte((byte) ((getMemberCount() == null) ? 0 : 1));
        if (getMemberCount() != null) {
            dest.writeLong(getMemberCount());
        }
        dest.writeString(getAvatarUrl());
        dest.writeString(getDeveloperName());
        dest.writeString(getDescription());
    }

    AutoValue_DynamiteExtendedData(Parcel in) {
        // Java evaluates the arguments left to right, so the reads happen in the order they were
        // written. Changing the order on either side misaligns every field that comes after.
        this(
                EntityType.values()[in.readInt()],
                Presence.values()[in.readInt()],
                (in.readByte() == (byte) 1) ? in.readLong() : null,
                in.readString(),
                in.readString(),
                in.readString());
    }

}
