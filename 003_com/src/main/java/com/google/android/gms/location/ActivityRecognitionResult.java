/*
 * A safe-parcelable activity result with no fields: it writes an empty object and, when read,
 * skips whatever the object holds.
 */
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** An activity recognition result; no activity is recognized here, so it carries no fields. */
public class ActivityRecognitionResult extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ActivityRecognitionResult> CREATOR =
            new Parcelable.Creator<ActivityRecognitionResult>() {
                @Override
                public ActivityRecognitionResult createFromParcel(Parcel in) {
                    // Jumping to the end position that validateObjectHeader returns skips any
                    // fields the writer included and leaves the parcel at the next value.
                    in.setDataPosition(SafeParcelReader.validateObjectHeader(in));
                    return new ActivityRecognitionResult();
                }

                @Override
                public ActivityRecognitionResult[] newArray(int size) {
                    return new ActivityRecognitionResult[size];
                }
            };

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Writes only the object header and closes it, so the object's body is empty.
        SafeParcelWriter.finishVariableData(out, SafeParcelWriter.beginObjectHeader(out));
    }
}
