/*
 * Carries a task service's result binder inside an intent extra. writeToParcel writes only the
 * strong binder, and CREATOR reads it back into a new PendingCallback, so the binder is its whole
 * state.
 */
package com.google.android.gms.gcm;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

/** The binder a task-ready intent carries, through which a task service reports the task's result. */
public class PendingCallback implements Parcelable {
    public static final Parcelable.Creator<PendingCallback> CREATOR = new Parcelable.Creator<PendingCallback>() {
        @Override
        public PendingCallback createFromParcel(Parcel in) {
            return new PendingCallback(in.readStrongBinder());
        }

        @Override
        public PendingCallback[] newArray(int size) {
            return new PendingCallback[size];
        }
    };

    public final IBinder binder;

    public PendingCallback(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, only a binder, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeStrongBinder(binder);
    }
}
