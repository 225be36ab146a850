/*
 * Calls a remote native content ad mapper over a binder, one transaction per method. Getters send
 * only the interface token and decode one value from the reply: strings directly, the List,
 * booleans and the Bundle through Codecs, and binder interfaces through a stub's asInterface,
 * recycling the reply afterwards. The void calls that take IObjectWrapper arguments write each one
 * as a strong binder after the token. The codes belong to this interface alone: they run from 2 to
 * 16, then resume at 19 to 22.
 */
package com.google.android.gms.ads.internal.mediation.client;

import com.google.android.gms.ads.internal.client.IVideoController$Stub;
import com.google.android.gms.ads.internal.formats.client.IAttributionInfo$Stub;
import com.google.android.gms.ads.internal.formats.client.INativeAdImage$Stub;
import com.google.android.gms.dynamic.IObjectWrapper$Stub;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.aidl.BaseProxy;
import com.google.android.aidl.Codecs;
import com.google.android.gms.ads.internal.client.IVideoController;
import com.google.android.gms.ads.internal.formats.client.IAttributionInfo;
import com.google.android.gms.ads.internal.formats.client.INativeAdImage;
import com.google.android.gms.dynamic.IObjectWrapper;

import java.util.List;

/** The calling side of INativeContentAdMapper; each call writes its arguments in the order INativeContentAdMapper$Stub reads them. */
public final class INativeContentAdMapper$Stub$Proxy extends BaseProxy implements INativeContentAdMapper {
    INativeContentAdMapper$Stub$Proxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.mediation.client.INativeContentAdMapper");
    }

    @Override
    public String getHeadline() {
        // Code 2 starts this interface's numbering, and the receiving stub must dispatch the same
        // code to getHeadline.
        Parcel reply = transactAndReadException(2, obtainAndWriteInterfaceToken());
        String result = reply.readString();
        reply.recycle();
        return result;
    }

    @Override
    public List getImages() {
        Parcel data = obtainAndWriteInterfaceToken();
        Parcel reply = transactAndReadException(3, data);
        // The raw List has no element type, so callers must cast its elements themselves.
        List result = Codecs.createList(reply);
        reply.recycle();
        return result;
    }

    @Override
    public String getBody() {
        Parcel reply = transactAndReadException(4, obtainAndWriteInterfaceToken());
        String result = reply.readString();
        reply.recycle();
        return result;
    }

    @Override
    public INativeAdImage getLogo() {
        Parcel data = obtainAndWriteInterfaceToken();
        Parcel reply = transactAndReadException(5, data);
        // The logo comes back as a binder and becomes an INativeAdImage through
        // INativeAdImage$Stub.asInterface.
        INativeAdImage result = INativeAdImage$Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    @Override
    public String getCallToAction() {
        Parcel reply = transactAndReadException(6, obtainAndWriteInterfaceToken());
        String result = reply.readString();
        reply.recycle();
        return result;
    }

    @Override
    public String getAdvertiser() {
        // For codes 7 to 16 this proxy and the app-install proxy call different methods, while
        // codes 2 to 6 and 19 to 22 coincide, so codes cannot be copied between the two.
        Parcel reply = transactAndReadException(7, obtainAndWriteInterfaceToken());
        String result = reply.readString();
        reply.recycle();
        return result;
    }

    @Override
    public void recordImpression() {
        Parcel data = obtainAndWriteInterfaceToken();
        transactAndReadExceptionReturnVoid(8, data);
    }

    @Override
    public void handleClick(IObjectWrapper wrapper) {
        Parcel data = obtainAndWriteInterfaceToken();
        // A binder reference is sent, so the remote side reaches the caller's wrapper rather than
        // a copy.
        Codecs.writeStrongBinder(data, wrapper);
        transactAndReadExceptionReturnVoid(9, data);
    }

    @Override
    public void trackView(IObjectWrapper wrapper) {
        Parcel data = obtainAndWriteInterfaceToken();
        Codecs.writeStrongBinder(data, wrapper);
        transactAndReadExceptionReturnVoid(10, data);
    }

    @Override
    public boolean getOverrideImpressionRecording() {
        Parcel data = obtainAndWriteInterfaceToken();
        Parcel reply = transactAndReadException(11, data);
        // The flag is decoded through Codecs.createBoolean before the reply is recycled.
        boolean result = Codecs.createBoolean(reply);
        reply.recycle();
        return result;
    }

    @Override
    public boolean getOverrideClickHandling() {
        Parcel data = obtainAndWriteInterfaceToken();
        Parcel reply = transactAndReadException(12, data);
        boolean result = Codecs.createBoolean(reply);
        reply.recycle();
        return result;
    }

    @Override
    public Bundle getExtras() {
        Parcel data = obtainAndWriteInterfaceToken();
        Parcel reply = transactAndReadException(13, data);
        // Bundle.CREATOR lets Codecs rebuild the Bundle, and the cast narrows the decoded value.
        Bundle result = (Bundle) Codecs.createParcelable(reply, Bundle.CREATOR);
        reply.recycle();
        return result;
    }

    @Override
    public void untrackView(IObjectWrapper wrapper) {
        Parcel data = obtainAndWriteInterfaceToken();
        Codecs.writeStrongBinder(data, wrapper);
        // Uses code 14, with the argument encoded exactly like trackView's.
        transactAndReadExceptionReturnVoid(14, data);
    }

    @Override
    public IObjectWrapper getAdChoicesContent() {
        Parcel data = obtainAndWriteInterfaceToken();
        Parcel reply = transactAndReadException(15, data);
        // AdChoices content is code 15 and the video controller 16, the reverse of the app-install
        // mapper's 18 and 17.
        IObjectWrapper result = IObjectWrapper$Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    @Override
    public IVideoController getVideoController() {
        Parcel data = obtainAndWriteInterfaceToken();
        Parcel reply = transactAndReadException(16, data);
        IVideoController result = IVideoController$Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    @Override
    public IAttributionInfo getAttributionInfo() {
        Parcel data = obtainAndWriteInterfaceToken();
        Parcel reply = transactAndReadException(19, data);
        // Attribution info jumps to code 19; codes 17 and 18 are not sent by this proxy.
        IAttributionInfo result = IAttributionInfo$Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    @Override
    public IObjectWrapper getMediaView() {
        Parcel data = obtainAndWriteInterfaceToken();
        Parcel reply = transactAndReadException(20, data);
        // Codes 20 and 21 both return an IObjectWrapper, so only the code selects which object the
        // remote side sends.
        IObjectWrapper result = IObjectWrapper$Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    @Override
    public IObjectWrapper getMediatedAd() {
        Parcel reply = transactAndReadException(21, obtainAndWriteInterfaceToken());
        IObjectWrapper result = IObjectWrapper$Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    @Override
    public void trackViews(IObjectWrapper firstWrapper, IObjectWrapper secondWrapper, IObjectWrapper wrapper) {
        Parcel data = obtainAndWriteInterfaceToken();
        // The wrappers are written in argument order, and the receiver reads them by position, so
        // their order must not change.
        Codecs.writeStrongBinder(data, firstWrapper);
        Codecs.writeStrongBinder(data, secondWrapper);
        Codecs.writeStrongBinder(data, wrapper);
        transactAndReadExceptionReturnVoid(22, data);
    }
}
