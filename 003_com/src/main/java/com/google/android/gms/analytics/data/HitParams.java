/*
 * Holds a hit's identity fields and merges them into another HitParams, copying each string only
 * when it is set here.
 */
package com.google.android.gms.analytics.data;

import com.google.android.gms.analytics.MeasurementData;

/** Who a hit is for: tracking id, client id, advertising id. */
public final class HitParams extends MeasurementData {
    public String hitType;
    public String clientId;
    public String userId;
    public String androidAdId;
    public boolean adTargetingEnabled;
    public boolean nonInteraction;

    @Override
    public final void mergeTo(MeasurementData measurementData) {
        HitParams other = (HitParams) measurementData;
        if (hitType != null) other.hitType = hitType;
        if (clientId != null) other.clientId = clientId;
        if (userId != null) other.userId = userId;
        if (androidAdId != null) other.androidAdId = androidAdId;
        // A merge can only switch the flags on: a false here leaves a true target as it was.
        if (adTargetingEnabled) other.adTargetingEnabled = true;
        if (nonInteraction) other.nonInteraction = true;
    }

    @Override
    public final String toString() {
        // Only the four strings go into the text; the two flags are left out.
        return MeasurementData.toStringHelper(java.util.Arrays.asList(hitType, clientId, userId, androidAdId));
    }
}
