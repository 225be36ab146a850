/*
 * One span of regular opening time, given as start and end values in seconds. It is parcelled
 * through BusinessHoursIntervalCreator, and PlaceOpeningHoursEntity keeps a list of these.
 */
package com.google.android.gms.location.places.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/** What BusinessHoursIntervalCreator reads and writes. */
public final class PlaceOpeningHoursEntity$BusinessHoursInterval extends AbstractSafeParcelable {
    public static final Parcelable.Creator<PlaceOpeningHoursEntity$BusinessHoursInterval> CREATOR = new BusinessHoursIntervalCreator();

    /**
     * Nothing here checks that the start lies below the end.
     */
    public final int startTimeSeconds;
    public final int endTimeSeconds;

    public PlaceOpeningHoursEntity$BusinessHoursInterval(int startTime, int endTimeSeconds) {
        this.startTimeSeconds = startTime;
        this.endTimeSeconds = endTimeSeconds;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        BusinessHoursIntervalCreator.writeToParcel(this, out, flags);
    }
}
