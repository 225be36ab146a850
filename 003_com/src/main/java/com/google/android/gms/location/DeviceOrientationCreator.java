/*
 * Converts DeviceOrientation to and from safe-parcel form, using field ids 1 and 4 through 9. The
 * writer reads each value through the object's getters, and the reader collects fields into locals
 * and builds the object with a single constructor call at the end, so that call's argument order
 * must match the constructor. Fields absent from the parcel keep their defaults: a null attitude,
 * 0 for the timestamp and mask, and 0.0f for the floats.
 */
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class DeviceOrientationCreator implements Parcelable.Creator<DeviceOrientation> {
    public static final int CONTENT_DESCRIPTION = 0;

    static void writeToParcel(DeviceOrientation deviceOrientation, Parcel parcel, int flags) {
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        float[] attitude = deviceOrientation.getAttitude();
        // A null attitude writes no field 1 at all, and the reader then leaves attitude at its
        // initial null.
        if (attitude != null) {
            int beginVariableData = SafeParcelWriter.beginVariableData(parcel, 1);
            parcel.writeFloatArray(attitude);
            SafeParcelWriter.finishVariableData(parcel, beginVariableData);
        }
        SafeParcelWriter.writeFloat(parcel, 4, deviceOrientation.getHeadingDegrees());
        SafeParcelWriter.writeFloat(parcel, 5, deviceOrientation.getHeadingErrorDegrees());
        SafeParcelWriter.writeLong(parcel, 6, deviceOrientation.getElapsedRealtimeNs());
        byte fieldMask = deviceOrientation.getFieldMask();
        // The field mask byte is written as a 4-byte int field.
        SafeParcelWriter.writeHeader(parcel, 7, 4);
        // writeInt widens the byte with sign extension, e.g. a mask of (byte) 0x80 is written as
        // the int -128.
        parcel.writeInt(fieldMask);
        SafeParcelWriter.writeFloat(parcel, 8, deviceOrientation.getConservativeHeadingErrorVonMisesKappa());
        SafeParcelWriter.writeFloat(parcel, 9, deviceOrientation.getConservativeHeadingErrorDegrees());
        SafeParcelWriter.finishVariableData(parcel, beginObjectHeader);
    }

    public final DeviceOrientation createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        long elapsedRealtimeNs = 0;
        byte fieldMask = 0;
        float[] attitude = null;
        float headingDegrees = 0.0f;
        float headingErrorDegrees = 0.0f;
        float conservativeHeadingErrorVonMisesKappa = 0.0f;
        float conservativeHeadingErrorDegrees = 0.0f;
        while (parcel.dataPosition() < validateObjectHeader) {
            int header = parcel.readInt();
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    int readSize = SafeParcelReader.readSize(parcel, header);
                    // Marks where the array payload starts, so the read can jump to the field's
                    // declared end.
                    int dataPosition = parcel.dataPosition();
                    // An empty field means no attitude array.
                    if (readSize != 0) {
                        attitude = parcel.createFloatArray();
                        // Repositioning by the declared size, rather than trusting where
                        // createFloatArray stopped, keeps the loop aligned on the next field
                        // header.
                        parcel.setDataPosition(dataPosition + readSize);
                        break;
                    } else {
                        attitude = null;
                        break;
                    }
                case 4:
                    headingDegrees = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 5:
                    headingErrorDegrees = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 6:
                    elapsedRealtimeNs = SafeParcelReader.readLong(parcel, header);
                    break;
                case 7:
                    // Requires field 7 to be exactly 4 bytes, matching writeHeader(parcel, 7, 4)
                    // on the write side; the byte cast keeps the low 8 bits, so -128 reads back as
                    // the original 0x80 mask.
                    SafeParcelReader.readAndEnforceSize(parcel, header, 4);
                    fieldMask = (byte) parcel.readInt();
                    break;
                case 8:
                    conservativeHeadingErrorVonMisesKappa = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 9:
                    conservativeHeadingErrorDegrees = SafeParcelReader.readFloat(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Checks that the loop stopped exactly at the end recorded in the object header.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new DeviceOrientation(attitude, headingDegrees, headingErrorDegrees, elapsedRealtimeNs, fieldMask, conservativeHeadingErrorVonMisesKappa, conservativeHeadingErrorDegrees);
    }

    public final DeviceOrientation[] newArray(int size) {
        return new DeviceOrientation[size];
    }
}
