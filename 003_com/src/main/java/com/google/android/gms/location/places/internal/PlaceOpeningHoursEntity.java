/*
 * A place's opening hours as two lists: regular intervals in seconds, and exceptional date ranges
 * with their own hours. The object is parcelled through PlaceOpeningHoursEntityCreator, and both
 * lists are stored as passed.
 */
package com.google.android.gms.location.places.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.ArrayList;

/** What PlaceOpeningHoursEntityCreator reads and writes. */
public final class PlaceOpeningHoursEntity extends AbstractSafeParcelable {
    public static final Parcelable.Creator<PlaceOpeningHoursEntity> CREATOR = new PlaceOpeningHoursEntityCreator();

    /**
     * Either list may be null or empty; nothing here checks.
     */
    public final ArrayList<PlaceOpeningHoursEntity$BusinessHoursInterval> regularHours;
    public final ArrayList<PlaceOpeningHoursEntity$ExceptionalHours> exceptionalHours;

    public PlaceOpeningHoursEntity(ArrayList<PlaceOpeningHoursEntity$BusinessHoursInterval> regularHours, ArrayList<PlaceOpeningHoursEntity$ExceptionalHours> exceptionalHours) {
        this.regularHours = regularHours;
        this.exceptionalHours = exceptionalHours;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        PlaceOpeningHoursEntityCreator.writeToParcel(this, out, flags);
    }
}
