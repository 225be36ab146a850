// Stand-in for Mobile Ads' RewardedVideoAd (the old rewarded video API; no ads serve here): the
// calls its wrapper implements.
package com.google.android.gms.ads.reward;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;

public interface RewardedVideoAd {
  void setImmersiveMode(boolean immersiveModeEnabled);

  void setRewardedAdSkuListener(RewardedAdSkuListener listener);

  String getCustomData();

  void setCustomData(String customData);

  String getUserId();

  void setUserId(String userId);

  RewardedVideoAdListener getRewardedVideoAdListener();

  void show();

  void showWithActivity(Activity activity);

  void setRewardedVideoAdListener(RewardedVideoAdListener listener);

  boolean isWebViewAvailable();

  boolean isLoaded();

  void setAdMetadataListener(AdMetadataListener listener);

  void setAppPackageName(String appPackageName) throws PackageManager.NameNotFoundException;

  String getMediationAdapterClassName();

  Bundle getAdMetadata();

  void loadAd(String adUnitId, AdRequest request);

  void loadAd(String adUnitId, PublisherAdRequest request);

  void destroy(Context context);

  void destroy();

  void pause(Context context);

  void pause();

  void resume(Context context);

  void resume();
}
