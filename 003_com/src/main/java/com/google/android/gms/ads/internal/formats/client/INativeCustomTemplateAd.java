/*
 * Declares the operations a native custom template ad exposes across a binder boundary: text and
 * image assets looked up by name, click and impression reporting, and video and open-measurement
 * control. INativeCustomTemplateAd$Stub implements the receiving side and
 * INativeCustomTemplateAd$Stub$Proxy implements the calling side.
 */
package com.google.android.gms.ads.internal.formats.client;

import android.os.IInterface;

import com.google.android.gms.ads.internal.client.IVideoController;
import com.google.android.gms.dynamic.IObjectWrapper;

import java.util.List;

public interface INativeCustomTemplateAd extends IInterface {
    void destroy();

    IObjectWrapper getApplicationContext();

    List<String> getAvailableAssetNames();

    String getCustomTemplateId();

    INativeAdImage getImage(String str);

    String getText(String str);

    IVideoController getVideoController();

    IObjectWrapper getWrappedNativeAdEngine();

    void initializeDisplayOpenMeasurement();

    boolean isDisplayOpenMeasurementEnabled();

    void performClick(String str);

    void recordImpression();

    boolean renderVideoInMediaView(IObjectWrapper iObjectWrapper);

    void setDisplayOpenMeasurementMonitoredView(IObjectWrapper iObjectWrapper);

    boolean startDisplayOpenMeasurement();
}
