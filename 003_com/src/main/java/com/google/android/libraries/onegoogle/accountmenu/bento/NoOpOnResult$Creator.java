/*
 * Parcelable creator for NoOpOnResult. Reading consumes the one int that writeToParcel wrote and
 * returns the shared INSTANCE rather than building a new object.
 */
package com.google.android.libraries.onegoogle.accountmenu.bento;

import android.os.Parcel;
import android.os.Parcelable;

public final class NoOpOnResult$Creator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // getClass throws NullPointerException if the parcel is null.
        parcel.getClass();
        parcel.readInt();
        return NoOpOnResult.INSTANCE;
    }

    @Override
    public final Object[] newArray(int i) {
        return new NoOpOnResult[i];
    }
}
