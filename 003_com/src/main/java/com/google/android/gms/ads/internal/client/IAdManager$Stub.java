/*
 * Server side of the same binder interface. A concrete subclass supplies the IAdManager methods,
 * and this class routes each incoming transaction code to one of them. asInterface is the entry
 * point for anyone holding an IBinder: it yields either the local implementation or an
 * IAdManager$Stub$Proxy. dispatchTransaction reads each call's arguments in the order the proxy
 * wrote them, calls enforceNoDataAvail, invokes the method, then writes the no-exception header
 * followed by any result. The TRANSACTION_ constants name the same numbers the switch uses as
 * literals; for example, TRANSACTION_loadAd is 4 and case 4 handles loadAd.
 */
package com.google.android.gms.ads.internal.client;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.aidl.BaseStub;
import com.google.android.aidl.Codecs;
import com.google.android.gms.ads.internal.appopen.client.IAppOpenAdLoadCallback;
import com.google.android.gms.ads.internal.appopen.client.IAppOpenAdLoadCallback$Stub;
import com.google.android.gms.ads.internal.customrenderedad.client.IOnCustomRenderedAdLoadedListener;
import com.google.android.gms.ads.internal.customrenderedad.client.IOnCustomRenderedAdLoadedListener$Stub;
import com.google.android.gms.ads.internal.purchase.client.IInAppPurchaseListener;
import com.google.android.gms.ads.internal.purchase.client.IInAppPurchaseListener$Stub;
import com.google.android.gms.ads.internal.purchase.client.IPlayStorePurchaseListener;
import com.google.android.gms.ads.internal.purchase.client.IPlayStorePurchaseListener$Stub;
import com.google.android.gms.ads.internal.reward.client.IRewardedVideoAdListener;
import com.google.android.gms.ads.internal.reward.client.IRewardedVideoAdListener$Stub;
import com.google.android.gms.dynamic.IObjectWrapper;

public abstract class IAdManager$Stub extends BaseStub implements IAdManager {
    /**
     * The proxy passes the same string to BaseProxy, and asInterface looks the binder up by it, so
     * all three uses must stay equal.
     */
    private static final String DESCRIPTOR = "com.google.android.gms.ads.internal.client.IAdManager";
    /**
     * Listed alphabetically by method, not by number. Each value must match the literal in
     * dispatchTransaction and the code the proxy sends.
     */
    static final int TRANSACTION_destroy = 2;
    static final int TRANSACTION_getAdFrame = 1;
    static final int TRANSACTION_getAdMetadata = 37;
    static final int TRANSACTION_getAdSize = 12;
    static final int TRANSACTION_getAdUnitId = 31;
    static final int TRANSACTION_getIAdListener = 33;
    static final int TRANSACTION_getIAppEventListener = 32;
    static final int TRANSACTION_getMediationAdapterClassName = 18;
    static final int TRANSACTION_getMediationAdapterClassNameOrCustomEvent = 35;
    static final int TRANSACTION_getVideoController = 26;
    static final int TRANSACTION_isLoading = 23;
    static final int TRANSACTION_isReady = 3;
    static final int TRANSACTION_loadAd = 4;
    static final int TRANSACTION_pause = 5;
    static final int TRANSACTION_pingManualTrackingUrls = 11;
    static final int TRANSACTION_resume = 6;
    static final int TRANSACTION_setAdClickListener = 20;
    static final int TRANSACTION_setAdListener = 7;
    static final int TRANSACTION_setAdMetadataListener = 36;
    static final int TRANSACTION_setAdSize = 13;
    static final int TRANSACTION_setAppEventListener = 8;
    static final int TRANSACTION_setAppOpenAdLoadCallback = 40;
    static final int TRANSACTION_setAppOpenAdOptions = 39;
    static final int TRANSACTION_setCorrelationIdProvider = 21;
    static final int TRANSACTION_setIconAdOptions = 30;
    static final int TRANSACTION_setImmersiveMode = 34;
    static final int TRANSACTION_setInAppPurchaseListener = 14;
    static final int TRANSACTION_setManualImpressionsEnabled = 22;
    static final int TRANSACTION_setOnCustomRenderedAdLoadedListener = 19;
    static final int TRANSACTION_setPlayStorePurchaseParams = 15;
    static final int TRANSACTION_setRewardedCustomData = 38;
    static final int TRANSACTION_setRewardedVideoAdListener = 24;
    static final int TRANSACTION_setUserId = 25;
    static final int TRANSACTION_setVideoOptions = 29;
    static final int TRANSACTION_showInterstitial = 9;
    static final int TRANSACTION_stopLoading = 10;

    public IAdManager$Stub() {
        // Hands DESCRIPTOR to BaseStub, the same string asInterface uses for queryLocalInterface.
        super(DESCRIPTOR);
    }

