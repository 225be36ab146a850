/*
 * Client side of a binder interface for a mediation adapter. Each method puts its arguments into a
 * request parcel, sends it under a fixed transaction code and, for getters, unpacks the reply. A
 * parcel carries no field names, so each code and each argument order must match what
 * IMediationAdapter$Stub.dispatchTransaction reads for the same code. A binder reply is turned
 * back into a typed interface, a Bundle reply is rebuilt through Bundle.CREATOR, and a boolean
 * reply is read with Codecs.createBoolean. The proxy keeps no state beyond the IBinder and
 * descriptor it hands to BaseProxy, so its methods need no call order of their own.
 */
package com.google.android.gms.ads.internal.mediation.client;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.aidl.BaseProxy;
import com.google.android.aidl.Codecs;
import com.google.android.gms.ads.internal.client.AdRequestParcel;
import com.google.android.gms.ads.internal.client.AdSizeParcel;
import com.google.android.gms.ads.internal.client.IVideoController;
import com.google.android.gms.ads.internal.client.IVideoController$Stub;
import com.google.android.gms.ads.internal.formats.NativeAdOptionsParcel;
import com.google.android.gms.ads.internal.formats.client.INativeCustomTemplateAd;
import com.google.android.gms.ads.internal.formats.client.INativeCustomTemplateAd$Stub;
import com.google.android.gms.ads.internal.initialization.IAdapterInitializationCallback;
import com.google.android.gms.ads.internal.initialization.MediationConfigurationParcel;
import com.google.android.gms.ads.internal.reward.mediation.client.IMediationRewardedVideoAdListener;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.IObjectWrapper$Stub$Proxy;

import java.util.List;

