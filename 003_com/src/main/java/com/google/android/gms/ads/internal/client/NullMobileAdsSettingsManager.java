/*
 * Implements the mobile ads settings binder stub with fixed results: an empty initialization
 * status, volume 1.0 and not muted. Every method that takes an argument ignores it, except
 * setInitializationCallback, which stores its callback. initialize logs an error and posts an
 * empty completion to that callback.
 */
package com.google.android.gms.ads.internal.client;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.initialization.AdapterStatusParcel;
import com.google.android.gms.ads.internal.initialization.IInitializationCallback;
import com.google.android.gms.ads.internal.mediation.client.IAdapterCreator;
import com.google.android.gms.ads.internal.util.client.AdClientUtil;
import com.google.android.gms.ads.internal.util.client.ClientAdLog;
import com.google.android.gms.dynamic.IObjectWrapper;

import java.util.Collections;
import java.util.List;

/** Placeholder implementation for the MobileAdsSettingManager. */
public class NullMobileAdsSettingsManager extends IMobileAdsSettingManager$Stub {

  /**
   * Read only when the task posted by initialize runs; if it is null then, initialize finishes
   * without notifying anyone.
   */
  private IInitializationCallback initializationCallback;

  @Override
  public void initialize() {
    ClientAdLog.e(
        "The initialization is not processed because MobileAdsSettingsManager is not created"
            + " successfully.");
    AdClientUtil.UI_HANDLER.post(
        () -> {
          // Copies the field into a local so the null check and the call use the same reference
          // even if the callback is replaced meanwhile.
          IInitializationCallback initializationCallback = this.initializationCallback;
          if (initializationCallback != null) {
            try {
              // The empty status list matches getInitializationStatus; a RemoteException is logged
              // and swallowed.
              initializationCallback.onComplete(Collections.emptyList());
            } catch (RemoteException e) {
              ClientAdLog.w("Could not notify onComplete event.", e);
            }
          }
        });
  }

  @Override
  public void setApplicationCode(String applicationCode) {
    return;
  }

  @Override
  public List<AdapterStatusParcel> getInitializationStatus() {
    return Collections.emptyList();
  }

  @Override
  public void addRtbAdapter(String adapterClassName) {
    return;
  }

  /**
   * Nothing is stored here or in setAppVolume, so isAppMuted and getAppVolume keep returning false
   * and 1.0.
   */
  @Override
  public void setAppMuted(boolean value) {
    return;
  }

  @Override
  public void setAppVolume(float value) {}

  @Override
  public float getAppVolume() {
    return 1.0f;
  }

  @Override
  public boolean isAppMuted() {
    return false;
  }

  @Override
  public void setInitializationCallback(IInitializationCallback initializationCallback) {
    this.initializationCallback = initializationCallback;
  }

  @Override
  public String getVersionString() {
    return "";
  }

  @Override
  public void loadConfig(String payload, IObjectWrapper signalsWorker) {
    return;
  }

  @Override
  public void openDebugMenu(IObjectWrapper iObjectWrapper, String adUnit) {}

  @Override
  public void setAdapterCreator(IAdapterCreator adapterCreator) {}

  @Override
  public void setRequestConfiguration(RequestConfigurationParcel requestConfigurationParcel) {}
}
