/*
 * Converts DetectedActivity to and from safe-parcel form, writing the activity code as field 1 and
 * the confidence as field 2 inside an object header whose size is filled in when writing finishes.
 */
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class DetectedActivityCreator implements Parcelable.Creator<DetectedActivity> {
    public static final int CONTENT_DESCRIPTION = 0;

    /**
     * finishVariableData runs last because it back-fills the size reserved by beginObjectHeader,
     * and the reader relies on that size to find the object's end.
     */
    static void writeToParcel(DetectedActivity detectedActivity, Parcel parcel, int flags) {
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, detectedActivity.activityType);
        SafeParcelWriter.writeInt(parcel, 2, detectedActivity.confidence);
        SafeParcelWriter.finishVariableData(parcel, beginObjectHeader);
    }

    public final DetectedActivity createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        // A field missing from the parcel keeps its default 0, so an object with no fields reads
        // back as IN_VEHICLE with confidence 0.
        int activityType = 0;
        int confidence = 0;
        while (parcel.dataPosition() < validateObjectHeader) {
            int header = parcel.readInt();
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    activityType = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    confidence = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    // Field ids other than 1 and 2 are skipped by their recorded size rather than
                    // rejected.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new DetectedActivity(activityType, confidence);
    }

    public final DetectedActivity[] newArray(int size) {
        return new DetectedActivity[size];
    }
}
