/*
 * Declares what a native ad mapper offers across a binder: getters for text, image, rating, video,
 * attribution and wrapped view assets, plus calls that report an impression or a click and
 * register or drop tracked views. IUnifiedNativeAdMapper$Stub implements the receiving side and
 * IUnifiedNativeAdMapper$Stub$Proxy the sending side.
 */
package com.google.android.gms.ads.internal.mediation.client;

import android.os.Bundle;
import android.os.IInterface;

import com.google.android.gms.ads.internal.client.IVideoController;
import com.google.android.gms.ads.internal.formats.client.IAttributionInfo;
import com.google.android.gms.ads.internal.formats.client.INativeAdImage;
import com.google.android.gms.dynamic.IObjectWrapper;

import java.util.List;

public interface IUnifiedNativeAdMapper extends IInterface {
    IObjectWrapper getAdChoicesContent();
    String getAdvertiser();
    IAttributionInfo getAttributionInfo();
    String getBody();
    String getCallToAction();
    Bundle getExtras();
    String getHeadline();
    INativeAdImage getIcon();
    List getImages();
    float getMediaContentAspectRatio();
    IObjectWrapper getMediaView();
    IObjectWrapper getMediatedAd();
    boolean getOverrideClickHandling();
    boolean getOverrideImpressionRecording();
    String getPrice();
    double getStarRating();
    String getStore();
    IVideoController getVideoController();
    void handleClick(IObjectWrapper iObjectWrapper);
    void recordImpression();
    /**
     * The three wrappers travel by position in a single parcel with no labels, so argument order
     * is part of the contract.
     */
    void trackViews(IObjectWrapper iObjectWrapper, IObjectWrapper iObjectWrapper2, IObjectWrapper iObjectWrapper3);
    void untrackView(IObjectWrapper iObjectWrapper);
}
