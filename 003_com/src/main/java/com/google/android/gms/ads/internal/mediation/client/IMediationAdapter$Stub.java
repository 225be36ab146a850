/*
 * Receiving side of the mediation adapter binder interface. A concrete subclass supplies the
 * IMediationAdapter methods, and this class decodes incoming transactions and forwards each one to
 * them. asInterface is how a holder of an IBinder gets a typed adapter: the local object if it
 * answers the descriptor, otherwise a new IMediationAdapter$Stub$Proxy. dispatchTransaction
 * switches on the code, reads the arguments in the order the proxy wrote them, calls the method,
 * then writes the no-exception header and any result into the reply. The TRANSACTION_ constants
 * list the codes, but the switch uses literal numbers. The constants, the case labels and the
 * proxy's codes must all stay equal.
 */
package com.google.android.gms.ads.internal.mediation.client;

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
import com.google.android.gms.ads.internal.formats.NativeAdOptionsParcel;
import com.google.android.gms.ads.internal.formats.client.INativeCustomTemplateAd;
import com.google.android.gms.ads.internal.initialization.IAdapterInitializationCallback;
import com.google.android.gms.ads.internal.initialization.IAdapterInitializationCallback$Stub;
import com.google.android.gms.ads.internal.initialization.MediationConfigurationParcel;
import com.google.android.gms.ads.internal.reward.mediation.client.IMediationRewardedVideoAdListener;
import com.google.android.gms.ads.internal.reward.mediation.client.IMediationRewardedVideoAdListener$Stub;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.IObjectWrapper$Stub$Proxy;

import java.util.ArrayList;

public abstract class IMediationAdapter$Stub extends BaseStub implements IMediationAdapter {
    /**
     * This is passed to BaseStub and used by asInterface for queryLocalInterface. It must be
     * identical to the string given to BaseProxy in the proxy constructor.
     */
    private static final String DESCRIPTOR = "com.google.android.gms.ads.internal.mediation.client.IMediationAdapter";
    /**
     * The codes run from 1 to 31 with 29 absent. Each value is unique, and the method with the
     * same name in the proxy sends that number.
     */
    static final int TRANSACTION_destroy = 5;
    static final int TRANSACTION_getBannerAdapterInfo = 17;
    static final int TRANSACTION_getInterstitialAdapterInfo = 18;
    static final int TRANSACTION_getNativeAdapterInfo = 19;
    static final int TRANSACTION_getNativeAppInstallAdMapper = 15;
    static final int TRANSACTION_getNativeContentAdMapper = 16;
    static final int TRANSACTION_getNativeCustomTemplateAd = 24;
    static final int TRANSACTION_getUnifiedNativeAdMapper = 27;
    static final int TRANSACTION_getVideoController = 26;
    static final int TRANSACTION_getView = 2;
    static final int TRANSACTION_hasInitializeAll = 22;
    static final int TRANSACTION_initialize = 10;
    static final int TRANSACTION_initializeAdapter = 31;
    static final int TRANSACTION_initializeAll = 23;
    static final int TRANSACTION_isInitialized = 13;
    static final int TRANSACTION_loadAd = 11;
    static final int TRANSACTION_loadBannerAd = 1;
    static final int TRANSACTION_loadBannerAdWithJson = 6;
    static final int TRANSACTION_loadInterstitialAd = 3;
    static final int TRANSACTION_loadInterstitialAdWithJson = 7;
    static final int TRANSACTION_loadNativeAdWithJson = 14;
    static final int TRANSACTION_loadRewardedAd = 28;
    static final int TRANSACTION_loadRewardedAdWithJson = 20;
    static final int TRANSACTION_onContextChanged = 21;
    static final int TRANSACTION_pause = 8;
    static final int TRANSACTION_resume = 9;
    static final int TRANSACTION_setImmersiveMode = 25;
    static final int TRANSACTION_showInterstitial = 4;
    static final int TRANSACTION_showRewardedAd = 30;
    static final int TRANSACTION_showVideo = 12;

