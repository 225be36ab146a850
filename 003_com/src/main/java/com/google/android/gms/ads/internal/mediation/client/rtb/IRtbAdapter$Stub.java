/*
 * Server side of the IRtbAdapter binder interface: a subclass supplies the IRtbAdapter methods,
 * and incoming transactions are decoded here and forwarded to them. Callers use asInterface to get
 * an IRtbAdapter from a binder, either the local object itself or an IRtbAdapter$Stub$Proxy.
 * dispatchTransaction picks a case by transaction code and reads the arguments in the order the
 * proxy wrote them. It then calls the implementation and writes the no-exception header, followed
 * by any return value, into the reply.
 */
package com.google.android.gms.ads.internal.mediation.client.rtb;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.aidl.BaseStub;
import com.google.android.aidl.Codecs;
import com.google.android.gms.ads.internal.client.AdRequestParcel;
import com.google.android.gms.ads.internal.client.AdSizeParcel;
import com.google.android.gms.ads.internal.client.IVideoController;
import com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener;
import com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener$Stub;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.IObjectWrapper$Stub$Proxy;

public abstract class IRtbAdapter$Stub extends BaseStub implements IRtbAdapter {
    /**
     * This string is passed to the base constructor and to queryLocalInterface in asInterface, and
     * the proxy sends the same text. All copies must stay identical for asInterface's local lookup
     * to find this object.
     */
    private static final String DESCRIPTOR = "com.google.android.gms.ads.internal.mediation.client.rtb.IRtbAdapter";
    /**
     * dispatchTransaction matches these codes by value, and they must equal the numbers
     * IRtbAdapter$Stub$Proxy sends. The numbers are not contiguous, so a new method needs a number
     * not already listed here, not simply the next position.
     */
    static final int TRANSACTION_collectSignals = 1;
    static final int TRANSACTION_getAdapterVersion = 2;
    static final int TRANSACTION_getSdkVersion = 3;
    static final int TRANSACTION_getVideoController = 5;
    static final int TRANSACTION_initialize = 10;
    static final int TRANSACTION_loadBannerRtb = 13;
    static final int TRANSACTION_loadInterstitialRtb = 14;
    static final int TRANSACTION_loadNativeRtb = 18;
    static final int TRANSACTION_loadRewardedRtb = 16;
    static final int TRANSACTION_setWatermark = 19;
    static final int TRANSACTION_showInterstitialAd = 15;
    static final int TRANSACTION_showRewardedAd = 17;
    static final int TRANSACTION_updateConfigurations = 11;

    public IRtbAdapter$Stub() {
        super("com.google.android.gms.ads.internal.mediation.client.rtb.IRtbAdapter");
    }

