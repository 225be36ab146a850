/*
 * A stateless route for the listen destination that also supplies a fixed app id string. Any
 * Listen equals any other and every Listen hashes to one constant. It parcels as the single int 1,
 * uses key LISTEN, and leaves its top-level flag to RouteDefaults.
 */
package com.google.apps.dots.android.modules.revamp.compose.feed;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ListenCreator;
import unnamed.RouteDefaults;

public final class Listen implements AppIdRoute {
    public static final Listen INSTANCE = new Listen(0);
    public static final Parcelable.Creator<Listen> CREATOR = new ListenCreator();

    private Listen() {
    }

    @Override
    public final String getAppId() {
        // Returned as a constant; nothing in this class reads or parses it.
        return "CAAqGQgKIhNDQklTQ0RvR2JHbHpkR1Z1S0FBUAE";
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        return (this == obj || (obj instanceof Listen)) && ((Listen) obj) != null;
    }

    @Override
    public final int hashCode() {
        return 500318116;
    }

    public final String toString() {
        return "Listen";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.getClass();
        parcel.writeInt(1);
    }

    @Override
    public final boolean isTopLevel() {
        // Top-level status comes from shared RouteDefaults logic rather than a fixed value, with
        // this route as its argument.
        return RouteDefaults.isTopLevel(this);
    }

    @Override
    public final String getKey() {
        return "LISTEN";
    }

    public Listen(int i) {
    }
}
