/*
 * Declares the operations on a unified native ad that can be called across a binder: text and
 * rating getters, image, media and video handles, click, impression and touch reporting, and
 * mute-this-ad controls. IUnifiedNativeAd$Stub implements the receiving side and
 * IUnifiedNativeAd$Stub$Proxy the sending side, and both use the same transaction codes.
 */
package com.google.android.gms.ads.internal.formats.client;

import android.os.Bundle;
import android.os.IInterface;

import com.google.android.gms.ads.internal.client.IMuteThisAdListener;
import com.google.android.gms.ads.internal.client.IMuteThisAdReason;
import com.google.android.gms.ads.internal.client.IVideoController;
import com.google.android.gms.dynamic.IObjectWrapper;

import java.util.List;

public interface IUnifiedNativeAd extends IInterface
{
    public abstract void cancelUnconfirmedClick();

    public abstract void destroy();

    public abstract String getAdvertiser();

    public abstract IAttributionInfo getAttributionInfo();

    public abstract String getBody();

    public abstract String getCallToAction();

    public abstract Bundle getExtras();

    public abstract String getHeadline();

    public abstract INativeAdImage getIcon();

    /**
     * The signature fixes no element type, and the list crosses the binder in Parcel list
     * encoding.
     */
    public abstract List getImages();

    public abstract IMediaContent getMediaContent();

    public abstract IObjectWrapper getMediatedAd();

    public abstract String getMediationAdapterClassName();

    public abstract List getMuteThisAdReasons();

    public abstract String getPrice();

    /**
     * Returned as a primitive double, so a missing rating cannot be given as null.
     */
    public abstract double getStarRating();

    public abstract String getStore();

    public abstract IVideoController getVideoController();

    public abstract IObjectWrapper getWrappedNativeAdEngine();

    public abstract boolean isCustomClickGestureEnabled();

    public abstract boolean isCustomMuteThisAdEnabled();

    public abstract void muteThisAd(IMuteThisAdReason imutethisadreason);

    public abstract void performClick(Bundle bundle);

    public abstract void recordCustomClickGesture();

    /**
     * The only method that takes a bundle and also reports a result, which is a boolean.
     */
    public abstract boolean recordImpression(Bundle bundle);

    public abstract void reportTouchEvent(Bundle bundle);

    public abstract void setCustomClickGestureEnabled();

    public abstract void setMuteThisAdListener(IMuteThisAdListener imutethisadlistener);

    public abstract void setUnconfirmedClickListener(IUnconfirmedClickListener iunconfirmedclicklistener);
}
