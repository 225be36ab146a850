/*
 * Immutable parcelable record of one mediation adapter's initialization result: its name, a ready
 * flag, a latency and a description. AdapterStatusParcelCreator writes and reads these as field
 * ids 1 to 4.
 */
package com.google.android.gms.ads.internal.initialization;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * SafeParcelable carrying the initialization status of a mediation adapter.
 */
public class AdapterStatusParcel extends AbstractSafeParcelable {
    public final boolean isReady;
    public final int latency;
    public final String description;
    public final String adapterName;
    public static final Parcelable.Creator<AdapterStatusParcel> CREATOR = new AdapterStatusParcelCreator();


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        AdapterStatusParcelCreator.writeToParcel(this, dest, flags);
    }

    /**
     * The parameter order (name, ready, latency, description) differs from the field declaration
     * order, and createFromParcel calls the constructor in exactly this order.
     */
    public AdapterStatusParcel(final String adapterName, final boolean isReady,
                               final int latency, final String description) {
        this.adapterName = adapterName;
        this.isReady = isReady;
        this.latency = latency;
        this.description = description;
    }
}
