/*
 * Declares every operation of the ad-manager binder interface. IAdManager$Stub$Proxy implements it
 * by sending transactions, and IAdManager$Stub by dispatching them to a concrete subclass, so one
 * reference type serves local and remote managers alike. Every method declares RemoteException
 * because any call may cross a process boundary.
 */
package com.google.android.gms.ads.internal.client;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.appopen.client.IAppOpenAdLoadCallback;
import com.google.android.gms.ads.internal.customrenderedad.client.IOnCustomRenderedAdLoadedListener;
import com.google.android.gms.ads.internal.purchase.client.IInAppPurchaseListener;
import com.google.android.gms.ads.internal.purchase.client.IPlayStorePurchaseListener;
import com.google.android.gms.ads.internal.reward.client.IRewardedVideoAdListener;
import com.google.android.gms.dynamic.IObjectWrapper;

public interface IAdManager extends IInterface {
    /**
     * The methods appear alphabetically; their transaction codes are fixed in the proxy and the
     * stub, not by this order.
     */
    void destroy() throws RemoteException;

    /**
     * May be null; the proxy returns null when the reply carries no binder.
     */
    IObjectWrapper getAdFrame() throws RemoteException;

    Bundle getAdMetadata() throws RemoteException;

    AdSizeParcel getAdSize() throws RemoteException;

    String getAdUnitId() throws RemoteException;

    IAdListener getIAdListener() throws RemoteException;

    IAppEventListener getIAppEventListener() throws RemoteException;

    String getMediationAdapterClassName() throws RemoteException;

    String getMediationAdapterClassNameOrCustomEvent() throws RemoteException;

    IVideoController getVideoController() throws RemoteException;

    boolean isLoading() throws RemoteException;

    boolean isReady() throws RemoteException;

    /**
     * The result is the implementation's boolean, carried back under code 4.
     */
    boolean loadAd(AdRequestParcel adRequestParcel) throws RemoteException;

    void pause() throws RemoteException;

    void pingManualTrackingUrls() throws RemoteException;

    void resume() throws RemoteException;

    void setAdClickListener(IAdClickListener iAdClickListener) throws RemoteException;

    void setAdListener(IAdListener iAdListener) throws RemoteException;

    void setAdMetadataListener(IAdMetadataListener iAdMetadataListener) throws RemoteException;

    void setAdSize(AdSizeParcel adSizeParcel) throws RemoteException;

    void setAppEventListener(IAppEventListener iAppEventListener) throws RemoteException;

    void setAppOpenAdLoadCallback(IAppOpenAdLoadCallback iAppOpenAdLoadCallback) throws RemoteException;

    void setAppOpenAdOptions(AppOpenAdOptionsParcel appOpenAdOptionsParcel) throws RemoteException;

    void setCorrelationIdProvider(ICorrelationIdProvider iCorrelationIdProvider) throws RemoteException;

    void setIconAdOptions(IconAdOptionsParcel iconAdOptionsParcel) throws RemoteException;

    /**
     * z crosses the binder as a boolean under code 34.
     */
    void setImmersiveMode(boolean z) throws RemoteException;

    void setInAppPurchaseListener(IInAppPurchaseListener iInAppPurchaseListener) throws RemoteException;

    void setManualImpressionsEnabled(boolean z) throws RemoteException;

    void setOnCustomRenderedAdLoadedListener(IOnCustomRenderedAdLoadedListener iOnCustomRenderedAdLoadedListener) throws RemoteException;

    /**
     * str is written after the listener binder and read in the same order.
     */
    void setPlayStorePurchaseParams(IPlayStorePurchaseListener iPlayStorePurchaseListener, String str) throws RemoteException;

    void setRewardedCustomData(String str) throws RemoteException;

    void setRewardedVideoAdListener(IRewardedVideoAdListener iRewardedVideoAdListener) throws RemoteException;

    /**
     * str travels alone under code 25.
     */
    void setUserId(String str) throws RemoteException;

    void setVideoOptions(VideoOptionsParcel videoOptionsParcel) throws RemoteException;

    void showInterstitial() throws RemoteException;

    void stopLoading() throws RemoteException;
}
