/*
 * Holds one ad event's type and ad, fixed at construction, plus optional payload fields filled in
 * afterwards, and compares instances field by field through reflection.
 */
package com.google.ads.interactivemedia.v3.impl;

import com.google.ads.interactivemedia.v3.api.AdEvent$AdEventType;
import com.google.ads.interactivemedia.v3.api.AdPeriodInfo;
import com.google.ads.interactivemedia.v3.api.AdProgressInfo;
import com.google.ads.interactivemedia.v3.api.CuePoint;
import com.google.ads.interactivemedia.v3.impl.data.AdImpl;
import com.google.ads.interactivemedia.v3.impl.data.IconClickFallbackImageMsgData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

class BaseManagerImpl$AdsManagerEventData {
    public final AdImpl ad;
    AdPeriodInfo adPeriodInfo;
    AdProgressInfo adProgressInfo;
    public String clickThroughUrl;
    /**
     * Starts as an empty list rather than null, so callers can iterate it even when no cue points
     * were set.
     */
    public List<CuePoint> cuePoints = new ArrayList<>();
    public Map<String, String> dataMap;
    public IconClickFallbackImageMsgData iconClickFallbackImageMsgData;
    public List<IconClickFallbackImageMsgData> iconClickFallbackImageMsgDataList;
    public double seekTime;
    public final AdEvent$AdEventType type;

    public BaseManagerImpl$AdsManagerEventData(AdEvent$AdEventType type, AdImpl ad) {
        this.type = type;
        this.ad = ad;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        // The reflective comparison includes the mutable payload fields as well as type and ad, so
        // whether two instances are equal can change after construction.
        return EqualsBuilder.reflectionEquals(this, o);
    }

    @Override
    public int hashCode() {
        // Built from the same fields as equals, so an instance used as a hash key must not have
        // its fields changed while it is stored.
        return HashCodeBuilder.reflectionHashCode(this);
    }
}
