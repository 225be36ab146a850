/*
 * Sends photo results back over binder. Each method writes the interface token and one parcelable
 * result, then sends it one-way under its own transaction code: 2 for an image and 3 for metadata.
 */
package com.google.android.gms.location.places.internal;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.aidl.BaseProxy;
import com.google.android.aidl.Codecs;
import com.google.android.gms.location.places.PlacePhotoMetadataResult;
import com.google.android.gms.location.places.PlacePhotoResult;

/** The calling side of IPhotosCallbacks; each call writes its arguments in the order IPhotosCallbacks$Stub reads them. */
public final class IPhotosCallbacks$Stub$Proxy extends BaseProxy implements IPhotosCallbacks {
    IPhotosCallbacks$Stub$Proxy(IBinder remote) {
        super(remote, "com.google.android.gms.location.places.internal.IPhotosCallbacks");
    }

    @Override
    public void onPhotoImageAvailable(PlacePhotoResult placePhotoResult) {
        // The token is the descriptor given to super and must come before the argument.
        Parcel data = obtainAndWriteInterfaceToken();
        Codecs.writeParcelable(data, placePhotoResult);
        // One-way, so the caller does not wait and nothing is read back.
        transactOneway(2, data);
    }

    @Override
    public void onPhotoMetadataAvailable(PlacePhotoMetadataResult placePhotoMetadataResult) {
        Parcel data = obtainAndWriteInterfaceToken();
        Codecs.writeParcelable(data, placePhotoMetadataResult);
        transactOneway(3, data);
    }
}
