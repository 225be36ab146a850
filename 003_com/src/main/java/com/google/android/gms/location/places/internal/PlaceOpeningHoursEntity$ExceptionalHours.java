/*
 * A date range, given by start and end year, month and day, with a list of hours for that range.
 * It is parcelled through ExceptionalHoursCreator, and PlaceOpeningHoursEntity keeps a list of
 * these. Every field is final and set once by the constructor.
 */
package com.google.android.gms.location.places.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.ArrayList;

/** What ExceptionalHoursCreator reads and writes. */
public final class PlaceOpeningHoursEntity$ExceptionalHours extends AbstractSafeParcelable {
    public static final Parcelable.Creator<PlaceOpeningHoursEntity$ExceptionalHours> CREATOR = new ExceptionalHoursCreator();

    public final int startYear;
    public final int startMonth;
    public final int startDay;
    public final int endYear;
    public final int endMonth;
    public final int endDay;
    /**
     * A raw list; its elements are whatever the creator or caller supplies.
     */
    public final ArrayList hours;

    public PlaceOpeningHoursEntity$ExceptionalHours(int endMonth, int startMonth, int startDay, int endTimeSeconds, int endDay, int startYear, ArrayList hours) {
        this.startYear = endMonth;
        this.startMonth = startMonth;
        this.startDay = startDay;
        this.endYear = endTimeSeconds;
        this.endMonth = endDay;
        this.endDay = startYear;
        this.hours = hours;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        ExceptionalHoursCreator.writeToParcel(this, out, flags);
    }
}
