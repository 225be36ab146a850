/*
 * Carries an int array of time interval codes in a safe parcel under field 2, and formats the
 * array as readable text in toString.
 */
package com.google.android.gms.awareness.snapshot.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class TimeIntervalsImpl extends AbstractSafeParcelable {
    public static final Parcelable.Creator<TimeIntervalsImpl> CREATOR = new TimeIntervalsImplCreator();
    /**
     * May be null, which toString reports as unknown rather than as an empty list.
     */
    public final int[] timeIntervals;

    @Override // java.lang.Object
    public final String toString() {
        // Example: the array {1, 3} prints as TimeIntervals=[1, 3], an empty array prints
        // TimeIntervals=[], and a null array prints TimeIntervals=unknown.
        StringBuilder sb = new StringBuilder();
        sb.append("TimeIntervals=");
        if (this.timeIntervals == null) {
            sb.append("unknown");
        } else {
            sb.append("[");
            // The flag puts the separator before every element but the first, so no trailing comma
            // appears.
            boolean first = true;
            for (int interval : this.timeIntervals) {
                if (!first) {
                    sb.append(", ");
                }
                sb.append(interval);
                first = false;
            }
            sb.append("]");
        }
        return sb.toString();
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        // The whole array goes out as a single field 2, written between the header start and
        // finishVariableData.
        SafeParcelWriter.writeIntArray$ar$ds(parcel, 2, this.timeIntervals);
        SafeParcelWriter.finishVariableData(parcel, beginObjectHeader);
    }

    public TimeIntervalsImpl(int[] timeIntervals) {
        this.timeIntervals = timeIntervals;
    }
}
