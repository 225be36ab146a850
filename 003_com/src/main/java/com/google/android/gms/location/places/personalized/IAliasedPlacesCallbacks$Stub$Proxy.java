/*
 * Sends alias results back over binder. A saved, deleted or fetched-standard answer each writes
 * the interface token and one AliasedPlacesResult, then goes one-way under code 2, 3 or 4. No code
 * 1 is sent from here.
 */
package com.google.android.gms.location.places.personalized;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.aidl.BaseProxy;
import com.google.android.aidl.Codecs;

/** The calling side of IAliasedPlacesCallbacks; each call writes its arguments in the order IAliasedPlacesCallbacks$Stub reads them. */
public final class IAliasedPlacesCallbacks$Stub$Proxy extends BaseProxy implements IAliasedPlacesCallbacks {
    IAliasedPlacesCallbacks$Stub$Proxy(IBinder remote) {
        super(remote, "com.google.android.gms.location.places.personalized.IAliasedPlacesCallbacks");
    }

    @Override
    public void onAliasedPlaceSaved(AliasedPlacesResult savedResult) {
        Parcel data = obtainAndWriteInterfaceToken();
        Codecs.writeParcelable(data, savedResult);
        // The receiver can tell save from delete only by this code, because both carry the same
        // result type.
        transactOneway(2, data);
    }

    @Override
    public void onAliasedPlaceDeleted(AliasedPlacesResult deletedResult) {
        Parcel data = obtainAndWriteInterfaceToken();
        Codecs.writeParcelable(data, deletedResult);
        transactOneway(3, data);
    }

    @Override
    public void onStandardAliasedPlacesFetched(AliasedPlacesResult fetchedResult) {
        Parcel data = obtainAndWriteInterfaceToken();
        Codecs.writeParcelable(data, fetchedResult);
        transactOneway(4, data);
    }
}
