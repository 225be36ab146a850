/*
 * Server-side Binder dispatcher for a native app-install ad mapper. It decodes incoming
 * transactions and forwards each one to an abstract interface method that a subclass implements.
 * asInterface is the client entry point: it returns the implementation itself when the binder
 * lives in the same process, and otherwise wraps the binder in a proxy. dispatchTransaction maps
 * each code to one method, reads any IObjectWrapper arguments from the request parcel in order,
 * and runs the method. It then writes the no-exception header followed by the result. The class
 * keeps no state besides its descriptor and the code constants.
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

public abstract class INativeAppInstallAdMapper$Stub extends BaseStub implements INativeAppInstallAdMapper {
    /**
     * This is the interface token that asInterface uses to look up a same-process implementation.
     * Both ends of the channel must use this exact string.
     */
    private static final String DESCRIPTOR = "com.google.android.gms.ads.internal.mediation.client.INativeAppInstallAdMapper";
    /**
     * The transaction codes are the wire contract with the proxy side. Each value must stay unique
     * and unchanged, because a renumbered code would send a call to the wrong method or to the
     * default case.
     */
    static final int TRANSACTION_getAdChoicesContent = 18;
    static final int TRANSACTION_getAttributionInfo = 19;
    static final int TRANSACTION_getBody = 4;
    static final int TRANSACTION_getCallToAction = 6;
    static final int TRANSACTION_getExtras = 15;
    static final int TRANSACTION_getHeadline = 2;
    static final int TRANSACTION_getIcon = 5;
    static final int TRANSACTION_getImages = 3;
    static final int TRANSACTION_getMediaView = 20;
    static final int TRANSACTION_getMediatedAd = 21;
    static final int TRANSACTION_getOverrideClickHandling = 14;
    static final int TRANSACTION_getOverrideImpressionRecording = 13;
    static final int TRANSACTION_getPrice = 9;
    static final int TRANSACTION_getStarRating = 7;
    static final int TRANSACTION_getStore = 8;
    static final int TRANSACTION_getVideoController = 17;
    static final int TRANSACTION_handleClick = 11;
    static final int TRANSACTION_recordImpression = 10;
    static final int TRANSACTION_trackView = 12;
    static final int TRANSACTION_trackViews = 22;
    static final int TRANSACTION_untrackView = 16;

    /**
     * Passes DESCRIPTOR to the base class. It is the same token that asInterface later queries
     * with.
     */
    public INativeAppInstallAdMapper$Stub() {
        super(DESCRIPTOR);
    }

    /**
     * A null binder gives null. If queryLocalInterface returns an INativeAppInstallAdMapper,
     * caller and implementation share a process, so that object is used directly without
     * marshalling. Any other binder is wrapped in a new proxy, and every call then goes through
     * transactions.
     */
    public static INativeAppInstallAdMapper asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
        if (queryLocalInterface instanceof INativeAppInstallAdMapper) {
            return (INativeAppInstallAdMapper) queryLocalInterface;
        }
        return new INativeAppInstallAdMapper$Stub$Proxy(iBinder);
    }

    /**
     * Every handled case follows the same order: read the arguments, call the implementation,
     * write the no-exception header, then write the result. The proxy reads the reply in that
     * order, so writing the result before the header would misparse it. Each handled code returns
     * true.
     */
    @Override
    protected boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        // This starts as null so that a null binder in handleClick, trackView, untrackView or the
        // third trackViews argument reaches the implementation as null. getMediatedAd reuses the
        // variable to hold its result.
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
                // The list goes out through writeList, so each element must be a type that Parcel
                // can write.
                List images = getImages();
                reply.writeNoException();
                reply.writeList(images);
                return true;
            case TRANSACTION_getBody /*4*/:
                text = getBody();
                reply.writeNoException();
                reply.writeString(text);
                return true;
            case TRANSACTION_getIcon /*5*/:
                INativeAdImage icon = getIcon();
                reply.writeNoException();
                Codecs.writeStrongBinder(reply, icon);
                return true;
            case TRANSACTION_getCallToAction /*6*/:
                text = getCallToAction();
                reply.writeNoException();
                reply.writeString(text);
                return true;
            case TRANSACTION_getStarRating /*7*/:
                // The rating is written as a raw double, so the reading side must use readDouble
                // to stay aligned.
                double starRating = getStarRating();
                reply.writeNoException();
                reply.writeDouble(starRating);
                return true;
            case TRANSACTION_getStore /*8*/:
                text = getStore();
                reply.writeNoException();
                reply.writeString(text);
                return true;
            case TRANSACTION_getPrice /*9*/:
                text = getPrice();
                reply.writeNoException();
                reply.writeString(text);
                return true;
            case TRANSACTION_recordImpression /*10*/:
                // This call takes no arguments and returns nothing, so the reply holds only the
                // no-exception header.
                recordImpression();
                reply.writeNoException();
                return true;
            case TRANSACTION_handleClick /*11*/:
                // The view arrives as a binder. A same-process IObjectWrapper is used as it is,
                // and any other binder is wrapped in an IObjectWrapper$Stub$Proxy, so the
                // implementation always receives the interface type.
                binder = data.readStrongBinder();
                if (binder != null) {
                    IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
                    wrapper = (localInterface instanceof IObjectWrapper) ? (IObjectWrapper) localInterface : new IObjectWrapper$Stub$Proxy(binder);
                }
                // This runs only after every expected argument has been read, and before the
                // implementation is called.
                enforceNoDataAvail(data);
                handleClick(wrapper);
                reply.writeNoException();
                return true;
            case TRANSACTION_trackView /*12*/:
                binder = data.readStrongBinder();
                if (binder != null) {
                    IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
                    wrapper = (localInterface instanceof IObjectWrapper) ? (IObjectWrapper) localInterface : new IObjectWrapper$Stub$Proxy(binder);
                }
                enforceNoDataAvail(data);
                trackView(wrapper);
                reply.writeNoException();
                return true;
            case TRANSACTION_getOverrideImpressionRecording /*13*/:
                boolean overrideImpressionRecording = getOverrideImpressionRecording();
                reply.writeNoException();
                Codecs.writeBoolean(reply, overrideImpressionRecording);
                return true;
            case TRANSACTION_getOverrideClickHandling /*14*/:
                boolean overrideClickHandling = getOverrideClickHandling();
                reply.writeNoException();
                Codecs.writeBoolean(reply, overrideClickHandling);
                return true;
            case TRANSACTION_getExtras /*15*/:
                Bundle extras = getExtras();
                reply.writeNoException();
                Codecs.writeParcelableAsReturnValue(reply, extras);
                return true;
            case TRANSACTION_untrackView /*16*/:
                binder = data.readStrongBinder();
                if (binder != null) {
                    IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
                    wrapper = (localInterface instanceof IObjectWrapper) ? (IObjectWrapper) localInterface : new IObjectWrapper$Stub$Proxy(binder);
                }
                enforceNoDataAvail(data);
                untrackView(wrapper);
                reply.writeNoException();
                return true;
            case TRANSACTION_getVideoController /*17*/:
                IVideoController videoController = getVideoController();
                reply.writeNoException();
                Codecs.writeStrongBinder(reply, videoController);
                return true;
            case TRANSACTION_getAdChoicesContent /*18*/:
                IObjectWrapper adChoicesContent = getAdChoicesContent();
                reply.writeNoException();
                Codecs.writeStrongBinder(reply, adChoicesContent);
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
            // The three wrappers are read in the order the caller wrote them, and each null binder
            // becomes a null argument. For example, with a binder, then null, then a binder, the
            // first and third arguments become wrappers and the second stays null. The third uses
            // the shared wrapper variable, which is still null here.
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
            // An unrecognised code returns false without touching either parcel, which reports it
            // as not handled by this stub.
            default:
                return false;
        }
    }
}