    /**
     * A null binder gives null. If queryLocalInterface finds an IMediationAdapter, calls go
     * straight to that object as Java calls with no parcels. Any other binder is wrapped so each
     * call becomes a transaction.
     */
    public static IMediationAdapter asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
        return queryLocalInterface instanceof IMediationAdapter ? (IMediationAdapter) queryLocalInterface : new IMediationAdapter$Stub$Proxy(iBinder);
    }

    /**
     * Passing DESCRIPTOR here ties this object to the name that asInterface and the proxy both
     * use.
     */
    public IMediationAdapter$Stub() {
        super(DESCRIPTOR);
    }

    @Override
    protected boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Cases 17, 18 and 19 all share this variable, despite its name, because each writes its
        // Bundle the same way.
        Bundle nativeAdapterInfo;
        // The wrapper is shared by cases 3, 21, 23, 28, 30 and 31. It starts as null, and only one
        // case runs per call, so it stays null when the request's binder is null.
        IObjectWrapper iObjectWrapper = null;
        switch (i) {
            case 1:
                // Case 1 reads wrapper, size, request, string and listener, which is the order
                // loadBannerAd in the proxy writes them.
                IBinder readStrongBinder = parcel.readStrongBinder();
                IObjectWrapper objectWrapper;
                if (readStrongBinder == null) {
                    objectWrapper = null;
                } else {
                    IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
                    objectWrapper = queryLocalInterface instanceof IObjectWrapper ? (IObjectWrapper) queryLocalInterface : new IObjectWrapper$Stub$Proxy(readStrongBinder);
                }
                AdSizeParcel adSizeParcel = (AdSizeParcel) Codecs.createParcelable(parcel, AdSizeParcel.CREATOR);
                AdRequestParcel adRequestParcel = (AdRequestParcel) Codecs.createParcelable(parcel, AdRequestParcel.CREATOR);
                String readString = parcel.readString();
                IMediationAdapterListener asInterface = IMediationAdapterListener$Stub.asInterface(parcel.readStrongBinder());
                // enforceNoDataAvail runs only after the last argument is read and before the
                // adapter method is called. Cases that read no arguments never call it.
                enforceNoDataAvail(parcel);
                loadBannerAd(objectWrapper, adSizeParcel, adRequestParcel, readString, asInterface);
                // writeNoException is reached only if loadBannerAd returns normally. The header
                // goes into the reply, and no value follows it.
                parcel2.writeNoException();
                return true;
            case 2:
                // getView takes no arguments. Its result goes after the header, where the proxy
                // reads it with readStrongBinder.
                IObjectWrapper objectWrapper2 = getView();
                parcel2.writeNoException();
                Codecs.writeStrongBinder(parcel2, objectWrapper2);
                return true;
            case 3:
                // This case fills the shared wrapper variable rather than a local one. A null
                // binder leaves it null.
                IBinder readStrongBinder2 = parcel.readStrongBinder();
                if (readStrongBinder2 != null) {
                    IInterface queryLocalInterface2 = readStrongBinder2.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
                    if (queryLocalInterface2 instanceof IObjectWrapper) {
                        iObjectWrapper = (IObjectWrapper) queryLocalInterface2;
                    } else {
                        iObjectWrapper = new IObjectWrapper$Stub$Proxy(readStrongBinder2);
                    }
                }
                AdRequestParcel adRequestParcel2 = (AdRequestParcel) Codecs.createParcelable(parcel, AdRequestParcel.CREATOR);
                String readString2 = parcel.readString();
                IMediationAdapterListener asInterface3 = IMediationAdapterListener$Stub.asInterface(parcel.readStrongBinder());
                enforceNoDataAvail(parcel);
                loadInterstitialAd(iObjectWrapper, adRequestParcel2, readString2, asInterface3);
                parcel2.writeNoException();
                return true;
            case 4:
                // Cases with no arguments call the adapter method and write only the header.
                showInterstitial();
                parcel2.writeNoException();
                return true;
            case 5:
                destroy();
                parcel2.writeNoException();
                return true;
            case 6:
                // Case 6 reads two strings in a row between the request and the listener,
                // mirroring loadBannerAdWithJson in the proxy.
                IBinder readStrongBinder3 = parcel.readStrongBinder();
                IObjectWrapper asInterface4;
                if (readStrongBinder3 == null) {
                    asInterface4 = null;
                } else {
                    IInterface queryLocalInterface3 = readStrongBinder3.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
                    asInterface4 = queryLocalInterface3 instanceof IObjectWrapper ? (IObjectWrapper) queryLocalInterface3 : new IObjectWrapper$Stub$Proxy(readStrongBinder3);
                }
                AdSizeParcel adSizeParcel2 = (AdSizeParcel) Codecs.createParcelable(parcel, AdSizeParcel.CREATOR);
                AdRequestParcel adRequestParcel3 = (AdRequestParcel) Codecs.createParcelable(parcel, AdRequestParcel.CREATOR);
                String readString3 = parcel.readString();
                String readString4 = parcel.readString();
                IMediationAdapterListener asInterface5 = IMediationAdapterListener$Stub.asInterface(parcel.readStrongBinder());
                enforceNoDataAvail(parcel);
                loadBannerAdWithJson(asInterface4, adSizeParcel2, adRequestParcel3, readString3, readString4, asInterface5);
                parcel2.writeNoException();
                return true;
            case 7:
                // Case 7 is the interstitial layout with the extra string and no size parcel.
                IBinder readStrongBinder4 = parcel.readStrongBinder();
                IObjectWrapper asInterface6;
                if (readStrongBinder4 == null) {
                    asInterface6 = null;
                } else {
                    IInterface queryLocalInterface4 = readStrongBinder4.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
                    asInterface6 = queryLocalInterface4 instanceof IObjectWrapper ? (IObjectWrapper) queryLocalInterface4 : new IObjectWrapper$Stub$Proxy(readStrongBinder4);
                }
                AdRequestParcel adRequestParcel4 = (AdRequestParcel) Codecs.createParcelable(parcel, AdRequestParcel.CREATOR);
                String readString5 = parcel.readString();
                String readString6 = parcel.readString();
                IMediationAdapterListener asInterface7 = IMediationAdapterListener$Stub.asInterface(parcel.readStrongBinder());
                enforceNoDataAvail(parcel);
                loadInterstitialAdWithJson(asInterface6, adRequestParcel4, readString5, readString6, asInterface7);
                parcel2.writeNoException();
                return true;
            case 8:
                pause();
                parcel2.writeNoException();
                return true;
            case 9:
                resume();
                parcel2.writeNoException();
                return true;
            case 10:
                // In case 10 the rewarded video listener comes before the final string, matching
                // how initialize in the proxy writes its five values.
                IBinder readStrongBinder5 = parcel.readStrongBinder();
                IObjectWrapper asInterface8;
                if (readStrongBinder5 == null) {
                    asInterface8 = null;
                } else {
                    IInterface queryLocalInterface5 = readStrongBinder5.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
                    asInterface8 = queryLocalInterface5 instanceof IObjectWrapper ? (IObjectWrapper) queryLocalInterface5 : new IObjectWrapper$Stub$Proxy(readStrongBinder5);
                }
                AdRequestParcel adRequestParcel5 = (AdRequestParcel) Codecs.createParcelable(parcel, AdRequestParcel.CREATOR);
                String readString7 = parcel.readString();
                IMediationRewardedVideoAdListener asInterface9 = IMediationRewardedVideoAdListener$Stub.asInterface(parcel.readStrongBinder());
                String readString8 = parcel.readString();
                enforceNoDataAvail(parcel);
                initialize(asInterface8, adRequestParcel5, readString7, asInterface9, readString8);
                parcel2.writeNoException();
                return true;
            case 11:
                // Case 11 reads no binder, only the request parcel and one string.
                AdRequestParcel adRequestParcel6 = (AdRequestParcel) Codecs.createParcelable(parcel, AdRequestParcel.CREATOR);
                String readString9 = parcel.readString();
                enforceNoDataAvail(parcel);
                loadAd(adRequestParcel6, readString9);
                parcel2.writeNoException();
                return true;
            case 12:
                showVideo();
                parcel2.writeNoException();
                return true;
            case 13:
                // The header goes first and then the flag via Codecs.writeBoolean, which the proxy
                // reads with Codecs.createBoolean.
                boolean isInitialized = isInitialized();
                parcel2.writeNoException();
                Codecs.writeBoolean(parcel2, isInitialized);
                return true;
            case 14:
                // Case 14 reads seven values. The NativeAdOptionsParcel and the string list come
                // after the listener, as loadNativeAdWithJson writes them.
                IBinder readStrongBinder6 = parcel.readStrongBinder();
                IObjectWrapper asInterface10;
                if (readStrongBinder6 == null) {
                    asInterface10 = null;
                } else {
                    IInterface queryLocalInterface6 = readStrongBinder6.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
                    asInterface10 = queryLocalInterface6 instanceof IObjectWrapper ? (IObjectWrapper) queryLocalInterface6 : new IObjectWrapper$Stub$Proxy(readStrongBinder6);
                }
                AdRequestParcel adRequestParcel7 = (AdRequestParcel) Codecs.createParcelable(parcel, AdRequestParcel.CREATOR);
                String readString10 = parcel.readString();
                String readString11 = parcel.readString();
                IMediationAdapterListener asInterface11 = IMediationAdapterListener$Stub.asInterface(parcel.readStrongBinder());
                NativeAdOptionsParcel nativeAdOptionsParcel = (NativeAdOptionsParcel) Codecs.createParcelable(parcel, NativeAdOptionsParcel.CREATOR);
                // createStringArrayList rebuilds the list that the proxy wrote with
                // writeStringList.
                ArrayList<String> createStringArrayList = parcel.createStringArrayList();
                enforceNoDataAvail(parcel);
                loadNativeAdWithJson(asInterface10, adRequestParcel7, readString10, readString11, asInterface11, nativeAdOptionsParcel, createStringArrayList);
                parcel2.writeNoException();
                return true;
            case 15:
                // Mapper getters return an interface, which goes into the reply as a strong binder
                // after the header.
                INativeAppInstallAdMapper nativeAppInstallAdMapper = getNativeAppInstallAdMapper();
                parcel2.writeNoException();
                Codecs.writeStrongBinder(parcel2, nativeAppInstallAdMapper);
                return true;
            case 16:
                INativeContentAdMapper nativeContentAdMapper = getNativeContentAdMapper();
                parcel2.writeNoException();
                Codecs.writeStrongBinder(parcel2, nativeContentAdMapper);
                return true;
            case 17:
                // The Bundle is written with Codecs.writeParcelableAsReturnValue. The proxy reads
                // it back with Codecs.createParcelable and Bundle.CREATOR.
                nativeAdapterInfo = getBannerAdapterInfo();
                parcel2.writeNoException();
                Codecs.writeParcelableAsReturnValue(parcel2, nativeAdapterInfo);
                return true;
            case 18:
                nativeAdapterInfo = getInterstitialAdapterInfo();
                parcel2.writeNoException();
                Codecs.writeParcelableAsReturnValue(parcel2, nativeAdapterInfo);
                return true;
            case 19:
                nativeAdapterInfo = getNativeAdapterInfo();
                parcel2.writeNoException();
                Codecs.writeParcelableAsReturnValue(parcel2, nativeAdapterInfo);
                return true;
            case 20:
                // Case 20 reads the request and two strings, with no binders.
                AdRequestParcel adRequestParcel8 = (AdRequestParcel) Codecs.createParcelable(parcel, AdRequestParcel.CREATOR);
                String readString12 = parcel.readString();
                String readString13 = parcel.readString();
                enforceNoDataAvail(parcel);
                loadRewardedAdWithJson(adRequestParcel8, readString12, readString13);
                parcel2.writeNoException();
                return true;
            case 21:
                // Case 21 decodes only the wrapper, again into the shared variable.
                IBinder readStrongBinder7 = parcel.readStrongBinder();
                if (readStrongBinder7 != null) {
                    IInterface queryLocalInterface7 = readStrongBinder7.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
                    if (queryLocalInterface7 instanceof IObjectWrapper) {
                        iObjectWrapper = (IObjectWrapper) queryLocalInterface7;
                    } else {
                        iObjectWrapper = new IObjectWrapper$Stub$Proxy(readStrongBinder7);
                    }
                }
                enforceNoDataAvail(parcel);
                onContextChanged(iObjectWrapper);
                parcel2.writeNoException();
                return true;
            case 22:
                // The initialize-all flag is returned the same way as isInitialized, under its own
                // code 22.
                boolean hasInitializeAll = hasInitializeAll();
                parcel2.writeNoException();
                Codecs.writeBoolean(parcel2, hasInitializeAll);
                return true;
            case 23:
                // Case 23 reads wrapper, rewarded video listener and string list, in that order.
                IBinder readStrongBinder8 = parcel.readStrongBinder();
                if (readStrongBinder8 != null) {
                    IInterface queryLocalInterface8 = readStrongBinder8.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
                    if (queryLocalInterface8 instanceof IObjectWrapper) {
                        iObjectWrapper = (IObjectWrapper) queryLocalInterface8;
                    } else {
                        iObjectWrapper = new IObjectWrapper$Stub$Proxy(readStrongBinder8);
                    }
                }
                IMediationRewardedVideoAdListener asInterface14 = IMediationRewardedVideoAdListener$Stub.asInterface(parcel.readStrongBinder());
                ArrayList<String> createStringArrayList2 = parcel.createStringArrayList();
                enforceNoDataAvail(parcel);
                initializeAll(iObjectWrapper, asInterface14, createStringArrayList2);
                parcel2.writeNoException();
                return true;
            case 24:
                INativeCustomTemplateAd nativeCustomTemplateAd = getNativeCustomTemplateAd();
                parcel2.writeNoException();
                Codecs.writeStrongBinder(parcel2, nativeCustomTemplateAd);
                return true;
            case 25:
                // The flag is read with Codecs.createBoolean, matching Codecs.writeBoolean in the
                // proxy's setImmersiveMode.
                boolean createBoolean = Codecs.createBoolean(parcel);
                enforceNoDataAvail(parcel);
                setImmersiveMode(createBoolean);
                parcel2.writeNoException();
                return true;
            case 26:
                // The video controller goes back as a strong binder under code 26.
                IVideoController videoController = getVideoController();
                parcel2.writeNoException();
                Codecs.writeStrongBinder(parcel2, videoController);
                return true;
            case 27:
                // The unified native mapper uses code 27 and is written as a binder.
                IUnifiedNativeAdMapper unifiedNativeAdMapper = getUnifiedNativeAdMapper();
                parcel2.writeNoException();
                Codecs.writeStrongBinder(parcel2, unifiedNativeAdMapper);
                return true;
            case 28:
                // Case 28 has the same layout as case 3 but calls loadRewardedAd.
                IBinder readStrongBinder9 = parcel.readStrongBinder();
                if (readStrongBinder9 != null) {
                    IInterface queryLocalInterface9 = readStrongBinder9.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
                    if (queryLocalInterface9 instanceof IObjectWrapper) {
                        iObjectWrapper = (IObjectWrapper) queryLocalInterface9;
                    } else {
                        iObjectWrapper = new IObjectWrapper$Stub$Proxy(readStrongBinder9);
                    }
                }
                AdRequestParcel adRequestParcel9 = (AdRequestParcel) Codecs.createParcelable(parcel, AdRequestParcel.CREATOR);
                String readString14 = parcel.readString();
                IMediationAdapterListener asInterface16 = IMediationAdapterListener$Stub.asInterface(parcel.readStrongBinder());
                enforceNoDataAvail(parcel);
                loadRewardedAd(iObjectWrapper, adRequestParcel9, readString14, asInterface16);
                parcel2.writeNoException();
                return true;
            case 30:
                // Case 30 reads only the wrapper before calling showRewardedAd.
                IBinder readStrongBinder10 = parcel.readStrongBinder();
                if (readStrongBinder10 != null) {
                    IInterface queryLocalInterface10 = readStrongBinder10.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
                    if (queryLocalInterface10 instanceof IObjectWrapper) {
                        iObjectWrapper = (IObjectWrapper) queryLocalInterface10;
                    } else {
                        iObjectWrapper = new IObjectWrapper$Stub$Proxy(readStrongBinder10);
                    }
                }
                enforceNoDataAvail(parcel);
                showRewardedAd(iObjectWrapper);
                parcel2.writeNoException();
                return true;
            case 31:
                // Case 31 reads the wrapper, then the initialization callback binder, then the
                // typed list.
                IBinder readStrongBinder11 = parcel.readStrongBinder();
                if (readStrongBinder11 != null) {
                    IInterface queryLocalInterface11 = readStrongBinder11.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
                    if (queryLocalInterface11 instanceof IObjectWrapper) {
                        iObjectWrapper = (IObjectWrapper) queryLocalInterface11;
                    } else {
                        iObjectWrapper = new IObjectWrapper$Stub$Proxy(readStrongBinder11);
                    }
                }
                IAdapterInitializationCallback asInterface17 = IAdapterInitializationCallback$Stub.asInterface(parcel.readStrongBinder());
                // This is a raw ArrayList whose elements are built by
                // MediationConfigurationParcel.CREATOR. It pairs with writeTypedList in the proxy.
                ArrayList createTypedArrayList = parcel.createTypedArrayList(MediationConfigurationParcel.CREATOR);
                enforceNoDataAvail(parcel);
                initializeAdapter(iObjectWrapper, asInterface17, createTypedArrayList);
                parcel2.writeNoException();
                return true;
            default:
                // An unhandled code writes nothing to the reply and returns false.
                return false;
        }
    }
}
