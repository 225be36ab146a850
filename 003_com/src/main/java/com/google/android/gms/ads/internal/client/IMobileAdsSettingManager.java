/*
 * Declares the fourteen calls a remote ads settings service answers: setters and getters for app
 * volume and mute state, setup calls such as initialize and setRequestConfiguration, and callbacks
 * passed as binder objects. The proxy and stub in this package encode every method here, so a new
 * method needs a matching transaction code in both.
 */
package com.google.android.gms.ads.internal.client;

import android.os.IInterface;

import com.google.android.gms.ads.internal.initialization.AdapterStatusParcel;
import com.google.android.gms.ads.internal.initialization.IInitializationCallback;
import com.google.android.gms.ads.internal.mediation.client.IAdapterCreator;
import com.google.android.gms.dynamic.IObjectWrapper;

import java.util.List;

public interface IMobileAdsSettingManager extends IInterface {

    void addRtbAdapter(String str);

    float getAppVolume();

    List<AdapterStatusParcel> getInitializationStatus();

    String getVersionString();

    void initialize();

    boolean isAppMuted();

    void loadConfig(String str, IObjectWrapper iObjectWrapper);

    void openDebugMenu(IObjectWrapper iObjectWrapper, String str);

    void setAdapterCreator(IAdapterCreator iAdapterCreator);

    void setAppMuted(boolean z);

    void setAppVolume(float f);

    void setApplicationCode(String str);

    void setInitializationCallback(IInitializationCallback iInitializationCallback);

    void setRequestConfiguration(RequestConfigurationParcel requestConfigurationParcel);
}
