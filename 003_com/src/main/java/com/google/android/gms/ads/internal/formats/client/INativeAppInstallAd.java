/*
 * Lists the eighteen calls of the native app install ad binder interface, the contract
 * INativeAppInstallAd$Stub$Proxy implements.
 */
package com.google.android.gms.ads.internal.formats.client;

import android.os.Bundle;
import android.os.IInterface;

import com.google.android.gms.ads.internal.client.IVideoController;
import com.google.android.gms.dynamic.IObjectWrapper;

import java.util.List;

/** The calls of the INativeAppInstallAd binder interface. */
public interface INativeAppInstallAd extends IInterface {
    /**
     * Declaration order matters: the proxy numbers these calls 2 through 19 in this order, so
     * inserting or moving one shifts every later code.
     */
    IObjectWrapper getWrappedNativeAdEngine();
    String getHeadline();
    List getImages();
    String getBody();
    INativeAdImage getIcon();
    String getCallToAction();
    double getStarRating();
    String getStore();
    String getPrice();
    Bundle getExtras();
    void destroy();
    IVideoController getVideoController();
    void performClick(Bundle clickBundle);
    boolean recordImpression(Bundle impressionBundle);
    void reportTouchEvent(Bundle touchBundle);
    IAttributionInfo getAttributionInfo();
    IObjectWrapper getMediatedAd();
    String getMediationAdapterClassName();
}
