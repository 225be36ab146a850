/*
 * Parcel creator for IntentHandler$AppLauncher. It reads the app name, then the component name,
 * matching the write order in writeToParcel.
 */
package com.google.android.libraries.social.sendkit.api;

import android.content.ComponentName;
import android.os.Parcel;
import android.os.Parcelable;

final class IntentHandler$AppLauncher$1 implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        String appName = parcel.readString();
        ComponentName componentName = (ComponentName) parcel.readParcelable(ComponentName.class.getClassLoader());
        return new IntentHandler$AppLauncher(appName, componentName);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new IntentHandler$AppLauncher[size];
    }
}
