/*
 * Sends each INativeContentAd call over binder: the method fills a new parcel with the interface
 * token and, for the click, impression and touch calls, one Bundle, then transacts under a fixed
 * code from 2 to 17 that follows the interface's declaration order. Value-returning calls decode
 * one item from the reply and recycle it, while the void ones leave reply handling to
 * transactAndReadExceptionReturnVoid. Returned binders go through the corresponding Stub's
 * asInterface, so a null binder comes back as null.
 */
package com.google.android.gms.ads.internal.formats.client;

import com.google.android.gms.ads.internal.client.IVideoController$Stub;
import com.google.android.gms.dynamic.IObjectWrapper$Stub;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.aidl.BaseProxy;
import com.google.android.aidl.Codecs;
import com.google.android.gms.ads.internal.client.IVideoController;
import com.google.android.gms.dynamic.IObjectWrapper;

import java.util.List;

/** The calling side of INativeContentAd; each call writes its arguments in the order INativeContentAd$Stub reads them. */
public final class INativeContentAd$Stub$Proxy extends BaseProxy implements INativeContentAd {
    /**
     * Only this package can create a proxy, each wrapping the remote binder given.
     */
    INativeContentAd$Stub$Proxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.formats.client.INativeContentAd");
    }

    @Override
    public IObjectWrapper getWrappedNativeAdEngine() {
        Parcel data = obtainAndWriteInterfaceToken();
        // The remote side dispatches on this number alone; renumbering here sends the call to
        // another method.
        Parcel reply = transactAndReadException(2, data);
        IObjectWrapper result = IObjectWrapper$Stub.asInterface(reply.readStrongBinder());
        // Recycled only after the result is read out of it.
        reply.recycle();
        return result;
    }

    @Override
    public String getHeadline() {
        Parcel data = obtainAndWriteInterfaceToken();
        Parcel reply = transactAndReadException(3, data);
        String result = reply.readString();
        reply.recycle();
        return result;
    }

    @Override
    public List getImages() {
        Parcel data = obtainAndWriteInterfaceToken();
        Parcel reply = transactAndReadException(4, data);
        List result = Codecs.createList(reply);
        reply.recycle();
        return result;
    }

    @Override
    public String getBody() {
        Parcel data = obtainAndWriteInterfaceToken();
        Parcel reply = transactAndReadException(5, data);
        String result = reply.readString();
        reply.recycle();
        return result;
    }

    @Override
    public INativeAdImage getLogo() {
        Parcel data = obtainAndWriteInterfaceToken();
        Parcel reply = transactAndReadException(6, data);
        // Same code 6 that the app install proxy uses for its icon; here the binder is wrapped as
        // the logo, null unless it holds a local INativeAdImage.
        INativeAdImage result = INativeAdImage$Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    @Override
    public String getCallToAction() {
        Parcel data = obtainAndWriteInterfaceToken();
        Parcel reply = transactAndReadException(7, data);
        String result = reply.readString();
        reply.recycle();
        return result;
    }

    @Override
    public String getAdvertiser() {
        Parcel data = obtainAndWriteInterfaceToken();
        // Code 8 returns a string here, unlike the app install interface where 8 is the star
        // rating; the two numberings are separate.
        Parcel reply = transactAndReadException(8, data);
        String result = reply.readString();
        reply.recycle();
        return result;
    }

    @Override
    public Bundle getExtras() {
        Parcel data = obtainAndWriteInterfaceToken();
        Parcel reply = transactAndReadException(9, data);
        Bundle result = (Bundle) Codecs.createParcelable(reply, Bundle.CREATOR);
        reply.recycle();
        return result;
    }

    @Override
    public void destroy() {
        Parcel data = obtainAndWriteInterfaceToken();
        // Only the interface token is sent, and nothing is read back.
        transactAndReadExceptionReturnVoid(10, data);
    }

    @Override
    public IVideoController getVideoController() {
        Parcel data = obtainAndWriteInterfaceToken();
        Parcel reply = transactAndReadException(11, data);
        IVideoController result = IVideoController$Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    @Override
    public void performClick(Bundle clickBundle) {
        Parcel data = obtainAndWriteInterfaceToken();
        // Written right after the token; the receiver must read it at that spot.
        Codecs.writeParcelable(data, clickBundle);
        transactAndReadExceptionReturnVoid(12, data);
    }

    @Override
    public boolean recordImpression(Bundle impressionBundle) {
        Parcel data = obtainAndWriteInterfaceToken();
        Codecs.writeParcelable(data, impressionBundle);
        Parcel reply = transactAndReadException(13, data);
        // The sole call here that both sends a bundle and returns a value.
        boolean result = Codecs.createBoolean(reply);
        reply.recycle();
        return result;
    }

    @Override
    public void reportTouchEvent(Bundle touchBundle) {
        Parcel data = obtainAndWriteInterfaceToken();
        Codecs.writeParcelable(data, touchBundle);
        transactAndReadExceptionReturnVoid(14, data);
    }

    @Override
    public IAttributionInfo getAttributionInfo() {
        Parcel data = obtainAndWriteInterfaceToken();
        Parcel reply = transactAndReadException(15, data);
        // Comes back null unless IAttributionInfo$Stub finds a local implementation behind the
        // binder.
        IAttributionInfo result = IAttributionInfo$Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    @Override
    public IObjectWrapper getMediatedAd() {
        Parcel data = obtainAndWriteInterfaceToken();
        Parcel reply = transactAndReadException(16, data);
        IObjectWrapper result = IObjectWrapper$Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    @Override
    public String getMediationAdapterClassName() {
        Parcel data = obtainAndWriteInterfaceToken();
        Parcel reply = transactAndReadException(17, data);
        // 17 is the last code in use; a method appended to the interface would take 18 to leave
        // the others unchanged.
        String result = reply.readString();
        reply.recycle();
        return result;
    }
}