    /**
     * A null binder yields null. If queryLocalInterface finds an IRtbAdapter registered under the
     * descriptor, the caller gets that object and calls run directly without parceling. Otherwise
     * the binder is wrapped in a proxy and every call becomes a transaction.
     */
    public static IRtbAdapter asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.rtb.IRtbAdapter");
        return (queryLocalInterface instanceof IRtbAdapter) ? (IRtbAdapter) queryLocalInterface : new IRtbAdapter$Stub$Proxy(binder);
    }

    @Override
    protected boolean dispatchTransaction(int code, Parcel parcel, Parcel parcel2, int flags) throws RemoteException {
        // Shared by the cases that take a single context wrapper; it stays null when the incoming
        // binder is null. Each call enters only one case, so no value can carry over from another
        // case.
        IObjectWrapper wrapper = null;
        switch (code) {
            case TRANSACTION_collectSignals: {
                // The context arrives as a raw binder. A local IObjectWrapper is used as is, and
                // any other binder is wrapped in IObjectWrapper$Stub$Proxy. The reads that follow
                // match the proxy's write order exactly.
                IBinder binder = parcel.readStrongBinder();
                if (binder != null) {
                    IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
                    if (queryLocalInterface instanceof IObjectWrapper) {
                        wrapper = (IObjectWrapper) queryLocalInterface;
                    } else {
                        wrapper = new IObjectWrapper$Stub$Proxy(binder);
                    }
                }
                String adUnitId = parcel.readString();
                Bundle serverParameters = (Bundle) Codecs.createParcelable(parcel, Bundle.CREATOR);
                Bundle rtbParameters = (Bundle) Codecs.createParcelable(parcel, Bundle.CREATOR);
                AdSizeParcel adSize = (AdSizeParcel) Codecs.createParcelable(parcel, AdSizeParcel.CREATOR);
                ISignalsCallback signalsCallback = ISignalsCallback$Stub.asInterface(parcel.readStrongBinder());
                // Runs after every argument has been read and before the implementation is called,
                // so any check on leftover request data happens before any side effect.
                enforceNoDataAvail(parcel);
                collectSignals(wrapper, adUnitId, serverParameters, rtbParameters, adSize, signalsCallback);
                parcel2.writeNoException();
                break;
            }
            case TRANSACTION_getAdapterVersion: {
                RtbVersionInfoParcel adapterVersion = getAdapterVersion();
                // writeNoException must come before the return value, because the proxy consumes
                // the exception header first and only then reads the parcelable.
                parcel2.writeNoException();
                Codecs.writeParcelableAsReturnValue(parcel2, adapterVersion);
                break;
            }
            case TRANSACTION_getSdkVersion: {
                RtbVersionInfoParcel sdkVersion = getSdkVersion();
                parcel2.writeNoException();
                Codecs.writeParcelableAsReturnValue(parcel2, sdkVersion);
                break;
            }
            case TRANSACTION_getVideoController: {
                // The controller goes back as a strong binder, which the proxy turns into an
                // interface with IVideoController$Stub.asInterface.
                IVideoController videoController = getVideoController();
                parcel2.writeNoException();
                Codecs.writeStrongBinder(parcel2, videoController);
                break;
            }
            case TRANSACTION_initialize: {
                // Same context decoding as in collectSignals; a null binder leaves wrapper null,
                // so initialize receives null.
                IBinder binder = parcel.readStrongBinder();
                if (binder != null) {
                    IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
                    if (queryLocalInterface instanceof IObjectWrapper) {
                        wrapper = (IObjectWrapper) queryLocalInterface;
                    } else {
                        wrapper = new IObjectWrapper$Stub$Proxy(binder);
                    }
                }
                enforceNoDataAvail(parcel);
                initialize(wrapper);
                parcel2.writeNoException();
                break;
            }
            case TRANSACTION_updateConfigurations: {
                // Both arrays are read in the proxy's order and passed on as received. Any pairing
                // of ids with values by index is left to the implementation.
                String[] configurationIds = parcel.createStringArray();
                Bundle[] configurationValues = parcel.createTypedArray(Bundle.CREATOR);
                enforceNoDataAvail(parcel);
                updateConfigurations(configurationIds, configurationValues);
                parcel2.writeNoException();
                break;
            }
            case TRANSACTION_loadBannerRtb: {
                // Banner layout: two strings, the request, the context binder, the banner
                // callback, the listener, and the ad size last. The other load cases share the
                // same prefix but have no ad size.
                String adUnitId = parcel.readString();
                String serverParameters = parcel.readString();
                AdRequestParcel adRequest = (AdRequestParcel) Codecs.createParcelable(parcel, AdRequestParcel.CREATOR);
                IBinder binder = parcel.readStrongBinder();
                IObjectWrapper context;
                // This case uses its own local variable instead of the shared wrapper, with the
                // same outcome. A null binder gives null, a binder in this process gives the local
                // object, and any other binder gives a proxy.
                if (binder == null) {
                    context = null;
                } else {
                    IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
                    context = queryLocalInterface instanceof IObjectWrapper ? (IObjectWrapper) queryLocalInterface : new IObjectWrapper$Stub$Proxy(binder);
                }
                IBannerCallback bannerCallback = IBannerCallback$Stub.asInterface(parcel.readStrongBinder());
                IMediationAdapterListener mediationListener = IMediationAdapterListener$Stub.asInterface(parcel.readStrongBinder());
                AdSizeParcel adSize = (AdSizeParcel) Codecs.createParcelable(parcel, AdSizeParcel.CREATOR);
                enforceNoDataAvail(parcel);
                loadBannerRtb(adUnitId, serverParameters, adRequest, context, bannerCallback, mediationListener, adSize);
                parcel2.writeNoException();
                break;
            }
            case TRANSACTION_loadInterstitialRtb: {
                String adUnitId = parcel.readString();
                String serverParameters = parcel.readString();
                AdRequestParcel adRequest = (AdRequestParcel) Codecs.createParcelable(parcel, AdRequestParcel.CREATOR);
                IBinder binder = parcel.readStrongBinder();
                IObjectWrapper context;
                if (binder == null) {
                    context = null;
                } else {
                    IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
                    context = queryLocalInterface instanceof IObjectWrapper ? (IObjectWrapper) queryLocalInterface : new IObjectWrapper$Stub$Proxy(binder);
                }
                IInterstitialCallback interstitialCallback = IInterstitialCallback$Stub.asInterface(parcel.readStrongBinder());
                IMediationAdapterListener mediationListener = IMediationAdapterListener$Stub.asInterface(parcel.readStrongBinder());
                enforceNoDataAvail(parcel);
                loadInterstitialRtb(adUnitId, serverParameters, adRequest, context, interstitialCallback, mediationListener);
                parcel2.writeNoException();
                break;
            }
            case TRANSACTION_showInterstitialAd: {
                IBinder binder = parcel.readStrongBinder();
                if (binder != null) {
                    IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
                    if (queryLocalInterface instanceof IObjectWrapper) {
                        wrapper = (IObjectWrapper) queryLocalInterface;
                    } else {
                        wrapper = new IObjectWrapper$Stub$Proxy(binder);
                    }
                }
                enforceNoDataAvail(parcel);
                // The boolean result is written after the no-exception header, and the proxy's
                // createBoolean reads it back.
                boolean shown = showInterstitialAd(wrapper);
                parcel2.writeNoException();
                Codecs.writeBoolean(parcel2, shown);
                break;
            }
            case TRANSACTION_loadRewardedRtb: {
                // The rewarded load reads the same six values as the interstitial and native
                // loads; only the callback type differs.
                String adUnitId = parcel.readString();
                String serverParameters = parcel.readString();
                AdRequestParcel adRequest = (AdRequestParcel) Codecs.createParcelable(parcel, AdRequestParcel.CREATOR);
                IBinder binder = parcel.readStrongBinder();
                IObjectWrapper context;
                if (binder == null) {
                    context = null;
                } else {
                    IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
                    context = queryLocalInterface instanceof IObjectWrapper ? (IObjectWrapper) queryLocalInterface : new IObjectWrapper$Stub$Proxy(binder);
                }
                IRewardedCallback rewardedCallback = IRewardedCallback$Stub.asInterface(parcel.readStrongBinder());
                IMediationAdapterListener mediationListener = IMediationAdapterListener$Stub.asInterface(parcel.readStrongBinder());
                enforceNoDataAvail(parcel);
                loadRewardedRtb(adUnitId, serverParameters, adRequest, context, rewardedCallback, mediationListener);
                parcel2.writeNoException();
                break;
            }
            case TRANSACTION_showRewardedAd: {
                IBinder binder = parcel.readStrongBinder();
                if (binder != null) {
                    IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
                    if (queryLocalInterface instanceof IObjectWrapper) {
                        wrapper = (IObjectWrapper) queryLocalInterface;
                    } else {
                        wrapper = new IObjectWrapper$Stub$Proxy(binder);
                    }
                }
                enforceNoDataAvail(parcel);
                boolean shown = showRewardedAd(wrapper);
                parcel2.writeNoException();
                Codecs.writeBoolean(parcel2, shown);
                break;
            }
            case TRANSACTION_loadNativeRtb: {
                String adUnitId = parcel.readString();
                String serverParameters = parcel.readString();
                AdRequestParcel adRequest = (AdRequestParcel) Codecs.createParcelable(parcel, AdRequestParcel.CREATOR);
                IBinder binder = parcel.readStrongBinder();
                IObjectWrapper context;
                if (binder == null) {
                    context = null;
                } else {
                    IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
                    context = queryLocalInterface instanceof IObjectWrapper ? (IObjectWrapper) queryLocalInterface : new IObjectWrapper$Stub$Proxy(binder);
                }
                INativeCallback nativeCallback = INativeCallback$Stub.asInterface(parcel.readStrongBinder());
                IMediationAdapterListener mediationListener = IMediationAdapterListener$Stub.asInterface(parcel.readStrongBinder());
                enforceNoDataAvail(parcel);
                loadNativeRtb(adUnitId, serverParameters, adRequest, context, nativeCallback, mediationListener);
                parcel2.writeNoException();
                break;
            }
            case TRANSACTION_setWatermark: {
                // The watermark is the only argument. It is read as a string that may be null and
                // passed straight to setWatermark.
                String watermark = parcel.readString();
                enforceNoDataAvail(parcel);
                setWatermark(watermark);
                parcel2.writeNoException();
                break;
            }
            // Unknown codes return false and leave the reply untouched; every handled case falls
            // through to return true.
            default:
                return false;
        }
        return true;
    }
}
