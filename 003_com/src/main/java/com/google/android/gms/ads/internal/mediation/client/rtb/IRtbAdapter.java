/*
 * Declares the calls an adapter accepts across a binder: collecting signals, reporting adapter and
 * SDK versions, and initialization. It also covers loading banner, interstitial, native and
 * rewarded ads, showing interstitial and rewarded ads, and passing a watermark and configuration
 * updates. IRtbAdapter$Stub receives these calls and IRtbAdapter$Stub$Proxy sends them.
 */
package com.google.android.gms.ads.internal.mediation.client.rtb;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.AdRequestParcel;
import com.google.android.gms.ads.internal.client.AdSizeParcel;
import com.google.android.gms.ads.internal.client.IVideoController;
import com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener;
import com.google.android.gms.dynamic.IObjectWrapper;

public interface IRtbAdapter extends IInterface {
    /**
     * The result comes back through signalsCallback's onComplete or onFailure, not as a return
     * value.
     */
    void collectSignals(IObjectWrapper context, String adUnitId, Bundle serverParameters, Bundle rtbParameters, AdSizeParcel adSize, ISignalsCallback signalsCallback) throws RemoteException;

    RtbVersionInfoParcel getAdapterVersion();

    RtbVersionInfoParcel getSdkVersion();

    IVideoController getVideoController();

    void initialize(IObjectWrapper context);

    void loadBannerRtb(String adUnitId, String serverParameters, AdRequestParcel adRequest, IObjectWrapper context, IBannerCallback bannerCallback, IMediationAdapterListener mediationListener, AdSizeParcel adSize) throws RemoteException;

    void loadInterstitialRtb(String adUnitId, String serverParameters, AdRequestParcel adRequest, IObjectWrapper context, IInterstitialCallback interstitialCallback, IMediationAdapterListener mediationListener) throws RemoteException;

    void loadNativeRtb(String adUnitId, String serverParameters, AdRequestParcel adRequest, IObjectWrapper context, INativeCallback nativeCallback, IMediationAdapterListener mediationListener) throws RemoteException;

    void loadRewardedRtb(String adUnitId, String serverParameters, AdRequestParcel adRequest, IObjectWrapper context, IRewardedCallback rewardedCallback, IMediationAdapterListener mediationListener) throws RemoteException;

    void setWatermark(String watermark);

    /**
     * Returns the boolean the implementation reports. Through the proxy, that value is carried
     * back in the reply parcel.
     */
    boolean showInterstitialAd(IObjectWrapper context);

    boolean showRewardedAd(IObjectWrapper context);

    void updateConfigurations(String[] configurationIds, Bundle[] configurationValues);
}