public class IMediationAdapter$Stub$Proxy extends BaseProxy implements IMediationAdapter {
    /**
     * The descriptor string here must be equal to DESCRIPTOR in IMediationAdapter$Stub. Both sides
     * name the interface with this string, and the Stub's asInterface queries a binder with the
     * same value.
     */
    public IMediationAdapter$Stub$Proxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.mediation.client.IMediationAdapter");
    }

    @Override // com.google.android.gms.ads.internal.mediation.client.IMediationAdapter
    public void destroy() {
        // Only the interface token goes into the request. Code 5 lands in case 5 of the Stub,
        // which calls destroy() and writes the no-exception header with no result.
        transactAndReadExceptionReturnVoid(5, obtainAndWriteInterfaceToken());
    }

    @Override // com.google.android.gms.ads.internal.mediation.client.IMediationAdapter
    public Bundle getBannerAdapterInfo() {
        // Code 17 reaches case 17 of the Stub, which writes the Bundle with
        // Codecs.writeParcelableAsReturnValue. The paired Codecs.createParcelable with
        // Bundle.CREATOR reads it back here.
        Parcel transactAndReadException = transactAndReadException(17, obtainAndWriteInterfaceToken());
        Bundle bundle = (Bundle) Codecs.createParcelable(transactAndReadException, Bundle.CREATOR);
        // After recycle() the reply parcel may be reused, so the Bundle has to be fully read
        // before this line.
        transactAndReadException.recycle();
        return bundle;
    }

    @Override // com.google.android.gms.ads.internal.mediation.client.IMediationAdapter
    public Bundle getInterstitialAdapterInfo() {
        // This has the same shape as getBannerAdapterInfo, and only the code differs. With 17
        // instead of 18, the call would quietly return the banner info instead of raising an
        // error.
        Parcel transactAndReadException = transactAndReadException(18, obtainAndWriteInterfaceToken());
        Bundle bundle = (Bundle) Codecs.createParcelable(transactAndReadException, Bundle.CREATOR);
        transactAndReadException.recycle();
        return bundle;
    }

    @Override // com.google.android.gms.ads.internal.mediation.client.IMediationAdapter
    public Bundle getNativeAdapterInfo() {
        // Code 19 selects the native info branch. Cases 17 to 19 of the Stub share one Bundle
        // path.
        Parcel transactAndReadException = transactAndReadException(19, obtainAndWriteInterfaceToken());
        Bundle bundle = (Bundle) Codecs.createParcelable(transactAndReadException, Bundle.CREATOR);
        transactAndReadException.recycle();
        return bundle;
    }

    @Override // com.google.android.gms.ads.internal.mediation.client.IMediationAdapter
    public INativeAppInstallAdMapper getNativeAppInstallAdMapper() {
        // The reply holds only a binder. INativeAppInstallAdMapper$Stub.asInterface turns it into
        // a typed mapper before the parcel is recycled.
        Parcel transactAndReadException = transactAndReadException(15, obtainAndWriteInterfaceToken());
        INativeAppInstallAdMapper iNativeAppInstallAdMapper = INativeAppInstallAdMapper$Stub.asInterface(transactAndReadException.readStrongBinder());
        transactAndReadException.recycle();
        return iNativeAppInstallAdMapper;
    }

    @Override // com.google.android.gms.ads.internal.mediation.client.IMediationAdapter
    public INativeContentAdMapper getNativeContentAdMapper() {
        // Code 16 pairs with case 16 of the Stub, which writes the content mapper as a strong
        // binder.
        Parcel transactAndReadException = transactAndReadException(16, obtainAndWriteInterfaceToken());
        INativeContentAdMapper iNativeContentAdMapper = INativeContentAdMapper$Stub.asInterface(transactAndReadException.readStrongBinder());
        transactAndReadException.recycle();
        return iNativeContentAdMapper;
    }

    @Override // com.google.android.gms.ads.internal.mediation.client.IMediationAdapter
    public INativeCustomTemplateAd getNativeCustomTemplateAd() {
        // Code 24 returns the custom template ad as a binder. The template ad's own
        // Stub.asInterface wraps it.
        Parcel transactAndReadException = transactAndReadException(24, obtainAndWriteInterfaceToken());
        INativeCustomTemplateAd iNativeCustomTemplateAd = INativeCustomTemplateAd$Stub.asInterface(transactAndReadException.readStrongBinder());
        transactAndReadException.recycle();
        return iNativeCustomTemplateAd;
    }

    @Override // com.google.android.gms.ads.internal.mediation.client.IMediationAdapter
    public IUnifiedNativeAdMapper getUnifiedNativeAdMapper() {
        // Code 27, one above the video controller's 26, belongs to the unified native mapper. Keep
        // the two distinct when editing either side.
        Parcel transactAndReadException = transactAndReadException(27, obtainAndWriteInterfaceToken());
        IUnifiedNativeAdMapper iUnifiedNativeAdMapper = IUnifiedNativeAdMapper$Stub.asInterface(transactAndReadException.readStrongBinder());
        transactAndReadException.recycle();
        return iUnifiedNativeAdMapper;
    }

    @Override // com.google.android.gms.ads.internal.mediation.client.IMediationAdapter
    public IVideoController getVideoController() {
        // The video controller comes back as a binder under code 26 and is typed through
        // IVideoController$Stub.asInterface.
        Parcel transactAndReadException = transactAndReadException(26, obtainAndWriteInterfaceToken());
        IVideoController iVideoController = IVideoController$Stub.asInterface(transactAndReadException.readStrongBinder());
        transactAndReadException.recycle();
        return iVideoController;
    }

    @Override // com.google.android.gms.ads.internal.mediation.client.IMediationAdapter
    public IObjectWrapper getView() {
        IObjectWrapper iObjectWrapper;
        // getView does the asInterface lookup inline. A null binder gives null. A binder whose
        // queryLocalInterface yields an IObjectWrapper is used directly, with no proxy. Any other
        // binder is wrapped in a new IObjectWrapper$Stub$Proxy.
        Parcel transactAndReadException = transactAndReadException(2, obtainAndWriteInterfaceToken());
        IBinder readStrongBinder = transactAndReadException.readStrongBinder();
        if (readStrongBinder == null) {
            iObjectWrapper = null;
        } else {
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
            // The descriptor string passed to queryLocalInterface must match the one
            // IObjectWrapper's own stub answers to. If it does not match, even a local object gets
            // wrapped in a proxy.
            iObjectWrapper = queryLocalInterface instanceof IObjectWrapper ? (IObjectWrapper) queryLocalInterface : new IObjectWrapper$Stub$Proxy(readStrongBinder);
        }
        transactAndReadException.recycle();
        return iObjectWrapper;
    }

    @Override // com.google.android.gms.ads.internal.mediation.client.IMediationAdapter
    public boolean hasInitializeAll() {
        // Case 22 of the Stub writes this flag with Codecs.writeBoolean, so the proxy must read it
        // with Codecs.createBoolean.
        Parcel transactAndReadException = transactAndReadException(22, obtainAndWriteInterfaceToken());
        boolean createBoolean = Codecs.createBoolean(transactAndReadException);
        transactAndReadException.recycle();
        return createBoolean;
    }

    @Override // com.google.android.gms.ads.internal.mediation.client.IMediationAdapter
    public void initialize(IObjectWrapper iObjectWrapper, AdRequestParcel adRequestParcel, String str, IMediationRewardedVideoAdListener iMediationRewardedVideoAdListener, String str2) {
        Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
        // The write order is wrapper, request, str, listener, str2. Stub case 10 reads in exactly
        // this order. If the two writeString calls swapped places, the adapter would get str2 as
        // str and str as str2, and nothing would report it.
        Codecs.writeStrongBinder(obtainAndWriteInterfaceToken, iObjectWrapper);
        Codecs.writeParcelable(obtainAndWriteInterfaceToken, adRequestParcel);
        obtainAndWriteInterfaceToken.writeString(str);
        Codecs.writeStrongBinder(obtainAndWriteInterfaceToken, iMediationRewardedVideoAdListener);
        obtainAndWriteInterfaceToken.writeString(str2);
        transactAndReadExceptionReturnVoid(10, obtainAndWriteInterfaceToken);
    }

    @Override // com.google.android.gms.ads.internal.mediation.client.IMediationAdapter
    public void initializeAdapter(IObjectWrapper iObjectWrapper, IAdapterInitializationCallback iAdapterInitializationCallback, List<MediationConfigurationParcel> list) {
        Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
        Codecs.writeStrongBinder(obtainAndWriteInterfaceToken, iObjectWrapper);
        Codecs.writeStrongBinder(obtainAndWriteInterfaceToken, iAdapterInitializationCallback);
        // writeTypedList pairs with createTypedArrayList(MediationConfigurationParcel.CREATOR) in
        // Stub case 31. The elements must be MediationConfigurationParcel instances for the far
        // side to rebuild them.
        obtainAndWriteInterfaceToken.writeTypedList(list);
        transactAndReadExceptionReturnVoid(31, obtainAndWriteInterfaceToken);
    }

    @Override // com.google.android.gms.ads.internal.mediation.client.IMediationAdapter
    public void initializeAll(IObjectWrapper iObjectWrapper, IMediationRewardedVideoAdListener iMediationRewardedVideoAdListener, List<String> list) {
        Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
        Codecs.writeStrongBinder(obtainAndWriteInterfaceToken, iObjectWrapper);
        Codecs.writeStrongBinder(obtainAndWriteInterfaceToken, iMediationRewardedVideoAdListener);
        // writeStringList pairs with createStringArrayList in Stub case 23. The adapter receives
        // an ArrayList whatever List type the caller passed.
        obtainAndWriteInterfaceToken.writeStringList(list);
        transactAndReadExceptionReturnVoid(23, obtainAndWriteInterfaceToken);
    }

    @Override // com.google.android.gms.ads.internal.mediation.client.IMediationAdapter
    public boolean isInitialized() {
        // Code 13 returns the flag written by Codecs.writeBoolean in case 13 of the Stub.
        Parcel transactAndReadException = transactAndReadException(13, obtainAndWriteInterfaceToken());
        boolean createBoolean = Codecs.createBoolean(transactAndReadException);
        transactAndReadException.recycle();
        return createBoolean;
    }

    @Override // com.google.android.gms.ads.internal.mediation.client.IMediationAdapter
    public void loadAd(AdRequestParcel adRequestParcel, String str) {
        Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
        // loadAd sends no binders, only the request parcel and one string, in the order case 11 of
        // the Stub reads them.
        Codecs.writeParcelable(obtainAndWriteInterfaceToken, adRequestParcel);
        obtainAndWriteInterfaceToken.writeString(str);
        transactAndReadExceptionReturnVoid(11, obtainAndWriteInterfaceToken);
    }

    @Override // com.google.android.gms.ads.internal.mediation.client.IMediationAdapter
    public void loadBannerAd(IObjectWrapper iObjectWrapper, AdSizeParcel adSizeParcel, AdRequestParcel adRequestParcel, String str, IMediationAdapterListener iMediationAdapterListener) {
        Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
        // The layout is wrapper, size, request, string, listener. Case 1 reads the AdSizeParcel
        // before the AdRequestParcel, so these two writes must keep their order.
        Codecs.writeStrongBinder(obtainAndWriteInterfaceToken, iObjectWrapper);
        Codecs.writeParcelable(obtainAndWriteInterfaceToken, adSizeParcel);
        Codecs.writeParcelable(obtainAndWriteInterfaceToken, adRequestParcel);
        obtainAndWriteInterfaceToken.writeString(str);
        Codecs.writeStrongBinder(obtainAndWriteInterfaceToken, iMediationAdapterListener);
        transactAndReadExceptionReturnVoid(1, obtainAndWriteInterfaceToken);
    }

    @Override // com.google.android.gms.ads.internal.mediation.client.IMediationAdapter
    public void loadBannerAdWithJson(IObjectWrapper iObjectWrapper, AdSizeParcel adSizeParcel, AdRequestParcel adRequestParcel, String str, String str2, IMediationAdapterListener iMediationAdapterListener) {
        Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
        // This differs from loadBannerAd only by a second string written between str and the
        // listener, and by code 6 instead of 1.
        Codecs.writeStrongBinder(obtainAndWriteInterfaceToken, iObjectWrapper);
        Codecs.writeParcelable(obtainAndWriteInterfaceToken, adSizeParcel);
        Codecs.writeParcelable(obtainAndWriteInterfaceToken, adRequestParcel);
        obtainAndWriteInterfaceToken.writeString(str);
        obtainAndWriteInterfaceToken.writeString(str2);
        Codecs.writeStrongBinder(obtainAndWriteInterfaceToken, iMediationAdapterListener);
        transactAndReadExceptionReturnVoid(6, obtainAndWriteInterfaceToken);
    }

    @Override // com.google.android.gms.ads.internal.mediation.client.IMediationAdapter
    public void loadInterstitialAd(IObjectWrapper iObjectWrapper, AdRequestParcel adRequestParcel, String str, IMediationAdapterListener iMediationAdapterListener) {
        Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
        // The layout is wrapper, request, string, listener under code 3. There is no size parcel,
        // unlike the banner calls.
        Codecs.writeStrongBinder(obtainAndWriteInterfaceToken, iObjectWrapper);
        Codecs.writeParcelable(obtainAndWriteInterfaceToken, adRequestParcel);
        obtainAndWriteInterfaceToken.writeString(str);
        Codecs.writeStrongBinder(obtainAndWriteInterfaceToken, iMediationAdapterListener);
        transactAndReadExceptionReturnVoid(3, obtainAndWriteInterfaceToken);
    }

    @Override // com.google.android.gms.ads.internal.mediation.client.IMediationAdapter
    public void loadInterstitialAdWithJson(IObjectWrapper iObjectWrapper, AdRequestParcel adRequestParcel, String str, String str2, IMediationAdapterListener iMediationAdapterListener) {
        Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
        // The layout is the interstitial one with an extra string before the listener, sent as
        // code 7 to case 7.
        Codecs.writeStrongBinder(obtainAndWriteInterfaceToken, iObjectWrapper);
        Codecs.writeParcelable(obtainAndWriteInterfaceToken, adRequestParcel);
        obtainAndWriteInterfaceToken.writeString(str);
        obtainAndWriteInterfaceToken.writeString(str2);
        Codecs.writeStrongBinder(obtainAndWriteInterfaceToken, iMediationAdapterListener);
        transactAndReadExceptionReturnVoid(7, obtainAndWriteInterfaceToken);
    }

    @Override // com.google.android.gms.ads.internal.mediation.client.IMediationAdapter
    public void loadNativeAdWithJson(IObjectWrapper iObjectWrapper, AdRequestParcel adRequestParcel, String str, String str2, IMediationAdapterListener iMediationAdapterListener, NativeAdOptionsParcel nativeAdOptionsParcel, List<String> list) {
        Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
        // Seven values go out in order: wrapper, request, two strings, listener, then the options
        // parcel and the string list after the listener. Case 14 reads them in the same sequence.
        Codecs.writeStrongBinder(obtainAndWriteInterfaceToken, iObjectWrapper);
        Codecs.writeParcelable(obtainAndWriteInterfaceToken, adRequestParcel);
        obtainAndWriteInterfaceToken.writeString(str);
        obtainAndWriteInterfaceToken.writeString(str2);
        Codecs.writeStrongBinder(obtainAndWriteInterfaceToken, iMediationAdapterListener);
        Codecs.writeParcelable(obtainAndWriteInterfaceToken, nativeAdOptionsParcel);
        obtainAndWriteInterfaceToken.writeStringList(list);
        transactAndReadExceptionReturnVoid(14, obtainAndWriteInterfaceToken);
    }

    @Override // com.google.android.gms.ads.internal.mediation.client.IMediationAdapter
    public void loadRewardedAd(IObjectWrapper iObjectWrapper, AdRequestParcel adRequestParcel, String str, IMediationAdapterListener iMediationAdapterListener) {
        Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
        // The layout is the same as loadInterstitialAd but with code 28. Only the code tells the
        // Stub which method to call.
        Codecs.writeStrongBinder(obtainAndWriteInterfaceToken, iObjectWrapper);
        Codecs.writeParcelable(obtainAndWriteInterfaceToken, adRequestParcel);
        obtainAndWriteInterfaceToken.writeString(str);
        Codecs.writeStrongBinder(obtainAndWriteInterfaceToken, iMediationAdapterListener);
        transactAndReadExceptionReturnVoid(28, obtainAndWriteInterfaceToken);
    }

    @Override // com.google.android.gms.ads.internal.mediation.client.IMediationAdapter
    public void loadRewardedAdWithJson(AdRequestParcel adRequestParcel, String str, String str2) {
        Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
        // This rewarded JSON variant carries no binder and no listener, just the request and two
        // strings, under code 20.
        Codecs.writeParcelable(obtainAndWriteInterfaceToken, adRequestParcel);
        obtainAndWriteInterfaceToken.writeString(str);
        obtainAndWriteInterfaceToken.writeString(str2);
        transactAndReadExceptionReturnVoid(20, obtainAndWriteInterfaceToken);
    }

    @Override // com.google.android.gms.ads.internal.mediation.client.IMediationAdapter
    public void onContextChanged(IObjectWrapper iObjectWrapper) {
        Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
        // Only the wrapper binder follows the token. Case 21 reads it and then calls
        // onContextChanged.
        Codecs.writeStrongBinder(obtainAndWriteInterfaceToken, iObjectWrapper);
        transactAndReadExceptionReturnVoid(21, obtainAndWriteInterfaceToken);
    }

    @Override // com.google.android.gms.ads.internal.mediation.client.IMediationAdapter
    public void pause() {
        // Pause and resume carry no arguments and differ only by code, 8 here and 9 in resume.
        transactAndReadExceptionReturnVoid(8, obtainAndWriteInterfaceToken());
    }

    @Override // com.google.android.gms.ads.internal.mediation.client.IMediationAdapter
    public void resume() {
        transactAndReadExceptionReturnVoid(9, obtainAndWriteInterfaceToken());
    }

    @Override // com.google.android.gms.ads.internal.mediation.client.IMediationAdapter
    public void setImmersiveMode(boolean z) {
        Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
        // The flag is written with Codecs.writeBoolean and read by Codecs.createBoolean in case
        // 25.
        Codecs.writeBoolean(obtainAndWriteInterfaceToken, z);
        transactAndReadExceptionReturnVoid(25, obtainAndWriteInterfaceToken);
    }

    @Override // com.google.android.gms.ads.internal.mediation.client.IMediationAdapter
    public void showInterstitial() {
        // Code 4 maps to showInterstitial. It takes no arguments and returns no result.
        transactAndReadExceptionReturnVoid(4, obtainAndWriteInterfaceToken());
    }

    @Override // com.google.android.gms.ads.internal.mediation.client.IMediationAdapter
    public void showRewardedAd(IObjectWrapper iObjectWrapper) {
        Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
        // Code 30 sends the wrapper alone. The Stub reads it into its shared wrapper variable
        // before calling showRewardedAd.
        Codecs.writeStrongBinder(obtainAndWriteInterfaceToken, iObjectWrapper);
        transactAndReadExceptionReturnVoid(30, obtainAndWriteInterfaceToken);
    }

    @Override // com.google.android.gms.ads.internal.mediation.client.IMediationAdapter
    public void showVideo() {
        // Code 12 carries only the token, and case 12 replies with the no-exception header alone.
        transactAndReadExceptionReturnVoid(12, obtainAndWriteInterfaceToken());
    }
}
