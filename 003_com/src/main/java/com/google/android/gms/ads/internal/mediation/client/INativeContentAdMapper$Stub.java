/*
 * Binder server stub for the native content ad mapper: it decodes transaction codes and forwards
 * them to abstract methods that a subclass provides. Clients get the interface through
 * asInterface, which returns the implementation itself within one process and a proxy across
 * processes. For each handled code, dispatchTransaction reads any object-wrapper arguments in the
 * order they were written, invokes the matching method, and writes the no-exception marker and
 * then the result. Its layout matches the app-install stub, but it adds getLogo and getAdvertiser
 * and numbers its codes differently, so the two contracts cannot be interchanged.
 */
package com.google.android.gms.ads.internal.mediation.client;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.aidl.BaseStub;
import com.google.android.aidl.Codecs;
import com.google.android.gms.ads.internal.client.IVideoController;
import com.google.android.gms.ads.internal.formats.client.IAttributionInfo;
import com.google.android.gms.ads.internal.formats.client.INativeAdImage;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.IObjectWrapper$Stub$Proxy;

import java.util.List;

public abstract class INativeContentAdMapper$Stub extends BaseStub implements INativeContentAdMapper {
    /**
     * Both the base-class registration and the same-process lookup in asInterface rely on this
     * token, so it must match the one the calling side uses.
     */
    private static final String DESCRIPTOR = "com.google.android.gms.ads.internal.mediation.client.INativeContentAdMapper";
    /**
     * These numbers identify methods on the wire. For example, code 15 here means
     * getAdChoicesContent, while the app-install contract uses 18 for that method, so the values
     * must never be copied from one interface to the other.
     */
    static final int TRANSACTION_getAdChoicesContent = 15;
    static final int TRANSACTION_getAdvertiser = 7;
    static final int TRANSACTION_getAttributionInfo = 19;
    static final int TRANSACTION_getBody = 4;
    static final int TRANSACTION_getCallToAction = 6;
    static final int TRANSACTION_getExtras = 13;
    static final int TRANSACTION_getHeadline = 2;
    static final int TRANSACTION_getImages = 3;
    static final int TRANSACTION_getLogo = 5;
    static final int TRANSACTION_getMediaView = 20;
    static final int TRANSACTION_getMediatedAd = 21;
    static final int TRANSACTION_getOverrideClickHandling = 12;
    static final int TRANSACTION_getOverrideImpressionRecording = 11;
    static final int TRANSACTION_getVideoController = 16;
    static final int TRANSACTION_handleClick = 9;
    static final int TRANSACTION_recordImpression = 8;
    static final int TRANSACTION_trackView = 10;
    static final int TRANSACTION_trackViews = 22;
    static final int TRANSACTION_untrackView = 14;

    /**
     * Hands DESCRIPTOR to the base class, tying incoming transactions to this interface token.
     */
    public INativeContentAdMapper$Stub() {
        super(DESCRIPTOR);
    }

