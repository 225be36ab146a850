/*
 * Supplies the preinstall flag that AnalyticsBase memoizes in isPreinstallDeviceSupplier, so the
 * brand-code property and the access-point allowlist are read at most once through that supplier.
 */
package com.google.apps.dots.android.modules.analytics.trackable;

import android.content.Context;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.rlz.RlzAccessors;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.common.base.Platform;
import com.google.common.base.Supplier;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.RegularImmutableList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class AnalyticsBase$$ExternalSyntheticLambda0 implements Supplier {
    // Whether the device has an RLZ brand code and an allowed app-open or first-favorite access point.
    @Override
    public final Object get() {
        Logd logd = AnalyticsBase.LOGD;
        Context context = NSInject.get(Context.class);
        String brandCode = RlzAccessors.getSystemProperty("ro.com.google.rlzbrandcode");
        // Copied into a fresh ArrayList because retainAll below mutates its receiver, leaving the
        // allowlist itself untouched.
        List accessPoints = new ArrayList<>(RlzAccessors.getAccessPointAllowlist());
        ImmutableList matchingAccessPoints;
        // An empty brand code or an empty allowlist short-circuits to the empty list, so the
        // result is false without reading any string resources.
        if (!Platform.stringIsNullOrEmpty(brandCode) && !accessPoints.isEmpty()) {
            // Keeps only the entries equal to the two resource strings; for example, an allowlist
            // holding the app-open string and one other entry shrinks to one element, giving true.
            accessPoints.retainAll(Arrays.asList(new String[]{context.getString(R.string.rlz_access_point_app_open),
                    context.getString(R.string.rlz_access_point_first_favorite)}));
            matchingAccessPoints = ImmutableList.copyOf(accessPoints);
        } else {
            int noOp = ImmutableList.ImmutableList$ar$NoOp;
            matchingAccessPoints = RegularImmutableList.EMPTY;
        }
        // Boxed because the raw Supplier returns Object.
        return Boolean.valueOf(!matchingAccessPoints.isEmpty());
    }
}
