/*
 * Parcels a PsvStart proto and an app family id alongside the edition, writing the proto as
 * length-prefixed bytes so that a missing proto round-trips as null.
 */
package com.google.apps.dots.android.modules.ecosystem.psv;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.proto.DotsShared$PsvStart;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * A {@link PsvData} carrying a PsvStart proto and an app family id.
 */
public class PsvData$LegacyPsvData extends PsvData {
    /**
     * Used by Parcel to rebuild instances; newArray only allocates an empty typed array.
     */
    public static final Parcelable.Creator<PsvData$LegacyPsvData> CREATOR = new Parcelable.Creator<PsvData$LegacyPsvData>() {
        @Override
        public final PsvData$LegacyPsvData createFromParcel(Parcel parcel) {
            return new PsvData$LegacyPsvData(parcel);
        }

        @Override
        public final PsvData$LegacyPsvData[] newArray(int size) {
            return new PsvData$LegacyPsvData[size];
        }
    };
    public String appFamilyId;
    public DotsShared$PsvStart psvStart;

    /**
     * Reads fields in the same order writeToParcel writes them: app family id, byte length, bytes,
     * edition. Changing either side alone corrupts every later read.
     */
    protected PsvData$LegacyPsvData(Parcel parcel) {
        this.appFamilyId = parcel.readString();
        int readInt = parcel.readInt();
        // The length prefix sizes the array because readByteArray needs an array exactly as long
        // as the written one; for a null proto the prefix 0 gives an empty array and psvStart
        // stays null.
        byte[] bytes = new byte[readInt];
        parcel.readByteArray(bytes);
        if (readInt > 0) {
            try {
                ExtensionRegistryLite generatedRegistry = ExtensionRegistryLite.getGeneratedRegistry();
                this.psvStart = (DotsShared$PsvStart) GeneratedMessageLite.parseFrom(DotsShared$PsvStart.DEFAULT_INSTANCE, bytes, generatedRegistry);
            } catch (InvalidProtocolBufferException e) {
                // Unparseable bytes surface as an unchecked exception, since createFromParcel
                // cannot throw checked ones.
                throw new RuntimeException(e);
            }
        }
        this.edition = (Edition) parcel.readParcelable(Edition.class.getClassLoader());
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.appFamilyId);
        AbstractMessageLite message = this.psvStart;
        if (message != null) {
            // A 12-byte proto writes 12 and then the 12 bytes, so the reader allocates a 12-byte
            // array.
            byte[] byteArray = message.toByteArray();
            parcel.writeInt(byteArray.length);
            parcel.writeByteArray(byteArray);
        } else {
            parcel.writeInt(0);
            parcel.writeByteArray(new byte[0]);
        }
        parcel.writeParcelable(this.edition, i);
    }

    public PsvData$LegacyPsvData(Edition edition, DotsShared$PsvStart psvStart, String appFamilyId) {
        super(edition);
        this.appFamilyId = appFamilyId;
        this.psvStart = psvStart;
    }

    @Override
    public final int describeContents() {
        return 0;
    }
}
