/*
 * Two flags describing an error: whether it can be recovered from and whether the user sees it.
 * writeToParcel writes them as boolean fields 1 and 2, and ErrorDetailsCreator reads them back.
 */
package com.google.android.gms.auth.aang;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ReflectedParcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.ErrorDetailsCreator;
import unnamed.ParcelWriter;

/**
 * Details of an error.
 */
public final class ErrorDetails extends AbstractSafeParcelable implements ReflectedParcelable {

    public static final Parcelable.Creator<ErrorDetails> CREATOR = new ErrorDetailsCreator();

    public final boolean isRecoverable;

    public final boolean isUserVisible;

    public ErrorDetails(boolean isRecoverable, boolean isUserVisible) {
        this.isRecoverable = isRecoverable;
        this.isUserVisible = isUserVisible;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The local copy only holds the value until field 1 is written; the output is the same as
        // reading the field directly.
        boolean recoverable = this.isRecoverable;
        int header = ParcelWriter.beginHeader(out, 20293);
        ParcelWriter.writeBoolean(out, 1, recoverable);
        ParcelWriter.writeBoolean(out, 2, this.isUserVisible);
        ParcelWriter.finishHeader(out, header);
    }
}
