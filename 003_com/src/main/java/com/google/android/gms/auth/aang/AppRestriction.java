/*
 * A parcelable pair of an AppRestrictionState and its AppRestrictionInfo. writeToParcel writes
 * them as fields 1 and 2, and AppRestrictionCreator reads them back.
 */
package com.google.android.gms.auth.aang;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.AppRestrictionCreator;
import unnamed.ParcelWriter;

/**
 * An app restriction's state and info.
 */
public class AppRestriction extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AppRestriction> CREATOR = new AppRestrictionCreator();

    /** The app restriction state. */
    public final AppRestrictionState appRestrictionState;

    /** The app restriction info. */
    public final AppRestrictionInfo appRestrictionInfo;

    public AppRestriction(
            AppRestrictionState appRestrictionState, AppRestrictionInfo appRestrictionInfo) {
        // Stored as given; neither value is checked for null.
        this.appRestrictionState = appRestrictionState;
        this.appRestrictionInfo = appRestrictionInfo;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int header = ParcelWriter.beginHeader(out, 20293);
        // The field ids 1 and 2 must match the order AppRestrictionCreator reads.
        ParcelWriter.writeParcelable(out, 1, appRestrictionState, flags);
        ParcelWriter.writeParcelable(out, 2, appRestrictionInfo, flags);
        ParcelWriter.finishHeader(out, header);
    }
}
