/*
 * Answers whether the analytics receiver component is enabled, asking Utils once and keeping the
 * answer in a static field for the rest of the process.
 */
package com.google.android.gms.analytics.internal;

import android.content.Context;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.stats.WakeLock;

public final class ReceiverUtil {
    static Boolean enabled;
    public static WakeLock wakeLock;
    public static final Object lock = new Object();

    public static boolean isReceiverEnabled(Context context) {
        Preconditions.checkNotNull(context);
        // After the first call the cached answer is fixed, so later changes to the component are
        // not seen.
        if (enabled != null) {
            return enabled.booleanValue();
        }
        boolean isReceiverEnabled = Utils.isReceiverEnabled(context, "com.google.android.gms.analytics.AnalyticsReceiver", false);
        enabled = Boolean.valueOf(isReceiverEnabled);
        return isReceiverEnabled;
    }
}
