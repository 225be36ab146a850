/*
 * Unpacks Binder transactions for a content-style native ad and routes each one to an abstract
 * method, which a concrete subclass must implement, then writes that method's result into the
 * reply. asInterface gives callers an INativeContentAd, either the same-process object or a proxy
 * over the binder. In place of icon, star rating, store and price, this interface has logo and
 * advertiser. As a result, its codes for destroy and later methods are shifted lower.
 */
package com.google.android.gms.ads.internal.formats.client;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.aidl.BaseStub;
import com.google.android.aidl.Codecs;
import com.google.android.gms.ads.internal.client.IVideoController;
import com.google.android.gms.dynamic.IObjectWrapper;

import java.util.List;

/**
 * The subclass provides the content-ad behaviour; this layer only reads arguments and writes
 * results.
 */
public abstract class INativeContentAd$Stub extends BaseStub implements com.google.android.gms.ads.internal.formats.client.INativeContentAd {

    /**
     * asInterface passes this name to queryLocalInterface to find an implementation already in
     * this process.
     */
    private static final String DESCRIPTOR = "com.google.android.gms.ads.internal.formats.client.INativeContentAd";
    /**
     * Codes are fixed by the interface contract, and the same method can use a different number in
     * a different interface: destroy is 10 here.
     */
    static final int TRANSACTION_destroy = 10;
    static final int TRANSACTION_getAdvertiser = 8;
    static final int TRANSACTION_getAttributionInfo = 15;
    static final int TRANSACTION_getBody = 5;
    static final int TRANSACTION_getCallToAction = 7;
    static final int TRANSACTION_getExtras = 9;
    static final int TRANSACTION_getHeadline = 3;
    static final int TRANSACTION_getImages = 4;
    static final int TRANSACTION_getLogo = 6;
    static final int TRANSACTION_getMediatedAd = 16;
    static final int TRANSACTION_getMediationAdapterClassName = 17;
    static final int TRANSACTION_getVideoController = 11;
    static final int TRANSACTION_getWrappedNativeAdEngine = 2;
    static final int TRANSACTION_performClick = 12;
    static final int TRANSACTION_recordImpression = 13;
    static final int TRANSACTION_reportTouchEvent = 14;

    /**
     * This string has to match DESCRIPTOR character for character so both places name the same
     * interface.
     */
    public INativeContentAd$Stub() {
        super("com.google.android.gms.ads.internal.formats.client.INativeContentAd");
    }

    /**
     * null in gives null out. An instance of INativeContentAd found locally is used directly.
     * Otherwise a proxy forwards each call through the binder.
     */
    public static INativeContentAd asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface iInterface = binder.queryLocalInterface(DESCRIPTOR);
        if (iInterface instanceof INativeContentAd) {
            return (INativeContentAd) iInterface;
        }
        return new INativeContentAd$Stub$Proxy(binder);
    }

    @Override
    protected boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        switch (code) {
            case TRANSACTION_getWrappedNativeAdEngine:
                IObjectWrapper wrappedNativeAdEngine = getWrappedNativeAdEngine();
                reply.writeNoException();
                Codecs.writeStrongBinder(reply, wrappedNativeAdEngine);
                return true;
            case TRANSACTION_getHeadline:
                String headline = getHeadline();
                reply.writeNoException();
                reply.writeString(headline);
                return true;
            case TRANSACTION_getImages:
                List images = getImages();
                reply.writeNoException();
                reply.writeList(images);
                return true;
            case TRANSACTION_getBody:
                String body = getBody();
                reply.writeNoException();
                reply.writeString(body);
                return true;
            case TRANSACTION_getLogo:
                INativeAdImage logo = getLogo();
                reply.writeNoException();
                Codecs.writeStrongBinder(reply, logo);
                return true;
            case TRANSACTION_getCallToAction:
                String callToAction = getCallToAction();
                reply.writeNoException();
                reply.writeString(callToAction);
                return true;
            // getAdvertiser uses code 8; the advertiser string is written after the header.
            case TRANSACTION_getAdvertiser:
                String advertiser = getAdvertiser();
                reply.writeNoException();
                reply.writeString(advertiser);
                return true;
            case TRANSACTION_getExtras:
                Bundle extras = getExtras();
                reply.writeNoException();
                Codecs.writeParcelableAsReturnValue(reply, extras);
                return true;
            // destroy replies with only the header.
            case TRANSACTION_destroy:
                destroy();
                reply.writeNoException();
                return true;
            case TRANSACTION_getVideoController:
                IVideoController videoController = getVideoController();
                reply.writeNoException();
                Codecs.writeStrongBinder(reply, videoController);
                return true;
            case TRANSACTION_performClick:
                // The Bundle argument must be read before enforceNoDataAvail runs, because that
                // check comes after all expected input has been consumed.
                Bundle clickBundle = (Bundle) Codecs.createParcelable(data, Bundle.CREATOR);
                enforceNoDataAvail(data);
                performClick(clickBundle);
                reply.writeNoException();
                return true;
            case TRANSACTION_recordImpression:
                Bundle impressionBundle = (Bundle) Codecs.createParcelable(data, Bundle.CREATOR);
                enforceNoDataAvail(data);
                // The result of recordImpression is written with Codecs.writeBoolean after the
                // header; performClick and reportTouchEvent reply with the header alone.
                boolean recorded = recordImpression(impressionBundle);
                reply.writeNoException();
                Codecs.writeBoolean(reply, recorded);
                return true;
            case TRANSACTION_reportTouchEvent:
                Bundle touchBundle = (Bundle) Codecs.createParcelable(data, Bundle.CREATOR);
                enforceNoDataAvail(data);
                reportTouchEvent(touchBundle);
                reply.writeNoException();
                return true;
            case TRANSACTION_getAttributionInfo:
                IAttributionInfo attributionInfo = getAttributionInfo();
                reply.writeNoException();
                Codecs.writeStrongBinder(reply, attributionInfo);
                return true;
            // The mediated ad comes back as an IObjectWrapper and is written as a binder, not
            // copied into the parcel.
            case TRANSACTION_getMediatedAd:
                IObjectWrapper mediatedAd = getMediatedAd();
                reply.writeNoException();
                Codecs.writeStrongBinder(reply, mediatedAd);
                return true;
            case TRANSACTION_getMediationAdapterClassName:
                String mediationAdapterClassName = getMediationAdapterClassName();
                reply.writeNoException();
                reply.writeString(mediationAdapterClassName);
                return true;
        }
        // Any code without a case, such as 18 or higher, returns false and leaves the reply empty.
        return false;
    }
}
