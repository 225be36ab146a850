/*
 * Holds custom parameters in a map, formats them with the shared helper, and merges by copying
 * entries into another instance.
 */
package com.google.android.gms.analytics.data;

import com.google.android.gms.analytics.MeasurementData;
import com.google.android.gms.common.internal.Preconditions;

import java.util.HashMap;
import java.util.Map;

public final class CustomParams extends MeasurementData {
    public final Map params = new HashMap();

    @Override
    public final String toString() {
        return MeasurementData.toStringHelper(this.params);
    }

    @Override
    public final void mergeTo(MeasurementData measurementData) {
        CustomParams customParams = (CustomParams) measurementData;
        Preconditions.checkNotNull(customParams);
        // Same-key entries in the target are overwritten; a target of another type fails the cast.
        customParams.params.putAll(this.params);
    }
}
