/*
 * Declares the twenty operations of a rewarded video ad. IRewardedVideoAd$Stub dispatches them and
 * IRewardedVideoAd$Stub$Proxy sends them across a binder, with one transaction code per operation.
 * Every method may throw RemoteException, so a caller going through a proxy must handle a failed
 * remote call. Getters return their value from the remote side, and setters and lifecycle calls
 * return nothing.
 */
package com.google.android.gms.ads.internal.reward.client;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.IAdMetadataListener;
import com.google.android.gms.dynamic.IObjectWrapper;

public abstract interface IRewardedVideoAd
  extends IInterface
{
  public abstract void destroy() throws RemoteException;
  
  /**
   * The context-taking variants pass an IObjectWrapper. It crosses the binder as a strong binder,
   * not as copied data, and the stub passes a null binder through as null.
   */
  public abstract void destroyWithContext(IObjectWrapper wrapper) throws RemoteException;
  
  public abstract Bundle getAdMetadata() throws RemoteException;
  
  public abstract String getMediationAdapterClassName() throws RemoteException;
  
  public abstract boolean isLoaded() throws RemoteException;
  
  public abstract boolean isWebViewAvailable() throws RemoteException;
  
  public abstract void loadAd(RewardedVideoAdRequestParcel request) throws RemoteException;
  
  public abstract void pause() throws RemoteException;
  
  public abstract void pauseWithContext(IObjectWrapper wrapper) throws RemoteException;
  
  public abstract void resume() throws RemoteException;
  
  public abstract void resumeWithContext(IObjectWrapper wrapper) throws RemoteException;
  
  public abstract void setAdMetadataListener(IAdMetadataListener listener) throws RemoteException;
  
  public abstract void setAppPackageName(String packageName) throws RemoteException;
  
  public abstract void setCustomData(String customData) throws RemoteException;
  
  public abstract void setImmersiveMode(boolean immersiveMode) throws RemoteException;
  
  /**
   * The listener setters take binder interfaces. The implementation can therefore call back into
   * the caller's process through the objects it is given.
   */
  public abstract void setRewardedAdSkuListener(IRewardedAdSkuListener listener) throws RemoteException;
  
  public abstract void setRewardedVideoAdListener(IRewardedVideoAdListener listener) throws RemoteException;
  
  public abstract void setUserId(String userId) throws RemoteException;
  
  public abstract void show() throws RemoteException;
  
  public abstract void showWithActivity(IObjectWrapper wrapper) throws RemoteException;
}
