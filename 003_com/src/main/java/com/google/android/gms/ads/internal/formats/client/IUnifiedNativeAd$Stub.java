/*
 * Server-side half of the unified native ad binder interface. A concrete subclass implements the
 * IUnifiedNativeAd methods, and incoming transactions are routed to them by code.
 * dispatchTransaction reads any argument from the request parcel and calls the method. It then
 * writes the no-exception header followed by the result, in the order the proxy reads them.
 * asInterface gives callers the local object when the binder lives in the same process, and a
 * proxy otherwise.
 */
package com.google.android.gms.ads.internal.formats.client;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.aidl.BaseStub;
import com.google.android.aidl.Codecs;
import com.google.android.gms.ads.internal.client.IMuteThisAdListener;
import com.google.android.gms.ads.internal.client.IMuteThisAdListener$Stub;
import com.google.android.gms.ads.internal.client.IMuteThisAdReason;
import com.google.android.gms.ads.internal.client.IMuteThisAdReason$Stub;
import com.google.android.gms.ads.internal.client.IVideoController;
import com.google.android.gms.dynamic.IObjectWrapper;

import java.util.List;

/**
 * Abstract because it supplies only the transport, while the ad behaviour comes from whichever
 * subclass implements the interface methods.
 */
public abstract class IUnifiedNativeAd$Stub extends BaseStub
    implements IUnifiedNativeAd
{

    /**
     * The same string is passed to the base constructor in the constructor below and looked up by
     * asInterface, and the proxy uses it too.
     */
    private static final String DESCRIPTOR = "com.google.android.gms.ads.internal.formats.client.IUnifiedNativeAd";
    /**
     * Codes run from 2 to 30 with no code 1. Each value must match both the literal the proxy
     * sends and the case label in dispatchTransaction.
     */
    static final int TRANSACTION_cancelUnconfirmedClick = 22;
    static final int TRANSACTION_destroy = 13;
    static final int TRANSACTION_getAdvertiser = 7;
    static final int TRANSACTION_getAttributionInfo = 14;
    static final int TRANSACTION_getBody = 4;
    static final int TRANSACTION_getCallToAction = 6;
    static final int TRANSACTION_getExtras = 20;
    static final int TRANSACTION_getHeadline = 2;
    static final int TRANSACTION_getIcon = 5;
    static final int TRANSACTION_getImages = 3;
    static final int TRANSACTION_getMediaContent = 29;
    static final int TRANSACTION_getMediatedAd = 19;
    static final int TRANSACTION_getMediationAdapterClassName = 12;
    static final int TRANSACTION_getMuteThisAdReasons = 23;
    static final int TRANSACTION_getPrice = 10;
    static final int TRANSACTION_getStarRating = 8;
    static final int TRANSACTION_getStore = 9;
    static final int TRANSACTION_getVideoController = 11;
    static final int TRANSACTION_getWrappedNativeAdEngine = 18;
    static final int TRANSACTION_isCustomClickGestureEnabled = 30;
    static final int TRANSACTION_isCustomMuteThisAdEnabled = 24;
    static final int TRANSACTION_muteThisAd = 25;
    static final int TRANSACTION_performClick = 15;
    static final int TRANSACTION_recordCustomClickGesture = 28;
    static final int TRANSACTION_recordImpression = 16;
    static final int TRANSACTION_reportTouchEvent = 17;
    static final int TRANSACTION_setCustomClickGestureEnabled = 27;
    static final int TRANSACTION_setMuteThisAdListener = 26;
    static final int TRANSACTION_setUnconfirmedClickListener = 21;

    /**
     * Returns null, the local implementation, or a new proxy, depending on the binder it is given.
     */
    public static IUnifiedNativeAd asInterface(IBinder ibinder)
    {
        // A null binder maps to null rather than to a proxy.
        if(ibinder == null)
        {
            return null;
        }
        IInterface iinterface = ibinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IUnifiedNativeAd");
        // queryLocalInterface returns the object only when it lives in the same process, so a
        // local caller skips parceling entirely.
        if(iinterface instanceof IUnifiedNativeAd)
        {
            return (IUnifiedNativeAd)iinterface;
        }
        // Otherwise every call goes through a proxy that sends it across the binder.
        return new IUnifiedNativeAd$Stub$Proxy(ibinder);
    }

    /**
     * Routes a code to its method and fills the reply, and the data and reply parcels belong to
     * the binder layer that calls this.
     */
    @Override
    protected boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags)
    {
        switch(code)
        {
        case 2:
        {
            String headline = getHeadline();
            // Every case writes the no-exception header before any result, so the proxy always
            // finds the same layout.
            reply.writeNoException();
            reply.writeString(headline);
            break;
        }
        case 3:
        {
            List images = getImages();
            reply.writeNoException();
            // writeList pairs with Codecs.createList in the proxy's getImages.
            reply.writeList(images);
            break;
        }
        case 4:
        {
            String body = getBody();
            reply.writeNoException();
            reply.writeString(body);
            break;
        }
        case 5:
        {
            INativeAdImage icon = getIcon();
            reply.writeNoException();
            // Interfaces are returned as strong binders, and the proxy rebuilds each one with the
            // matching asInterface helper.
            Codecs.writeStrongBinder(reply, icon);
            break;
        }
        case 6:
        {
            String callToAction = getCallToAction();
            reply.writeNoException();
            reply.writeString(callToAction);
            break;
        }
        case 7:
        {
            String advertiser = getAdvertiser();
            reply.writeNoException();
            reply.writeString(advertiser);
            break;
        }
        case 8:
        {
            double starRating = getStarRating();
            reply.writeNoException();
            // A rating such as 4.5 travels unchanged as an 8-byte double.
            reply.writeDouble(starRating);
            break;
        }
        case 9:
        {
            String store = getStore();
            reply.writeNoException();
            reply.writeString(store);
            break;
        }
        case 10:
        {
            String price = getPrice();
            reply.writeNoException();
            reply.writeString(price);
            break;
        }
        case 11:
        {
            IVideoController videoController = getVideoController();
            reply.writeNoException();
            Codecs.writeStrongBinder(reply, videoController);
            break;
        }
        case 12:
        {
            String adapterClassName = getMediationAdapterClassName();
            reply.writeNoException();
            reply.writeString(adapterClassName);
            break;
        }
        case 13:
            // Takes no argument and returns no value, so the reply carries only the exception
            // header.
            destroy();
            reply.writeNoException();
            break;
        case 14:
        {
            IAttributionInfo attributionInfo = getAttributionInfo();
            reply.writeNoException();
            Codecs.writeStrongBinder(reply, attributionInfo);
            break;
        }
        case 15:
        {
            // The argument is read first and enforceNoDataAvail runs next, so performClick is
            // reached only after the request has been fully read.
            Bundle clickBundle = (Bundle)Codecs.createParcelable(data, Bundle.CREATOR);
            enforceNoDataAvail(data);
            performClick(clickBundle);
            reply.writeNoException();
            break;
        }
        case 16:
        {
            Bundle impressionBundle = (Bundle)Codecs.createParcelable(data, Bundle.CREATOR);
            enforceNoDataAvail(data);
            // This is the one bundle call that returns something, and its boolean is written after
            // the header.
            boolean recorded = recordImpression(impressionBundle);
            reply.writeNoException();
            Codecs.writeBoolean(reply, recorded);
            break;
        }
        case 17:
        {
            Bundle touchBundle = (Bundle)Codecs.createParcelable(data, Bundle.CREATOR);
            enforceNoDataAvail(data);
            reportTouchEvent(touchBundle);
            reply.writeNoException();
            break;
        }
        case 18:
        {
            IObjectWrapper nativeAdEngine = getWrappedNativeAdEngine();
            reply.writeNoException();
            Codecs.writeStrongBinder(reply, nativeAdEngine);
            break;
        }
        case 19:
        {
            IObjectWrapper mediated = getMediatedAd();
            reply.writeNoException();
            Codecs.writeStrongBinder(reply, mediated);
            break;
        }
        case 20:
        {
            Bundle extras = getExtras();
            reply.writeNoException();
            // The bundle is written with writeParcelableAsReturnValue, and the proxy reads it back
            // with Codecs.createParcelable.
            Codecs.writeParcelableAsReturnValue(reply, extras);
            break;
        }
        case 21:
        {
            // The binder is wrapped through IUnconfirmedClickListener$Stub.asInterface before the
            // data check and the call.
            IUnconfirmedClickListener clickListener = IUnconfirmedClickListener$Stub.asInterface(data.readStrongBinder());
            enforceNoDataAvail(data);
            setUnconfirmedClickListener(clickListener);
            reply.writeNoException();
            break;
        }
        // Codes 22, 27 and 28 take no argument, so nothing is read or checked before the call.
        case 22:
            cancelUnconfirmedClick();
            reply.writeNoException();
            break;
        case 23:
        {
            List reasons = getMuteThisAdReasons();
            reply.writeNoException();
            reply.writeList(reasons);
            break;
        }
        case 24:
        {
            boolean muteEnabled = isCustomMuteThisAdEnabled();
            reply.writeNoException();
            Codecs.writeBoolean(reply, muteEnabled);
            break;
        }
        case 25:
        {
            // The reason binder comes from the proxy's muteThisAd and is wrapped before it is
            // handed on.
            IMuteThisAdReason muteReason = IMuteThisAdReason$Stub.asInterface(data.readStrongBinder());
            enforceNoDataAvail(data);
            muteThisAd(muteReason);
            reply.writeNoException();
            break;
        }
        case 26:
        {
            IMuteThisAdListener muteListener = IMuteThisAdListener$Stub.asInterface(data.readStrongBinder());
            enforceNoDataAvail(data);
            setMuteThisAdListener(muteListener);
            reply.writeNoException();
            break;
        }
        case 27:
            setCustomClickGestureEnabled();
            reply.writeNoException();
            break;
        case 28:
            recordCustomClickGesture();
            reply.writeNoException();
            break;
        case 29:
        {
            IMediaContent mediaContent = getMediaContent();
            reply.writeNoException();
            Codecs.writeStrongBinder(reply, mediaContent);
            break;
        }
        case 30:
        {
            boolean gestureEnabled = isCustomClickGestureEnabled();
            reply.writeNoException();
            Codecs.writeBoolean(reply, gestureEnabled);
            break;
        }
        // Any code outside 2 to 30, including 1, returns false, so the transaction is reported as
        // not handled here.
        default:
            return false;
        }
        // Each handled code breaks out to here after its reply is written.
        return true;
    }

    public IUnifiedNativeAd$Stub()
    {
        // Registers the descriptor with the base stub, and it must match the string used by the
        // proxy and by asInterface.
        super("com.google.android.gms.ads.internal.formats.client.IUnifiedNativeAd");
    }
}
