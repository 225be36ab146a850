/*
 * A stateless route for the home destination that also supplies a fixed app id string. Any Home
 * equals any other and every Home hashes to one constant. It parcels as the single int 1, uses key
 * HOME, and leaves its top-level flag to RouteDefaults.
 */
package com.google.apps.dots.android.modules.revamp.compose.feed;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.HomeCreator;
import unnamed.RouteDefaults;

public final class Home implements AppIdRoute {
    public static final Home INSTANCE = new Home(0);
    public static final Parcelable.Creator<Home> CREATOR = new HomeCreator();

    private Home() {
    }

    @Override
    public final String getAppId() {
        // Returned as a constant; nothing in this class reads or parses it.
        return "CAAqHAgKIhZDQkFTQ2dvSUwyMHZNRE5uWkRVb0FBUAE";
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        return (this == obj || (obj instanceof Home)) && ((Home) obj) != null;
    }

    @Override
    public final int hashCode() {
        return -987301380;
    }

    public final String toString() {
        return "Home";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.getClass();
        parcel.writeInt(1);
    }

    @Override
    public final boolean isTopLevel() {
        // Unlike Error, top-level status comes from shared RouteDefaults logic with this route as
        // its argument.
        return RouteDefaults.isTopLevel(this);
    }

    @Override
    public final String getKey() {
        return "HOME";
    }

    public Home(int i) {
    }
}
