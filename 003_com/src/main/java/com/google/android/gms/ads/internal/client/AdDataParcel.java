/*
 * Holds the two strings of an ad's data, the ad response and the signals JSON, as final fields
 * that can travel in a Parcel, with the byte layout handled by AdDataParcelCreator.
 */
package com.google.android.gms.ads.internal.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public class AdDataParcel extends AbstractSafeParcelable {
    
    public static final Parcelable.Creator<AdDataParcel> CREATOR = new AdDataParcelCreator();
    public final String adResponse;
    public final String signalsJson;

    /**
     * The creator writes adResponse as field 1 and signalsJson as field 2, and reads them back the
     * same way.
     */
    public void writeToParcel(Parcel dest, int flags) {
        AdDataParcelCreator.writeToParcel(this, dest, flags);
    }

    public AdDataParcel(String adResponse, String signalsJson) {
        this.adResponse = adResponse;
        this.signalsJson = signalsJson;
    }
}
