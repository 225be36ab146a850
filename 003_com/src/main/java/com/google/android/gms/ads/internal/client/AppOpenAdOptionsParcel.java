/*
 * Carries a single orientation int for app-open ads across a Parcel; writeToParcel delegates to
 * AppOpenAdOptionsParcelCreator, which stores the value as field 2 and rebuilds the object through
 * CREATOR.
 */
package com.google.android.gms.ads.internal.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public class AppOpenAdOptionsParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AppOpenAdOptionsParcel> CREATOR = new AppOpenAdOptionsParcelCreator();
    public final int orientation;

    @Override
    public void writeToParcel(Parcel out, int flags) {
        AppOpenAdOptionsParcelCreator.writeToParcel(this, out, flags);
    }

    public AppOpenAdOptionsParcel(int orientation) {
        this.orientation = orientation;
    }
}
