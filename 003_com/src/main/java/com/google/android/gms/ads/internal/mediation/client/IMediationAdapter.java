/*
 * Declares the operations a mediation adapter offers across a binder. They cover loading banner,
 * interstitial, native and rewarded ads, showing them, pause, resume and destroy, initialization,
 * and getters for adapter info, native mappers, the video controller and the view.
 * IMediationAdapter$Stub implements the receiving side and IMediationAdapter$Stub$Proxy the
 * sending side, and each method has a fixed transaction code in both. Adding, removing or
 * reordering a parameter here needs the same change in the proxy's writes and the Stub's reads.
 */
package com.google.android.gms.ads.internal.mediation.client;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.AdRequestParcel;
import com.google.android.gms.ads.internal.client.AdSizeParcel;
import com.google.android.gms.ads.internal.client.IVideoController;
import com.google.android.gms.ads.internal.formats.NativeAdOptionsParcel;
import com.google.android.gms.ads.internal.formats.client.INativeCustomTemplateAd;
import com.google.android.gms.ads.internal.initialization.IAdapterInitializationCallback;
import com.google.android.gms.ads.internal.initialization.MediationConfigurationParcel;
import com.google.android.gms.ads.internal.reward.mediation.client.IMediationRewardedVideoAdListener;
import com.google.android.gms.dynamic.IObjectWrapper;

import java.util.List;

public interface IMediationAdapter extends IInterface {
    void destroy() throws RemoteException;

    /**
     * The three adapter-info getters each return a Bundle under a different code (17, 18, 19), not
     * a single method with a format argument.
     */
    Bundle getBannerAdapterInfo();

    Bundle getInterstitialAdapterInfo();

    Bundle getNativeAdapterInfo();

    INativeAppInstallAdMapper getNativeAppInstallAdMapper();

    INativeContentAdMapper getNativeContentAdMapper();

    INativeCustomTemplateAd getNativeCustomTemplateAd();

    IUnifiedNativeAdMapper getUnifiedNativeAdMapper();

    IVideoController getVideoController();

    IObjectWrapper getView() throws RemoteException;

    boolean hasInitializeAll();

    /**
     * The listener sits between the two strings. The wire order follows this parameter order
     * exactly.
     */
    void initialize(IObjectWrapper iObjectWrapper, AdRequestParcel adRequestParcel, String str, IMediationRewardedVideoAdListener iMediationRewardedVideoAdListener, String str2) throws RemoteException;

    void initializeAdapter(IObjectWrapper iObjectWrapper, IAdapterInitializationCallback iAdapterInitializationCallback, List<MediationConfigurationParcel> list) throws RemoteException;

    void initializeAll(IObjectWrapper iObjectWrapper, IMediationRewardedVideoAdListener iMediationRewardedVideoAdListener, List<String> list) throws RemoteException;

    boolean isInitialized() throws RemoteException;

    void loadAd(AdRequestParcel adRequestParcel, String str) throws RemoteException;

    void loadBannerAd(IObjectWrapper iObjectWrapper, AdSizeParcel adSizeParcel, AdRequestParcel adRequestParcel, String str, IMediationAdapterListener iMediationAdapterListener) throws RemoteException;

    void loadBannerAdWithJson(IObjectWrapper iObjectWrapper, AdSizeParcel adSizeParcel, AdRequestParcel adRequestParcel, String str, String str2, IMediationAdapterListener iMediationAdapterListener) throws RemoteException;

    void loadInterstitialAd(IObjectWrapper iObjectWrapper, AdRequestParcel adRequestParcel, String str, IMediationAdapterListener iMediationAdapterListener) throws RemoteException;

    void loadInterstitialAdWithJson(IObjectWrapper iObjectWrapper, AdRequestParcel adRequestParcel, String str, String str2, IMediationAdapterListener iMediationAdapterListener) throws RemoteException;

    /**
     * The parameter order is also the parcel order, so new parameters must go at the same position
     * on both sides.
     */
    void loadNativeAdWithJson(IObjectWrapper iObjectWrapper, AdRequestParcel adRequestParcel, String str, String str2, IMediationAdapterListener iMediationAdapterListener, NativeAdOptionsParcel nativeAdOptionsParcel, List<String> list) throws RemoteException;

    void loadRewardedAd(IObjectWrapper iObjectWrapper, AdRequestParcel adRequestParcel, String str, IMediationAdapterListener iMediationAdapterListener) throws RemoteException;

    void loadRewardedAdWithJson(AdRequestParcel adRequestParcel, String str, String str2) throws RemoteException;

    /**
     * onContextChanged, setImmersiveMode and several getters declare no RemoteException, yet their
     * proxy versions still make binder transactions.
     */
    void onContextChanged(IObjectWrapper iObjectWrapper);

    void pause() throws RemoteException;

    void resume() throws RemoteException;

    void setImmersiveMode(boolean z);

    void showInterstitial() throws RemoteException;

    void showRewardedAd(IObjectWrapper iObjectWrapper) throws RemoteException;

    void showVideo() throws RemoteException;
}
