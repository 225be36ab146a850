/*
 * The Binder receiving side for places callbacks. dispatchTransaction decodes the single
 * parcelable each transaction carries and calls the matching abstract callback. asInterface
 * returns either an implementation in the same process or a proxy around a remote binder.
 */
package com.google.android.gms.location.places.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.aidl.BaseStub;
import com.google.android.aidl.Codecs;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;

public abstract class IPlacesCallbacks$Stub extends BaseStub implements IPlacesCallbacks {
    private static final String DESCRIPTOR = "com.google.android.gms.location.places.internal.IPlacesCallbacks";
    static final int TRANSACTION_onAutocompletePrediction = 2;
    static final int TRANSACTION_onPlaceEstimated = 1;
    static final int TRANSACTION_onPlaceUserDataFetched = 3;
    static final int TRANSACTION_onPlacesAvailable = 5;
    static final int TRANSACTION_onTaskCompleted = 4;

    /**
     * A null binder gives null, a local IPlacesCallbacks is returned as is, and any other binder
     * is wrapped in a proxy.
     */
    public static IPlacesCallbacks asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
        return queryLocalInterface instanceof IPlacesCallbacks ? (IPlacesCallbacks) queryLocalInterface : new IPlacesCallbacks$Stub$Proxy(iBinder);
    }

    public IPlacesCallbacks$Stub() {
        super(DESCRIPTOR);
    }

    /**
     * Codes 1, 2, 3 and 5 each carry a DataHolder and go to onPlaceEstimated,
     * onAutocompletePrediction, onPlaceUserDataFetched and onPlacesAvailable in turn. Code 4
     * carries a Status for onTaskCompleted. These codes must stay equal to the TRANSACTION
     * constants and to the codes the sending side uses.
     */
    @Override // com.google.android.aidl.BaseStub
    protected boolean dispatchTransaction(int code, Parcel parcel, Parcel reply, int flags) {
        if (code == 1) {
            DataHolder dataHolder = (DataHolder) Codecs.createParcelable(parcel, DataHolder.CREATOR);
            enforceNoDataAvail(parcel);
            onPlaceEstimated(dataHolder);
            return true;
        } else if (code == 2) {
            DataHolder dataHolder = (DataHolder) Codecs.createParcelable(parcel, DataHolder.CREATOR);
            enforceNoDataAvail(parcel);
            onAutocompletePrediction(dataHolder);
            return true;
        } else if (code == 3) {
            DataHolder dataHolder = (DataHolder) Codecs.createParcelable(parcel, DataHolder.CREATOR);
            enforceNoDataAvail(parcel);
            onPlaceUserDataFetched(dataHolder);
            return true;
        } else if (code == 4) {
            Status status = (Status) Codecs.createParcelable(parcel, Status.CREATOR);
            enforceNoDataAvail(parcel);
            onTaskCompleted(status);
            return true;
        } else if (code == 5) {
            DataHolder dataHolder = (DataHolder) Codecs.createParcelable(parcel, DataHolder.CREATOR);
            enforceNoDataAvail(parcel);
            onPlacesAvailable(dataHolder);
            return true;
        } else {
            return false;
        }
    }
}
