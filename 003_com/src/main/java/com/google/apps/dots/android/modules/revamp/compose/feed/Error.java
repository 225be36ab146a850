/*
 * A stateless route for an error destination. Any Error equals any other and every Error hashes to
 * the same constant. It writes only the int 1 to a Parcel because it holds no fields, and reports
 * key ERROR with top-level always true.
 */
package com.google.apps.dots.android.modules.revamp.compose.feed;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ErrorCreator;

public final class Error implements Route {
    public static final Error INSTANCE = new Error(0);
    public static final Parcelable.Creator<Error> CREATOR = new ErrorCreator();

    private Error() {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        return (this == obj || (obj instanceof Error)) && ((Error) obj) != null;
    }

    @Override
    public final int hashCode() {
        return -544247669;
    }

    public final String toString() {
        return "Error";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.getClass();
        parcel.writeInt(1);
    }

    @Override
    public final boolean isTopLevel() {
        return true;
    }

    @Override
    public final String getKey() {
        return "ERROR";
    }

    /**
     * Used to build INSTANCE; the int argument is ignored.
     */
    public Error(int i) {
    }
}
