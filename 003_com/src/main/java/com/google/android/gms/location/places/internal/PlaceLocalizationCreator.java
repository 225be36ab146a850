/*
 * Moves PlaceLocalization objects through a SafeParcel stream: four strings (name, address,
 * international phone number, regular opening hours) go out as fields 1 to 4 and the attributions
 * list as field 5. createFromParcel rebuilds them by matching each field header's id in a loop
 * bounded by the object header. Because reading is by id, the write order need not match the
 * switch order, but the numbers must.
 */
package com.google.android.gms.location.places.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;

public class PlaceLocalizationCreator implements Parcelable.Creator<PlaceLocalization> {
    public static final int CONTENT_DESCRIPTION = 0;

    static void writeToParcel(PlaceLocalization toWrite, Parcel out, int flags) {
        // The returned position is where finishVariableData back-fills the total size, which the
        // reader's validateObjectHeader turns into the loop's end bound.
        int parcelStartHeader = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeString$ar$ds(out, 1, toWrite.name);
        SafeParcelWriter.writeString$ar$ds(out, 2, toWrite.address);
        SafeParcelWriter.writeString$ar$ds(out, 3, toWrite.internationalPhoneNumber);
        SafeParcelWriter.writeString$ar$ds(out, 4, toWrite.regularOpenHours);
        SafeParcelWriter.writeStringList$ar$ds(out, 5, toWrite.attributions);
        SafeParcelWriter.finishVariableData(out, parcelStartHeader);
    }

    @Override
    public PlaceLocalization createFromParcel(Parcel in) {
        int parcelEndPosition = SafeParcelReader.validateObjectHeader(in);
        // Every field starts null, so fields missing from the parcel reach the PlaceLocalization
        // constructor as null rather than empty.
        String address = null;
        String internationalPhoneNumber = null;
        String name = null;
        ArrayList<String> arrayList = null;
        String regularOpenHours = null;
        while (in.dataPosition() < parcelEndPosition) {
            int header = in.readInt();
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    name = SafeParcelReader.createString(in, header);
                    break;
                case 2:
                    address = SafeParcelReader.createString(in, header);
                    break;
                case 3:
                    internationalPhoneNumber = SafeParcelReader.createString(in, header);
                    break;
                case 4:
                    regularOpenHours = SafeParcelReader.createString(in, header);
                    break;
                case 5:
                    arrayList = SafeParcelReader.createStringList(in, header);
                    break;
                default:
                    // Fields with ids this reader does not know are skipped by their encoded
                    // length, so parcels carrying extra fields still parse.
                    SafeParcelReader.skipUnknownField(in, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(in, parcelEndPosition);
        return new PlaceLocalization(name, address, internationalPhoneNumber, regularOpenHours, arrayList);
    }

    @Override
    public PlaceLocalization[] newArray(int size) {
        return new PlaceLocalization[size];
    }
}
