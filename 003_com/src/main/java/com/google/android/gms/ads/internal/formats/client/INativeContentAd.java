/*
 * Names the sixteen calls of the native content ad binder interface, which
 * INativeContentAd$Stub$Proxy implements.
 */
package com.google.android.gms.ads.internal.formats.client;

import android.os.Bundle;
import android.os.IInterface;

import com.google.android.gms.ads.internal.client.IVideoController;
import com.google.android.gms.dynamic.IObjectWrapper;

import java.util.List;

/** The calls of the INativeContentAd binder interface. */
public interface INativeContentAd extends IInterface {
    /**
     * The proxy assigns codes 2 to 17 following this order, so reordering or inserting a method
     * changes the code of each one after it.
     */
    IObjectWrapper getWrappedNativeAdEngine();
    String getHeadline();
    List getImages();
    String getBody();
    INativeAdImage getLogo();
    String getCallToAction();
    String getAdvertiser();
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
