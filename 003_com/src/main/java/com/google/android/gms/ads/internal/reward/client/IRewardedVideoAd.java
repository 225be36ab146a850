package com.google.android.gms.ads.internal.reward.client;

import android.os.Bundle;
import android.os.IInterface;

import com.google.android.gms.ads.internal.client.IAdMetadataListener;
import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Binder interface for a rewarded video ad. Each method maps to a fixed transaction code in
 * IRewardedVideoAd$Stub. Signatures and argument order must match both the stub and the proxy.
 */
public abstract interface IRewardedVideoAd
  extends IInterface
{
  public abstract void destroy();
  
  /**
   * The WithContext methods receive the context as an IObjectWrapper binder. The stub passes null
   * through when the caller sent no binder.
   */
  public abstract void destroyWithContext(IObjectWrapper wrapper);
  
  public abstract Bundle getAdMetadata();
  
  public abstract String getMediationAdapterClassName();
  
  public abstract boolean isLoaded();
  
  public abstract boolean isWebViewAvailable();
  
  public abstract void loadAd(RewardedVideoAdRequestParcel request);
  
  public abstract void pause();
  
  public abstract void pauseWithContext(IObjectWrapper wrapper);
  
  public abstract void resume();
  
  public abstract void resumeWithContext(IObjectWrapper wrapper);
  
  public abstract void setAdMetadataListener(IAdMetadataListener listener);
  
  public abstract void setAppPackageName(String packageName);
  
  public abstract void setCustomData(String customData);
  
  public abstract void setImmersiveMode(boolean immersiveMode);
  
  public abstract void setRewardedAdSkuListener(IRewardedAdSkuListener listener);
  
  public abstract void setRewardedVideoAdListener(IRewardedVideoAdListener listener);
  
  public abstract void setUserId(String userId);
  
  public abstract void show();
  
  public abstract void showWithActivity(IObjectWrapper wrapper);
}
