/*
 * Immutable pairing of an ad format string with a Bundle of extras, sent across processes as
 * safe-parcel field ids 1 and 2 by MediationConfigurationParcelCreator.
 */
package com.google.android.gms.ads.internal.initialization;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * SafeParcelable class wrapping a mediation configuration: an ad format and its extras.
 */
public class MediationConfigurationParcel extends AbstractSafeParcelable {
    public final String format;
    public final Bundle extras;
    public static final Parcelable.Creator<MediationConfigurationParcel> CREATOR = new MediationConfigurationParcelCreator();

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        MediationConfigurationParcelCreator.writeToParcel(this, dest, flags);
    }

    /**
     * The Bundle is stored by reference, so later changes by the caller are visible through
     * extras.
     */
    public MediationConfigurationParcel(final String format, final Bundle extras) {
        this.format = format;
        this.extras = extras;
    }
}
