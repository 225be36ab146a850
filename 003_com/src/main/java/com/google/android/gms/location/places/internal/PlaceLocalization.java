/*
 * Holds a place's name, address, international phone number, regular opening hours text and
 * attribution strings. It is parcelled through PlaceLocalizationCreator, and each field is set
 * once by the constructor.
 */
package com.google.android.gms.location.places.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.ArrayList;

/** What PlaceLocalizationCreator reads and writes. */
public final class PlaceLocalization extends AbstractSafeParcelable {
    public static final Parcelable.Creator<PlaceLocalization> CREATOR = new PlaceLocalizationCreator();

    public final String name;
    public final String address;
    public final String internationalPhoneNumber;
    /**
     * A single string here, unlike the interval lists in PlaceOpeningHoursEntity.
     */
    public final String regularOpenHours;
    /**
     * Kept by reference as passed; nothing here checks it for null.
     */
    public final ArrayList<String> attributions;

    /**
     * Parameters go to fields in declared order, and the last one becomes attributions.
     */
    public PlaceLocalization(String name, String address, String internationalPhoneNumber, String regularOpenHours, ArrayList<String> arrayList) {
        this.name = name;
        this.address = address;
        this.internationalPhoneNumber = internationalPhoneNumber;
        this.regularOpenHours = regularOpenHours;
        this.attributions = arrayList;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        PlaceLocalizationCreator.writeToParcel(this, out, flags);
    }
}
