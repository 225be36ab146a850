/*
 * Server side of the same binder interface: an implementation extends this class, and
 * dispatchTransaction routes each incoming code to the matching abstract method. For getters, the
 * result is written to the reply after a no-exception header, using the encoding the proxy expects
 * to read. For the three void calls with arguments, each IObjectWrapper is read from the request
 * as a strong binder, null stays null, and enforceNoDataAvail runs on the request before the
 * method is called. asInterface is the entry point for callers and chooses between the local
 * implementation and a proxy. The switch uses literal codes, not the TRANSACTION_ constants, so
 * both must change together.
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

public abstract class IUnifiedNativeAdMapper$Stub extends BaseStub implements IUnifiedNativeAdMapper {
    /**
     * The codes run from 2 through 23 with none repeated. The proxy hard-codes the same numbers,
     * so renumbering only one side sends calls to the wrong method.
     */
    static final int TRANSACTION_getAdChoicesContent = 13;
    static final int TRANSACTION_getAdvertiser = 7;
    static final int TRANSACTION_getAttributionInfo = 12;
    static final int TRANSACTION_getBody = 4;
    static final int TRANSACTION_getCallToAction = 6;
    static final int TRANSACTION_getExtras = 16;
    static final int TRANSACTION_getHeadline = 2;
    static final int TRANSACTION_getIcon = 5;
    static final int TRANSACTION_getImages = 3;
    static final int TRANSACTION_getMediaContentAspectRatio = 23;
    static final int TRANSACTION_getMediaView = 14;
    static final int TRANSACTION_getMediatedAd = 15;
    static final int TRANSACTION_getOverrideClickHandling = 18;
    static final int TRANSACTION_getOverrideImpressionRecording = 17;
    static final int TRANSACTION_getPrice = 10;
    static final int TRANSACTION_getStarRating = 8;
    static final int TRANSACTION_getStore = 9;
    static final int TRANSACTION_getVideoController = 11;
    static final int TRANSACTION_handleClick = 20;
    static final int TRANSACTION_recordImpression = 19;
    static final int TRANSACTION_trackViews = 21;
    static final int TRANSACTION_untrackView = 22;

    /**
     * Returns null for a null binder. If the binder is a local object registered under this
     * descriptor, queryLocalInterface returns the implementation itself, and calls on it skip
     * parcels entirely. Any other binder is wrapped in a new proxy on each call.
     */
    public static IUnifiedNativeAdMapper asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IUnifiedNativeAdMapper");
        return queryLocalInterface instanceof IUnifiedNativeAdMapper ? (IUnifiedNativeAdMapper) queryLocalInterface : new IUnifiedNativeAdMapper$Stub$Proxy(iBinder);
    }

    public IUnifiedNativeAdMapper$Stub() {
        // This is the same descriptor that asInterface looks up and the proxy uses, and the three
        // strings have to stay identical.
        super("com.google.android.gms.ads.internal.mediation.client.IUnifiedNativeAdMapper");
    }

    /**
     * i is the transaction code, parcel the request, parcel2 the reply and i2 the flags, which
     * this method never reads. It returns true once the reply is filled and false for a code it
     * does not handle.
     */
    protected boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) {
        switch (i) {
            case 2:
                String headline = getHeadline();
                // Every case writes writeNoException before the value, so the reader on the proxy
                // side meets the status header first. If the implementation throws, this line is
                // not reached and no value is written.
                parcel2.writeNoException();
                parcel2.writeString(headline);
                return true;
            case 3:
                List images = getImages();
                parcel2.writeNoException();
                // The proxy's Codecs.createList reads this back. Parcel.writeList writes each
                // element through writeValue, which throws on element types it cannot write.
                parcel2.writeList(images);
                return true;
            case 4:
                String body = getBody();
                parcel2.writeNoException();
                parcel2.writeString(body);
                return true;
            case 5:
                INativeAdImage icon = getIcon();
                parcel2.writeNoException();
                // Results typed as interfaces go through Codecs.writeStrongBinder, and the proxy
                // reads them back with readStrongBinder.
                Codecs.writeStrongBinder(parcel2, icon);
                return true;
            case 6:
                String callToAction = getCallToAction();
                parcel2.writeNoException();
                parcel2.writeString(callToAction);
                return true;
            case 7:
                String advertiser = getAdvertiser();
                parcel2.writeNoException();
                parcel2.writeString(advertiser);
                return true;
            case 8:
                double starRating = getStarRating();
                parcel2.writeNoException();
                parcel2.writeDouble(starRating);
                return true;
            case 9:
                String store = getStore();
                parcel2.writeNoException();
                parcel2.writeString(store);
                return true;
            case 10:
                String price = getPrice();
                parcel2.writeNoException();
                parcel2.writeString(price);
                return true;
            case 11:
                IVideoController videoController = getVideoController();
                parcel2.writeNoException();
                Codecs.writeStrongBinder(parcel2, videoController);
                return true;
            case 12:
                IAttributionInfo attributionInfo = getAttributionInfo();
                parcel2.writeNoException();
                Codecs.writeStrongBinder(parcel2, attributionInfo);
                return true;
            case 13:
                IObjectWrapper adChoicesContent = getAdChoicesContent();
                parcel2.writeNoException();
                Codecs.writeStrongBinder(parcel2, adChoicesContent);
                return true;
            case 14:
                IObjectWrapper mediaView = getMediaView();
                parcel2.writeNoException();
                Codecs.writeStrongBinder(parcel2, mediaView);
                return true;
            case 15:
                IObjectWrapper mediatedAd = getMediatedAd();
                parcel2.writeNoException();
                Codecs.writeStrongBinder(parcel2, mediatedAd);
                return true;
            case 16:
                Bundle extras = getExtras();
                parcel2.writeNoException();
                // Pairs with Codecs.createParcelable and Bundle.CREATOR in the proxy's getExtras.
                Codecs.writeParcelableAsReturnValue(parcel2, extras);
                return true;
            case 17:
                boolean overrideImpressionRecording = getOverrideImpressionRecording();
                parcel2.writeNoException();
                Codecs.writeBoolean(parcel2, overrideImpressionRecording);
                return true;
            case 18:
                boolean overrideClickHandling = getOverrideClickHandling();
                parcel2.writeNoException();
                Codecs.writeBoolean(parcel2, overrideClickHandling);
                return true;
            case 19:
                // recordImpression reads nothing from the request, so the request carries only the
                // interface token.
                recordImpression();
                parcel2.writeNoException();
                return true;
            case 20: {
                // The argument starts as null so that a null binder from the caller reaches
                // handleClick as null. Otherwise it becomes the local object when the caller is in
                // this process, or a new proxy.
                IObjectWrapper iObjectWrapper = null;
                IBinder readStrongBinder = parcel.readStrongBinder();
                if (readStrongBinder != null) {
                    IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
                    iObjectWrapper = queryLocalInterface instanceof IObjectWrapper ? (IObjectWrapper) queryLocalInterface : new IObjectWrapper$Stub$Proxy(readStrongBinder);
                }
                // This runs only after every argument has been read and before the implementation
                // is called, so whatever it enforces on the request applies before handleClick
                // sees the argument.
                enforceNoDataAvail(parcel);
                handleClick(iObjectWrapper);
                parcel2.writeNoException();
                return true;
            }
            case 21: {
                IObjectWrapper iObjectWrapper = null;
                IObjectWrapper iObjectWrapper2 = null;
                IObjectWrapper iObjectWrapper3 = null;
                // The three binders are read in the order the proxy wrote them, each with the same
                // null, local and proxy handling as case 20. Their order alone decides which
                // parameter each one fills.
                IBinder readStrongBinder = parcel.readStrongBinder();
                if (readStrongBinder != null) {
                    IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
                    iObjectWrapper = queryLocalInterface instanceof IObjectWrapper ? (IObjectWrapper) queryLocalInterface : new IObjectWrapper$Stub$Proxy(readStrongBinder);
                }
                IBinder readStrongBinder2 = parcel.readStrongBinder();
                if (readStrongBinder2 != null) {
                    IInterface queryLocalInterface = readStrongBinder2.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
                    iObjectWrapper2 = queryLocalInterface instanceof IObjectWrapper ? (IObjectWrapper) queryLocalInterface : new IObjectWrapper$Stub$Proxy(readStrongBinder2);
                }
                IBinder readStrongBinder3 = parcel.readStrongBinder();
                if (readStrongBinder3 != null) {
                    IInterface queryLocalInterface = readStrongBinder3.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
                    iObjectWrapper3 = queryLocalInterface instanceof IObjectWrapper ? (IObjectWrapper) queryLocalInterface : new IObjectWrapper$Stub$Proxy(readStrongBinder3);
                }
                enforceNoDataAvail(parcel);
                trackViews(iObjectWrapper, iObjectWrapper2, iObjectWrapper3);
                parcel2.writeNoException();
                return true;
            }
            case 22: {
                IObjectWrapper iObjectWrapper = null;
                IBinder readStrongBinder = parcel.readStrongBinder();
                if (readStrongBinder != null) {
                    IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
                    iObjectWrapper = queryLocalInterface instanceof IObjectWrapper ? (IObjectWrapper) queryLocalInterface : new IObjectWrapper$Stub$Proxy(readStrongBinder);
                }
                enforceNoDataAvail(parcel);
                untrackView(iObjectWrapper);
                parcel2.writeNoException();
                return true;
            }
            case 23:
                float mediaContentAspectRatio = getMediaContentAspectRatio();
                parcel2.writeNoException();
                parcel2.writeFloat(mediaContentAspectRatio);
                return true;
            default:
                // Any other code, including any below 2 or above 23, lands here without touching
                // either parcel.
                return false;
        }
    }
}
