/*
 * Implements the receiving side of a Binder interface for an app-install native ad: incoming
 * transactions are unpacked and handed to abstract methods that a concrete subclass supplies, and
 * results are packed into the reply parcel. asInterface turns an IBinder into a usable
 * INativeAppInstallAd, returning the local object when one exists in the same process and
 * otherwise a proxy around the binder. dispatchTransaction maps each numeric code to one method.
 * The code numbers and the descriptor string together form the contract with callers.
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
 * Abstract because the ad behaviour itself comes from a subclass; this class only converts between
 * parcels and method calls.
 */
public abstract class INativeAppInstallAd$Stub extends BaseStub implements com.google.android.gms.ads.internal.formats.client.INativeAppInstallAd {

    /**
     * asInterface uses this name to look up a same-process implementation of this interface.
     */
    private static final String DESCRIPTOR = "com.google.android.gms.ads.internal.formats.client.INativeAppInstallAd";
    /**
     * Each code selects one method in dispatchTransaction and is part of the wire contract, so
     * renumbering breaks callers built with the old values; for example, code 8 must always mean
     * getStarRating.
     */
    static final int TRANSACTION_destroy = 12;
    static final int TRANSACTION_getAttributionInfo = 17;
    static final int TRANSACTION_getBody = 5;
    static final int TRANSACTION_getCallToAction = 7;
    static final int TRANSACTION_getExtras = 11;
    static final int TRANSACTION_getHeadline = 3;
    static final int TRANSACTION_getIcon = 6;
    static final int TRANSACTION_getImages = 4;
    static final int TRANSACTION_getMediatedAd = 18;
    static final int TRANSACTION_getMediationAdapterClassName = 19;
    static final int TRANSACTION_getPrice = 10;
    static final int TRANSACTION_getStarRating = 8;
    static final int TRANSACTION_getStore = 9;
    static final int TRANSACTION_getVideoController = 13;
    static final int TRANSACTION_getWrappedNativeAdEngine = 2;
    static final int TRANSACTION_performClick = 14;
    static final int TRANSACTION_recordImpression = 15;
    static final int TRANSACTION_reportTouchEvent = 16;

    /**
     * The literal repeats DESCRIPTOR exactly; if one changes without the other, the two no longer
     * agree.
     */
    public INativeAppInstallAd$Stub() {
        super("com.google.android.gms.ads.internal.formats.client.INativeAppInstallAd");
    }

    /**
     * A null binder gives null. If queryLocalInterface finds an INativeAppInstallAd in this
     * process, that object is returned as is and calls skip parceling; any other binder is wrapped
     * in a proxy that forwards calls across processes.
     */
    public static INativeAppInstallAd asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface iInterface = binder.queryLocalInterface(DESCRIPTOR);
        if (iInterface instanceof INativeAppInstallAd) {
            return (INativeAppInstallAd) iInterface;
        }
        return new INativeAppInstallAd$Stub$Proxy(binder);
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
            case TRANSACTION_getIcon:
                INativeAdImage icon = getIcon();
                reply.writeNoException();
                Codecs.writeStrongBinder(reply, icon);
                return true;
            case TRANSACTION_getCallToAction:
                String callToAction = getCallToAction();
                reply.writeNoException();
                reply.writeString(callToAction);
                return true;
            // The star rating goes out as a raw double, so a rating of 4.5 is written as 4.5 right
            // after the header.
            case TRANSACTION_getStarRating:
                double starRating = getStarRating();
                reply.writeNoException();
                reply.writeDouble(starRating);
                return true;
            case TRANSACTION_getStore:
                String store = getStore();
                reply.writeNoException();
                reply.writeString(store);
                return true;
            case TRANSACTION_getPrice:
                String price = getPrice();
                reply.writeNoException();
                reply.writeString(price);
                return true;
            case TRANSACTION_getExtras:
                Bundle extras = getExtras();
                reply.writeNoException();
                Codecs.writeParcelableAsReturnValue(reply, extras);
                return true;
            // Nothing follows the header here because destroy returns no value.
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
                // The three Bundle-taking cases read their argument from the data parcel, then
                // call enforceNoDataAvail before the implementation runs, so any check on leftover
                // input happens before the ad acts.
                Bundle clickBundle = (Bundle) Codecs.createParcelable(data, Bundle.CREATOR);
                enforceNoDataAvail(data);
                performClick(clickBundle);
                reply.writeNoException();
                return true;
            case TRANSACTION_recordImpression:
                Bundle impressionBundle = (Bundle) Codecs.createParcelable(data, Bundle.CREATOR);
                enforceNoDataAvail(data);
                // recordImpression is the only Bundle-taking case that returns a value; its
                // boolean is written after the header.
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
        // A code that matches no case, such as 1 or 20, falls through to false, and nothing is
        // written to the reply.
        return false;
    }
}
