/*
 * Sends each IAdLoader call over the remote binder. Each call writes the interface token, then its
 * arguments, transacts with the call's code and reads back a possible exception before any result.
 * The codes run from 1 for loadAd to 5 for loadAds.
 */
package com.google.android.gms.ads.internal.client;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.aidl.BaseProxy;
import com.google.android.aidl.Codecs;

/** The calling side of IAdLoader; each call writes its arguments in the order IAdLoader$Stub reads them. */
public final class IAdLoader$Stub$Proxy extends BaseProxy implements IAdLoader {
    IAdLoader$Stub$Proxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.client.IAdLoader");
    }

    @Override
    public void loadAds(AdRequestParcel adRequest, int count) {
        Parcel data = obtainAndWriteInterfaceToken();
        Codecs.writeParcelable(data, adRequest);
        // The count follows the request parcel; for example, loadAds(request, 3) sends the token,
        // the request, then 3.
        data.writeInt(count);
        // There is no reply to read, so the void helper handles the exception check alone.
        transactAndReadExceptionReturnVoid(5, data);
    }

    @Override
    public String getMediationAdapterClassNameOrCustomEvent() {
        Parcel data = obtainAndWriteInterfaceToken();
        // No arguments follow the token; code 4 alone selects this call.
        Parcel reply = transactAndReadException(4, data);
        String result = reply.readString();
        // Recycles the reply only after its string is read, since recycled data must not be read.
        reply.recycle();
        return result;
    }

    @Override
    public boolean isLoading() {
        Parcel data = obtainAndWriteInterfaceToken();
        Parcel reply = transactAndReadException(3, data);
        // Codecs.createBoolean decodes the reply's boolean, which is read before the parcel is
        // recycled.
        boolean result = Codecs.createBoolean(reply);
        reply.recycle();
        return result;
    }

    @Override
    public String getMediationAdapterClassName() {
        Parcel data = obtainAndWriteInterfaceToken();
        Parcel reply = transactAndReadException(2, data);
        String result = reply.readString();
        reply.recycle();
        return result;
    }

    @Override
    public void loadAd(AdRequestParcel adRequest) {
        Parcel data = obtainAndWriteInterfaceToken();
        Codecs.writeParcelable(data, adRequest);
        transactAndReadExceptionReturnVoid(1, data);
    }
}
