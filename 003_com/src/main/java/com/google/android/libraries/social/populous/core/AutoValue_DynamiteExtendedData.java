/*
 * Flattens a record of three int-coded states (dnd, entity type, presence) and several optional
 * values into an Android Parcel, and rebuilds the record from one. The optional values are a
 * member count, avatar URL, developer name, description and organization info. writeToParcel emits
 * the fields in a fixed order, and the Parcel constructor reads them back in that same order, so
 * the two must change together. Each nullable field starts with a one-byte flag, 1 for present and
 * 0 for null, and its value is written only when the flag is 1.
 */
package com.google.android.libraries.social.populous.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.apps.people.oz.apiary.ext.proto.DynamiteExtendedData$DndState;
import com.google.apps.people.oz.apiary.ext.proto.DynamiteExtendedData$EntityType;
import com.google.apps.people.oz.apiary.ext.proto.DynamiteExtendedData$Presence;

public final class AutoValue_DynamiteExtendedData extends $AutoValue_DynamiteExtendedData implements Parcelable {
    /**
     * Android looks this field up by name when unparcelling, so it must stay public, static and
     * named CREATOR.
     */
    public static final Parcelable.Creator<AutoValue_DynamiteExtendedData> CREATOR = new Parcelable.Creator<AutoValue_DynamiteExtendedData>() {
        public final AutoValue_DynamiteExtendedData createFromParcel(Parcel in) {
            return new AutoValue_DynamiteExtendedData(in);
        }

        public final AutoValue_DynamiteExtendedData[] newArray(int size) {
            return new AutoValue_DynamiteExtendedData[size];
        }
    };
    /**
     * Passed to readParcelable so the nested organization info class can be found when it is
     * rebuilt.
     */
    private static final ClassLoader CLASS_LOADER = AutoValue_DynamiteExtendedData.class.getClassLoader();

    public final int describeContents() {
        return 0;
    }

    public final void writeToParcel(Parcel out, int flags) {
        // Each state is written as its field minus one, so a stored 3 goes out as 2; on read, that
        // int is passed to the matching forNumber helper.
        out.writeInt(this.dndState$ar$edu - 1);
        out.writeInt(this.entityType$ar$edu$b823d8e8_0 - 1);
        out.writeInt(this.presence$ar$edu - 1);
        // The flag comes before the long; on read, a flag other than 1 yields a null count and no
        // long is consumed.
        if (this.memberCount == null) {
            out.writeByte((byte) 0);
        } else {
            out.writeByte((byte) 1);
            out.writeLong(this.memberCount.longValue());
        }
        if (this.avatarUrl == null) {
            out.writeByte((byte) 0);
        } else {
            out.writeByte((byte) 1);
            out.writeString(this.avatarUrl);
        }
        if (this.developerName == null) {
            out.writeByte((byte) 0);
        } else {
            out.writeByte((byte) 1);
            out.writeString(this.developerName);
        }
        if (this.description == null) {
            out.writeByte((byte) 0);
        } else {
            out.writeByte((byte) 1);
            out.writeString(this.description);
        }
        if (this.organizationInfo == null) {
            out.writeByte((byte) 0);
        } else {
            out.writeByte((byte) 1);
            out.writeParcelable(this.organizationInfo, 0);
        }
    }

    public AutoValue_DynamiteExtendedData(int dndState, int entityType, int presence, Long memberCount, String avatarUrl, String developerName, String description, DynamiteExtendedData$OrganizationInfo organizationInfo) {
        super(dndState, entityType, presence, memberCount, avatarUrl, developerName, description, organizationInfo);
    }

    /**
     * Java evaluates argument expressions left to right, which is what makes these reads follow
     * the write order, with each flag read just before its value.
     */
    public AutoValue_DynamiteExtendedData(Parcel in) {
        this(DynamiteExtendedData$DndState.forNumber$ar$edu$9e883bb7_0(in.readInt()), DynamiteExtendedData$EntityType.forNumber$ar$edu$f055c757_0(in.readInt()), DynamiteExtendedData$Presence.forNumber$ar$edu$aa13321d_0(in.readInt()), in.readByte() == 1 ? Long.valueOf(in.readLong()) : null, in.readByte() == 1 ? in.readString() : null, in.readByte() == 1 ? in.readString() : null, in.readByte() == 1 ? in.readString() : null, in.readByte() == 1 ? (DynamiteExtendedData$OrganizationInfo) in.readParcelable(CLASS_LOADER) : null);
    }
}
