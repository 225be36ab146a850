/*
 * Acts as a rewarded video ad binder object whose lifecycle, show, pause, resume and setter
 * methods do nothing, and whose queries report not loaded, no web view, a null adapter name and a
 * new empty Bundle. The one piece of state is the listener set through setRewardedVideoAdListener;
 * loadAd logs an error and posts a task to the UI handler that tells that listener the load failed
 * with code 1.
 */
package com.google.android.gms.ads.internal.client;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.reward.client.IRewardedAdSkuListener;
import com.google.android.gms.ads.internal.reward.client.IRewardedVideoAd$Stub;
import com.google.android.gms.ads.internal.reward.client.IRewardedVideoAdListener;
import com.google.android.gms.ads.internal.reward.client.RewardedVideoAdRequestParcel;
import com.google.android.gms.ads.internal.util.client.AdClientUtil;
import com.google.android.gms.ads.internal.util.client.ClientAdLog;
import com.google.android.gms.dynamic.IObjectWrapper;

public class NullRewardedVideoAd extends IRewardedVideoAd$Stub {
    /**
     * Kept only so loadAd's posted task can report the failure; it is null until
     * setRewardedVideoAdListener is called and is replaced by each later call.
     */
    IRewardedVideoAdListener listener;

    public String getMediationAdapterClassName() {
        return null;
    }

    public void loadAd(RewardedVideoAdRequestParcel rewardedVideoAdRequest) {
        ClientAdLog.e("This app is using a lightweight version of the Google Mobile Ads SDK that requires the latest Google Play services to be installed, but Google Play services is either missing or out of date.");
        // The listener field is read when the task runs, not when loadAd is called, so a listener
        // set after loadAd but before the task runs still gets the failure, while a null field at
        // run time means nobody is notified.
        AdClientUtil.UI_HANDLER.post(new Runnable() {
            public final void run() {
                if (NullRewardedVideoAd.this.listener != null) {
                    try {
                        NullRewardedVideoAd.this.listener.onRewardedVideoAdFailedToLoad(1);
                    } catch (RemoteException e) {
                        ClientAdLog.w("Could not notify onRewardedVideoAdFailedToLoad event.", e);
                    }
                }
            }
        });
    }

    public void destroy() {
    }

    public void destroyWithContext(IObjectWrapper context) {
    }

    public void setUserId(String userId) {
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }

    public void showWithActivity(IObjectWrapper context) {
    }

    public void pause() {
    }

    public void pauseWithContext(IObjectWrapper context) {
    }

    public void resume() {
    }

    public void resumeWithContext(IObjectWrapper context) {
    }

    public void setRewardedVideoAdListener(IRewardedVideoAdListener rewardedVideoAdListener) {
        this.listener = rewardedVideoAdListener;
    }

    public void setAdMetadataListener(IAdMetadataListener adMetadataListener) {
    }

    public void setImmersiveMode(boolean immersive) {
    }

    public boolean isWebViewAvailable() {
        return false;
    }

    public void setCustomData(String customData) {
    }

    public void setAppPackageName(String packageName) {
    }

    public void setRewardedAdSkuListener(IRewardedAdSkuListener rewardedAdSkuListener) {
    }

    public Bundle getAdMetadata() {
        return new Bundle();
    }
}
