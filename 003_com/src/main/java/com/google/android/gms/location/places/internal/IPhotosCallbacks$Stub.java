/*
 * Receives photo results sent over a Binder and turns each incoming transaction into a call on the
 * IPhotosCallbacks methods that a subclass implements. asInterface chooses between an
 * implementation in the same process and a proxy. dispatchTransaction decodes the single
 * parcelable that each transaction carries.
 */
package com.google.android.gms.location.places.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.aidl.BaseStub;
import com.google.android.aidl.Codecs;
import com.google.android.gms.location.places.PlacePhotoMetadataResult;
import com.google.android.gms.location.places.PlacePhotoResult;

public abstract class IPhotosCallbacks$Stub extends BaseStub implements IPhotosCallbacks {
    private static final String DESCRIPTOR = "com.google.android.gms.location.places.internal.IPhotosCallbacks";
    static final int TRANSACTION_onPhotoImageAvailable = 2;
    static final int TRANSACTION_onPhotoMetadataAvailable = 3;

    /**
     * A null binder gives null. A binder whose local interface is already an IPhotosCallbacks is
     * returned directly, and any other binder is wrapped in a proxy.
     */
    public static IPhotosCallbacks asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
        return queryLocalInterface instanceof IPhotosCallbacks ? (IPhotosCallbacks) queryLocalInterface : new IPhotosCallbacks$Stub$Proxy(iBinder);
    }

    public IPhotosCallbacks$Stub() {
        super(DESCRIPTOR);
    }

    /**
     * Code 2 carries a PlacePhotoResult and code 3 a PlacePhotoMetadataResult, matching the
     * TRANSACTION constants. Any other code returns false, and reply is never written.
     * enforceNoDataAvail runs after decoding and before the callback is invoked.
     */
    @Override // com.google.android.aidl.BaseStub
    protected boolean dispatchTransaction(int code, Parcel parcel, Parcel reply, int flags) {
        if (code == 2) {
            PlacePhotoResult placePhotoResult = (PlacePhotoResult) Codecs.createParcelable(parcel, PlacePhotoResult.CREATOR);
            enforceNoDataAvail(parcel);
            onPhotoImageAvailable(placePhotoResult);
            return true;
        } else if (code != 3) {
            return false;
        } else {
            PlacePhotoMetadataResult placePhotoMetadataResult = (PlacePhotoMetadataResult) Codecs.createParcelable(parcel, PlacePhotoMetadataResult.CREATOR);
            enforceNoDataAvail(parcel);
            onPhotoMetadataAvailable(placePhotoMetadataResult);
            return true;
        }
    }
}
