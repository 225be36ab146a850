/*
 * Lets Android's Parcelable machinery rebuild PopulousChannel objects: createFromParcel hands
 * reading to PopulousChannel's Parcel constructor, and newArray allocates arrays whose slots start
 * null.
 */
package com.google.android.libraries.social.peoplekit.common.dataservice.populous;

import android.os.Parcel;
import android.os.Parcelable;

final class PopulousChannelCreator implements Parcelable.Creator<PopulousChannel> {
    @Override
    public final PopulousChannel createFromParcel(Parcel in) {
        return new PopulousChannel(in);
    }

    @Override
    public final PopulousChannel[] newArray(int size) {
        return new PopulousChannel[size];
    }
}
