/*
 * Sends place alias results back over binder. A saved or deleted answer writes the interface token
 * and one PlaceAliasResult, then goes one-way under code 2 or 3.
 */
package com.google.android.gms.location.places.personalized;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.aidl.BaseProxy;
import com.google.android.aidl.Codecs;

/** The calling side of IPlaceAliasCallbacks; each call writes its arguments in the order IPlaceAliasCallbacks$Stub reads them. */
public final class IPlaceAliasCallbacks$Stub$Proxy extends BaseProxy implements IPlaceAliasCallbacks {
    IPlaceAliasCallbacks$Stub$Proxy(IBinder remote) {
        super(remote, "com.google.android.gms.location.places.personalized.IPlaceAliasCallbacks");
    }

    @Override
    public void onPlaceAliasSaved(PlaceAliasResult savedResult) {
        Parcel data = obtainAndWriteInterfaceToken();
        Codecs.writeParcelable(data, savedResult);
        // Both methods carry the same type, so only this code tells the receiver it was a save.
        transactOneway(2, data);
    }

    @Override
    public void onPlaceAliasDeleted(PlaceAliasResult deletedResult) {
        Parcel data = obtainAndWriteInterfaceToken();
        Codecs.writeParcelable(data, deletedResult);
        transactOneway(3, data);
    }
}
