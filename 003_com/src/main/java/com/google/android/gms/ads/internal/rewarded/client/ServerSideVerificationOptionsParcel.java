/*
 * Parcelable carrier for the user id and custom data of server-side verification options, built
 * from the public options object and serialized through its creator class.
 */
package com.google.android.gms.ads.internal.rewarded.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.rewarded.ServerSideVerificationOptions;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public class ServerSideVerificationOptionsParcel extends AbstractSafeParcelable {
    /**
     * Used by Android to rebuild instances from a parcel, reading the same numbered fields that
     * writeToParcel emits.
     */
    public static final Parcelable.Creator<ServerSideVerificationOptionsParcel> CREATOR = new ServerSideVerificationOptionsParcelCreator();
    public final String customData;
    public final String userId;

    public ServerSideVerificationOptionsParcel(ServerSideVerificationOptions serverSideVerificationOptions) {
        // Argument order matters: the two-argument constructor takes the user id first and the
        // custom data second.
        this(serverSideVerificationOptions.getUserId(), serverSideVerificationOptions.getCustomData());
    }

    public void writeToParcel(Parcel parcel, int i) {
        // Serialization is delegated so that the field numbering for writing and reading lives in
        // one class.
        ServerSideVerificationOptionsParcelCreator.writeToParcel(this, parcel, i);
    }

    public ServerSideVerificationOptionsParcel(String userId, String customData) {
        this.userId = userId;
        this.customData = customData;
    }
}
