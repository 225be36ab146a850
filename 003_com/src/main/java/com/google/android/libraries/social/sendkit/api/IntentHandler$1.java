/*
 * Rebuilds an IntentHandler from a Parcel, reading values in exactly the order
 * IntentHandler.writeToParcel writes them. A change to either side must be made to both.
 */
package com.google.android.libraries.social.sendkit.api;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

final class IntentHandler$1 implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        Intent intent = (Intent) parcel.readParcelable(Intent.class.getClassLoader());
        // The size written before the launchers tells how many launcher parcelables follow. It
        // also presizes the list, so a count of 0 yields an empty list.
        int count = parcel.readInt();
        List<IntentHandler$AppLauncher> launchers = new ArrayList<>(count);
        for (int index = 0; index < count; index++) {
            launchers.add((IntentHandler$AppLauncher) parcel.readParcelable(IntentHandler$AppLauncher.class.getClassLoader()));
        }
        // The icon dimension is read last because it is written after the launcher list.
        int iconDimen = parcel.readInt();
        return new IntentHandler(launchers, intent, iconDimen);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new IntentHandler[size];
    }
}
