/*
 * Sends Places results back over binder, one method per kind of answer. Each writes the interface
 * token, then one parcelable: a DataHolder, or a Status for onTaskCompleted. It then sends the
 * call one-way under codes 1 to 5 in declaration order. PlacesCallbackProxy extends the matching
 * stub on the receiving side.
 */
package com.google.android.gms.location.places.internal;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.aidl.BaseProxy;
import com.google.android.aidl.Codecs;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;

/** The calling side of IPlacesCallbacks; each call writes its arguments in the order IPlacesCallbacks$Stub reads them. */
public final class IPlacesCallbacks$Stub$Proxy extends BaseProxy implements IPlacesCallbacks {
    IPlacesCallbacks$Stub$Proxy(IBinder remote) {
        // This descriptor is written as the interface token at the start of every call below.
        super(remote, "com.google.android.gms.location.places.internal.IPlacesCallbacks");
    }

    @Override
    public void onPlaceEstimated(DataHolder dataHolder) {
        Parcel data = obtainAndWriteInterfaceToken();
        Codecs.writeParcelable(data, dataHolder);
        // The code selects the method on the receiving stub, so each number must stay paired with
        // the same callback on both sides.
        transactOneway(1, data);
    }

    @Override
    public void onAutocompletePrediction(DataHolder dataHolder) {
        Parcel data = obtainAndWriteInterfaceToken();
        Codecs.writeParcelable(data, dataHolder);
        transactOneway(2, data);
    }

    @Override
    public void onPlaceUserDataFetched(DataHolder dataHolder) {
        Parcel data = obtainAndWriteInterfaceToken();
        Codecs.writeParcelable(data, dataHolder);
        transactOneway(3, data);
    }

    @Override
    public void onTaskCompleted(Status status) {
        Parcel data = obtainAndWriteInterfaceToken();
        Codecs.writeParcelable(data, status);
        // Only this call carries a Status instead of a DataHolder.
        transactOneway(4, data);
    }

    @Override
    public void onPlacesAvailable(DataHolder dataHolder) {
        Parcel data = obtainAndWriteInterfaceToken();
        Codecs.writeParcelable(data, dataHolder);
        transactOneway(5, data);
    }
}
