/*
 * Declares the calls a native content ad mapper answers across a binder. They cover getters for
 * headline, images, body, logo, call to action and advertiser, impression and click handling, view
 * tracking through IObjectWrapper arguments, and accessors for AdChoices, video, attribution and
 * the mediated ad.
 */
package com.google.android.gms.ads.internal.mediation.client;

import android.os.Bundle;
import android.os.IInterface;

import com.google.android.gms.ads.internal.client.IVideoController;
import com.google.android.gms.ads.internal.formats.client.IAttributionInfo;
import com.google.android.gms.ads.internal.formats.client.INativeAdImage;
import com.google.android.gms.dynamic.IObjectWrapper;

import java.util.List;

/** The calls of the INativeContentAdMapper binder interface. */
public interface INativeContentAdMapper extends IInterface {
    String getHeadline();
    List getImages();
    String getBody();
    /**
     * The logo is returned as an INativeAdImage binder interface, not as raw image data.
     */
    INativeAdImage getLogo();
    String getCallToAction();
    String getAdvertiser();
    void recordImpression();
    void handleClick(IObjectWrapper wrapper);
    void trackView(IObjectWrapper wrapper);
    boolean getOverrideImpressionRecording();
    boolean getOverrideClickHandling();
    Bundle getExtras();
    void untrackView(IObjectWrapper wrapper);
    IObjectWrapper getAdChoicesContent();
    IVideoController getVideoController();
    IAttributionInfo getAttributionInfo();
    IObjectWrapper getMediaView();
    IObjectWrapper getMediatedAd();
    void trackViews(IObjectWrapper firstWrapper, IObjectWrapper secondWrapper, IObjectWrapper wrapper);
}