    /**
     * Returns null when given null. Otherwise it prefers the object that queryLocalInterface finds
     * under DESCRIPTOR, which avoids parcel marshalling in one process, and it falls back to a new
     * proxy that sends each call as a transaction.
     */
    public static INativeContentAdMapper asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
        if (queryLocalInterface instanceof INativeContentAdMapper) {
            return (INativeContentAdMapper) queryLocalInterface;
        }
        return new INativeContentAdMapper$Stub$Proxy(iBinder);
    }

    /**
     * For each handled code, the request is read fully before the implementation runs, and the
     * reply starts with the no-exception header before any result. The proxy reads these in that
     * exact order. Returns true for every code it recognises.
     */
    @Override
    protected boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        // This stays null unless a non-null binder is read, so absent views reach handleClick,
        // trackView, untrackView and the third trackViews argument as null. getMediatedAd also
        // stores its result here.
        IObjectWrapper wrapper = null;
        String text;
        IBinder binder;
        switch (code) {
            case TRANSACTION_getHeadline /*2*/:
                text = getHeadline();
                reply.writeNoException();
                reply.writeString(text);
                return true;
            case TRANSACTION_getImages /*3*/:
                // Sent through writeList, so each image must be something Parcel can serialise.
                List images = getImages();
                reply.writeNoException();
                reply.writeList(images);
                return true;
            case TRANSACTION_getBody /*4*/:
                text = getBody();
                reply.writeNoException();
                reply.writeString(text);
                return true;
            case TRANSACTION_getLogo /*5*/:
                INativeAdImage logo = getLogo();
                reply.writeNoException();
                Codecs.writeStrongBinder(reply, logo);
                return true;
            case TRANSACTION_getCallToAction /*6*/:
                text = getCallToAction();
                reply.writeNoException();
                reply.writeString(text);
                return true;
            case TRANSACTION_getAdvertiser /*7*/:
                text = getAdvertiser();
                reply.writeNoException();
                reply.writeString(text);
                return true;
            // Nothing is read or returned; the reply carries only the no-exception header.
            case TRANSACTION_recordImpression /*8*/:
                recordImpression();
                reply.writeNoException();
                return true;
            case TRANSACTION_handleClick /*9*/:
                // The incoming binder becomes an IObjectWrapper: a same-process object as it is,
                // and a remote one wrapped in IObjectWrapper$Stub$Proxy.
                binder = data.readStrongBinder();
                if (binder != null) {
                    IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
                    wrapper = (localInterface instanceof IObjectWrapper) ? (IObjectWrapper) localInterface : new IObjectWrapper$Stub$Proxy(binder);
                }
                // This runs only once the single wrapper argument has been read, before
                // handleClick sees it.
                enforceNoDataAvail(data);
                handleClick(wrapper);
                reply.writeNoException();
                return true;
            case TRANSACTION_trackView /*10*/:
                binder = data.readStrongBinder();
                if (binder != null) {
                    IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
                    wrapper = (localInterface instanceof IObjectWrapper) ? (IObjectWrapper) localInterface : new IObjectWrapper$Stub$Proxy(binder);
                }
                enforceNoDataAvail(data);
                trackView(wrapper);
                reply.writeNoException();
                return true;
            case TRANSACTION_getOverrideImpressionRecording /*11*/:
                boolean overrideImpressionRecording = getOverrideImpressionRecording();
                reply.writeNoException();
                Codecs.writeBoolean(reply, overrideImpressionRecording);
                return true;
            case TRANSACTION_getOverrideClickHandling /*12*/:
                boolean overrideClickHandling = getOverrideClickHandling();
                reply.writeNoException();
                Codecs.writeBoolean(reply, overrideClickHandling);
                return true;
            case TRANSACTION_getExtras /*13*/:
                Bundle extras = getExtras();
                reply.writeNoException();
                Codecs.writeParcelableAsReturnValue(reply, extras);
                return true;
            case TRANSACTION_untrackView /*14*/:
                binder = data.readStrongBinder();
                if (binder != null) {
                    IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
                    wrapper = (localInterface instanceof IObjectWrapper) ? (IObjectWrapper) localInterface : new IObjectWrapper$Stub$Proxy(binder);
                }
                enforceNoDataAvail(data);
                untrackView(wrapper);
                reply.writeNoException();
                return true;
            case TRANSACTION_getAdChoicesContent /*15*/:
                IObjectWrapper adChoicesContent = getAdChoicesContent();
                reply.writeNoException();
                Codecs.writeStrongBinder(reply, adChoicesContent);
                return true;
            case TRANSACTION_getVideoController /*16*/:
                IVideoController videoController = getVideoController();
                reply.writeNoException();
                Codecs.writeStrongBinder(reply, videoController);
                return true;
            case TRANSACTION_getAttributionInfo /*19*/:
                IAttributionInfo attributionInfo = getAttributionInfo();
                reply.writeNoException();
                Codecs.writeStrongBinder(reply, attributionInfo);
                return true;
            case TRANSACTION_getMediaView /*20*/:
                IObjectWrapper mediaView = getMediaView();
                reply.writeNoException();
                Codecs.writeStrongBinder(reply, mediaView);
                return true;
            case TRANSACTION_getMediatedAd /*21*/:
                wrapper = getMediatedAd();
                reply.writeNoException();
                Codecs.writeStrongBinder(reply, wrapper);
                return true;
            // Reads three binders in the caller's order. Swapping any two reads would pass views
            // to the wrong parameters. Each binder is turned into a wrapper, or left null when
            // absent. The third lands in the shared wrapper variable, which no earlier case has
            // set in this call.
            case TRANSACTION_trackViews /*22*/:
                IObjectWrapper firstWrapper;
                binder = data.readStrongBinder();
                if (binder == null) {
                    firstWrapper = null;
                } else {
                    IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
                    firstWrapper = (localInterface instanceof IObjectWrapper) ? (IObjectWrapper) localInterface : new IObjectWrapper$Stub$Proxy(binder);
                }
                IObjectWrapper secondWrapper;
                binder = data.readStrongBinder();
                if (binder == null) {
                    secondWrapper = null;
                } else {
                    IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
                    secondWrapper = (localInterface instanceof IObjectWrapper) ? (IObjectWrapper) localInterface : new IObjectWrapper$Stub$Proxy(binder);
                }
                IBinder thirdBinder = data.readStrongBinder();
                if (thirdBinder != null) {
                    IInterface localInterface = thirdBinder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
                    wrapper = (localInterface instanceof IObjectWrapper) ? (IObjectWrapper) localInterface : new IObjectWrapper$Stub$Proxy(thirdBinder);
                }
                enforceNoDataAvail(data);
                trackViews(firstWrapper, secondWrapper, wrapper);
                reply.writeNoException();
                return true;
            // Codes this interface does not define return false, and neither parcel is read or
            // written.
            default:
                return false;
        }
    }
}
