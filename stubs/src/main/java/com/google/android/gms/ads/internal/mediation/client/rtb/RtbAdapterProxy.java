// Stand-in for the ads SDK's binder over a real-time bidding adapter: no network adapter is in this
// program and no ad is filled, so signals are not collected, loads fail and nothing shows.
package com.google.android.gms.ads.internal.mediation.client.rtb;

import android.os.Bundle;
import com.google.android.gms.ads.internal.client.AdRequestParcel;
import com.google.android.gms.ads.internal.client.AdSizeParcel;
import com.google.android.gms.ads.internal.client.IVideoController;
import com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener;
import com.google.android.gms.ads.mediation.rtb.RtbAdapter;
import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * The held adapter is never called, unlike the SDK's proxy, which forwards to it. Signals and
 * interstitial, native and rewarded loads fail at once with NO_FILL, both versions read 0.0.0, and
 * show calls return false.
 */
public final class RtbAdapterProxy extends IRtbAdapter$Stub {
  private static final String NO_FILL = "No ad is filled here";
  final RtbAdapter adapter;

  public RtbAdapterProxy(RtbAdapter adapter) {
    this.adapter = adapter;
  }

  @Override
  public void collectSignals(IObjectWrapper context, String adUnitId, Bundle serverParameters,
      Bundle rtbParameters, AdSizeParcel adSize, ISignalsCallback signalsCallback) {
    signalsCallback.onFailure(NO_FILL);
  }

  @Override
  public RtbVersionInfoParcel getAdapterVersion() {
    return new RtbVersionInfoParcel(0, 0, 0);
  }

  @Override
  public RtbVersionInfoParcel getSdkVersion() {
    return new RtbVersionInfoParcel(0, 0, 0);
  }

  @Override
  public IVideoController getVideoController() {
    return null;
  }

  @Override
  public void initialize(IObjectWrapper context) {}

  @Override
  public void loadBannerRtb(String adUnitId, String serverParameters, AdRequestParcel adRequest,
      IObjectWrapper context, IBannerCallback bannerCallback, IMediationAdapterListener mediationListener,
      AdSizeParcel adSize) {
    // The banner callback interface declares no call here, so the failed load is not reported.
  }

  @Override
  public void loadInterstitialRtb(String adUnitId, String serverParameters, AdRequestParcel adRequest,
      IObjectWrapper context, IInterstitialCallback interstitialCallback,
      IMediationAdapterListener mediationListener) {
    interstitialCallback.onFailToLoad(NO_FILL);
  }

  @Override
  public void loadNativeRtb(String adUnitId, String serverParameters, AdRequestParcel adRequest,
      IObjectWrapper context, INativeCallback nativeCallback, IMediationAdapterListener mediationListener) {
    nativeCallback.onFailToLoad(NO_FILL);
  }

  @Override
  public void loadRewardedRtb(String adUnitId, String serverParameters, AdRequestParcel adRequest,
      IObjectWrapper context, IRewardedCallback rewardedCallback, IMediationAdapterListener mediationListener) {
    rewardedCallback.onFailToLoad(NO_FILL);
  }

  @Override
  public void setWatermark(String watermark) {}

  @Override
  public boolean showInterstitialAd(IObjectWrapper context) {
    return false;
  }

  @Override
  public boolean showRewardedAd(IObjectWrapper context) {
    return false;
  }

  @Override
  public void updateConfigurations(String[] configurationIds, Bundle[] configurationValues) {}
}