    /**
     * Returns null for a null binder. It returns the object itself when queryLocalInterface finds
     * an IAdManager in this process, and a new proxy otherwise. Callers can therefore hold one
     * IAdManager type whether the manager is local or remote.
     */
    public static IAdManager asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface iInterface = binder.queryLocalInterface(DESCRIPTOR);
        // A local object that is not an IAdManager falls through to the proxy branch.
        if (iInterface instanceof IAdManager) {
            return (IAdManager) iInterface;
        }
        return new IAdManager$Stub$Proxy(binder);
    }

    /**
     * Returns true for every code it handles and false for any other. Codes 16, 17, 27, 28 and
     * anything above 40 are among those that reach default.
     */
    protected boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case 1:
                IObjectWrapper adFrame = getAdFrame();
                // The header always precedes the result. The proxy reads its value only after
                // transactAndReadException returns, so it finds the value right after this header.
                reply.writeNoException();
                // Sent as a binder; the proxy's getAdFrame maps a null binder back to null.
                Codecs.writeStrongBinder(reply, adFrame);
                break;
            case 2:
                destroy();
                reply.writeNoException();
                break;
            case 3:
                boolean isReady = isReady();
                reply.writeNoException();
                // Written with Codecs.writeBoolean; the proxy's isReady reads it with
                // Codecs.createBoolean.
                Codecs.writeBoolean(reply, isReady);
                break;
            case 4:
                // Arguments are read before enforceNoDataAvail, so that call sees the parcel
                // positioned after the last argument.
                AdRequestParcel adRequest = (AdRequestParcel) Codecs.createParcelable(data, AdRequestParcel.CREATOR);
                enforceNoDataAvail(data);
                // The boolean the implementation returns is what the proxy's loadAd yields to its
                // caller.
                boolean loadAd = loadAd(adRequest);
                reply.writeNoException();
                Codecs.writeBoolean(reply, loadAd);
                break;
            case 5:
                pause();
                reply.writeNoException();
                break;
            case 6:
                resume();
                reply.writeNoException();
                break;
            case 7:
                // The incoming binder becomes an IAdListener through IAdListener$Stub.asInterface,
                // so the implementation can call back into the object the proxy sent.
                IAdListener adListener = IAdListener$Stub.asInterface(data.readStrongBinder());
                enforceNoDataAvail(data);
                setAdListener(adListener);
                reply.writeNoException();
                break;
            case 8:
                IAppEventListener appEventListener = IAppEventListener$Stub.asInterface(data.readStrongBinder());
                enforceNoDataAvail(data);
                setAppEventListener(appEventListener);
                reply.writeNoException();
                break;
            case 9:
                showInterstitial();
                reply.writeNoException();
                break;
            case 10:
                stopLoading();
                reply.writeNoException();
                break;
            case 11:
                pingManualTrackingUrls();
                reply.writeNoException();
                break;
            case 12:
                AdSizeParcel adSize = getAdSize();
                reply.writeNoException();
                // Paired with the proxy's Codecs.createParcelable using AdSizeParcel.CREATOR.
                Codecs.writeParcelableAsReturnValue(reply, adSize);
                break;
            case 13:
                // The same CREATOR rebuilds the argument here that rebuilds the result in case 12.
                AdSizeParcel newAdSize = (AdSizeParcel) Codecs.createParcelable(data, AdSizeParcel.CREATOR);
                enforceNoDataAvail(data);
                setAdSize(newAdSize);
                reply.writeNoException();
                break;
            case 14:
                IInAppPurchaseListener inAppPurchaseListener = IInAppPurchaseListener$Stub.asInterface(data.readStrongBinder());
                enforceNoDataAvail(data);
                setInAppPurchaseListener(inAppPurchaseListener);
                reply.writeNoException();
                break;
            case 15:
                // Read in the proxy's write order, binder first and then the string. In the
                // listener's place that string would be misread.
                IPlayStorePurchaseListener playStorePurchaseListener = IPlayStorePurchaseListener$Stub.asInterface(data.readStrongBinder());
                String publicKey = data.readString();
                enforceNoDataAvail(data);
                setPlayStorePurchaseParams(playStorePurchaseListener, publicKey);
                reply.writeNoException();
                break;
            // Code 18 follows 15 directly; its reply carries a single string after the header.
            case 18:
                String mediationAdapterClassName = getMediationAdapterClassName();
                reply.writeNoException();
                reply.writeString(mediationAdapterClassName);
                break;
            case 19:
                IOnCustomRenderedAdLoadedListener customRenderedAdLoadedListener = IOnCustomRenderedAdLoadedListener$Stub.asInterface(data.readStrongBinder());
                enforceNoDataAvail(data);
                setOnCustomRenderedAdLoadedListener(customRenderedAdLoadedListener);
                reply.writeNoException();
                break;
            case 20:
                IAdClickListener adClickListener = IAdClickListener$Stub.asInterface(data.readStrongBinder());
                enforceNoDataAvail(data);
                setAdClickListener(adClickListener);
                reply.writeNoException();
                break;
            case 21:
                ICorrelationIdProvider correlationIdProvider = ICorrelationIdProvider$Stub.asInterface(data.readStrongBinder());
                enforceNoDataAvail(data);
                setCorrelationIdProvider(correlationIdProvider);
                reply.writeNoException();
                break;
            case 22:
                // Mirrors the proxy's Codecs.writeBoolean for setManualImpressionsEnabled.
                boolean manualImpressionsEnabled = Codecs.createBoolean(data);
                enforceNoDataAvail(data);
                setManualImpressionsEnabled(manualImpressionsEnabled);
                reply.writeNoException();
                break;
            case 23:
                boolean isLoading = isLoading();
                reply.writeNoException();
                Codecs.writeBoolean(reply, isLoading);
                break;
            case 24:
                IRewardedVideoAdListener rewardedVideoAdListener = IRewardedVideoAdListener$Stub.asInterface(data.readStrongBinder());
                enforceNoDataAvail(data);
                setRewardedVideoAdListener(rewardedVideoAdListener);
                reply.writeNoException();
                break;
            case 25:
                // One string is the whole payload; enforceNoDataAvail runs only after it is read.
                String userId = data.readString();
                enforceNoDataAvail(data);
                setUserId(userId);
                reply.writeNoException();
                break;
            case 26:
                IVideoController videoController = getVideoController();
                reply.writeNoException();
                // The proxy converts this binder with IVideoController$Stub.asInterface.
                Codecs.writeStrongBinder(reply, videoController);
                break;
            case 29:
                // Code 29 follows 26; the argument is rebuilt with VideoOptionsParcel.CREATOR.
                VideoOptionsParcel videoOptions = (VideoOptionsParcel) Codecs.createParcelable(data, VideoOptionsParcel.CREATOR);
                enforceNoDataAvail(data);
                setVideoOptions(videoOptions);
                reply.writeNoException();
                break;
            case 30:
                IconAdOptionsParcel iconAdOptions = (IconAdOptionsParcel) Codecs.createParcelable(data, IconAdOptionsParcel.CREATOR);
                enforceNoDataAvail(data);
                setIconAdOptions(iconAdOptions);
                reply.writeNoException();
                break;
            case 31:
                String adUnitId = getAdUnitId();
                reply.writeNoException();
                // Written with writeString; the proxy reads it with readString.
                reply.writeString(adUnitId);
                break;
            case 32:
                IAppEventListener iAppEventListener = getIAppEventListener();
                reply.writeNoException();
                // Returns the listener as a binder, the reverse of case 8, which accepts one.
                Codecs.writeStrongBinder(reply, iAppEventListener);
                break;
            case 33:
                IAdListener iAdListener = getIAdListener();
                reply.writeNoException();
                Codecs.writeStrongBinder(reply, iAdListener);
                break;
            case 34:
                // Same boolean encoding as case 22.
                boolean immersiveMode = Codecs.createBoolean(data);
                enforceNoDataAvail(data);
                setImmersiveMode(immersiveMode);
                reply.writeNoException();
                break;
            case 35:
                String mediationAdapterClassNameOrCustomEvent = getMediationAdapterClassNameOrCustomEvent();
                reply.writeNoException();
                reply.writeString(mediationAdapterClassNameOrCustomEvent);
                break;
            case 36:
                IAdMetadataListener adMetadataListener = IAdMetadataListener$Stub.asInterface(data.readStrongBinder());
                enforceNoDataAvail(data);
                setAdMetadataListener(adMetadataListener);
                reply.writeNoException();
                break;
            case 37:
                Bundle adMetadata = getAdMetadata();
                reply.writeNoException();
                // Uses the same return-value encoding as case 12; the proxy rebuilds it with
                // Bundle.CREATOR.
                Codecs.writeParcelableAsReturnValue(reply, adMetadata);
                break;
            case 38:
                String rewardedCustomData = data.readString();
                enforceNoDataAvail(data);
                setRewardedCustomData(rewardedCustomData);
                reply.writeNoException();
                break;
            case 39:
                // Rebuilt with AppOpenAdOptionsParcel.CREATOR to match the proxy's
                // Codecs.writeParcelable.
                AppOpenAdOptionsParcel appOpenAdOptions = (AppOpenAdOptionsParcel) Codecs.createParcelable(data, AppOpenAdOptionsParcel.CREATOR);
                enforceNoDataAvail(data);
                setAppOpenAdOptions(appOpenAdOptions);
                reply.writeNoException();
                break;
            case 40:
                // Converted through IAppOpenAdLoadCallback$Stub.asInterface, as with the other
                // listener arguments.
                IAppOpenAdLoadCallback appOpenAdLoadCallback = IAppOpenAdLoadCallback$Stub.asInterface(data.readStrongBinder());
                enforceNoDataAvail(data);
                setAppOpenAdLoadCallback(appOpenAdLoadCallback);
                reply.writeNoException();
                break;
            default:
                // Unknown codes return without touching reply.
                return false;
        }
        // Reached after any handled case has written its header and result.
        return true;
    }
}
