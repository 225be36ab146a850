/*
 * Converts AutocompletePredictionEntity objects to and from the SafeParcel layout. writeToParcel
 * writes nine numbered fields inside one object header. createFromParcel reads fields in whatever
 * order they arrive, matching each by its id until it reaches the end position from the header.
 * The ids are the contract between the two methods, so a value written under an id must be read
 * back under that same id. The three matched-substring lists are nested typed lists, and the
 * reader decodes them with the SubstringEntity CREATOR.
 */
package com.google.android.gms.location.places.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;

public class AutocompletePredictionEntityCreator implements Parcelable.Creator<AutocompletePredictionEntity> {
    public static final int CONTENT_DESCRIPTION = 0;

    /**
     * Field ids 1 to 9 are the wire contract with createFromParcel. The order of writes here does
     * not matter to the reader, but changing an id breaks decoding of parcels written by the other
     * side. The header position is passed to finishVariableData so the object's length can be
     * filled in once all fields are written.
     */
    static void writeToParcel(AutocompletePredictionEntity entity, Parcel dest, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeString$ar$ds(dest, 1, entity.fullText);
        SafeParcelWriter.writeString$ar$ds(dest, 2, entity.placeId);
        SafeParcelWriter.writeIntegerList$ar$ds(dest, 3, entity.placeTypes);
        SafeParcelWriter.writeTypedList$ar$ds(dest, 4, entity.fullTextMatchedSubstrings);
        SafeParcelWriter.writeInt(dest, 5, entity.personalizationType);
        SafeParcelWriter.writeString$ar$ds(dest, 6, entity.primaryText);
        SafeParcelWriter.writeTypedList$ar$ds(dest, 7, entity.primaryTextMatchedSubstrings);
        SafeParcelWriter.writeString$ar$ds(dest, 8, entity.secondaryText);
        SafeParcelWriter.writeTypedList$ar$ds(dest, 9, entity.secondaryTextMatchedSubstrings);
        SafeParcelWriter.finishVariableData(dest, header);
    }

    @Override
    public AutocompletePredictionEntity createFromParcel(Parcel source) {
        // length is the parcel position where this object's fields end, not a count of fields; the
        // loop stops at that position and ensureAtEnd checks against it.
        int length = SafeParcelReader.validateObjectHeader(source);
        // Any field absent from the parcel keeps its default here: 0 for personalizationType and
        // null for each string and list.
        int personalizationType = 0;
        ArrayList placeTypes = null;
        String placeId = null;
        String fullText = null;
        ArrayList fullTextMatchedSubstrings = null;
        String primaryText = null;
        ArrayList primaryTextMatchedSubstrings = null;
        String secondaryText = null;
        ArrayList secondaryTextMatchedSubstrings = null;
        while (source.dataPosition() < length) {
            int parcel = source.readInt();
            switch (SafeParcelReader.getFieldId(parcel)) {
                case 1:
                    fullText = SafeParcelReader.createString(source, parcel);
                    break;
                case 2:
                    placeId = SafeParcelReader.createString(source, parcel);
                    break;
                case 3:
                    placeTypes = SafeParcelReader.createIntegerList(source, parcel);
                    break;
                case 4:
                    fullTextMatchedSubstrings = SafeParcelReader.createTypedList(source, parcel, AutocompletePredictionEntity$SubstringEntity.CREATOR);
                    break;
                case 5:
                    personalizationType = SafeParcelReader.readInt(source, parcel);
                    break;
                case 6:
                    primaryText = SafeParcelReader.createString(source, parcel);
                    break;
                case 7:
                    primaryTextMatchedSubstrings = SafeParcelReader.createTypedList(source, parcel, AutocompletePredictionEntity$SubstringEntity.CREATOR);
                    break;
                case 8:
                    secondaryText = SafeParcelReader.createString(source, parcel);
                    break;
                case 9:
                    secondaryTextMatchedSubstrings = SafeParcelReader.createTypedList(source, parcel, AutocompletePredictionEntity$SubstringEntity.CREATOR);
                    break;
                default:
                    // Ids this reader does not know are skipped rather than rejected, so a parcel
                    // carrying extra fields still decodes.
                    SafeParcelReader.skipUnknownField(source, parcel);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(source, length);
        // The constructor order differs from the field-id order: placeId (id 2) comes first and
        // fullText (id 1) fourth, so keep this argument list in step with the constructor when
        // changing it.
        return new AutocompletePredictionEntity(placeId, placeTypes, personalizationType, fullText, fullTextMatchedSubstrings, primaryText, primaryTextMatchedSubstrings, secondaryText, secondaryTextMatchedSubstrings);
    }

    @Override
    public AutocompletePredictionEntity[] newArray(int size) {
        return new AutocompletePredictionEntity[size];
    }
}
