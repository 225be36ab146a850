/*
 * A Parcelable that pairs a share Intent with the app launchers that can handle it and an icon
 * dimension. It serializes as the intent, the launcher count, each launcher, then the dimension,
 * and IntentHandler$1 reads that sequence back.
 */
package com.google.android.libraries.social.sendkit.api;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class IntentHandler implements Parcelable {
    public static final Parcelable.Creator<IntentHandler> CREATOR = new IntentHandler$1();
    public final List<IntentHandler$AppLauncher> appLaunchers;
    public final Intent intent;
    public final int iconDimen;

    public IntentHandler(List<IntentHandler$AppLauncher> appLaunchers, Intent intent, int iconDimen) {
        this.intent = intent;
        this.appLaunchers = appLaunchers;
        this.iconDimen = iconDimen;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(this.intent, 0);
        // The size goes first so the reader knows how many launcher entries to read.
        parcel.writeInt(this.appLaunchers.size());
        for (IntentHandler$AppLauncher launcher : this.appLaunchers) {
            parcel.writeParcelable(launcher, 0);
        }
        // The dimension must stay last because the creator reads it after the list.
        parcel.writeInt(this.iconDimen);
    }
}
