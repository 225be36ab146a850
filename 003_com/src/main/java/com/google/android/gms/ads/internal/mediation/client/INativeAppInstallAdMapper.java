/*
 * Declares the calls a native app-install ad mapper answers across a binder. They cover text and
 * image getters for the ad's assets, impression and click handling, view tracking through
 * IObjectWrapper arguments, and accessors for video, AdChoices, attribution and the mediated ad.
 */
package com.google.android.gms.ads.internal.mediation.client;

import android.os.Bundle;
import android.os.IInterface;

import com.google.android.gms.ads.internal.client.IVideoController;
import com.google.android.gms.ads.internal.formats.client.IAttributionInfo;
import com.google.android.gms.ads.internal.formats.client.INativeAdImage;
import com.google.android.gms.dynamic.IObjectWrapper;

import java.util.List;

/** The calls of the INativeAppInstallAdMapper binder interface. */
public interface INativeAppInstallAdMapper extends IInterface {
    String getHeadline();
    List getImages();
    String getBody();
    INativeAdImage getIcon();
    String getCallToAction();
    /**
     * The star rating is a double and is the only numeric asset here.
     */
    double getStarRating();
    String getStore();
    String getPrice();
    void recordImpression();
    void handleClick(IObjectWrapper wrapper);
    void trackView(IObjectWrapper wrapper);
    boolean getOverrideImpressionRecording();
    boolean getOverrideClickHandling();
    Bundle getExtras();
    void untrackView(IObjectWrapper wrapper);
    IVideoController getVideoController();
    IObjectWrapper getAdChoicesContent();
    IAttributionInfo getAttributionInfo();
    IObjectWrapper getMediaView();
    IObjectWrapper getMediatedAd();
    /**
     * The three wrappers travel in declaration order: first, second, then the last.
     */
    void trackViews(IObjectWrapper firstWrapper, IObjectWrapper secondWrapper, IObjectWrapper wrapper);
}
