/*
 * Implements the ad manager binder stub with fixed answers: most getters return null or false, and
 * getAdMetadata returns an empty Bundle. The only state is the listener that setAdListener stores.
 * loadAd reads that listener later, inside a task posted to the UI handler, so a failure is
 * reported only if the listener is set before that task runs.
 */
package com.google.android.gms.ads.internal.client;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.appopen.client.IAppOpenAdLoadCallback;
import com.google.android.gms.ads.internal.customrenderedad.client.IOnCustomRenderedAdLoadedListener;
import com.google.android.gms.ads.internal.purchase.client.IInAppPurchaseListener;
import com.google.android.gms.ads.internal.purchase.client.IPlayStorePurchaseListener;
import com.google.android.gms.ads.internal.reward.client.IRewardedVideoAdListener;
import com.google.android.gms.ads.internal.util.client.AdClientUtil;
import com.google.android.gms.ads.internal.util.client.ClientAdLog;
import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Placeholder AdManager used when Google Play services is missing or out of date. Loading an ad
 * logs an error and reports a failed load to the ad listener; all other calls are no-ops.
 */
public class NullAdManager extends IAdManager$Stub {

  /**
   * Written by setAdListener and read only inside the task that loadAd posts; null means no
   * failure is reported.
   */
  IAdListener adListener;

  @Override
  public void destroy() {}

  @Override
  public IObjectWrapper getAdFrame() {
    return null;
  }

  @Override
  public AdSizeParcel getAdSize() {
    return null;
  }

  @Override
  public String getAdUnitId() {
    return null;
  }

  @Override
  public IAdListener getIAdListener() {
    return null;
  }

  @Override
  public IAppEventListener getIAppEventListener() {
    return null;
  }

  /**
   * Unlike the other getters, this returns a fresh empty Bundle rather than null, so lookups on it
   * find no keys instead of failing.
   */
  @Override
  public Bundle getAdMetadata() {
    return new Bundle();
  }

  @Override
  public String getMediationAdapterClassName() {
    return null;
  }

  @Override
  public String getMediationAdapterClassNameOrCustomEvent() {
    return null;
  }

  @Override
  public IVideoController getVideoController() {
    return null;
  }

  /**
   * isLoading and isReady stay false because loadAd never starts a load.
   */
  @Override
  public boolean isLoading() {
    return false;
  }

  @Override
  public boolean isReady() {
    return false;
  }

  @Override
  public boolean loadAd(AdRequestParcel adRequestParcel) {
    // Logs the error at once but defers the listener call to the UI handler. loadAd returns false
    // before the failure callback runs on the handler's thread.
    ClientAdLog.e(
        "This app is using a lightweight version of the Google Mobile Ads SDK that requires the"
            + " latest Google Play services to be installed, but Google Play services is either"
            + " missing or out of date.");
    AdClientUtil.UI_HANDLER.post(
        () -> {
          // The field is read when the task runs, not when loadAd is called, so a listener set in
          // between is still notified.
          if (adListener == null) {
            return;
          }
          try {
            // Reports failure with code 1. A RemoteException from the binder call is logged as a
            // warning and not rethrown, so it never escapes into the handler.
            adListener.onAdFailedToLoad(1);
          } catch (RemoteException e) {
            ClientAdLog.w("Could not notify onAdFailedToLoad event.", e);
          }
        });
    return false;
  }

  @Override
  public void pause() {}

  @Override
  public void pingManualTrackingUrls() {}

  @Override
  public void resume() {}

  @Override
  public void setAdClickListener(IAdClickListener adClickListener) {}

  @Override
  public void setAdListener(IAdListener adListener) {
    // Replaces any earlier listener; passing null stops later loadAd calls from reporting
    // failures.
    this.adListener = adListener;
  }

  @Override
  public void setAdMetadataListener(IAdMetadataListener listener) {}

  @Override
  public void setAppEventListener(IAppEventListener appEventListener) {}

  @Override
  public void setAppOpenAdLoadCallback(IAppOpenAdLoadCallback loadCallback) {}

  @Override
  public void setAppOpenAdOptions(AppOpenAdOptionsParcel options) {}

  @Override
  public void setAdSize(AdSizeParcel adSizeParcel) {}

  @Override
  public void setIconAdOptions(IconAdOptionsParcel options) {}

  @Override
  public void setCorrelationIdProvider(ICorrelationIdProvider correlationIdProvider) {}

  @Override
  public void setImmersiveMode(boolean isImmersiveModeEnabled) {}

  @Override
  public void setInAppPurchaseListener(IInAppPurchaseListener inAppPurchaseListener) {}

  @Override
  public void setManualImpressionsEnabled(boolean manualImpressionsEnabled) {}

  @Override
  public void setOnCustomRenderedAdLoadedListener(
      IOnCustomRenderedAdLoadedListener onCustomRenderedAdLoadedListener) {}

  @Override
  public void setPlayStorePurchaseParams(
      IPlayStorePurchaseListener iPlayStorePurchaseListener, String base64EncodedPublicKey) {}

  @Override
  public void setRewardedCustomData(String data) {}

  @Override
  public void setRewardedVideoAdListener(IRewardedVideoAdListener listener) {}

  @Override
  public void setUserId(String userId) {}

  @Override
  public void setVideoOptions(VideoOptionsParcel videoOptions) {}

  @Override
  public void showInterstitial() {}

  @Override
  public void stopLoading() {}
}
