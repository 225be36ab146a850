/*
 * Stands in as a rewarded ad binder object that does no ad work: every show, listener and option
 * setter is empty, and the getters return fixed values (not loaded, no reward item, an empty
 * adapter name and a fresh empty Bundle on each call). Only loadAd has an effect: it logs an error
 * and then reports a load failure with code 1 to the given callback, posted to the UI handler so
 * the callback runs after loadAd returns.
 */
package com.google.android.gms.ads.internal.client;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.rewarded.client.IRewardItem;
import com.google.android.gms.ads.internal.rewarded.client.IRewardedAd$Stub;
import com.google.android.gms.ads.internal.rewarded.client.IRewardedAdCallback;
import com.google.android.gms.ads.internal.rewarded.client.IRewardedAdLoadCallback;
import com.google.android.gms.ads.internal.rewarded.client.IRewardedAdSkuListener;
import com.google.android.gms.ads.internal.rewarded.client.ServerSideVerificationOptionsParcel;
import com.google.android.gms.ads.internal.util.client.AdClientUtil;
import com.google.android.gms.ads.internal.util.client.ClientAdLog;
import com.google.android.gms.dynamic.IObjectWrapper;

public class NullRewardedAd extends IRewardedAd$Stub {
    public void show(IObjectWrapper activity) {
    }

    public void showWithImmersiveMode(IObjectWrapper activity, boolean immersiveMode) {
    }

    public boolean isLoaded() {
        return false;
    }

    public void setOnAdMetadataChangedListener(IOnAdMetadataChangedListener onAdMetadataChangedListener) {
    }

    public void setRewardedAdSkuListener(IRewardedAdSkuListener rewardedAdSkuListener) {
    }

    public IRewardItem getRewardItem() {
        return null;
    }

    public void setRewardedAdCallback(IRewardedAdCallback rewardedAdCallback) {
    }

    public String getMediationAdapterClassName() {
        return "";
    }

    public Bundle getAdMetadata() {
        return new Bundle();
    }

    public void loadAd(AdRequestParcel adRequest, IRewardedAdLoadCallback loadCallback) {
        ClientAdLog.e("This app is using a lightweight version of the Google Mobile Ads SDK that requires the latest Google Play services to be installed, but Google Play services is either missing or out of date.");
        // Posting instead of calling directly means the failure arrives later on the handler's
        // thread; the callback is captured when loadAd is called, and a null callback just skips
        // the notification.
        AdClientUtil.UI_HANDLER.post(() -> {
            if (loadCallback != null) {
                try {
                    loadCallback.onRewardedAdFailedToLoad(1);
                } catch (RemoteException e) {
                    // A failed remote call is only logged, so loadAd's caller never sees the
                    // error.
                    ClientAdLog.wl("#007 Could not call remote method.", e);
                }
            }
        });
    }

    public void setServerSideVerificationOptions(ServerSideVerificationOptionsParcel serverSideVerificationOptionsParcel) {
    }
}
