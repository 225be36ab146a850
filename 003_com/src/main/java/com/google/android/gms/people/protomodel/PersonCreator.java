/*
 * Rebuilds a PersonEntity from a safe-parcel stream. It reads the object header to learn where
 * this object ends, then reads field headers one at a time and dispatches on each field id to fill
 * a local for the person id or for one of six typed lists. It finally passes those locals to the
 * PersonEntity constructor, so any field that was never read stays null. newArray supplies the
 * typed array Android needs for arrays of parcelled persons.
 */
package com.google.android.gms.people.protomodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class PersonCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // End position of this object in the parcel; the loop stops there, and ensureAtEnd checks
        // that reading landed exactly on it.
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        String personId = null;
        ArrayList names = null;
        ArrayList photos = null;
        ArrayList birthdays = null;
        ArrayList emails = null;
        ArrayList phones = null;
        ArrayList backgroundPhotos = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readInt = parcel.readInt();
            // These ids match the ones PersonEntity.writeToParcel writes, and fields may arrive in
            // any order.
            switch (SafeParcelReader.getFieldId(readInt)) {
                case 2:
                    personId = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 4:
                    names = SafeParcelReader.createTypedList(parcel, readInt, NameEntity.CREATOR);
                    break;
                case 5:
                    photos = SafeParcelReader.createTypedList(parcel, readInt, PhotoEntity.CREATOR);
                    break;
                case 9:
                    birthdays = SafeParcelReader.createTypedList(parcel, readInt, BirthdayEntity.CREATOR);
                    break;
                case 11:
                    emails = SafeParcelReader.createTypedList(parcel, readInt, EmailEntity.CREATOR);
                    break;
                case 13:
                    phones = SafeParcelReader.createTypedList(parcel, readInt, PhoneEntity.CREATOR);
                    break;
                case 148:
                    backgroundPhotos = SafeParcelReader.createTypedList(parcel, readInt, PhotoEntity.CREATOR);
                    break;
                default:
                    // An unknown id is skipped by its encoded size, so a parcel with extra fields
                    // still parses.
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        // The arguments follow the constructor's order, not the field id order: emails and phones
        // come before birthdays.
        return new PersonEntity(personId, names, photos, emails, phones, birthdays, backgroundPhotos);
    }

    @Override
    public final Object[] newArray(int i) {
        return new PersonEntity[i];
    }
}
