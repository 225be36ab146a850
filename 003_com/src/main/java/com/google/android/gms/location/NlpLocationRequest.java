/*
 * Parcelable request that carries one WorkSource, which must not be null. Parcel writing is
 * delegated to NlpLocationRequestCreator, which also rebuilds instances through CREATOR.
 */
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.WorkSource;

import com.google.android.gms.common.internal.ReflectedParcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class NlpLocationRequest extends AbstractSafeParcelable implements ReflectedParcelable {
    public static final Parcelable.Creator<NlpLocationRequest> CREATOR = new NlpLocationRequestCreator();
    private final WorkSource workSource;

    public NlpLocationRequest(WorkSource workSource) {
        // Dereferences the argument so that a null WorkSource fails here with NullPointerException
        // instead of later, when the request is used or written.
        workSource.getClass();
        this.workSource = workSource;
    }

    public WorkSource getWorkSource() {
        return this.workSource;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        NlpLocationRequestCreator.writeToParcel(this, parcel, i);
    }
}
